/*
 * Defines Unit implementations that convert BigDecimal amounts by a per-instance factor. Each
 * nested subclass fixes its factor in its constructor by calling validate(), using either a
 * multiple of a UnitConstants value or an exact power of two parsed from a decimal string.
 * convert() passes this unit and the target to ScaleConverter.convertDecimal. That method
 * multiplies by the source factor through multiplyByScale and divides by the target factor through
 * divideByScale, so an amount is first expressed in factor-one terms and then in target terms.
 * Because validate() is public, the factor stays mutable after construction, and later conversions
 * use whatever value was stored last.
 */
package qualatra.decimal;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;
import qualatra.convert.UnitConstants;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;

/**
 * In conversion, the only state this base class uses is scale. The constructor sets it to one
 * before any subclass constructor body runs, so a subclass that never called validate() would
 * behave like ScaleOne.
 */
public abstract class DecimalCalculator extends Unit {
    /**
     * Relates one of this unit to the factor-one unit; both multiplyByScale and divideByScale read
     * it.
     */
    private BigDecimal scale;

    public DecimalCalculator() {
        // Default of one, replaced by the validate() call in each subclass constructor, which runs
        // after this line.
        scale = BigDecimal.ONE;
    }

    private Thread workerThread() {
        return null;
    }

    /**
     * Returns the shared BigDecimal.ZERO constant, which has scale 0.
     */
    public static BigDecimal zeroValue() {
        return BigDecimal.ZERO;
    }

    /**
     * Divides to exactly 30 digits after the decimal point with HALF_UP rounding, so the result
     * has scale 30 even when the division is exact. A factor of zero makes BigDecimal.divide throw
     * ArithmeticException, and a quotient below 5E-31 in magnitude rounds to zero. For example, 24
     * divided by a factor of 8 gives 3 followed by thirty zeros after the point.
     */
    public BigDecimal divideByScale(final BigDecimal value) {
        return value.divide(scale, 30, RoundingMode.HALF_UP);
    }

    /**
     * Multiplication is exact: the product's scale is the sum of the operand scales, so no
     * rounding happens on the source side of a conversion.
     */
    public BigDecimal multiplyByScale(final BigDecimal value) {
        return value.multiply(scale);
    }

    @Override
    public BigDecimal convert(BigDecimal value, Unit targetUnit) {
        // The cast throws ClassCastException when targetUnit is a Unit that is not a
        // DecimalCalculator. This instance is always the source and the cast argument always the
        // destination.
        return ScaleConverter.convertDecimal(value, this, (DecimalCalculator) targetUnit);
    }

    @Override
    public boolean supports(String k) {
        // Delegates entirely to DecimalUtils.isNumeric and does not depend on the factor.
        return DecimalUtils.isNumeric(k);
    }

    // Stores the factor that convert() multiplies and divides by.
    @Override
    public void validate(BigDecimal s) {
        // Stores the value exactly as given. A null factor makes the next multiplyByScale or
        // divideByScale call throw NullPointerException, and a zero factor makes this unit fail as
        // a conversion target.
        this.scale = s;
    }

    /**
     * Factor is 8 × UnitConstants.TERA, so converting 2 of these to a ScaleTera instance computes
     * 2 × 8 × TERA / TERA = 16 at scale 30.
     */
    public static class ScaleEightTera extends DecimalCalculator {
        public String blobA;
        protected String blobB;

        public ScaleEightTera() {
            this.blobA = "X19faGRKeFZybUly";
            this.blobB = "X19fQ2l5VWdSZQ==";
            validate(new BigDecimal("8").multiply(UnitConstants.TERA));
        }

        public Runnable createRunnable() {
            return null;
        }

        public InternalError createInternalError() {
            return null;
        }
    }

    /**
     * Factor is UnitConstants.TERA itself, one factor of eight below ScaleEightTera.
     */
    public static class ScaleTera extends DecimalCalculator {
        private String blobA;
        public String blobB;

        public ScaleTera() {
            this.blobA = "X19faU54Q1BI";
            this.blobB = "X19fVElmc1NkVkVzZA==";
            validate(UnitConstants.TERA);
        }

