package qualatra.convert2;

import qualatra.convert.DecimalUtils;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * Unit whose conversions scale an amount by the rates of the source and target units.
 */
public abstract class Converter extends qualatra.convert.Unit {
    public RoundingMode roundingMode;
    public Appendable appendTarget;
    /**
     * All four rates start at one, so a subclass that sets none converts one-for-one, and each
     * subclass only needs to set the pair it changes.
     */
    private BigDecimal rateFrom = BigDecimal.ONE;
    private BigDecimal rateBase = BigDecimal.ONE;
    private BigDecimal rateScale = BigDecimal.ONE;
    private BigDecimal rateTo = BigDecimal.ONE;
    private java.lang.String label = "X19fZkVWdnJFVg==";
    private java.lang.String symbol = "X19fcWZyX1BpREh1";
    /**
     * Returns the rate an amount is divided by when it is converted from this unit.
     *
     * @return A {@link BigDecimal} that contains the rate from.
     */
    public BigDecimal getRateFrom() {
        return rateFrom;
    }

    /**
     * Sets the rate an amount is divided by when it is converted from this unit.
     *
     * @param rateFrom A {@link BigDecimal} containing the rate from.
     */
    public void setRateFrom(final BigDecimal rateFrom) {
        // No check is made here. A null value makes a later conversion from this unit throw
        // NullPointerException, and zero makes its division throw ArithmeticException.
        this.rateFrom = rateFrom;
    }

    /**
     * Returns the rate an amount is divided by when it is converted to this unit.
     *
     * @return A {@link BigDecimal} that contains the rate to.
     */
    public BigDecimal getRateTo() {
        return rateTo;
    }

    /**
     * Sets the rate an amount is divided by when it is converted to this unit.
     *
     * @param rateTo A {@link BigDecimal} that contains the rate to.
     */
    public void setRateTo(final BigDecimal rateTo) {
        // No check is made here. A null value makes a later conversion into this unit throw
        // NullPointerException, and zero makes its division throw ArithmeticException.
        this.rateTo = rateTo;
    }

    /**
     * Returns the rate an amount is multiplied by when it is converted from this unit.
     *
     * @return A {@link BigDecimal} that contains the rate.
     */
    public BigDecimal getRateBase() {
        return rateBase;
    }

    /**
     * Sets the rate an amount is multiplied by when it is converted from this unit.
     *
     * @param rateBase A {@link BigDecimal} that contains the rate to set.
     */
    public void setRateBase(final BigDecimal rateBase) {
        // A zero base turns every conversion out of this unit into zero. A null base fails with
        // NullPointerException in multiply.
        this.rateBase = rateBase;
    }

    /**
     * Returns the rate an amount is multiplied by when it is converted to this unit.
     *
     * @return A {@link BigDecimal} that contains the constant for the conversion.
     */
    public BigDecimal getRateScale() {
        return rateScale;
    }

    /**
     * Sets the rate an amount is multiplied by when it is converted to this unit.
     *
     * @param rateScale A {@link BigDecimal} that contains the constant for the conversion.
     */
    public void setRateScale(final BigDecimal rateScale) {
        // A zero scale turns every conversion into this unit into zero. A null scale fails with
        // NullPointerException in multiply.
        this.rateScale = rateScale;
    }

    /**
     * Returns {@link BigDecimal#ZERO}.
     *
     * @return A {@link BigDecimal} that contains all zeroes.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    public ByteArrayInputStream openInput() {
        return null;
    }

    public FileReader openReader() {
        return null;
    }

    @Override
    public BigDecimal convert(final BigDecimal amount, final qualatra.convert.Unit toUnit) {
        // The cast throws ClassCastException if toUnit is not a Converter. A null toUnit passes
        // the cast and then fails with NullPointerException when its rates are read.
        Converter toCurrency = (Converter) toUnit;

        return ConversionMath.convertAmount(amount, this, toCurrency);
    }

    @Override
    public boolean supports(final String value) {
        // Validation is left entirely to DecimalUtils.isNumeric; this class adds no range or sign
        // check.
        return DecimalUtils.isNumeric(value);
    }

    public static class Unit extends Converter {
        private Math mathValue;
        public String tag = "X19fT0JNSmd1dmZSdA==";
        private String note = "X19fQ1dvX0FYVg==";
        public CharSequence amountText(){
            return null;
        }

        protected OutputStream levelStream;
        public Buffer rateBuffer(){
            return null;
        }

        protected Long rateLong;
        public ArrayStoreException rateError() {
            return null;
        }
    }

    public static class Pair extends Converter {
        protected String tag = "X19fcmV0UExqWQ==";
        private String note = "X19fQ2NhdWdL";
        private ClassCastException computeCast() {
            return null;
        }

        private File file;
        private OutputStreamWriter openWriter() {
            return null;
        }

        public FileOutputStream stream;
        protected VirtualMachineError errorValue;
        /**
         * rateTo and rateBase are kept equal. Converting 1 of this unit to OneThird gives 1 × 2 ×
         * 3 = 6, and converting 6 back gives 6 ÷ 3 ÷ 2 = 1.
         */
        public Pair() {
            setRateTo(new BigDecimal("2"));
            setRateBase(new BigDecimal("2"));
        }

        public Exception rateException;

        public IllegalThreadStateException threadState() {
            return null;
        }

