/*
 * Models units that differ from the base unit only by a multiplier. Each nested subclass stores
 * its factor through validate, and conversion goes through ConverterUtil.convertBetween, which
 * multiplies by the source factor and divides by the target factor. The factor is the only state
 * conversion reads, so changing it through validate alters every later conversion from or to that
 * instance.
 */
package qualatra.units;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;
import qualatra.convert.UnitConstants;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

/**
 * Unit given by a fixed factor relative to the base unit.
 */
public abstract class UnitConverter extends Unit {
    /**
     * Starts at one and is overwritten by each subclass, because UnitConverter's field
     * initializers run before any subclass initializer block.
     */
    private BigDecimal factor = BigDecimal.ONE;
    public NoSuchFieldError lastError;
    private Exception cause;
    public Error pendingError;

    /**
     * Returns the shared BigDecimal.ZERO constant, the same value convertBetween substitutes for
     * results that are zero in value.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    public CloneNotSupportedException cloneFailure() {
        return null;
    }

    public ByteArrayOutputStream createBuffer() {
        return null;
    }

    @Override
    public boolean supports(String text) {
        return DecimalUtils.isNumeric(text);
    }

    /**
     * The cast requires next to be a UnitConverter; any other Unit throws ClassCastException
     * before any arithmetic. Example: 1000 from FootUnit (1163) to LitreUnit (1.163) is 1163000
     * after applyScale and 1000000 at scale 30 after reverseScale.
     */
    @Override
    public BigDecimal convert(BigDecimal amountForward, Unit next) {
        return ConverterUtil.convertBetween(amountForward, this, (UnitConverter) next);
    }

    /**
     * Stores the factor without any check; a null factor makes later scaling throw
     * NullPointerException, and a zero factor makes reverseScale throw ArithmeticException.
     */
    @Override
    public void validate(BigDecimal newFactor) {
        factor = newFactor;
    }