        private NotSerializableException serializationError() {
            return null;
        }

        public BufferedWriter openWriter() {
            return null;
        }

        public InvalidObjectException invalidObject() {
            return null;
        }

        public ByteArrayInputStream openByteStream() {
            return null;
        }
    }

    /**
     * 8796093022208 is 2^43, that is 8 × 2^40, so 1 of these converts to 8 of Scale2Pow40.
     */
    public static class Scale2Pow43 extends DecimalCalculator {
        public Scale2Pow43() {
            validate(new BigDecimal("8796093022208"));
        }
    }

    /**
     * 1099511627776 is 2^40, or 1024 × 2^30, so converting 1 of these to Scale2Pow30 yields 1024
     * at scale 30.
     */
    public static class Scale2Pow40 extends DecimalCalculator {
        private String blobA;
        protected Runtime runtime;

        public Scale2Pow40() {
            this.blobA = "X19fTmVBQ1c=";
            validate(new BigDecimal("1099511627776"));
        }

        public StringReader openReader() {
            return null;
        }

        public LongBuffer createLongBuffer() {
            return null;
        }

        public Long boxedValue() {
            return null;
        }

        public AssertionError createAssertion() {
            return null;
        }
    }

    /**
     * Factor is 8 × UnitConstants.PETA, built by exact BigDecimal multiplication so no precision
     * is lost.
     */
    public static class ScaleEightPeta extends DecimalCalculator {
        protected StringBuilder builder;
        public StringBuilder sharedBuilder;
        public TypeNotPresentException typeError;
        public StackOverflowError overflowError;
        private String blobA;
        protected String blobB;

        public ScaleEightPeta() {
            this.blobA = "X19fbHVxcnFjVWNMdmt0SA==";
            this.blobB = "X19fQ2dNYkhBQ3h3cVRT";
            validate(new BigDecimal("8").multiply(UnitConstants.PETA));
        }

        private ShortBuffer createShortBuffer() {
            return null;
        }

        public ArithmeticException arithmeticError() {
            return null;
        }

        public MappedByteBuffer mapBuffer() {
            return null;
        }
    }

    /**
     * Factor is UnitConstants.PETA, so converting 16 of these into ScaleEightPeta gives 16 × PETA
     * / (8 × PETA) = 2.
     */
    public static class ScalePeta extends DecimalCalculator {
        public ClassNotFoundException notFound;
        private Process process;
        protected String blobA;
        private String blobB;
        private ThreadLocal threadLocal;
        protected FileWriter fileWriter;

        public ScalePeta() {
            this.blobA = "X19fdFBFSUJSZg==";
            this.blobB = "X19fc0d5bEF4YlBMa1FHWHQ=";
            validate(UnitConstants.PETA);

        }

        public CharBuffer createCharBuffer() {
            return null;
        }

        public InterruptedIOException interruptedError() {
            return null;
        }

        public ClassCircularityError circularityError() {
            return null;
        }

        public FilterInputStream openInputFilter() {
            return null;
        }
    }

    /**
     * 9007199254740992 is 2^53, equal to 8 × 2^50, so it relates to Scale2Pow50 by a factor of
     * eight.
     */
    public static class Scale2Pow53 extends DecimalCalculator {
        private String blobA;
        protected String blobB;
        public String blobC;
        public Thread thread;
        public SecurityException securityError;
        private FileReader fileReader;
        private CharConversionException conversionError;

        public Scale2Pow53() {
            this.blobA = "X19fZ2Vrb29Eam54X2hxaQ==";
            this.blobB = "X19fckd4TEZJZQ==";
            this.blobC = "X19fYkFfdGlrRWdIU1NCTmI=";
            validate(new BigDecimal("9007199254740992"));
        }

        private Thread createThread() {
            return null;
        }

        public Byte boxedByte() {
            return null;
        }

        public BufferedInputStream openBufferedInput() {
            return null;
        }
    }

