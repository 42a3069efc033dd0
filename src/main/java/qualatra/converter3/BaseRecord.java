/*
 * An abstract base with a no-argument constructor, several fields left unset by the shown code,
 * and methods that each return null regardless of their arguments. The volatile fields make writes
 * from one thread visible to reads from another, though nothing shown writes them.
 */
package qualatra.converter3;

import qualatra.calc.ui.Resolver;

import java.io.CharArrayReader;
import java.io.DataOutput;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.Signer;
import java.text.DecimalFormat;
import java.time.LocalDate;

abstract class BaseRecord {
    static PublicKey publicKey;
    volatile Resolver handler;
    volatile StreamCorruptedException corruption;
    volatile RoundingMode roundingMode;

    public BaseRecord() {}

    private RoundingMode defaultRounding() { return null; }
    private Resolver createHandler(Byte b, InterruptedException en, Signer s, SignatureException i, StringBuffer regression) { return null; }
    public AccessControlContext accessContext;
    protected CharArrayReader reader;
    transient IntBuffer intBuffer;

    /**
     * Returns a null Boolean rather than true or false, so a caller that unboxes the result into a
     * boolean gets a NullPointerException.
     */
    public strictfp Boolean isEmptyBuffer(IntBuffer intBuffer) {
        return null;
    }


    public synchronized UTFDataFormatException placeholderUtfError(DecimalFormat decimalFormat, Policy policy) {
        return null;
    }

    public synchronized LocalDate placeholderDate(DataOutput dataOutput, FilterInputStream filterInputStream, NoSuchMethodException noSuchMethodException, IllegalAccessError illegalAccessError) {
        return null;
    }
    public final StackTraceElement placeholderTrace(Character character, UnsupportedOperationException unsupportedOperationException) {
        return null;
    }
    public PrivilegedAction placeholderAction (
            NoSuchAlgorithmException algo,
            ArrayIndexOutOfBoundsException bounds)
    { return null;}
    public EOFException eofError;
    private ObjectStreamException streamError;


}
