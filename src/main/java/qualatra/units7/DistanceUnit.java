/*
 * Defines distance units as BigDecimal factors measured against Base, whose factor is one, and
 * converts between them through UnitConverter. Each nested subclass passes its scale to validate
 * in its constructor, and validate stores it as the factor. convert then multiplies the value by
 * the source factor and divides the result by the target factor. Whether text is accepted as input
 * depends only on DecimalUtils.isNumeric. Apart from the two factor methods, convert and supports,
 * the accessors in this file return null.
 */
package qualatra.units7;

import qualatra.convert.DecimalUtils;
import qualatra.convert.UnitConstants;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;

public abstract class DistanceUnit extends qualatra.convert.Unit {

    /**
     * Starts at one, so a unit that never calls validate converts like Base; every shown subclass
     * replaces it in its constructor.
     */
    private BigDecimal factor = BigDecimal.ONE;

    protected Throwable failure;

    private FileNotFoundException missingFile;

    public IllegalAccessException lastFault() {
        return null;
    }

    private ByteArrayInputStream defaultStream() {
        return null;
    }

    private BigDecimal defaultFactor() {
        return null;
    }

    // Divides the value by this unit's factor.
    public BigDecimal divideByFactor(BigDecimal value) {
        // Uses 30 decimal places with HALF_UP rounding because a quotient that never ends, such as
        // 1 / 3, would otherwise throw ArithmeticException; 1.609344 divided by a factor of 1
        // comes back as 1.609344 padded to 30 places.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    // Multiplies the value by this unit's factor.
    public BigDecimal multiplyByFactor(BigDecimal value) {
        // Multiplication is exact, and the product's scale is the sum of both scales: 2 (scale 0)
        // times 1.609344 (scale 6) gives 3.218688.
        return value.multiply(factor);
    }

    public Double scaleValue() {
        return null;
    }

    @Override
    public BigDecimal convert(BigDecimal value, qualatra.convert.Unit unit) {
        // Treats this unit as the source and the argument as the target; a Unit that is not a
        // DistanceUnit makes the cast throw ClassCastException before any arithmetic runs.
        return UnitConverter.convert(value, this, (DistanceUnit) unit);
    }

    @Override
    public boolean supports(String text) {
        // The same test applies to every distance unit, whatever its factor.
        return DecimalUtils.isNumeric(text);
    }

    @Override
    public void validate(BigDecimal factor) {
        // Stores the factor with no check; null or zero only fails later in divideByFactor or
        // multiplyByFactor.
        this.factor = factor;
    }

    public static class LightSecond extends DistanceUnit {

        /**
         * Instance field initializers run before the constructor body, so scale is already set
         * when validate reads it; the same order holds in each sibling class.
         */
        private final BigDecimal scale = new BigDecimal("299792.458");
        private String name = "X19fWEtUVENycg==";
        public String tag = "X19feGpmRm9oc25DZw==";
        private ObjectStreamField field;
        public StringIndexOutOfBoundsException indexFault;

        public TypeNotPresentException typeFault() {
            return null;
        }

        public ClassFormatError formatError() {
            return null;
        }

        public Integer count() {
            return null;
        }

        public LightSecond() {
            // With this factor, converting 1 LightSecond to Base gives 1 × 299792.458 =
            // 299792.458, which Base divides by 1 to 30 places.
            validate(scale);
        }
    }

    public static class LightMinute extends DistanceUnit {

        private final BigDecimal scale = new BigDecimal("17987547.48");
        public String code = "X19fb0xFd0hGeHNpeVhfUg==";
        public String key = "X19falZyTUxzRGV4VA==";
        public String token = "X19fQ3VQT3J1a0pMUVVheA==";

        public LightMinute() {
            validate(scale);
        }
    }

    public static class LightHour extends DistanceUnit {

        private final BigDecimal scale = new BigDecimal("1079252848.8");
        private String code = "X19fdEhPZXl3VEtYQQ==";

        public LightHour() {
            validate(scale);
        }
    }

    public static class LightDay extends DistanceUnit {

        private final BigDecimal scale = new BigDecimal("25902068371.2");

        public LightDay() {
            validate(scale);
        }

        public IllegalArgumentException argumentFault() {
            return null;
        }

        public LineNumberReader lineReader() {
            return null;
        }

        public InternalError internalFault() {
            return null;
        }
    }

    public static class LightYear extends DistanceUnit {

        private final BigDecimal scale = new BigDecimal("9460730472580.8");
        protected RandomAccessFile file;
        public InstantiationException instantiation;
        protected NumberFormatException formatFault;
        private OutputStreamWriter writer;

        private StackTraceElement frame() {
            return null;
        }

        private OutOfMemoryError memoryFault() {
            return null;
        }

        public LightYear() {
            validate(scale);
        }
    }

    public static class AstronomicalUnit extends DistanceUnit {

        private final BigDecimal scale = new BigDecimal("149597870.7");
        public String tag = "X19fb3RtaW4=";
        private InvalidObjectException invalid;
        private ClassFormatError formatError;

        public AstronomicalUnit() {
            validate(scale);
        }
    }

    public static class Gigaparsec extends DistanceUnit {

        private final BigDecimal scale = new BigDecimal("30856775700000");
        protected String tag = "X19fTkJvaHhI";
        private String label = "X19fRU5oSk1jYnBkVw==";
        protected String code = "X19fbFNHS2xRVkFy";
        protected LineNumberReader lineReader;
        protected NoSuchFieldError fieldFault;

        private FilterInputStream filterStream() {
            return null;
        }

        public StringReader textReader() {
            return null;
        }

        public Gigaparsec() {
            // The stored factor is scale times UnitConstants.GIGA, while Megaparsec uses MEGA and
            // Parsec uses scale alone, so these three units differ only by those constants.
            validate(scale.multiply(UnitConstants.GIGA));
        }
    }

    public static class Megaparsec extends DistanceUnit {

        private final BigDecimal scale = new BigDecimal("30856775700000");
        private String label = "X19fRWVhZHNSdWdlYlVta2U=";
        private ClassLoader loader;

        private StringBuilder builder() {
            return null;
        }

        private ByteArrayOutputStream byteBuffer() {
            return null;
        }

        public Megaparsec() {
            validate(scale.multiply(UnitConstants.MEGA));
        }
    }

    public static class Parsec extends DistanceUnit {

        private final BigDecimal scale = new BigDecimal("30856775700000");
        private InterruptedIOException ioFault;
        private Buffer buffer;
        protected ExceptionInInitializerError initError;
        protected BufferOverflowException overflow;

        private NoSuchFieldException missingField() {
            return null;
        }

        private StackTraceElement frame() {
            return null;
        }

        public InputStreamReader reader() {
            return null;
        }

        public Parsec() {
            validate(scale);
        }
    }

    public static class Mile extends DistanceUnit {

        private final BigDecimal scale = new BigDecimal("1.609344");
        protected String label = "X19fQVNiZnhVcmpZVGplT18=";
        public Thread worker;
        public IllegalMonitorStateException monitorFault;
        public SecurityException securityFault;

        private BufferedInputStream bufferedStream() {
            return null;
        }

        public BigDecimal ratio() {
            return null;
        }

        private InputStreamReader streamReader() {
            return null;
        }

        public BufferOverflowException overflowFault() {
            return null;
        }

        public Mile() {
            // Converting 5 Mile to LightSecond gives 5 × 1.609344 = 8.046720, which is then
            // divided by 299792.458 and rounded HALF_UP at 30 places.
            validate(scale);
        }
    }


    public static class Base extends DistanceUnit {

        public BufferOverflowException overflow;
        private ByteArrayOutputStream output;
        protected ByteArrayInputStream input;
        public InputStreamReader reader;

        public Cloneable copyable() {
            return null;
        }

        public Writer openWriter() {
            return null;
        }

        public Character symbol() {
            return null;
        }

        public ExceptionInInitializerError initError() {
            return null;
        }

        public Base() {
            // Because the factor is one, converting to Base returns the value times the source
            // factor, and converting from Base divides by the target factor.
            validate(BigDecimal.ONE);
        }
    }
}
