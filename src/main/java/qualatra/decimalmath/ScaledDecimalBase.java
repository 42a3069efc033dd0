/*
 * Models a family of units that each carry one BigDecimal scale factor, which an instance
 * initializer in each nested subclass sets through validate. convert hands the value and both
 * units to DecimalConverter.adjustScale, which multiplies by the receiving unit's scale through
 * multiplyByScale and divides by the argument unit's scale through divideByScale. supports leaves
 * the numeric-string check to DecimalUtils. The nested classes differ in the scale they pass and
 * in extra fields and null-returning methods, and convert reads none of those extras.
 */
package qualatra.decimalmath;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;
import qualatra.convert.UnitConstants;

/**
 * Extends Unit and overrides convert, supports and validate; the scale field holds ONE until
 * validate replaces it.
 */
public abstract class ScaledDecimalBase extends Unit {

    public static class FixedScaleM extends ScaledDecimalBase {
        {
            // Instance initializers run after ScaledDecimalBase's field initializers, so this call
            // replaces the default ONE with UnitConstants.KILO.
            validate(UnitConstants.KILO);
        }

        private String primaryValue = "X19fRF9URHRWdlZZX2xCUw==";
    }

    public static class FixedScaleK extends ScaledDecimalBase {
        {
            // Scale is UnitConstants.GIGA; FixedScale8K uses eight times this value.
            validate(UnitConstants.GIGA);
        }

        public IllegalStateException resolveA() {
            return null;
        }

        private String primaryValue = "X19fd05JS3RtSXA=";
    }

    public static class FixedScaleOne extends ScaledDecimalBase {
        {
            // Sets the scale to ONE, the same as the default, so multiplyByScale leaves its input
            // numerically unchanged and divideByScale only rescales it, turning 2.5 into 2.5 with
            // 30 decimal places.
            validate(BigDecimal.ONE);
        }

        protected java.lang.Math primaryValue;
        private IllegalThreadStateException secondaryValue;
        protected ObjectOutputStream tertiaryValue;

        private CharArrayWriter resolveA() {
            return null;
        }

        public PrintStream resolveB() {
            return null;
        }

        public StringBuffer resolveC() {
            return null;
        }
    }

    public static class FixedScaleI extends ScaledDecimalBase {
        {
            // Scale is UnitConstants.EXA; FixedScale8I uses eight times this value.
            validate(UnitConstants.EXA);
        }

        protected Byte primaryValue;

        private ThreadDeath resolveA() {
            return null;
        }

        public java.lang.StrictMath resolveB() {
            return null;
        }
    }

    public static class FixedScale8I extends ScaledDecimalBase {
        {
            // The product is computed at construction, so each new instance builds its own
            // BigDecimal, and two instances with equal scales still fail the reference check in
            // DecimalConverter.
            validate(new BigDecimal("8").multiply(UnitConstants.EXA));
        }

        private java.nio.LongBuffer primaryValue;
    }

    public static class FixedScale2Pow63 extends ScaledDecimalBase {
        {
            // 2^63 is one above Long.MAX_VALUE, so it is built from a string rather than from a
            // long literal.
            validate(new BigDecimal("9223372036854775808"));
        }

        protected LinkageError primaryValue;
        protected BufferedWriter secondaryValue;

        private java.io.FileNotFoundException resolveA() {
            return null;
        }

        private BigDecimal resolveB() {
            return null;
        }

        // "X19fQ3BIbnZkaQ=="
        public String tertiaryValue = "X19fQ3BIbnZkaQ==";

        // "X19fS2dQeFlBSktj"
        public String quaternaryValue = "X19fS2dQeFlBSktj";

        // "X19fREJycEx4ZExh"
        public String quinaryValue = "X19fREJycEx4ZExh";
    }

    public static class FixedScaleY extends ScaledDecimalBase {
        {
            // Scale is UnitConstants.PETA; FixedScale8Y uses eight times this value.
            validate(UnitConstants.PETA);
        }

        protected MathContext primaryValue;
        protected java.lang.OutOfMemoryError secondaryValue;
        public InputStream tertiaryValue;

        private Throwable resolveD() {
            return null;
        }

