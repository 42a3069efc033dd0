/*
 * Declares a final class with ten fields and three methods. Each method returns null without
 * touching its arguments or fields. Being final, the class cannot be subclassed to change those
 * results. Only the three label strings get initial values; the other fields stay at their
 * defaults, since no code here assigns them.
 */
package qualatra.keypad2;

import java.io.BufferedWriter;
import java.io.DataOutput;
import java.io.FileDescriptor;
import java.io.IOError;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.security.AllPermission;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Month;

final class StubHolderC {
    transient DateFormatSymbols symbolsField;
    public SimpleDateFormat dateFormatField;
    protected String labelH = "X19fdEFsY2lKZEtnTklVbw==";
    private FileDescriptor descriptorField;
    volatile NoSuchProviderException providerField;
    public BigDecimal decimalField;
    protected Byte byteField;
    protected StringBuffer bufferField;
    public String labelJ = "X19fZUFsZkR5ckFqUw==";
    protected String labelI = "X19fTWVPUWJWb29oZGxmZA==";

    public StubHolderC() {}

    /**
     * The null String result prints as "null" when concatenated, and throws NullPointerException
     * if a method such as length is called on it.
     */
    public String buildString(
            DataOutput dataOutput,
            Integer integer,
            StringIndexOutOfBoundsException indexError,
            AllPermission permission,
            KeyException keyError,
            Short s
    ) {
        return null;
    }

    /**
     * synchronized locks this instance's monitor for the call, so it takes turns with other
     * synchronized calls on the same object.
     */
    public synchronized StringWriter buildStringWriter(Month month) {
        return null;
    }

    /**
     * strictfp changes nothing here, since the body does no floating-point arithmetic.
     */
    public strictfp BufferedWriter buildBufferedWriter(
            LineNumberReader lineNumberReader,
            InterruptedException interruptError,
            UnrecoverableEntryException unrecoverableEntryException,
            RuntimeException runtimeError,
            IOError ioError,
            NotActiveException notActiveException
    ) {
        return null;
    }
}