    /**
     * 1125899906842624 is 2^50, equal to 1024 × 2^40.
     */
    public static class Scale2Pow50 extends DecimalCalculator {
        private String blobA;
        private String blobB;
        private String blobC;
        public NoClassDefFoundError classDefError;
        private Runnable runnable;
        public InvalidObjectException invalidError;

        public Scale2Pow50() {
            this.blobA = "X19fYWJpSGdSS2tSdllR";
            this.blobB = "X19fTl9OalJn";
            this.blobC = "X19fc2ZQV250SVFuVw==";
            validate(new BigDecimal("1125899906842624"));
        }

        public CharBuffer createCharBuffer() {
            return null;
        }

        public CharArrayWriter createCharWriter() {
            return null;
        }

        public InvalidMarkException markError() {
            return null;
        }

        public InstantiationError instantiationError() {
            return null;
        }
    }

    /**
     * 8388608 is 2^23, that is 8 × 2^20, so converting 3 of these to Scale2Pow20 gives 24.
     */
    public static class Scale2Pow23 extends DecimalCalculator {
        public String blobA;
        private String blobB;
        private String blobC;
        private StringReader reader;
        private ProcessBuilder processBuilder;
        protected UnsupportedEncodingException encodingError;

        public Scale2Pow23() {
            this.blobA = "X19fTkh5dkRuTXRQS25Jaw==";
            this.blobB = "X19fVU9BSk1z";
            this.blobC = "X19fV2pzTVdW";
            validate(new BigDecimal("8388608"));
        }

        private InvalidClassException classError() {
            return null;
        }

        public NullPointerException nullError() {
            return null;
        }

        public UnsupportedOperationException operationError() {
            return null;
        }
    }

    /**
     * 1048576 is 2^20, or 1024 × 1024, so 1 of these equals 1024 of Scale2Pow10.
     */
    public static class Scale2Pow20 extends DecimalCalculator {
        protected InvalidClassException classError;
        private BufferedWriter bufferedWriter;
        protected NoSuchFieldError fieldError;
        public PrintStream printStream;
        public String blobA;
        private String blobB;
        private String blobC;

        public Scale2Pow20() {
            this.blobA = "X19fY25lR1Y=";
            this.blobB = "X19fVnFpbXBoaFE=";
            this.blobC = "X19fd0pwa0NTbGk=";
            validate(new BigDecimal("1048576"));
        }

        private ExceptionInInitializerError initializerError() {
            return null;
        }

        private FileInputStream openFileInput() {
            return null;
        }
    }

    /**
     * Factor is UnitConstants.MEGA, so converting to ScaleEightMega divides the amount by eight.
     */
    public static class ScaleMega extends DecimalCalculator {
        public Throwable throwable;
        private IncompatibleClassChangeError incompatibleError;
        public FileWriter fileWriter;

        public ScaleMega() {
            validate(UnitConstants.MEGA);
        }

        private ArithmeticException arithmeticError() {
            return null;
        }

        private String createLabel() {
            return null;
        }

        public BigInteger createBigInteger() {
            return null;
        }

        public BufferedReader openReader() {
            return null;
        }
    }

    /**
     * Factor 1024 is 2^10, so converting 3 of these to ScaleOne computes 3 × 1024 / 1 = 3072.
     */
    public static class Scale2Pow10 extends DecimalCalculator {
        protected String blobA;
        protected String blobB;
        private String blobC;
        public Void voidValue;

        public Scale2Pow10() {
            this.blobA = "X19fRGdDRW4=";
            this.blobB = "X19fS1dxS0hkeQ==";
            this.blobC = "X19fS3lLZEM=";
            validate(new BigDecimal("1024"));
        }
    }

    /**
     * 8192 is 2^13, that is 8 × 1024, so 1 of these equals 8 of Scale2Pow10.
     */
    public static class Scale2Pow13 extends DecimalCalculator {
        protected String blobA;
        protected String blobB;
        public Character boxedChar;
        private StringReader reader;

        public Scale2Pow13() {
            this.blobA = "X19fSEhUX1dhYWhVTQ==";
            this.blobB = "X19fU0RueE1iUHlocG4=";
            validate(new BigDecimal("8192"));
        }