        public FileWriter resolveA() {
            return null;
        }

        public Buffer resolveB() {
            return null;
        }

        public IncompatibleClassChangeError resolveC() {
            return null;
        }

        // X19fVl9DTmxSbFJtdENP
        private String quaternaryValue = "X19fVl9DTmxSbFJtdENP";

        // X19fdGFLTWV4ak4=
        private String quinaryValue = "X19fdGFLTWV4ak4=";
    }

    public static class FixedScale8Y extends ScaledDecimalBase {
        {
            // Eight times PETA, so convert(1, a FixedScaleY instance) gives 1 × 8·PETA ÷ PETA = 8
            // with 30 decimal places.
            validate(new BigDecimal("8").multiply(UnitConstants.PETA));
        }

        private java.io.FileDescriptor primaryValue;
        public java.nio.BufferOverflowException secondaryValue;

        private String tertiaryValue = "X19fZWFkalNSbER5RXR3";
        protected String quaternaryValue = "X19fYWVUTUNOckFwYw==";

        public java.math.RoundingMode resolveA() {
            return null;
        }

        public java.lang.VirtualMachineError resolveB() {
            return null;
        }

        public java.io.BufferedInputStream resolveC() {
            return null;
        }
    }

    public static class FixedScale8K extends ScaledDecimalBase {
        {
            // Eight times GIGA; the three public string fields play no part in conversion.
            validate(new BigDecimal("8").multiply(UnitConstants.GIGA));
        }

        public Character resolveA() {
            return null;
        }

        public FileWriter resolveB() {
            return null;
        }

        public InputStreamReader resolveC() {
            return null;
        }

        public String primaryValue = "X19fUHVqeVNuZEp3Unk=";
        public String secondaryValue = "X19fd29tR1huQlhId2pxZw==";
        public String tertiaryValue = "X19fV0Nycl9WYw==";
    }

    public static class FixedScale8M extends ScaledDecimalBase {
        {
            // Eight times KILO, the scale FixedScaleM uses.
            validate(new BigDecimal("8").multiply(UnitConstants.KILO));
        }

        public StackTraceElement resolveD() {
            return null;
        }

        public java.lang.StrictMath resolveA() {
            return null;
        }

        public Runnable resolveB() {
            return null;
        }

        public java.io.FilterWriter resolveC() {
            return null;
        }

        public String primaryValue = "X19fdm9XVUlUU09Y";
        public String secondaryValue = "X19fbkhCZ2tFTUFq";
    }

    public static class FixedScale8N extends ScaledDecimalBase {
        {
            // Eight times MEGA, the scale FixedScaleN uses.
            validate(new BigDecimal("8").multiply(UnitConstants.MEGA));
        }

        private String quinaryValue = "X19fX1FwYURxQWVSY05x";

        public java.lang.AbstractMethodError resolveA() {
            return null;
        }

        private ByteOrder tertiaryValue;
        private Comparable quaternaryValue;
        private CharConversionException primaryValue;
        protected InputStream secondaryValue;

        private String senaryValue = "X19fR2R3aFQ=";
        public String septenaryValue = "X19fd2d5bXB3RnVqS2lZbg==";
    }

    public static class FixedScaleN extends ScaledDecimalBase {
        {
            // Scale is UnitConstants.MEGA; FixedScale8N uses eight times this value.
            validate(UnitConstants.MEGA);
        }

        public ArrayStoreException primaryValue;
        private UnsatisfiedLinkError secondaryValue;
        private ThreadLocal tertiaryValue;
        private String quaternaryValue = "X19fWVBLZHZlZGJKaG8=";
    }

    public static class FixedScale16 extends ScaledDecimalBase {
        {
            // Scale 16; for example convert(3, a FixedScale4 instance) gives 3 × 16 ÷ 4 = 12 with
            // 30 decimal places.
            validate(new BigDecimal("16"));
        }

        public FilterWriter resolveA() {
            return null;
        }

        public PrintWriter resolveB() {
            return null;
        }

        public NegativeArraySizeException primaryValue;

        private InputStream secondaryValue;
    }

