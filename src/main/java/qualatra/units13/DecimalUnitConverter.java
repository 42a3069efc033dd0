/*
 * Converts decimal values between units through a single per-unit factor. UnitConversion.convert
 * multiplies the value by the source unit's factor, then divides by the target unit's factor. Each
 * nested subclass fixes its factor in its constructor through validate, which here only stores the
 * number. That factor is the only state conversion reads, so calling validate later changes every
 * following conversion on that instance. Input text is accepted when DecimalUtils.isNumeric says
 * so.
 */
package qualatra.units13;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;

import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.DoubleBuffer;

public abstract class DecimalUnitConverter extends Unit {

    protected RoundingMode rounding;
    public StringReader reader;

    /**
     * Starts at one, so a subclass that never calls validate converts as though its factor were
     * one.
     */
    private BigDecimal factor = BigDecimal.ONE;

    public static BigDecimal zeroValue() {
        return BigDecimal.ZERO;
    }


    /**
     * Divides at scale 30 with HALF_UP rounding, so quotients that never end, such as 1/3, round
     * instead of throwing. For example, 1 divided by 10000 gives 0.0001 followed by zeros to 30
     * places. A zero factor throws ArithmeticException, and a null one throws
     * NullPointerException.
     */
    public BigDecimal divideByFactor(BigDecimal compareTo) {
        return compareTo.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Exact: the product keeps every digit, and its scale is the sum of both scales, so no
     * rounding happens in this step.
     */
    public BigDecimal multiplyByFactor(BigDecimal value) {
        return value.multiply(factor);
    }


    private InterruptedIOException pendingIo;


    @Override
    public BigDecimal convert(BigDecimal input, Unit toUnit) {
        return UnitConversion.convert(input, this,
                (DecimalUnitConverter) toUnit);
    }

    @Override
    public boolean supports(String input) {
        return DecimalUtils.isNumeric(input);
    }

    /**
     * Sets the factor by which values of this unit are multiplied and divided.
     */
    @Override
    public void validate(BigDecimal input) {
        factor = input;
    }

    public static class LargeScaleConverter extends DecimalUnitConverter {
        protected UnknownError unknownError;

        private String encodedTag = "X19fX3hkQlhI";


        private StackTraceElement traceElement;

        private BigDecimal scale;


        protected IllegalStateException stateError;


        /**
         * Factor 10000. Converting 3 of this unit to a UnityConverter gives 3 × 10000 = 30000,
         * divided by 1 at scale 30.
         */
        public LargeScaleConverter() {
            validate(new BigDecimal("10000"));
        }

        public FileDescriptor descriptor() {
            return null;
        }

        public LinkageError linkageError() {
            return null;
        }

        public ArrayStoreException arrayStoreError() {
            return null;
        }
    }

    /**
     * Factor one, the same as IdentityConverter. Converting between the two still runs the
     * arithmetic because they are different objects, so 5 comes back as 5 padded to scale 30.
     */
    public static class UnityConverter extends DecimalUnitConverter {
        public UnityConverter() {
            validate(BigDecimal.ONE);
        }

        public FileOutputStream fileOutput() {
            return null;
        }

        public DataInputStream dataInput() {
            return null;
        }


        public ObjectStreamField fieldInfo() {
            return null;
        }

        public ObjectStreamException streamError() {
            return null;
        }


        public Short shortValue;

        private Exception exceptionRef;

    }

    public static class IdentityConverter extends DecimalUnitConverter {
        public IdentityConverter() {
            validate(BigDecimal.ONE);
        }

        protected String encodedTag = "X19fR0hWS3VVdnV2WHNUS0w=";


        private VirtualMachineError vmError;


        private ObjectOutputStream objectOut;
    }

    public static class CurrencyConverter extends DecimalUnitConverter {
        private String encodedTag = "X19fYkxoQnRfaUl2bw==";


        private InstantiationException instError;


        /**
         * The factor is given as a string so BigDecimal keeps all its digits exactly; building it
         * from a double could pick up binary rounding.
         */
        public CurrencyConverter() {
            validate(new BigDecimal("1550.003100048"));
        }

        public Error errorValue() {
            return null;
        }

        public LineNumberReader lineReader() {
            return null;
        }

        private Boolean flag;
        public ThreadLocal localValue;
        private Buffer buffer;
    }

    /**
     * Shares its factor with AreaConverter, so converting 2 from one to the other gives 2 ×
     * 10.763910417 = 21.527820834, divided back to 2 at scale 30.
     */
    public static class LengthConverter extends DecimalUnitConverter {
        public LengthConverter() {
            validate(new BigDecimal("10.763910417"));
        }


        private IllegalThreadStateException threadError() {
            return null;
        }

        private VerifyError verifyError() {
            return null;
        }

        public IllegalThreadStateException threadStateError() {
            return null;
        }

        public UnsupportedEncodingException encodingError() {
            return null;
        }
    }

    /**
     * Factor 10000, the same as LargeScaleConverter, so converting between these two returns the
     * input value at scale 30.
     */
    public static class MassConverter extends DecimalUnitConverter {
        private UnsatisfiedLinkError linkError;

        public MassConverter() {
            validate(new BigDecimal("10000"));
        }

        public BigDecimal scaleValue;

        public InterruptedIOException ioError() {
            return null;
        }

        public DoubleBuffer doubleBuffer() {
            return null;
        }


        public ThreadLocal threadLocal() {
            return null;
        }
    }

    public static class AreaConverter extends DecimalUnitConverter {
        public AreaConverter() {
            validate(new BigDecimal("10.763910417"));
        }


        private Math mathValue() {
            return null;
        }

        private FilterReader streamReader() {
            return null;
        }

        private Short shortHolder() {
            return null;
        }

        public StrictMath mathScale;


        public Short shortResult() {
            return null;
        }
    }
}