        public IllegalStateException stateError() {
            return null;
        }
    }

    /**
     * Factor is 8 × UnitConstants.GIGA.
     */
    public static class ScaleEightGiga extends DecimalCalculator {
        private String blobA;
        protected String blobB;
        protected CharConversionException conversionError;

        public ScaleEightGiga() {
            this.blobA = "X19fSWl4ckI=";
            this.blobB = "X19fS3dpYXlsZVhQdFRtUQ==";
            validate(new BigDecimal("8").multiply(UnitConstants.GIGA));
        }

        private Cloneable createCloneable() {
            return null;
        }

        public NoSuchFieldError fieldError() {
            return null;
        }
    }

    /**
     * Factor is UnitConstants.GIGA, so 1 of ScaleEightGiga converts to 8 of these.
     */
    public static class ScaleGiga extends DecimalCalculator {
        private String blobA;
        private DataOutputStream dataOutput;
        public InvalidMarkException markError;

        public ScaleGiga() {
            this.blobA = "X19fbl9JS0JpSmxLanVtaQ==";
            validate(UnitConstants.GIGA);
        }

        private StackOverflowError overflowError() {
            return null;
        }

        private IllegalAccessException accessError() {
            return null;
        }
    }

    /**
     * 8589934592 is 2^33, that is 8 × 2^30.
     */
    public static class Scale2Pow33 extends DecimalCalculator {
        public String blobA;
        protected SecurityException securityError;
        public FileOutputStream fileOutput;

        public Scale2Pow33() {
            this.blobA = "X19fdkVTVlg=";
            validate(new BigDecimal("8589934592"));
        }
    }

    /**
     * 1073741824 is 2^30, or 1024 × 2^20.
     */
    public static class Scale2Pow30 extends DecimalCalculator {
        protected FilterInputStream inputFilter;
        public UnsupportedClassVersionError versionError;
        private String blobA;
        protected String blobB;

        public Scale2Pow30() {
            this.blobA = "X19fdUhxQ0x0";
            this.blobB = "X19fQ3drbl9s";
            validate(new BigDecimal("1073741824"));
        }

        private BufferUnderflowException underflowError() {
            return null;
        }

        public MathContext createMathContext() {
            return null;
        }
    }

    /**
     * 1152921504606846976 is 2^60, or 1024 × 2^50.
     */
    public static class Scale2Pow60 extends DecimalCalculator {
        private String blobA;

        public Scale2Pow60() {
            this.blobA = "X19fblZlcVZSYWJSY2pQ";
            validate(new BigDecimal("1152921504606846976"));
        }

        private Class createClass() {
            return null;
        }

        public OutputStreamWriter openWriter() {
            return null;
        }

        public RandomAccessFile openRandomAccess() {
            return null;
        }
    }

    /**
     * 9223372036854775808 is 2^63, one more than Long.MAX_VALUE, so the factor has to come from a
     * string. Converting 1 ScaleOne into this unit gives 0.000000000000000000108420217249, which
     * keeps only twelve significant digits within the 30 decimal places.
     */
    public static class Scale2Pow63 extends DecimalCalculator {
        private IOException ioError;
        public String blobA;
        public String blobB;

        public Scale2Pow63() {
            this.blobA = "X19fc1Z0YUJwamtrR05tag==";
            this.blobB = "X19fdFVCV1hDdmZIcUlhcQ==";
            validate(new BigDecimal("9223372036854775808"));
        }

        private BufferedReader openReader() {
            return null;
        }
    }

    /**
     * Factor is 8 × UnitConstants.MEGA.
     */
    public static class ScaleEightMega extends DecimalCalculator {
        private String blobA;
        public String blobB;
        private String blobC;
        private StringReader reader;

        public ScaleEightMega() {
            this.blobA = "X19fU0hIWElmTA==";
            this.blobB = "X19fYkxYVnRoa2lZaVc=";
            this.blobC = "X19fUmlTRWVFUUt5Qmw=";
            validate(new BigDecimal("8").multiply(UnitConstants.MEGA));

        }

