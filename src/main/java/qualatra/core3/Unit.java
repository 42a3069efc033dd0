/*
 * Models each unit as a single BigDecimal factor, with one nested subclass per named unit whose
 * constructor fixes that factor by calling validate. fromBase multiplies by the factor, and toBase
 * divides by it at scale DEFAULT_PRECISION with HALF_UP rounding. convert hands the value to
 * Converter.convert, which runs fromBase on the source unit and then toBase on the target. The
 * result is therefore the value times the source factor divided by the target factor. The factor
 * belongs to each instance, and after construction only validate changes it.
 */
package qualatra.core3;

import qualatra.convert.DecimalUtils;
import qualatra.convert.UnitConstants;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;

public abstract class Unit extends qualatra.convert.Unit {
    /**
     * Starts at ONE, so an instance whose constructor skips validate gets values back unchanged
     * from fromBase, and from toBase apart from its scale. A zero factor makes toBase throw
     * ArithmeticException, and a null one makes both methods throw NullPointerException.
     */
    private BigDecimal factor = BigDecimal.ONE;
    public String symbol = "X19fTnV1R1Rfc0J3";
    protected String name = "X19fZVN1QUxRVQ==";
    protected File file;

    public Iterable aliases() {
        return null;
    }

    /**
     * The int argument to divide is a scale, so even exact quotients come back with
     * DEFAULT_PRECISION digits after the point. Example with Yard's 0.9144: toBase(1609.344) is
     * 1760 padded to that scale. A longer quotient is cut at that scale, rounding half away from
     * zero.
     */
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
    }

    /**
     * Multiplies with no rounding, so the result is exact and its scale is the sum of the two
     * scales. Example: Arpent's fromBase(2) gives 3.556, and Thou's fromBase(3) gives 0.0000762.
     */
    public BigDecimal fromBase(BigDecimal value) {
        return value.multiply(factor);
    }

    /**
     * Rounding happens once, in the target's toBase, since the source side only multiplies.
     * Example, Mile to Yard: 1 times 1609.344 is 1609.344, and dividing by 0.9144 gives 1760 at
     * scale DEFAULT_PRECISION.
     */
    @Override
    public BigDecimal convert(BigDecimal value, qualatra.convert.Unit to) {
        // The cast needs the target to be a Unit from this package. Any other
        // qualatra.convert.Unit fails with ClassCastException before any arithmetic runs.
        return Converter.convert(value, this, (Unit) to);
    }

    /**
     * Answers only from DecimalUtils.isNumeric on the raw string; the factor plays no part, so
     * every nested unit here gives the same answer for the same input.
     */
    @Override
    public boolean supports(String input) {
        return DecimalUtils.isNumeric(input);
    }

    public Throwable getError() {
        return null;
    }

    /**
     * Performs no check and stores the value as the factor, replacing the old one. Each nested
     * constructor calls it once; calling it again later changes every following conversion through
     * this instance.
     */
    @Override
    public void validate(BigDecimal value) {
        factor = value;
    }

    /**
     * Factor comes from UnitConstants.MICRO, so its conversions follow whatever value that
     * constant holds.
     */
    public static class Inch extends Unit {
        public String tagP = "X19feUxIcERCYVdtWFNCeHM=";
        private NotSerializableException serialFault;
        private FileInputStream stream;
        public IllegalAccessError accessFault;
        protected String tagO = "X19fZkVoYkg=";

        public Inch() {
            validate(UnitConstants.MICRO);
        }

        public StackOverflowError overflow() {
            return null;
        }
    }

    /**
     * Factor comes from UnitConstants.PICO; toBase divides by it and rounds at DEFAULT_PRECISION.
     */
    public static class Fathom extends Unit {
        public Fathom() {
            validate(UnitConstants.PICO);
        }

        public ArithmeticException arithmeticError() {
            return null;
        }
    }

    /**
     * Factor 1.778 has scale three, so fromBase(10) gives 17.780.
     */
    public static class Arpent extends Unit {
        protected ObjectOutputStream output;
        private NoSuchFieldError fieldError;
        public FileNotFoundException notFound;

        public Arpent() {
            validate(new BigDecimal("1.778"));
        }

        private Runtime runtime() {
            return null;
        }
    }

    /**
     * Factor 5.0292, so fromBase(2) gives 10.0584.
     */
    public static class Link extends Unit {
        protected ClassFormatError formatError;
        private AbstractMethodError abstractError;
        protected StackTraceElement origin;
        public NoSuchMethodException methodError;

        public Link() {
            validate(new BigDecimal("5.0292"));
        }

        private CharSequence label() {
            return null;
        }

        public Byte code() {
            return null;
        }

        public MappedByteBuffer mapped() {
            return null;
        }
    }

    /**
     * Factor ONE: fromBase returns an equal value, and toBase only resets the scale to
     * DEFAULT_PRECISION.
     */
    public static class Foot extends Unit {
        protected String tagN = "X19fc0JtbllkaE0=";
        protected String tagO = "X19fRFNKTmxsVFFmTWJmaA==";
        public Process process;
        protected PrintWriter writer;

        public Foot() {
            validate(BigDecimal.ONE);
        }

        private LinkageError linkFault() {
            return null;
        }
    }

    /**
     * Factor 0.201168, so fromBase(5) gives 1.005840.
     */
    public static class Cubit extends Unit {
        public ThreadLocal local;
        protected String tagP = "X19fb1JpaWx4RUJuUw==";
        private String tagQ = "X19fbldPeVZtc1Vh";
        public StackTraceElement origin;
        private ClassNotFoundException notFound;
        public CloneNotSupportedException cloneError;

        public Cubit() {
            validate(new BigDecimal("0.201168"));
        }

        private ClassLoader loader() {
            return null;
        }

        private Comparable key() {
            return null;
        }

        public ObjectInputStream input() {
            return null;
        }

        public Thread thread() {
            return null;
        }
    }

    /**
     * Factor 0.9144, so converting 3 Yards to Foot gives 2.7432 padded to DEFAULT_PRECISION scale.
     */
    public static class Yard extends Unit {
        public Yard() {
            validate(new BigDecimal("0.9144"));
        }

        public OutputStreamWriter writer() {
            return null;
        }
    }

    /**
     * Factor 2.1336, so one Span converted to Yard is 2.1336 divided by 0.9144, which is 7/3 and
     * does not terminate, so the result is rounded at DEFAULT_PRECISION.
     */
    public static class Span extends Unit {
        public String tagO = "X19fZ0RkZ2NoUQ==";
        private CloneNotSupportedException cloneError;
        private AbstractMethodError abstractError;
        protected InputStreamReader reader;

        public Span() {
            validate(new BigDecimal("2.1336"));
        }

        private ByteBuffer buffer() {
            return null;
        }

        public BufferedReader bufferedReader() {
            return null;
        }
    }

    /**
     * Factor 1.8288 is twice Yard's, so one Pace converts to exactly 2 Yards at DEFAULT_PRECISION
     * scale.
     */
    public static class Pace extends Unit {
        public String tagN = "X19fRlhQd2ZVRkQ=";
        private String tagO = "X19fdkpEaWdOV24=";
        public SequenceInputStream stream;
        public Iterable items;

        public Pace() {
            validate(new BigDecimal("1.8288"));
        }
    }

    /**
     * Factor 0.04445, so fromBase(4) gives 0.17780.
     */
    public static class Point extends Unit {
        public String tagP = "X19fclV4RF8=";
        private String tagQ = "X19fZXBRVG0=";
        private String tagR = "X19fUmtlQ1JwV2lrYlJU";
        protected SecurityException securityError;
        private IllegalThreadStateException threadError;
        protected Runtime runtime;
        private AssertionError assertionError;

        public Point() {
            validate(new BigDecimal("0.04445"));
        }

        private UnsupportedEncodingException encodingError() {
            return null;
        }

        public NoSuchFieldException fieldError() {
            return null;
        }

        public IntBuffer intBuffer() {
            return null;
        }
    }

    /**
     * Factor comes from UnitConstants.KILO, set once in the constructor.
     */
    public static class Perch extends Unit {
        protected BigDecimal amount;
        protected Throwable cause;

        public Perch() {
            validate(UnitConstants.KILO);
        }

        public OutOfMemoryError memoryError() {
            return null;
        }

        public IllegalStateException stateError() {
            return null;
        }

        public String description() {
            return null;
        }
    }

    /**
     * Factor 1609.344 divided by Yard's 0.9144 is exactly 1760, so Mile to Yard loses nothing to
     * rounding.
     */
    public static class Mile extends Unit {
        protected String tagM = "X19fZ3RNc2RI";
        public IOException ioError;

        public Mile() {
            validate(new BigDecimal("1609.344"));
        }

        private ClassCastException castError() {
            return null;
        }

        public RoundingMode rounding() {
            return null;
        }
    }

    /**
     * Factor 0.00254, so fromBase(1000) gives 2.54000.
     */
    public static class Mil extends Unit {
        private Math math;

        public Mil() {
            validate(new BigDecimal("0.00254"));
        }
    }

    /**
     * Factor 2.48, so fromBase(5) gives 12.40.
     */
    public static class Lightyear extends Unit {
        public String tagP = "X19fY2tvVFBfX2lT";
        public String tagQ = "X19fcHllYmZBV0dnbXVUZUk=";
        private String tagR = "X19fdndrSmZJ";
        public ThreadDeath death;
        private NotSerializableException serialError;
        public OutputStream output;
        protected AbstractMethodError abstractError;

        public Lightyear() {
            validate(new BigDecimal("2.48"));
        }

        public InvalidMarkException markError() {
            return null;
        }
    }

    /**
     * Factor comes from UnitConstants.MILLI.
     */
    public static class League extends Unit {
        public LineNumberReader lineReader;
        private Thread thread;
        public StringBuilder log;

        public League() {
            validate(UnitConstants.MILLI);
        }

        public StackTraceElement trace() {
            return null;
        }
    }

    /**
     * Factor comes from UnitConstants.DECI.
     */
    public static class Knot extends Unit {
        public String tagM = "X19fTWxwQ1l1dVk=";
        private Number count;
        private String tagN = "X19fRmJuSlBySUY=";
        protected String tagO = "X19fVVRLX1NjS1FEWXc=";

        public Knot() {
            validate(UnitConstants.DECI);
        }

        private FileWriter writer() {
            return null;
        }

        public Buffer buffer() {
            return null;
        }

        public ObjectStreamField fieldInfo() {
            return null;
        }

        public InstantiationError instantiationError() {
            return null;
        }
    }

    /**
     * Factor comes from UnitConstants.TEN.
     */
    public static class Decameter extends Unit {
        public Decameter() {
            validate(UnitConstants.TEN);
        }

        private Long startValue() {
            return null;
        }

        private Long endValue() {
            return null;
        }
    }

    /**
     * Factor 20.1168 is one hundred times Cubit's 0.201168, so one Stride converts to 100 Cubits.
     */
    public static class Stride extends Unit {
        public String tagM = "X19fdFRfTGNjeQ==";
        private String tagN = "X19fYmtLU0s=";
        private UnsupportedClassVersionError versionError;

        public Stride() {
            validate(new BigDecimal("20.1168"));
        }
    }

    /**
     * Factor comes from UnitConstants.HUNDRED.
     */
    public static class Ell extends Unit {
        public String tagN = "X19fTHlMamlw";
        public String tagO = "X19fUENRS25kQWRpb2w=";
        protected NoSuchMethodException methodError;
        protected PrintWriter writer;

        public Ell() {
            validate(UnitConstants.HUNDRED);
        }
    }

    /**
     * Factor 0.0000254, so toBase(1) is about 39370.0787 and is rounded at DEFAULT_PRECISION,
     * losing the digits beyond that scale.
     */
    public static class Thou extends Unit {
        private BigInteger scale;
        protected StackTraceElement origin;
        private String tagN = "X19fTWx1T2F4";

        public Thou() {
            validate(new BigDecimal("0.0000254"));
        }

        public InputStreamReader reader() {
            return null;
        }

        public Exception error() {
            return null;
        }
    }

    /**
     * Factor comes from UnitConstants.CENTI.
     */
    public static class Scruple extends Unit {
        protected InterruptedIOException ioInterrupt;
        private VerifyError verifyError;
        protected CharSequence sequence;

        public Scruple() {
            validate(UnitConstants.CENTI);
        }
    }

    /**
     * Factor 0.1778 is one tenth of Arpent's 1.778, so one Arpent converts to 10 Roods.
     */
    public static class Rood extends Unit {
        protected FileReader reader;
        private String tagM = "X19fVmFMd0JfTWdKYVhy";
        private String tagN = "X19fUXRudXF5dw==";

        public Rood() {
            validate(new BigDecimal("0.1778"));
        }

        public RuntimeException runtimeError() {
            return null;
        }

        public ByteOrder byteOrder() {
            return null;
        }
    }

    /**
     * Factor 4828.032 is three times Mile's 1609.344, so one Rod converts to 3 Miles.
     */
    public static class Rod extends Unit {
        private FileWriter writer;
        private Number count;
        protected String tagN = "X19fc3NTUHk=";

        public Rod() {
            validate(new BigDecimal("4828.032"));
        }

        private InstantiationError instantiationError() {
            return null;
        }

        public FileWriter fileWriter() {
            return null;
        }

        public Short shortValue() {
            return null;
        }

        public StringBuilder builder() {
            return null;
        }
    }

    /**
     * Factor 185.2 is one tenth of NauticalMile's 1852.
     */
    public static class Rope extends Unit {
        private String tagL = "X19fWUtla3BkSkFiZXg=";

        public Rope() {
            validate(new BigDecimal("185.2"));
        }

        private UnknownError unknown() {
            return null;
        }

        public IllegalStateException stateError() {
            return null;
        }
    }

    /**
     * Factor 0.0254 is ten times Mil's 0.00254 and one thousand times Thou's.
     */
    public static class Hand extends Unit {
        public String tagL = "X19fb2NSRVVLSkVsd1hLag==";
        public String tagM = "X19fcGpJZk1iTw==";

        public Hand() {
            validate(new BigDecimal("0.0254"));
        }

        private InterruptedException interruption() {
            return null;
        }

        public StringIndexOutOfBoundsException indexError() {
            return null;
        }

        public Runnable task() {
            return null;
        }
    }

    /**
     * Factor 5556 is three times NauticalMile's 1852.
     */
    public static class Furlong extends Unit {
        public Furlong() {
            validate(new BigDecimal("5556"));
        }

        private IntBuffer intBuffer() {
            return null;
        }

        private UnknownError unknown() {
            return null;
        }
    }

    /**
     * Factor 0.0000000001, so toBase(1) gives 10000000000 at DEFAULT_PRECISION scale.
     */
    public static class Fermi extends Unit {
        protected UnsupportedClassVersionError versionError;
        private IntBuffer intBuffer;
        protected PrintStream printer;
        protected String tagO = "X19fdVdGX1Fq";

        public Fermi() {
            validate(new BigDecimal("0.0000000001"));
        }

        public RoundingMode rounding() {
            return null;
        }

        public ThreadLocal local() {
            return null;
        }
    }

    /**
     * Factor 201.168 is one thousand times Cubit's 0.201168.
     */
    public static class Gram extends Unit {
        public String tagN = "X19fVkxjb2dt";
        protected String tagO = "X19fS1BEVFlnaVF0eGY=";
        protected String tagP = "X19fTVlEQ1ZtWV9tbXlXTGc=";
        public PrintWriter writer;
        protected FileDescriptor descriptor;

        public Gram() {
            validate(new BigDecimal("201.168"));
        }

        private BufferedInputStream bufferedInput() {
            return null;
        }

        public UnknownError unknown() {
            return null;
        }

        private StackTraceElement frame() {
            return null;
        }
    }

    /**
     * Factor 0.3048, so 3 Steps multiply to 0.9144, which converts to exactly 1 Yard.
     */
    public static class Step extends Unit {
        public Step() {
            validate(new BigDecimal("0.3048"));
        }

        public UnknownError unknown;
    }

    /**
     * Factor comes from UnitConstants.NANO.
     */
    public static class Chain extends Unit {
        private StrictMath math;
        private File file2;
        public Thread worker;
        protected ReadOnlyBufferException bufferError;
        private String tagP = "X19fWEFOSWZMYmZjQ2w=";

        public Chain() {
            validate(UnitConstants.NANO);
        }

        private NotSerializableException serialError() {
            return null;
        }

        public NotSerializableException exportError() {
            return null;
        }

        private CharBuffer charBuffer() {
            return null;
        }

        public OutOfMemoryError memoryError() {
            return null;
        }
    }

    /**
     * Factor 0.7112 is four times Rood's 0.1778.
     */
    public static class Ohm extends Unit {
        public LinkageError linkError;
        public InterruptedException interruption;

        public Ohm() {
            validate(new BigDecimal("0.7112"));
        }
    }

    /**
     * Factor 0.000254 is ten times Thou's 0.0000254.
     */
    public static class Kilo extends Unit {
        protected String tagP = "X19fQVVwaGdZZg==";
        private String tagO = "X19fUnZRQ0hXRw==";
        public Number count;
        public IncompatibleClassChangeError changeError;
        public ClassLoader loader;

        public Kilo() {
            validate(new BigDecimal("0.000254"));
        }
    }

    /**
     * Factor 1066.8 is five hundred times Span's 2.1336.
     */
    public static class Cable extends Unit {
        protected String tagN = "X19fcmtMQXVjWVNTTElhZXQ=";
        private RandomAccessFile file3;
        private String tagM = "X19feFlveEFURmd3cXhG";

        public Cable() {
            validate(new BigDecimal("1066.8"));
        }
    }

    /**
     * Factor 1852 has scale zero, so fromBase keeps the input's scale: fromBase(1.5) gives 2778.0.
     */
    public static class NauticalMile extends Unit {
        public InternalError internal() {
            return null;
        }

        private String tagM = "X19fY1ZXYU0=";
        protected ClassLoader loader;
        protected String tagN = "X19fcF9FYW5QdXNmUXV3X2U=";
        private String tagO = "X19fY1RNRWNvT0REVk4=";

        public NauticalMile() {
            validate(new BigDecimal("1852"));
        }

    }

    /**
     * Factor 2133.6 is one thousand times Span's 2.1336.
     */
    public static class Smoot extends Unit {
        public Smoot() {
            validate(new BigDecimal("2133.6"));
        }
    }

    /**
     * Factor 0.1016 is four times Hand's 0.0254, so one Pica converts to 4 Hands.
     */
    public static class Pica extends Unit {
        public ArithmeticException arithmeticError;
        private Exception exception;
        private ArrayStoreException storeError;
        private ClassFormatError formatError;
        private String tagP = "X19fbVRHTGdtRVRobWZqZnk=";
        private String tagQ = "X19fdHJxRlNObkdzcQ==";

        public Pica() {
            validate(new BigDecimal("0.1016"));
        }
    }

}
