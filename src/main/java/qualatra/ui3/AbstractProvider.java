/*
 * Declares an abstract base holding fields of stream, security, error and string types, plus a
 * shared static Externalizable, and has an empty constructor. Every method, including the static
 * openReader and the strictfp grantPermission, returns null without using its arguments, so any
 * caller gets null back and must check it before use.
 */
package qualatra.ui3;

import qualatra.grid.SizePickerFragment;

import java.io.BufferedReader;
import java.io.Externalizable;
import java.io.PipedWriter;
import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.AllPermission;
import java.security.Security;

abstract class AbstractProvider {
    private PipedWriter pipeWriter;
    private Security securityPolicy;
    static Externalizable sharedOptions;
    private VirtualMachineError vmError;
    protected Byte selectedByte;
    protected LinkageError linkError;
    protected String blobAlpha = "X19fc1hhbnlscUx0d2ZleXA=";
    private String blobBeta = "X19fRm9scUhOVk8=";
    public String blobGamma = "X19fbXRqbm5ZVkNyRlVh";
    private NoClassDefFoundError missingClass;
    protected StringIndexOutOfBoundsException indexError;
    protected System systemRef;

    public AbstractProvider() {
    }

    public static BufferedReader openReader(AccessControlContext a) {
        return null;
    }

    private Cloneable copyState() {
        return null;
    }

    private IntBuffer createBuffer() {
        return null;
    }

    public ClassCastException castError() {
        return null;
    }

    public IllegalArgumentException argumentError() {
        return null;
    }

    public strictfp AllPermission grantPermission(VirtualMachineError v, Thread t, Runnable r, SizePickerFragment s) {
        return null;
    }
}
