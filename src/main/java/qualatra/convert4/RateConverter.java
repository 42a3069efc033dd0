/*
 * Converts decimal amounts between units that each store a rate relative to a common base. Each
 * nested variant's constructor passes a constant to validate, which stores it as the rate. convert
 * then hands this unit and the target to Conversions.convertAmount, which multiplies by the source
 * rate and divides the product by the target rate. The rate must be set before any conversion,
 * which the constructors ensure, and a later validate call changes the rate for every later
 * conversion on that instance. supports judges input text by delegating to DecimalUtils.isNumeric.
 */
package qualatra.convert4;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;
import qualatra.convert.UnitConstants;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;

public abstract class RateConverter extends Unit {

    /**
     * Defaults to one, so a subclass whose constructor never calls validate behaves as the base
     * unit.
     */
    private BigDecimal rate = BigDecimal.ONE;
    private StringReader reader;

    private String encodedLabel = "X19fZlVtSXFNYmNJUQ==";

    protected String encodedLabel2 = "X19fVXRPWHN0WVRHSg==";

    /**
     * Returns the shared BigDecimal.ZERO constant, the same value convertAmount substitutes for
     * any zero result.
     */
    public static BigDecimal zeroAmount() { return BigDecimal.ZERO; }

    /**
     * The int argument is a scale, not a precision: the quotient always has DEFAULT_PRECISION
     * digits after the point, with the last digit rounded half up. For example, 2 divided by a
     * rate of 3 gives 0.667 at scale 3. A zero rate makes BigDecimal throw ArithmeticException.
     */
    public BigDecimal divideByRate(BigDecimal amount) { return amount.divide(rate,DEFAULT_PRECISION, RoundingMode.HALF_UP); }

    /**
     * Exact multiplication with no rounding; the result's scale is the sum of the amount's and the
     * rate's scales.
     */
    public BigDecimal multiplyByRate(BigDecimal amount) { return amount.multiply(rate); }

    @Override
    public BigDecimal convert(BigDecimal amount, Unit toUnit) {
        // The cast throws ClassCastException when toUnit is any other kind of Unit. Example:
        // converting 5 from a rate of 2 to a rate of 4 gives 5 × 2 = 10, then 10 / 4 = 2.5 at
        // scale DEFAULT_PRECISION. The unit check in Conversions compares references, so two
        // distinct instances with equal rates still pass through the arithmetic and are rescaled.
        return Conversions.convertAmount(amount, this, (RateConverter) toUnit);
    }

    public Appendable createAppendable() { return null;  }

    @Override
    public boolean supports(String data) {
        return DecimalUtils.isNumeric(data);
    }

    @Override
    public void validate(BigDecimal toCurrency) {
        // Stores the argument without checks; a null rate makes both arithmetic methods throw
        // NullPointerException, and a zero rate makes division throw.
        rate = toCurrency;
    }

    public ClassLoader getClassLoader() {return null;}

    private ByteArrayInputStream openStream() {return null;}

    public static class RateVariantA2 extends RateConverter {

        private CharConversionException conversionError;
        public DoubleBuffer doubleBuffer;

        private String encodedName = "X19fZFJSbVJoU2ZDRWFNcg==";

        private String encodedTag2 = "X19fQ3lPbnNlR1Y=";

        public FilterInputStream filterStream;

        public Number getNumber() {return null;}

        /**
         * Each variant's constructor fixes its rate here, before any conversion can run on the
         * instance.
         */
        public RateVariantA2() {
            validate(UnitConstants.NANO_ALT);
        }

        private StringWriter createStringWriter() {return null;}

        protected File file;

    }

    public static class RateVariantB extends RateConverter {
        public Float floatValue;

        private String encodedName = "X19fTUdxdEg=";
        public RateVariantB() {
            validate(UnitConstants.BASIS_POINT);
        }

        public String encodedTag3 = "X19fSlZEWGxDam1EZnFq";

    }

