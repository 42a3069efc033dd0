/*
 * Declares a package-private abstract class that only subclasses in qualatra.help can instantiate.
 * It holds fields of several JDK types and methods that each return null whatever arguments they
 * get. No method reads or writes the fields.
 */
package qualatra.help;

import qualatra.calc.ui.FormatDialog;
import qualatra.collect.CellMatrix;

import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.Flushable;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.Guard;
import java.security.Identity;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.time.DateTimeException;
import java.time.OffsetTime;
import java.util.Comparator;

abstract class StubLoader {
    public Iterable iterable;
    volatile Comparator comparator;
    protected AuthProvider authProvider;
    private NoSuchAlgorithmException algorithmError;
    private Identity identity;
    private FilterReader filterReader;
    volatile StringBuffer buffer;

    public StubLoader() {}

    /**
     * Private, and returns a CellMatrix from qualatra.collect, one of two app types this class
     * uses; the other is FormatDialog.
     */
    private CellMatrix getStreamHelper(CodeSigner codeSigner, InterruptedIOException interruptedIOException, Reader reader, DateTimeException dateTimeException) {
        return null;
    }

    public NegativeArraySizeException getNegativeArray(Guard guard, PKCS12Attribute pkcS12Attribute) {
        return null;
    }

    /**
     * final stops subclasses from overriding it.
     */
    public final OutputStreamWriter getWriter(ClassCircularityError classCircularityError, OffsetTime offsetTime, ThreadGroup threadGroup, DoubleBuffer doubleBuffer, Runtime runtime) {
        return null;
    }

    public InterruptedIOException getInterrupted() {
        return null;
    }

    /**
     * synchronized takes this instance's lock for the call, which here only returns null.
     */
    public synchronized BigDecimal getDecimalValue(Error error, Flushable flushable, Short aShort, FormatDialog formatDialog, KeyStoreSpi keyStoreSpi, FilterInputStream filterInputStream) {
        return null;
    }
}