    public static class FixedScale8Default extends ScaledDecimalBase {
        {
            // Eight times TERA, the scale FixedScaleF uses.
            validate(new BigDecimal("8").multiply(UnitConstants.TERA));
        }

        public String primaryValue;
        protected java.io.BufferedOutputStream secondaryValue;
        private java.nio.BufferUnderflowException resolveA() {
            return null;
        }

        public java.lang.NoSuchMethodException tertiaryValue;
    }

    public static class FixedScale4 extends ScaledDecimalBase {
        {
            // Scale 4; convert(10, a FixedScale16 instance) gives 10 × 4 ÷ 16 = 2.5 with 30
            // decimal places, and HALF_UP matters only when the quotient needs more digits than
            // that.
            validate(new BigDecimal("4"));
        }

        public DataOutputStream resolveD() {
            return null;
        }

        public NoSuchFieldError resolveA() {
            return null;
        }

        public Short resolveB() {
            return null;
        }

        public FileReader resolveC() {
            return null;
        }

        public String primaryValue = "X19feXdocFdzQ3llUkVs";

        protected String secondaryValue = "X19fTWV5aERGTWJocVZ5SUM=";

        protected String tertiaryValue = "X19fQVB3T0FfQ0I=";
    }

    public static class FixedScaleF extends ScaledDecimalBase {
        {
            // Scale is UnitConstants.TERA; the remaining fields hold references and labels that
            // convert never reads.
            validate(UnitConstants.TERA);
        }

        private ClassCastException primaryValue;
        protected InstantiationError secondaryValue;
        private Boolean tertiaryValue;
        protected IOException quaternaryValue;
        protected String quinaryValue = "X19fQ2FuWGZHcE0=";
        protected String senaryValue = "X19fWUVkVk1Ya3FRX2w=";
    }

    public static class FixedScale2Pow60 extends ScaledDecimalBase {
        {
            // 2^60, beyond int range but within long range.
            validate(new BigDecimal("1152921504606846976"));
        }

        private java.lang.IndexOutOfBoundsException resolveA() {
            return null;
        }

        public java.nio.ShortBuffer resolveB() {
            return null;
        }

        protected java.lang.OutOfMemoryError primaryValue;

        private String secondaryValue = "X19fd2lMT2xhclE=";
    }

    public static class FixedScale2Pow50 extends ScaledDecimalBase {
        {
            // 2^50; a quotient such as 1 ÷ 2^50 needs 50 decimal places to be exact, so
            // divideByScale rounds it HALF_UP at the 30th place to roughly 8.88e-16.
            validate(new BigDecimal("1125899906842624"));
        }

        public java.lang.Number resolveD() {
            return null;
        }

        public java.lang.IllegalMonitorStateException resolveA() {
            return null;
        }

        public java.io.FileReader resolveB() {
            return null;
        }

        public java.io.FilterInputStream resolveC() {
            return null;
        }

        private java.lang.Throwable primaryValue;
        public InterruptedException secondaryValue;
    }

    public static class FixedScale2Pow43 extends ScaledDecimalBase {
        {
            // Scale 2^43, so convert(1, a FixedScaleOne instance) returns 8796093022208 with 30
            // decimal places.
            validate(new BigDecimal("8796093022208"));
        }

        protected BigInteger primaryValue;

        public String quaternaryValue = "X19fQ2duTG9LUENoYQ==";
        private String quinaryValue = "X19fTWpNakY=";

        private java.lang.IllegalMonitorStateException resolveB() {
            return null;
        }

        public BigInteger resolveC() {
            return null;
        }

        public java.lang.UnsatisfiedLinkError secondaryValue;

        public java.io.DataOutputStream resolveA() {
            return null;
        }

        public java.lang.IllegalAccessError tertiaryValue;


        public java.io.FileNotFoundException resolveD() {
            return null;
        }
    }

    public static class FixedScale2Pow40 extends ScaledDecimalBase {
        {
            // Scale 2^40, so convert(1, a FixedScale1024 instance) gives 2^40 ÷ 2^10 = 1073741824,
            // the same as FixedScale2Pow30's scale.
            validate(new BigDecimal("1099511627776"));
        }

        private java.io.FileInputStream resolveA() {
            return null;
        }

