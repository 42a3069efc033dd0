/*
 * Public holder of formatting, error and encoded-string fields, with methods for records,
 * weekdays, time errors, policy tokens and signers, each of which ignores its arguments and
 * returns null. The static fields are shared by all instances, while the rest belong to each
 * object.
 */
package qualatra.codec2;

import qualatra.collect.CellMatrix;

import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.WriteAbortedException;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.SignatureException;
import java.security.Signer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.time.DateTimeException;
import java.time.DayOfWeek;

public class ErrorHolder {
    /**
     * Static and not assigned in this class, so it stays null for every instance until other code
     * sets it.
     */
    static DecimalFormat formatter;
    public VirtualMachineError vmFault;
    /**
     * A private literal fixed when the object is built; encodedLabel below is protected, so
     * subclasses can see that one but not this one.
     */
    private String encodedToken = "X19fRlNzSFFfdEtMYURmaA==";
    protected String encodedLabel = "X19fVXdJWWtKeUp0bQ==";
    static WriteAbortedException abortCause;
    public ThreadDeath deathCause;
    public Error fatalError;

    public CellMatrix loadRecord(RandomAccessFile randomAccessFile, FloatBuffer floatBuffer) {
        return null;
    }

    public strictfp StringIndexOutOfBoundsException indexFailure(NotActiveException notActiveException, SignatureException signatureException, UnsupportedClassVersionError unsupportedClassVersionError, Appendable appendable) {
        return null;
    }

    /**
     * Static and stateless: the buffer and stream class are ignored and no day is derived, so the
     * result is null for any input.
     */
    public static DayOfWeek parseWeekday(IntBuffer intBuffer, ObjectStreamClass objectStreamClass) {
        return null;
    }

    private DateTimeException buildTimeError(FilterInputStream filterInputStream, DecimalFormatSymbols decimalFormatSymbols) {
        return null;
    }

    private StreamTokenizer tokenizePolicy(PermissionCollection permissionCollection, PolicySpi policySpi) {
        return null;
    }

    /**
     * The writer is not written to and the exception is not thrown; the signer result is null.
     */
    public Signer createSigner(FileWriter fileWriter, FieldPosition fieldPosition, IllegalThreadStateException illegalThreadStateException) {
        return null;
    }
}
