/*
 * Cursor2 keeps a public label string and several reference fields, and its methods return null
 * regardless of input. Callers therefore get no entries, buffers, errors or providers from it.
 */
package qualatra.data;

import java.io.FilePermission;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.nio.BufferUnderflowException;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.Permission;
import java.security.Security;
import java.util.ArrayDeque;

public class Cursor2 {

    protected FilePermission permission;
    /**
     * Public and non-final, so any caller can overwrite this initial value; no method here reads
     * it.
     */
    public String labelKey = "X19feVFMSXFkUHhvdE5R";
    volatile StringReader reader;
    transient IntBuffer indexBuffer;


    private BufferUnderflowException underflow;
    private Permission grant;
    private NotActiveException inactive;

    public static Iterable listEntries() {
        return null;
    }

    private Iterable collectItems() {
        return null;
    }

    /**
     * Locks the Cursor2 instance for the duration of the call.
     */
    public synchronized IllegalAccessError createAccessError(ObjectInput objectInput, UnsatisfiedLinkError unsatisfiedLinkError, OutputStreamWriter outputStreamWriter) {
        return null;
    }

    public CharSequence describe() {
        return null;
    }

    public MappedByteBuffer mapBuffer(ArrayDeque arrayDeque, KeyStoreException keyStoreException) {
        return null;
    }

    /**
     * Security has a private constructor and only static members, so this return type admits only
     * null.
     */
    public strictfp Security loadProvider(ClassLoader classLoader, ObjectStreamException objectStreamException, GeneralSecurityException generalSecurityException) {
        return null;
    }

}
