/*
 * Holds a reference to a ScientificConstantsFragment, three string fields with fixed literal
 * values, and static or volatile fields, alongside methods that each return null whatever their
 * arguments. No method reads a field or an argument, so calls can be made in any order and have no
 * effects.
 */
package qualatra.coords;

import qualatra.converter.ScientificConstantsFragment;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.Key;
import java.security.MessageDigest;
import java.security.Permission;
import java.security.Principal;
import java.security.SecurityPermission;
import java.security.UnrecoverableKeyException;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;

final class ResourceHolder {
    /**
     * principalHolder is public and starts null, and nothing in this class assigns it.
     */
    public ScientificConstantsFragment principalHolder;
    public String descriptorName = "X19fQ3VPVkpmdGdyQ1R4Tg==";

    public ResourceHolder() {
    }

    protected String labelName = "X19fQm1vdXVoZWpXdA==";

    private String hiddenName = "X19fUkZIcmZQREtpdXZWbw==";

    public static BigInteger createBigInteger(FileInputStream stream, ObjectStreamClass objectStreamClass, FieldPosition position, MessageDigest digest, DataInputStream dataStream, ObjectStreamException exception) {
        return null;
    }

    /**
     * synchronized locks on the instance, so concurrent callers run one at a time even though the
     * body only returns null.
     */
    public synchronized Enum getEnumValue(BufferUnderflowException bufferError, Principal principal, DigestOutputStream stream, NumberFormatException formatError, Permission permission, UnknownError unknownError) {
        return null;
    }

    /**
     * codeSignerCache is static and shared by every instance.
     */
    static CodeSigner codeSignerCache;

    public ClassFormatError getClassFormatError(SecurityPermission permission) {
        return null;
    }

    /**
     * volatile makes a reassigned dateFormat reference visible to other threads at once, but it
     * does not guard the state of the format object itself.
     */
    volatile SimpleDateFormat dateFormat;

    /**
     * strictfp fixes floating-point semantics for the method body, which performs no arithmetic.
     */
    public strictfp FileOutputStream getFileOutputStream(UnrecoverableKeyException error) {
        return null;
    }

    public StrictMath getStrictMath() {
        return null;
    }

    transient Key keyCache;

    public FilterOutputStream getFilterOutputStream() {
        return null;
    }

    public CharSequence getCharSequence(UTFDataFormatException error, CharSequence sequence, DateTimeException dateError, CryptoPrimitive primitive, ThreadLocal local, DataInput input) {
        return null;
    }

    public DomainLoadStoreParameter getLoadStoreParameter(Key key, Writer writer, VirtualMachineError error, DateFormatSymbols symbols) {
        return null;
    }
}
