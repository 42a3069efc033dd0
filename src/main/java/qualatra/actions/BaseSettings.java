/*
 * Abstract base holding fields of platform types and three methods, each of which returns null
 * without reading its arguments or any field. The three key strings start as fixed literals.
 * Nothing here assigns the other fields, so they stay null. The static threadLocal and collection
 * fields are shared by all subclasses and instances.
 */
package qualatra.actions;

import qualatra.calc.ui.FormatDialog;
import qualatra.converter.ScientificConstantsFragment;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.FilterInputStream;
import java.io.OutputStreamWriter;
import java.io.SerializablePermission;
import java.security.CodeSigner;
import java.security.Policy;
import java.security.Security;
import java.security.SecurityPermission;
import java.util.AbstractCollection;

abstract class BaseSettings {
    private StringBuffer buffer;

    public BaseSettings() {}

    public strictfp FormatDialog createResult(SecurityPermission permission, VirtualMachineError error) {
        return null;
    }

    protected NoSuchMethodError methodError;

    protected Policy policy;
    private DataOutput signerData;

    protected Math math;

    protected String keyJ = "X19fSWlhSGk=";
    protected String keyK = "X19fSm9mdkdNTWZfVWVQZVk=";
    protected String keyL = "X19faXBDT3B5UGJy";

    transient Security security;

    transient FilterInputStream stream;

    static InheritableThreadLocal threadLocal;

    volatile OutputStreamWriter writer;

    static AbstractCollection collection;

    public strictfp CodeSigner signFor(ScientificConstantsFragment fragment) {
        return null;
    }

    public StrictMath strictMath;

    /**
     * Synchronized on the instance, so it excludes other synchronized calls on the same object
     * even though it only returns null.
     */
    public synchronized ByteArrayOutputStream buildStream(IllegalMonitorStateException exception,
                                                          SerializablePermission permission, Boolean flag) {
        return null;
    }
}
