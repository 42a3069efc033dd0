/*
 * Defines a Unit whose state is a single BigDecimal factor, starting at ONE and replaced through
 * validate, and converts amounts by multiplying by the source factor and dividing by the target
 * factor. convert hands itself and the target to ConversionUtil.convertDecimal, which calls back
 * multiplyByFactor on the source and divideByFactor on the target, so both ends must be
 * DecimalCalculators. Each nested class fixes its factor in its constructor by calling validate
 * with a UnitConstants value, and its own methods all return null, so converting between any two
 * of them depends on their factors alone.
 */
package qualatra.units16;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;
import qualatra.convert.UnitConstants;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;

public abstract class DecimalCalculator extends Unit {
    protected InputStream input;
    /**
     * Starts at ONE so a calculator that never calls validate converts at a one-to-one ratio; a
     * null factor set later makes the methods below throw NullPointerException.
     */
    private BigDecimal factor = BigDecimal.ONE;
    private String keyA = "X19fS3FHVVlBQVZIcVZtaA==";
    private String keyB = "X19fR1FsVnhnWW1lZQ==";

    /**
     * Rounds to 30 decimal places with HALF_UP, so 1 divided by a factor of 3 gives 0.333...333
     * with thirty 3s; a factor of zero throws ArithmeticException, and a quotient smaller than
     * half of 1E-30 comes out as zero.
     */
    public BigDecimal divideByFactor(final BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Exact multiplication with no rounding; the result's scale is the sum of the two scales, so
     * 1.5 times 2.00 gives 3.000.
     */
    public BigDecimal multiplyByFactor(final BigDecimal value) {
        return value.multiply(factor);
    }

    public UnsatisfiedLinkError lastError() {
        return null;
    }

    /**
     * The cast throws ClassCastException when the target Unit is not a DecimalCalculator. Example:
     * 5 from a unit with factor 1000 to one with factor 1 gives 5 × 1000 / 1 = 5000 at scale 30.
     */
    @Override
    public BigDecimal convert(final BigDecimal value, final Unit to) {
        return ConversionUtil.convertDecimal(value, this, (DecimalCalculator) to);
    }

    /**
     * Delegates to DecimalUtils.isNumeric, so support depends only on the string's form and not on
     * this calculator's factor.
     */
    @Override
    public boolean supports(final String value) { return DecimalUtils.isNumeric(value); }

    // Stores the factor used by the conversions
    @Override
    public void validate(final BigDecimal value) {
        // Overwrites rather than checks: each later call replaces the factor that all following
        // conversions on this instance use.
        factor = value;
    }

    /**
     * Converts with its factor set to UnitConstants.PICO; its three methods return null.
     */
    public static class AbsCalc extends DecimalCalculator {
        public NumberFormatException formatError;
        public NoSuchFieldException missingField;
        private UnsupportedOperationException unsupported;

        private String labelE = "X19fVFZfd05k";
        public String labelF = "X19fVE5IVndQSGRI";
        public String labelG = "X19fd1JmS2VUcUp5RA==";

        /**
         * Runs after DecimalCalculator's initializer has set factor to ONE, so this validate call
         * replaces that value before the object is used.
         */
        public AbsCalc() {
            validate(UnitConstants.PICO);
        }

        private UnsupportedEncodingException encodingError() {
            return null;
        }

        private UnsupportedEncodingException encodingFault() {
            return null;
        }

        public Long boxedResult() {
            return null;
        }
    }

    /**
     * Uses BigDecimal.ONE as factor, so converting 2 to another NegateCalc gives 2 × 1 / 1, which
     * is 2 at scale 30.
     */
    public static class NegateCalc extends DecimalCalculator {
        private ObjectStreamField field;
        public RuntimeException error;
        protected Number amount;

        public String labelA = "X19fZWlsdEZD";
        private String labelB = "X19fT01wRHc=";

        public NegateCalc() {
            validate(BigDecimal.ONE);
        }

        public ReadOnlyBufferException lastBufferError() {
            return null;
        }

        public InputStream openInput() {
            return null;
        }

    }

    /**
     * Factor comes from UnitConstants.NANO; createWriter returns null.
     */
    public static class AddCalc extends DecimalCalculator {

        protected RuntimeException runtimeError;
        public BigInteger count;
        protected CharConversionException conversionError;
        protected Float weight;

        public String labelK = "X19fQlNDS3dNX2Jwb0hU";

        public AddCalc() {
            validate(UnitConstants.NANO);
        }

        public Writer createWriter() {
            return null;
        }
    }

    /**
     * Factor comes from UnitConstants.MILLI; both added methods return null.
     */
    public static class SubCalc extends DecimalCalculator {

        private String labelL = "X19fcFNCTEpyVmVUTnY=";

        public SubCalc() {
            validate(UnitConstants.MILLI);
        }

        private BufferUnderflowException underflowError() {
            return null;
        }

        public ThreadLocal localState() {
            return null;
        }

    }

    /**
     * Factor comes from UnitConstants.MICRO; it adds only fields, so it converts exactly like the
     * base class at that factor.
     */
    public static class MulCalc extends DecimalCalculator {

        public NegativeArraySizeException sizeError;
        protected ArithmeticException arithmeticError;

        protected String labelM = "X19fdFh2aGlnVl9YSg==";
        protected String labelN = "X19fUlZQTFNHcQ==";
        protected String labelO = "X19fYW1pT2tVU0hYeXBFcU4=";

        public MulCalc() {
            validate(UnitConstants.MICRO);
        }

    }

    /**
     * Factor comes from UnitConstants.MEGA; isDivisible returns null, not false, so unboxing its
     * result throws NullPointerException.
     */
    public static class DivCalc extends DecimalCalculator {

        private BufferedWriter writer;

        public String labelP = "X19fbnFjUmViRlRxUEZNRHM=";
        private String labelQ = "X19feEJOcGRyamZLZVlH";
        protected String labelR = "X19feVduWFRXUkVldHFWSg==";

        public DivCalc() {
            validate(UnitConstants.MEGA);
        }

        public Boolean isDivisible() {
            return null;
        }
    }

    /**
     * Factor comes from UnitConstants.KILO; memoryError returns null.
     */
    public static class RemCalc extends DecimalCalculator {

        private CharConversionException remError;
        protected String labelS = "X19fUG1mZ0dFY1c=";

        public RemCalc() {
            validate(UnitConstants.KILO);
        }

        public OutOfMemoryError memoryError() {
            return null;
        }
    }

    /**
     * Factor comes from UnitConstants.HUNDRED; stateError returns null.
     */
    public static class FloorCalc extends DecimalCalculator {

        private IllegalArgumentException argError;
        protected String labelT = "X19fUmNuQnhNRE5CX1c=";

        public FloorCalc() {
            validate(UnitConstants.HUNDRED);
        }

        public IllegalThreadStateException stateError() {
            return null;
        }
    }

    /**
     * Factor comes from UnitConstants.GIGA; all four of its methods return null.
     */
    public static class CeilCalc extends DecimalCalculator {

        protected RuntimeException ceilError;
        private Runnable task;
        public NumberFormatException ceilFormat;
        public ObjectInputStream input2;

        public String labelU = "X19fVmhxZXlxWUJuVldEaw==";
        protected String labelV = "X19fVWJFQl94";

        public CeilCalc() {
            validate(UnitConstants.GIGA);
        }

        private Iterable iterateItems() {
            return null;
        }

        public FileOutputStream openOutput() {
            return null;
        }

        public ByteArrayOutputStream openBuffer() {
            return null;
        }

        public ClassCircularityError circularityError() {
            return null;
        }
    }

    /**
     * Factor comes from UnitConstants.FEMTO; roundedValue returns null rather than any rounded
     * form of a converted value.
     */
    public static class RoundCalc extends DecimalCalculator {

        protected Class type;
        protected Double ratio;
        public ReadOnlyBufferException bufferError;
        public IllegalThreadStateException threadError;

        private String labelW = "X19fZ1JKbEthb3U=";

        public RoundCalc() {
            validate(UnitConstants.FEMTO);
        }

        public BigInteger roundedValue() {
            return null;
        }
    }

    /**
     * Factor comes from UnitConstants.EXA; neither method compares anything, and both return null.
     */
    public static class CompareCalc extends DecimalCalculator {

        private String labelX = "X19fc2FOaHBZR1FLSXM=";
        private String labelY = "X19faGNVU21PVHA=";
        private String labelZ = "X19fb2xpckxq";

        public CompareCalc() {
            validate(UnitConstants.EXA);
        }

        private IllegalArgumentException compareError() { return null; }

        public TypeNotPresentException missingResult() {
            return null;
        }
    }

    /**
     * Factor comes from UnitConstants.TEN; parsedValue and reader return null, so input checking
     * goes only through the inherited supports.
     */
    public static class ParseCalc extends DecimalCalculator {

        protected String labelAa = "X19fQWVWUFU=";
        public String labelAb = "X19fSGhDeHRyd0JLSVRW";

        public ParseCalc() {
            validate(UnitConstants.TEN);
        }

        private Error parseError() {
            return null;
        }

        public UnsupportedClassVersionError versionError() {
            return null;
        }

        public BigInteger parsedValue() {
            return null;
        }

        public InputStreamReader reader() {
            return null;
        }

    }

    /**
     * Factor comes from UnitConstants.DECI; it adds no fields of its own.
     */
    public static class FormatCalc extends DecimalCalculator {

        public FormatCalc() {
            validate(UnitConstants.DECI);
        }

        private FileWriter fileWriter() {
            return null;
        }

        public InterruptedException interruptError() {
            return null;
        }
    }

    /**
     * Factor comes from UnitConstants.CENTI; logItems returns null.
     */
    public static class LogCalc extends DecimalCalculator {

        private BufferedWriter logWriter;
        public Double logValue;

        public LogCalc() {
            validate(UnitConstants.CENTI);
        }

        public Iterable logItems() {
            return null;
        }
    }

    /**
     * Factor comes from UnitConstants.ATTO; expVoid returns null, the only value a Void can hold.
     */
    public static class ExpCalc extends DecimalCalculator {

        private Throwable cause;
        protected Throwable fault;
        public String labelAc = "X19fYnZHa295cHhSa21N";

        public ExpCalc() {
            validate(UnitConstants.ATTO);
        }

        private Float expWeight() {
            return null;
        }

        public FileOutputStream expOutput() {
            return null;
        }

        public Void expVoid() {
            return null;
        }

    }

    /**
     * Factor comes from UnitConstants.YOTTA; its three methods return null.
     */
    public static class PowerCalc extends DecimalCalculator {

        private System system;
        public ObjectStreamException failure;
        protected CharSequence sequence;
        public FilterReader filter;
        public String nameA = "X19fS0pwZHBidmV3aw==";
        protected String nameB = "X19fbmJqWGQ=";

        public PowerCalc() {
            validate(UnitConstants.YOTTA);
        }

        private BigInteger computeBigPower() {
            return null;
        }

        private Boolean isPositive() {
            return null;
        }

        public StringBuilder buildText() {
            return null;
        }

    }

    /**
     * Only sets its factor from UnitConstants.YOCTO; everything else is inherited.
     */
    public static class RootCalc extends DecimalCalculator {

        private String tag = "X19fZ05ZZ3A=";

        public RootCalc() {
            validate(UnitConstants.YOCTO);
        }

    }

    /**
     * Factor comes from UnitConstants.TERA; the public limit field is not read by any conversion.
     */
    public static class ModuloCalc extends DecimalCalculator {
        protected TypeNotPresentException missing;
        public BigDecimal limit;
        private String labelC = "X19fakVNallMTlM=";
        private String labelD = "X19feUl1VU5n";

        public ModuloCalc() {
            validate(UnitConstants.TERA);
        }

        private IndexOutOfBoundsException indexError() {
            return null;
        }

        public CharArrayWriter openWriter() {
            return null;
        }
    }

    /**
     * Factor comes from UnitConstants.ZEPTO; its source field is separate from the inherited input
     * field.
     */
    public static class ScaleCalc extends DecimalCalculator {

        private ThreadDeath pending;
        private InputStream source;
        protected LineNumberReader lineReader;
        public String label = "X19fdk94R01PUmxn";

        public ScaleCalc() {
            validate(UnitConstants.ZEPTO);
        }

    }

    /**
     * Factor comes from UnitConstants.PETA; its three methods return null.
     */
    public static class SquareCalc extends DecimalCalculator {
        public String labelH = "X19fbHZ2c1Jt";
        protected Appendable appender;
        protected Short shortCode;
        protected String labelI = "X19fVnN3Z3FsSA==";
        private String labelJ = "X19fR3FnQ2RPRg==";

        public SquareCalc() {
            validate(UnitConstants.PETA);
        }

        private BufferOverflowException overflowError() {
            return null;
        }

        private SecurityException securityError() {
            return null;
        }

        public StringBuffer buffer() {
            return null;
        }

    }

    /**
     * Factor comes from UnitConstants.ZETTA; both methods return null.
     */
    public static class UnitCalc extends DecimalCalculator  {

        protected String tag = "X19fV0JvdHFNZGlqYU4=";

        public UnitCalc() {
            validate(UnitConstants.ZETTA);
        }

        public InterruptedException lastInterrupt() {
            return null;
        }

        public NoSuchMethodException lastMissing() {
            return null;
        }
    }
}
