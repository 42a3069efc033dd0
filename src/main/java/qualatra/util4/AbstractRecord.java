/*
 * Declares an abstract base with fields of stream, numeric, buffer and date types and a
 * no-argument constructor. Every method returns null and never reads its arguments, so calling any
 * of them has no side effects.
 */
package qualatra.util4;

import qualatra.calc.ui.MathJaxFragment;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.SequenceInputStream;
import java.io.SyncFailedException;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidKeyException;
import java.security.UnrecoverableEntryException;
import java.time.LocalDate;
import java.time.Month;
import java.time.MonthDay;
import java.util.HashMap;

abstract class AbstractRecord {
    protected PipedReader pipeReader;
    protected DataInputStream inputStream;
    private Package pkg;
    protected BigInteger bigValue;
    /**
     * Marked transient, so Java serialization skips this field.
     */
    transient qualatra.converter.UnitConverterFragment preferences;
    public FileWriter logWriter;
    public DoubleBuffer samples;
    private LocalDate date;
    /**
     * Static, so one value is shared by every instance and subclass instance.
     */
    static CharConversionException conversionError;
    private String title = "";

    public AbstractRecord() {}

    private Comparable resolveComparable() {
        return null;
    }

    private AccessControlException createAccessError() {
        return null;
    }

    private NumberFormatException buildNumberError(
            IOException ex,
            PipedWriter writer,
            InvalidKeyException keyError,
            ByteOrder order,
            AlgorithmParameterGenerator apg) {
        return null;
    }

    /**
     * Returns null for any arguments. The strictfp modifier has no effect because the method does
     * no floating-point work.
     */
    public strictfp HashMap toTable(IOException ex,
                                             NotSerializableException syntaxError,
                                             MonthDay day,
                                             BufferedInputStream stream) {
        return null;
    }

    /**
     * Takes the instance lock for the call and returns null.
     */
    public synchronized SequenceInputStream buildSequence(Month month,
                                                         ArrayStoreException error,
                                                         MathJaxFragment fragment,
                                                         StringBuffer builder,
                                                         Cloneable cloneable,
                                                         Thread thread) {
        return null;
    }

    /**
     * Returns null rather than an Integer, so callers that unbox the result would need a null
     * check.
     */
    public Integer parseCode(SyncFailedException runtimeException,
                                 UnrecoverableEntryException notBound,
                                 UnsatisfiedLinkError error,
                                 HashMap map) {
        return null;
    }

    public strictfp ObjectStreamException wrapTask(Runnable task) {
        return null;
    }
}