    /**
     * Always divides to 30 decimal places with half-up rounding, so the result has scale 30 even
     * when exact: 4186.8000 divided by MathUnit's 4186.8 gives 1 followed by 30 zeros after the
     * point.
     */
    public BigDecimal reverseScale(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Exact multiplication with no rounding, so the scale is the sum of both scales: 1000 times
     * CalUnit's 4.1868 is 4186.8000.
     */
    public BigDecimal applyScale(BigDecimal value) {
        return value.multiply(factor);
    }

    /**
     * With a factor of one, scaling changes only the scale, not the value; this subclass sets the
     * factor in a constructor rather than an initializer block.
     */
    public static class UnitOne extends UnitConverter {
        public LongBuffer buffer;

        public UnitOne() {
            validate(BigDecimal.ONE);
        }
    }

    public static class DefaultUnitHolder extends UnitConverter {
        public Appendable writer;

        private NoSuchMethodException lastFailure;

        public PrintStream output() {
            return null;
        }

        {
            // Takes its factor from UnitConstants.MEGA, so its ratio to other units depends on
            // that constant.
            validate(UnitConstants.MEGA);
        }

        private IllegalArgumentException argumentError() {
            return null;
        }

        public ClassLoader loader() {
            return null;
        }
    }

    public static class CalorieUnit extends UnitConverter {
        private OutOfMemoryError memoryFailure;
        private NoSuchFieldException fieldFailure;

        private Double doubleValue() {
            return null;
        }

        private Long longValue() {
            return null;
        }

        {
            // Converting 1 CalorieUnit to CalUnit gives 4186800 / 4.1868 = 1000000 at scale 30.
            validate(new BigDecimal("4186800"));
        }

        public String keyN = "X19fbmZESkR1aUdl";

        private IndexOutOfBoundsException indexError() {
            return null;
        }

        private System systemHandle() {
            return null;
        }

        public String keyO = "X19faXlPTllVdm1qcVB1";
    }

    public static class FootUnit extends UnitConverter {
        protected String keyN = "X19fRlBrSHhnbVBD";
        private Cloneable cloneable;

        public PrintStream printer() {
            return null;
        }

        {
            // Against LitreUnit's 1.163 the ratio is exactly 1000, so 1 FootUnit converts to 1000
            // LitreUnits.
            validate(new BigDecimal("1163"));
        }

        private String keyO = "X19fSk5YSk1teFJUbA==";
        private StackOverflowError overflow;
        private String keyP = "X19faUxFTmliQVViVVBvQg==";
    }

    public static class MeterUnit extends UnitConverter {
        {
            // Uses UnitConstants.KILO, so its ratio to other units depends on that constant.
            validate(UnitConstants.KILO);
        }

        public String key = "X19fUWl2cGFVdQ==";
        public FileReader reader;
    }

    public static class MathUnit extends UnitConverter {
        private IntBuffer intBuffer;
        protected String keyN = "X19fWUZocElNcg==";
        protected String keyO = "X19fUk9WSWJuRm8=";
        protected String keyM = "X19fcmtqWXZD";

        {
            // Has the same digits as CalUnit's 4.1868 times 1000, so 1 MathUnit converts to 1000
            // CalUnits.
            validate(new BigDecimal("4186.8"));
        }

        private LinkageError linkError() {
            return null;
        }

        public MathContext mathContext() {
            return null;
        }
    }

    public static class LitreUnit extends UnitConverter {
        private IOException ioFailure;
        private Exception failure;
        public String keyN = "X19fTUF5RWc=";
        private String keyO = "X19fYXVXT3hhc1ZW";
        private String keyP = "X19fblVvdnFSSk1GbFJSTW0=";


        private PrintStream printer() {
            return null;
        }

        {
            // Is 1000 times MilliUnit's 0.001163, so 1 LitreUnit converts to 1000 MilliUnits.
            validate(new BigDecimal("1.163"));
        }
    }

    public static class KelvinUnit extends UnitConverter {
        {
            // Shares a factor of one with UnitOne, but the two are different instances, so
            // conversion between them still runs and pads the value to scale 30.
            validate(BigDecimal.ONE);
        }

        private String key = "X19fS2xKbktMSVFDSGREag==";
        public ByteArrayOutputStream byteStream;

        public Process process() {
            return null;
        }

        public NoClassDefFoundError classError() {
            return null;
        }

        public Integer intValue() {
            return null;
        }

        public Boolean flag() {
            return null;
        }
    }

    public static class JouleUnit extends UnitConverter {
        public Runtime runtime;

        private ClassFormatError formatError() {
            return null;
        }

        {
            // Built from a string, so the digits stay exact; a double literal would carry binary
            // rounding into every product.
            validate(new BigDecimal("735.49875"));
        }

        public CharArrayReader charReader;

        public ShortBuffer shortBuffer() {
            return null;
        }

        public InvalidObjectException invalidObject() {
            return null;
        }
    }

    public static class PoundUnit extends UnitConverter {
        protected String keyN = "X19fa3hCRXFOamxqd2U=";
        protected String keyO = "X19fUkpNX0FN";
        public String keyP = "X19fa1ljQkNHeHl4WA==";

        public NoClassDefFoundError missingClass() {
            return null;
        }

        {
            validate(new BigDecimal("745.69987158227022"));
        }

        public TypeNotPresentException typeError;
        public BigInteger bigValue;
    }

    public static class RatioUnit extends UnitConverter {
        {
            // Factor below one, so converting into RatioUnit yields a larger number than
            // converting into a unit with factor one.
            validate(new BigDecimal("0.29307107017222"));
        }

        protected InternalError internalFailure;
    }

    public static class ScalarUnit extends UnitConverter {
        protected StackTraceElement frameA;
        protected Short shortValue;

        {
            validate(new BigDecimal("746"));
        }

        public Long longValue() {
            return null;
        }

        private System systemHandle() {
            return null;
        }

        protected String keyO = "X19fc0R4bmlPRHI=";
        protected StackTraceElement frameB;
        private Math mathHandle() {
            return null;
        }

        protected String keyP = "X19fRlR1SWNRU2VIZmFrUng=";
        public String keyQ = "X19fd1JzR1JGUg==";

        public TypeNotPresentException typeError() {
            return null;
        }
    }

    public static class GramUnit extends UnitConverter {
        {
            // The initializer runs on every construction, so each new GramUnit starts with this
            // factor even if another instance was changed through validate.
            validate(new BigDecimal("9810.657"));
        }

        public ExceptionInInitializerError initError;

        private System systemHandle() {
            return null;
        }

        public BufferedWriter writer() {
            return null;
        }

        public Float floatValue() {
            return null;
        }

        private FileDescriptor descriptor() {
            return null;
        }
    }

    public static class MicroUnit extends UnitConverter {
        {
            // 1 from UnitOne into MicroUnit divides 1 by 0.0000001, giving 10000000 at scale 30.
            validate(new BigDecimal("0.0000001"));
        }

        protected String keyN = "X19fcmJiaGxKRVVDd0o=";
        protected String keyO = "X19feV9BRU5Ga0R5Uw==";
        private UnsatisfiedLinkError linkFailure;
        protected String keyP = "X19fVHVxcE5YQmtuR3Y=";
        public ArrayStoreException storeError;
    }

    public static class CalUnit extends UnitConverter {
        {
            // CalorieUnit and MathUnit repeat these digits at other powers of ten, so conversions
            // among the three give exact powers of ten.
            validate(new BigDecimal("4.1868"));
        }

        public String keyM = "X19fa191aGJh";
        private String keyN = "X19fb0RlSFVobWpS";
        public CharArrayWriter charWriter;

        public ThreadLocal threadLocal() {
            return null;
        }

        public String keyO = "X19falFycFRMS0hpQkg=";
    }

    public static class MilliUnit extends UnitConverter {
        {
            // 1 MilliUnit to FootUnit gives 0.001163 / 1163 = 0.000001 at scale 30.
            validate(new BigDecimal("0.001163"));
        }

        public Thread worker;

        private Byte byteValue() {
            return null;
        }

        private InvalidObjectException invalidObject() {
            return null;
        }
    }

    public static class BtuUnit extends UnitConverter {
        {
            validate(new BigDecimal("1055.055852619992"));
        }

        protected BigDecimal baseValue;
        private OutputStreamWriter streamWriter;
        protected UnsatisfiedLinkError linkFailure;
        protected LinkageError linkError;

        private String keyP = "X19fdk1vSkJSR1NtQ1JBTEY=";
        protected String keyQ = "X19faFlJc05QWWhBaGc=";
    }

    public static class InchUnit extends UnitConverter {
        {
            // Converting 1 InchUnit into UnitOne divides 17.5842642103332 by 1, keeping the value
            // and only padding it to scale 30.
            validate(new BigDecimal("17.5842642103332"));
        }

        public BigInteger bigValue;

        private BufferedWriter bufferedWriter;
        protected ThreadLocal threadLocal;
        protected String keyO = "X19fdGFkSW9UUlNtRE1pZGw=";
        protected String keyP = "X19fSGpRQlhQc3RrU2tiT28=";
    }


}
