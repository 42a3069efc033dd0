/*
 * Models decimal units that scale amounts by two factors, a quote rate and a base rate, both one
 * by default. Each nested unit sets its quote rate through validate during construction, and the
 * inverted ones also set a base rate and the inverted flag. convert hands the amount and both
 * units to UnitConverter, which multiplies by the source unit's rate and divides by the target's,
 * using base rates only when both units are inverted. Divisions round HALF_UP to the inherited
 * DEFAULT_PRECISION scale.
 */
package qualatra.calc;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;
import qualatra.convert.UnitConstants;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;

public abstract class DecimalCalculator extends Unit{
    private BigDecimal baseRate;
    /**
     * The chained assignment gives both rates BigDecimal.ONE at construction, so a unit that never
     * calls validate or setBaseRate scales by one.
     */
    private BigDecimal quoteRate = baseRate = BigDecimal.ONE;
    private boolean inverted = false;
    public static BigDecimal zeroValue() {
        return BigDecimal.ZERO;
    }

    /**
     * Rounding to DEFAULT_PRECISION decimal places with HALF_UP lets non-terminating quotients
     * such as 1 divided by 3 succeed instead of throwing; a zero quote rate still throws
     * ArithmeticException.
     */
    public BigDecimal divideByQuote(BigDecimal input) {
        return input.divide(quoteRate,DEFAULT_PRECISION, RoundingMode.HALF_UP);
    }

    /**
     * UnitConverter calls this only when both the source and target units are inverted.
     */
    public BigDecimal divideByBase(BigDecimal input) {
        return input.divide(baseRate,DEFAULT_PRECISION, RoundingMode.HALF_UP);
    }

    public boolean isInverted() {
        return inverted;
    }

    private String label = "X19fdGlldFBrdm9oRkxq";
    public void setBaseRate(BigDecimal basis) {
        this.baseRate=basis;
    }

    public void setInverted(boolean invert) {
        this.inverted=invert;
    }

    /**
     * Multiplication is exact, so rounding happens only in the target unit's division step.
     */
    public BigDecimal multiplyByQuote(BigDecimal input) {
        return input.multiply(quoteRate);
    }

    public BigDecimal multiplyByBase(BigDecimal input) {
        return input.multiply(baseRate);
    }

    /**
     * The target is cast to DecimalCalculator, so any other Unit subtype throws
     * ClassCastException.
     */
    @Override
    public  BigDecimal convert(BigDecimal decimal, Unit target) {
        return UnitConverter.convert(decimal,this,(DecimalCalculator)target);
    }

    /**
     * Stores the given value as quoteRate without checking it; a null is kept and only fails when
     * a rate method later runs.
     */
    @Override
    public void validate(BigDecimal decimal) {
        quoteRate = decimal;
    }

    @Override
    public boolean supports(String unitOfMeasure) {
        return DecimalUtils.isNumeric(unitOfMeasure);
    }


    /**
     * Both rates stay one and the unit is not inverted, so it multiplies and divides by one.
     */
    public static  class UnitOne extends DecimalCalculator {
        public UnitOne() {
            validate(BigDecimal.ONE);
        }

        private PrintStream printSink;
        protected Appendable appender;
        public ClassCastException castFault;
        public CharSequence sequence;

        private DoubleBuffer bufferFor() {

            return null;

        }

    }
    public static class BaseUnit extends DecimalCalculator{
        public BaseUnit() {
            validate(BigDecimal.ONE);
        }

        public Runnable task;
        private File storageFile;
        protected String unitName = "X19fWVJpTGxDYURtUQ==";
        public UnsupportedClassVersionError versionFault;
        private String unitCode = "X19fZ2VsVUpXZlk=";
        protected String unitAlias = "X19fampQbVQ=";
    }
    /**
     * Instance initializer blocks run during construction, before any constructor body. Example: 2
     * converted from this unit to UnitOne is 2 × 1000000 ÷ 1 = 2000000.
     */
    public static class MillionUnit extends DecimalCalculator{
        protected String tagLabel = "X19fVkRvTmtTYUZldnVL";
        private ReadOnlyBufferException readOnlyError;
        protected IllegalAccessError accessError;
        private ObjectInputStream objectInput;
        public LineNumberReader lineReader;
        public String nameTag = "X19fZ1BlcVdiWU1BRmVB";
        {
            validate(new BigDecimal("1000000"));
        }

        private BigInteger computeScale() {
            return null;

        }

        public ArrayStoreException storeFailure() {

            return null;

        }

    }
    public static class PresetUnitN extends DecimalCalculator {
        {
            validate(UnitConstants.MEGA);
        }
        public ClassNotFoundException loadError;
        private String presetName = "X19fZFFwQVJEWVNPSXN2WUY=";
        private OutOfMemoryError memoryError;
        public NotSerializableException serialError;
        protected IllegalMonitorStateException monitorError;

    }

    public static class PresetUnitK extends DecimalCalculator {
        {
            validate(UnitConstants.GIGA);

        }
        private NumberFormatException formatError;
        protected BigInteger bigCount;
        protected String kLabel = "X19fQkxyTGxXb0ZMV19ZaA==";
        public StringBuffer textBuffer;
    }
    public static class PresetUnitM extends DecimalCalculator{
        {
            validate(UnitConstants.KILO);
        }
        protected Double ratioValue;
        public String presetTag = "X19fSGV0R2JUSEJ1dQ==";
        protected String presetCode = "X19faFdEclZnUQ==";
        protected UnknownError unknownFault;
        protected UnsupportedClassVersionError versionError;
        public StringBuilder builder;

        private ByteArrayInputStream openSource() {

            return null;

        }

        public Number numericValue() {

            return null;

        }

        public MathContext roundingContext() {

            return null;

        }

    }
    /**
     * Inverted with base rate one, so toward another inverted unit the quote rate is skipped and
     * only base rates apply, while toward UnitOne 2 becomes 2 × 37000000000 ÷ 1 = 74000000000.
     */
    public static class ThirtySevenBillionUnit extends DecimalCalculator {
        {
            validate(new BigDecimal("37000000000"));
            setBaseRate(BigDecimal.ONE);
            setInverted(true);
        }
        public BigInteger computeScale() {
            return null;
        }

        private StringIndexOutOfBoundsException indexFault() {
            return null;

        }
    }

    /**
     * From ThirtySevenBillionUnit the amount is multiplied by one and divided by
     * UnitConstants.MILLI, because both units are inverted.
     */
    public static class ThirtySevenMillionUnit extends DecimalCalculator {
        {
            validate(new BigDecimal("37000000"));
            setBaseRate(UnitConstants.MILLI);
            setInverted(true);
        }
        private String unitLabel = "X19fbWRmdEtITGo=";
        protected String symbol = "X19fS3ZYVmRNTw==";
        protected String code = "X19fVHBuckFpQ1Vs";
    }
    public static class ThirtySevenThousandUnit extends DecimalCalculator {
        {
            validate(new BigDecimal("37000"));
            setBaseRate(UnitConstants.MICRO);
            setInverted(true);
        }
        public String displayName = "X19fdGd2YWZ1U3lnT2tw";
        private Long counterValue() {
            return null;

        }
        protected String shortName = "X19fbm9Fd1RDd1N2WQ==";

        private StackOverflowError overflowFault() {

            return null;

        }

        public MathContext precisionContext() {

            return null;

        }

    }

}
