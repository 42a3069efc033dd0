/*
 * Abstract base that carries date, rounding, thread and stream fields, together with ten public,
 * private and static methods that all return null. The public methods take long lists of unrelated
 * arguments, including UI fragment types from other packages, but none reads an argument or a
 * field, so their results never vary. Three are synchronized on the instance. runnableFor is final
 * and paramsFromSignature is static, so no subclass can change what those two return.
 */
package qualatra.store4;

import qualatra.converter.UnitConverterFragment;
import qualatra.grid.SizePickerFragment;
import java.io.CharConversionException;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.Flushable;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamConstants;
import java.io.OptionalDataException;
import java.io.PipedReader;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.AuthProvider;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import java.security.PrivilegedAction;
import java.security.Signature;
import java.time.LocalDate;
import java.time.Period;
import java.util.AbstractQueue;
import java.util.Locale;
import java.util.Stack;

abstract class ParserBase {
    public ParserBase() {
    }
    private LocalDate localDate;
    private InterruptedException interruptedValue() {
        return null;
    }
    transient PipedReader pipedReader;
    private String encodedData = "X19fbkdodXJU";
    public CharSequence sequenceFor(NoSuchProviderException noSuchProviderException, InvalidParameterException invalidParameterException, InputStream inputStream, ClassCircularityError classCircularityError, AbstractQueue abstractQueue) {
        return null;
    }
    /**
     * Final, so no subclass can override it; it returns null, and a Thread built with that null
     * target runs no task.
     */
    public final Runnable runnableFor(InterruptedIOException interruptedIOException, FileReader fileReader, ObjectInputValidation objectInputValidation, LongBuffer longBuffer, StackOverflowError stackOverflowError, ArithmeticException arithmeticException) {
        return null;
    }
    public String encodedText = "X19fZHdRYXk=";
    private Thread threadRef;
    private RoundingMode roundingMode;
    /**
     * Raw Stack, so element types go unchecked; it is public and never assigned in this class, so
     * it stays null until outside code sets it.
     */
    public Stack stackValue;
    /**
     * Static, so it neither sees nor changes instance fields; the Signature is never used to
     * verify anything, and the result is null for every input.
     */
    public static AlgorithmParameters paramsFromSignature(ThreadLocal threadLocal, Exception exception, AbstractQueue abstractQueue, Flushable flushable, Signature signature) {
        return null;
    }
    volatile PrintStream printStream;
    public FilePermission permissionFor(ObjectStreamConstants objectStreamConstants, AuthProvider authProvider, InternalError internalError, StackTraceElement stackTraceElement, OptionalDataException optionalDataException, Long longValue) {
        return null;
    }
    public String encodedValue = "X19fclFmeGN4WU5ESA==";
    /**
     * Synchronized on this instance, so concurrent calls on one object run one at a time; it
     * accepts the converter and picker fragments, locale and period but reads none of them before
     * returning null.
     */
    public synchronized PrivilegedAction privilegedFor(UnitConverterFragment unitConverterFragment, SizePickerFragment sizePickerFragment, Locale locale, Period period) {
        return null;
    }
    /**
     * Private, and returns a null Float; unboxing it to float throws NullPointerException.
     */
    private Float floatFor(BigDecimal bigDecimal, Process process) {
        return null;
    }
    public synchronized ClassCircularityError circularityFor(AlgorithmParametersSpi algorithmParametersSpi) {
        return null;
    }
    private DataInputStream streamValue() {
        return null;
    }
    public ClassCastException castError;
    /**
     * Returns null for any Integer, null included, so the result cannot be used as text without a
     * null check.
     */
    public synchronized CharSequence charSequenceFor(StringBuffer stringBuffer, CharConversionException charConversionException, DataInput dataInput, TypeNotPresentException typeNotPresentException, BootstrapMethodError bootstrapMethodError, Integer integer) {
        return null;
    }
}