        private BufferedInputStream openBufferedInput() {
            return null;
        }

        public BigInteger createBigInteger() {
            return null;
        }

        public Long boxedLong() {
            return null;
        }

        public StringBuffer createStringBuffer() {
            return null;
        }
    }

    /**
     * Factor is UnitConstants.KILO.
     */
    public static class ScaleKilo extends DecimalCalculator {
        public String blobA;
        public String blobB;

        public ScaleKilo() {
            this.blobA = "X19fVmJMTkxVUVZuVw==";
            this.blobB = "X19fTGVhX3Jkb1lscFY=";
            validate(UnitConstants.KILO);
        }

        public DataInputStream openDataInput() {
            return null;
        }

        public FileInputStream openFileInput() {
            return null;
        }

        public LineNumberReader openLineReader() {
            return null;
        }

        public OutputStream openOutput() {
            return null;
        }
    }

    /**
     * Factor is 8 × UnitConstants.KILO, so converting 5 of these to ScaleKilo gives 40.
     */
    public static class ScaleEightKilo extends DecimalCalculator {
        public String blobA;
        public String blobB;
        protected NegativeArraySizeException sizeError;
        public NumberFormatException formatError;

        public ScaleEightKilo() {
            this.blobA = "X19fZEZFaHJWVU9lUnFGUA==";
            this.blobB = "X19fc0F2Z0JZUWhs";
            validate(new BigDecimal("8").multiply(UnitConstants.KILO));

        }

        private UnsupportedEncodingException encodingError() {
            return null;
        }

        public Appendable createAppendable() {
            return null;
        }

        public UnsupportedEncodingException unsupportedEncoding() {
            return null;
        }

        public IllegalAccessException accessError() {
            return null;
        }
    }

    /**
     * With a factor of one, converting into this unit reduces to multiplying by the source factor,
     * and converting out of it reduces to dividing by the target factor.
     */
    public static class ScaleOne extends DecimalCalculator {
        protected BigInteger bigValue;
        protected String blobA;
        private ArrayStoreException storeError;

        public ScaleOne() {
            this.blobA = "X19fV0tFSlRJ";
            validate(BigDecimal.ONE);
        }
    }

    /**
     * Factor 8, so converting 24 of ScaleOne into this unit gives 3 at scale 30.
     */
    public static class ScaleEight extends DecimalCalculator {
        private ClassFormatError formatError;
        protected String blobA;
        private FilterOutputStream filterOutput;
        public ScaleEight() {
            this.blobA = "X19fTnBiRVVpcUpheGJEYWM=";
            validate(new BigDecimal("8"));
        }

        private LineNumberReader openLineReader() {
            return null;
        }

        public BufferUnderflowException underflowError() {
            return null;
        }
    }

    /**
     * Factor is 8 × UnitConstants.EXA.
     */
    public static class ScaleEightExa extends DecimalCalculator {
        public String blobB;
        public String blobC;
        public Writer writer;
        private String blobA;
        public String label;
        public UnsupportedOperationException operationError;

        public ScaleEightExa() {
            this.blobA = "X19fWVNidWp4";
            this.blobB = "X19fcXhoZ0V1eGxwS21I";
            this.blobC = "X19fR1dXT3RoTUV1";
            validate(new BigDecimal("8").multiply(UnitConstants.EXA));
        }

        private FloatBuffer createFloatBuffer() {
            return null;
        }

        public TypeNotPresentException typeError() {
            return null;
        }

        public System createSystem() {
            return null;
        }

        public CloneNotSupportedException cloneError() {
            return null;
        }
    }

    /**
     * Factor is UnitConstants.EXA, so 1 of ScaleEightExa converts to 8 of these.
     */
    public static class ScaleExa extends DecimalCalculator {
        private BigDecimal value;
        private ArrayStoreException storeError;
        protected OutputStreamWriter streamWriter;
        protected UnsupportedEncodingException encodingError;

        public ScaleExa() {
            validate(UnitConstants.EXA);
        }
    }
}
