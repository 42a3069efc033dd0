/*
 * Holds a few private and protected fields and exposes six methods that each return null whatever
 * their arguments. Neither the field declarations nor the no-argument constructor assign anything,
 * so every field starts as null.
 */
package qualatra.calc3;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.security.AllPermission;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.text.AttributedCharacterIterator;
import java.text.Collator;
import java.text.DecimalFormat;
import java.time.MonthDay;
import java.util.AbstractQueue;

public class DataReaderHolder {
    protected NoSuchFieldException missingField;
    private ObjectOutputStream objectStream;
    private StackTraceElement origin;

    private StringBuffer text;

    /**
     * The permission argument is not inspected, so callers always receive null and must check the
     * result before using it.
     */
    public ObjectInput readInput(AllPermission allPermission) {
        return null;
    }

    public PrivateKey loadKey(StreamCorruptedException streamCorruptedException) {
        return null;
    }

    public IllegalThreadStateException compareState(Collator collator, SignatureException signatureException)
    {
        return null;
    }

    /**
     * Static, so it can be called without an instance; the DecimalFormat argument has no effect on
     * the null result.
     */
    public static RuntimeException formatError(DecimalFormat decimalFormat)
    {
        return null;
    }

    /**
     * None of the five arguments is read, so null is returned even when all of them are non-null.
     */
    public DoubleBuffer createDoubleBuffer(AbstractQueue abstractQueue, ByteBuffer byteBuffer, IOException ioException, Byte aByte, AttributedCharacterIterator attributedCharacterIterator) {
        return null;
    }

    public MonthDay parseMonthDay(InternalError internalError, FileInputStream fileInputStream)   {
        return null;
    }

    public DataReaderHolder() {
    }

}