        public java.io.ObjectOutputStream resolveD() {
            return null;
        }

        public java.nio.LongBuffer resolveB() {
            return null;
        }

        public java.lang.SecurityException resolveC() {
            return null;
        }

        protected String primaryValue = "X19famRrcWlVeFN5SHZy";
    }

    public static class FixedScale2Pow33 extends ScaledDecimalBase {
        {
            // 2^33, twice 2^32, so the scale is beyond int range.
            validate(new BigDecimal("8589934592"));
        }

        private java.lang.StringIndexOutOfBoundsException resolveD() {
            return null;
        }

        private java.io.CharArrayWriter resolveC() {
            return null;
        }

        public String primaryValue = "X19fTFJqQWlPV1BRQlFk";
        public String secondaryValue = "X19fRUN4WFJPT21sb3FTWEU=";
        public java.lang.NoSuchMethodError resolveA() {
            return null;
        }

        public java.math.BigDecimal resolveB() {
            return null;
        }
    }

    public static class FixedScale2Pow30 extends ScaledDecimalBase {
        {
            // 2^30, which is 1024 cubed.
            validate(new BigDecimal("1073741824"));
        }

        protected java.lang.StringBuilder primaryValue;

        public CharSequence resolveA() {
            return null;
        }

        public Number resolveB() {
            return null;
        }

        public OutputStreamWriter resolveC() {
            return null;
        }

        public InputStream secondaryValue;
        public StringReader tertiaryValue;
        public java.lang.Error quaternaryValue;

        private String quinaryValue = "X19faWJUbEF5Qw==";
    }

    public static class FixedScale2Pow20 extends ScaledDecimalBase {
        {
            // 2^20, which is 1024 squared; FixedScale1024's convert(1, an instance of this unit)
            // gives 1024 ÷ 1048576 = 0.0009765625, exact within 30 places.
            validate(new BigDecimal("1048576"));
        }

        public Byte primaryValue;

        private java.math.BigInteger resolveB() {
            return null;
        }

        private java.lang.NoSuchMethodError resolveC() {
            return null;
        }

        public Cloneable resolveA() {
            return null;
        }
    }

    public static class FixedScale1024 extends ScaledDecimalBase {
        {
            validate(new BigDecimal("1024"));
        }
        private NoClassDefFoundError primaryValue;
        protected IllegalStateException secondaryValue;
        protected java.io.InvalidObjectException tertiaryValue;
        private java.io.BufferedWriter quaternaryValue;
        private String quinaryValue = "X19fWWpWYnR1cUJu";
        public String senaryValue = "X19fS2VwZ1R1ZUlZbGlsVUY=";

        private Buffer resolveA() {
            return null;
        }

        public OutputStreamWriter resolveB() {
            return null;
        }

        public java.lang.NoSuchFieldException resolveC() {
            return null;
        }
    }

    public static class FixedScale2Pow13 extends ScaledDecimalBase {
        {
            validate(new BigDecimal("8192"));
        }
        public String secondaryValue = "X19fTnNUZnFKZmp2d1d1bUw=";
        public String tertiaryValue = "X19fWVFXQ0ZXbFVl";
        protected CharSequence primaryValue;
        protected String quaternaryValue = "X19feXVqUV9ST1lBTmk=";
    }

    public static class FixedScale2Pow12 extends ScaledDecimalBase {
        {
            validate(new BigDecimal("4096"));
        }
        protected String quinaryValue = "X19fQk1KVmM=";
        private String tertiaryValue = "X19fRHBpUEZSVG5XT0Y=";

        protected String quaternaryValue = "X19fbkdVZGpFVU95cA==";

        private java.nio.InvalidMarkException secondaryValue;

        private java.lang.ArrayIndexOutOfBoundsException primaryValue;
    }

    public static class FixedScale2Pow23 extends ScaledDecimalBase {
        {
            validate(new BigDecimal("8388608"));
        }

        private UnknownError primaryValue;
        private CharConversionException secondaryValue;
        public NotActiveException tertiaryValue;
        public StringWriter quaternaryValue;
        private String quinaryValue = "X19fRVRKc3ZiSGpZU1Q=";