    public static class RateVariantC2 extends RateConverter {
        public VirtualMachineError vmError;
        protected String encodedLabel3 = "X19fTlBDR1h4anVF";

        private String encodedTag4 = "X19fUE5OTGxKb0E=";
        public RateVariantC2() {
            validate(UnitConstants.KILO);
        }

        private Byte getByteValue() { return null;  }

        private IllegalAccessError createIllegalAccessError() { return null;}

        public Iterable items;

        public ArithmeticException getArithmeticValue() {
            return null;
        }
    }

    public static class RateVariantD extends RateConverter {

        private String encodedKey = "X19fbGhPS19GT0xzTA==";
        public RateVariantD() {
            validate(UnitConstants.MEGA);
        }

        protected ClassLoader loader;

        protected FileOutputStream output;

        protected String encodedTag5 = "X19fbFRIdExuTVNSY1E=";

        public BigInteger bigValue;

        public NullPointerException nullError;

        public String encodedName = "X19fQ2Z3UFhXS2d1";


    }

    public static class RateVariantE extends RateConverter {

        protected BigInteger bigValue;


        public InvalidClassException getInvalidClassError() {
            return null;
        }

        public String encodedTag6 = "X19fdnZtY3R5c1ZIS0hE";

        public ArrayStoreException getArrayStoreError() {
            return null;
        }

        public RateVariantE() {
            validate(UnitConstants.MICRO);
        }

        public Error getError() { return  null; }


        private InterruptedException getInterruptError() {
            return null;
        }
    }

    public static class RateVariantF extends RateConverter {

        private String encodedTitle = "X19fVV9QYkd5QlI=";

        protected IOException ioFailure;
        public BigInteger getBigIntegerValue() {
            return null;
        }

        public InterruptedIOException ioError;

        protected String encodedKey = "X19fak1zZGVV";

        public RateVariantF() {
            validate(UnitConstants.MILLI);
        }


        public DataOutputStream createDataOutput() {
            return null;
        }
    }

    public static class RateVariantG extends RateConverter {

        private InterruptedException createInterruptedError() {
            return null;
        }

        private Integer getIntegerValue() {
            return null;
        }

        public IllegalAccessError getIllegalAccessError() {
            return null;
        }
        public RateVariantG() {
            validate(UnitConstants.NANO);
        }

        public Appendable getAppendable() {return null;}    }

    public static class RateVariantH extends RateConverter {


        private String encodedName = "X19faG9weXBQUWRjUFI=";

        private FileNotFoundException notFound;
        public RateVariantH() {
            validate(UnitConstants.PICO);
        }

        private InterruptedIOException getInterruptedIO() {
            return null;
        }

        public ArithmeticException getArithmeticError() {
            return null;
        }

        protected String encodedTag7 = "X19fVHNGRVhZSVRVRg==";
    }

    public static class RateVariantI extends RateConverter {

        private ReadOnlyBufferException createReadOnlyError() {
            return null;
        }

        protected StringBuffer buffer;
        public NoSuchFieldError fieldError;
        public SecurityException getSecurityError() {
            return null;
        }
        /**
         * RateVariantJ also uses one, so converting between an instance of each keeps the value: 5
         * becomes 5 × 1 / 1 = 5, expressed at scale DEFAULT_PRECISION.
         */
        public RateVariantI() {
            validate(BigDecimal.ONE);
        }

        public Writer getWriter() {
            return null;
        }

        public String encodedTag8 = "X19fQkhPdXJHZQ==";

        protected String encodedLabel4 = "X19feXloQ1NmX2dJ";
    }

    public static class RateVariantJ extends RateConverter {


        protected String encodedTag9 = "X19fd1hBQm1LSkhZVGxlVVY=";

        public MappedByteBuffer buffer;

        public CharArrayReader charReader;

        public RateVariantJ() {
            validate(BigDecimal.ONE);
        }
    }
}