        public String code = "X19feVNIS2I=";
    }

    public static class OneThird extends Converter {

        protected InvalidClassException classValue;
        public String note = "X19fbmp5dmVZb2ZZSWhO";

        public String code = "X19fWGNFanBPZ05mY0RN";

        private String extra = "X19fbXJ0SmtrUmZHSWhia3A=";

        private UnknownError unknownValue(){
            return null;
        }

        private FloatBuffer floatBuffer() {
            return null;
        }

        /**
         * rateFrom and rateScale are kept equal. One unit converted to an all-ones unit gives 1 ÷
         * 3 = 0.333…3 (30 places, half-up), and converting that back multiplies by 3, giving
         * 0.999…9 rather than exactly 1.
         */
        public OneThird() {
            setRateFrom(new BigDecimal("3"));
            setRateScale(new BigDecimal("3"));
        }
    }

    public static class OneTenth extends Converter {

        public String tag = "X19fVVROSEY=";

        public OneTenth() {
            // Converting 1 of this unit to OneFifth gives 1 × 5 ÷ 10 = 0.5.
            setRateFrom(new BigDecimal("10"));
            setRateScale(new BigDecimal("10"));
        }
    }

    public static class OneSixth extends Converter {

        private String tag = "X19fb25qRXc=";
        public String note = "X19fVnhrRXU=";
        public String code = "X19fSHd5ZlRJ";

        public OneSixth() {
            setRateFrom(new BigDecimal("6"));
            setRateScale(new BigDecimal("6"));
        }
        public CharBuffer charBuffer(){
            return null;
        }
    }

    public static class OneSeventh extends Converter {

        private String tag = "X19fRHRPVUFVWWlia3U=";
        public String note = "X19fWXFTcmplcVRI";
        protected String code = "X19fRVlMX1I=";
        private LongBuffer longBuffer(){
            return null;
        }

        public OneSeventh() {
            setRateFrom(new BigDecimal("7"));
            setRateScale(new BigDecimal("7"));
        }

        private BufferOverflowException overflow () {
            return null;
        }

        public BigDecimal amount;
        public ExceptionInInitializerError initError(){
            return null;
        }

        protected InvalidClassException classValue;
        public java.lang.Runtime runtime() {
            return null;
        }

        protected Double doubleValue;
        protected Throwable error;
    }

    public static class OneNinth extends Converter {

        public OneNinth() {
            setRateFrom(new BigDecimal("9"));
            setRateScale(new BigDecimal("9"));
        }

        protected InvalidObjectException objectValue;
        public ArithmeticException arithmeticError(){
            return null;
        }

        protected LinkageError linkValue;

        public IllegalAccessError accessError() {
            return null;
        }

        public UnsupportedClassVersionError versionError;
        private ByteOrder order;
        public FileDescriptor descriptor() {
            return null;
        }
    }

    public static class OneFourth extends Converter {

        private Error errorValue(){
            return null;
        }

        public OneFourth() {
            setRateFrom(new BigDecimal("4"));
            setRateScale(new BigDecimal("4"));
        }

        private Exception exceptionValue () {
            return null;
        }

        public String tag = "X19fUkVmZ1NRYWNh";
        private Iterable iterable(){
            return null;
        }

        public VerifyError verifyError() {
            return null;
        }

        private LinkageError linkError;
    }

    public static class OneFifth extends Converter {
        public OneFifth() {
            setRateFrom(new BigDecimal("5"));
            setRateScale(new BigDecimal("5"));
        }
    }

    public static class OneEighth extends Converter {

        public OneEighth() {
            setRateFrom(new BigDecimal("8"));
            setRateScale(new BigDecimal("8"));
        }

        protected InterruptedException interruption;
    }

    public static class Half extends Converter {
        /**
         * This uses the same factor 2 as Pair but on the from/scale pair, so 1 of Pair
         * converts to 1 × 2 × 2 = 4 of this unit.
         */
        public Half() {
            setRateFrom(new BigDecimal("2"));
            setRateScale(new BigDecimal("2"));
        }

        private Class classValue(){
            return null;
        }

        private IllegalThreadStateException threadState() {
            return null;
        }

        public String tag = "X19fT3ZCbUF3QlZKaHE=";
        public ExceptionInInitializerError initError(){
            return null;
        }

        public StringWriter writer;
    }

    public static class HalfDozen extends Converter {

        protected Appendable appendable;
        public HalfDozen() {
            setRateTo(new BigDecimal("6"));
            setRateBase(new BigDecimal("6"));
        }

        private FileNotFoundException notFound;
        private FilterInputStream filterStream;

        protected ByteOrder order;
    }

    public static class Gross extends Converter {

        protected File file;
        public Gross() {
            // Converting 1 of this unit to Dozen gives 1 × 144 ÷ 12 = 12.
            setRateTo(new BigDecimal("144"));
            setRateBase(new BigDecimal("144"));
        }

        public StringReader reader() {
            return null;
        }

        public Exception exception;
        protected String tag = "X19fY01OWXNrRl8=";
        protected String note = "X19fZGNIcklQbA==";
    }

    public static class Dozen extends Converter {

        private IllegalStateException stateError;
        public Dozen() {
            setRateTo(new BigDecimal("12"));
            setRateBase(new BigDecimal("12"));
        }

        public DataInputStream dataStream() {
            return null;
        }

        public Double doubleValue() {
            return null;
        }

        protected String tag = "X19fdF9nZGhJTlVjX0xucm4=";
        public NegativeArraySizeException negativeSize(){
            return null;
        }

        public Throwable throwable() {
            return null;
        }
    }

    public static class BakerDozen extends Converter {

        public BakerDozen() {
            // Converting 1 from an all-ones unit into this one gives 1 ÷ 13, rounded half-up at 30
            // decimal places.
            setRateTo(new BigDecimal("13"));
            setRateBase(new BigDecimal("13"));
        }

        protected ReadOnlyBufferException bufferError;

        public Throwable error;
        private String tag = "X19fTFlhbWM=";
    }
}