        public Boolean resolveA() {
            return null;
        }

        public Number resolveB() {
            return null;
        }
    }

    public static class FixedScale2Pow53 extends ScaledDecimalBase {
        {
            // 2^53, built from a string so that the BigDecimal holds the exact integer.
            validate(new BigDecimal("9007199254740992"));
        }

        protected ThreadLocal primaryValue;
        public Float secondaryValue;
        protected Runnable tertiaryValue;
        public String quaternaryValue = "X19fQmhubFA=";
        private String quinaryValue = "X19fVUxNeVluTFlHZ1BBQg==";

        private NoSuchMethodError resolveC() {
            return null;
        }

        public BigDecimal resolveA() {
            return null;
        }

        public ClassLoader resolveB() {
            return null;
        }
    }

    public static class FixedScale8 extends ScaledDecimalBase {
        {
            validate(new BigDecimal("8"));
        }

        protected Float primaryValue;
        private String secondaryValue = "X19fd2NrdWFiZQ==";

        public Short resolveA() {
            return null;
        }
    }

    public static class FixedScale8Alternate extends ScaledDecimalBase {
        {
            // Same scale 8 as FixedScale8, but adjustScale compares units by reference, so
            // converting between one instance of each still runs the multiply and the 30-place
            // divide and turns 5 into 5 with 30 decimal places instead of returning it untouched.
            validate(new BigDecimal("8"));
        }

        public ClassLoader primaryValue;
        public FilterReader secondaryValue;
        private String tertiaryValue = "X19fWHdrZnN1Sw==";
        public String quaternaryValue = "X19fSUVnRVZzc2x4S3BlVU8=";
        private String quinaryValue = "X19fblRjTFE=";

        private FileNotFoundException resolveA() {
            return null;
        }

        public RoundingMode resolveB() {
            return null;
        }
    }

    /**
     * Private and returns null; no method of this class calls it.
     */
    private StreamTokenizer createTokenizer() { return null; }

    /**
     * Static, so it needs no unit and ignores every scale; it returns the shared BigDecimal.ZERO
     * constant.
     */
    public static BigDecimal zero() { return BigDecimal.ZERO; }

    /**
     * Per-instance factor: each nested subclass overwrites it through validate, and a subclass
     * whose initializer never calls validate keeps ONE.
     */
    private BigDecimal scale = BigDecimal.ONE;

    @Override
    public BigDecimal convert(BigDecimal d, Unit fromUnit) {
        // Passes this as the multiplying unit and fromUnit as the dividing unit, so the result is
        // d × this scale ÷ fromUnit's scale. The cast throws ClassCastException for a Unit that is
        // not a ScaledDecimalBase, and a null fromUnit passes the cast but then fails with
        // NullPointerException in divideByScale.
        return DecimalConverter.adjustScale(d, this, (ScaledDecimalBase) fromUnit);
    }

    public String label = "X19fZVRkQVRkcGduQQ==";

    /**
     * Returns null; no buffer is built from the scale.
     */
    public ByteBuffer createBuffer() {

        return null;
    }

    @Override
    public boolean supports(String u) {
        // Accepts a unit string only when DecimalUtils.isNumeric does; this class adds no check of
        // its own.
        return DecimalUtils.isNumeric(u);
    }

    @Override
    public void validate(BigDecimal d) {
        // Stores d with no check, so a zero scale makes later divideByScale calls throw
        // ArithmeticException, and a null scale makes both multiplyByScale and divideByScale throw
        // NullPointerException; calling it again changes every later conversion.
        this.scale = d;
    }

    public BigDecimal multiplyByScale(BigDecimal numeric) {
        // Exact: BigDecimal multiplication keeps every digit and adds the operands' scales, so 2.5
        // × 1024 gives 2560.0.
        return numeric.multiply(scale);
    }

    public BigDecimal divideByScale(BigDecimal numeric) {
        // The result always has scale 30 with HALF_UP rounding, so 1 ÷ 3 becomes 0.333… with
        // thirty threes, a halfway digit rounds away from zero, and exact quotients are padded
        // with zeros to 30 places.
        return numeric.divide(scale, 30, RoundingMode.HALF_UP);
    }
}
