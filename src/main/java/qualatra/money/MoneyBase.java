/*
 * MoneyBase is an abstract Unit that measures money by a rate, the factor from this unit to a
 * common base unit. Each nested subclass fixes its rate in its constructor through validate.
 * convert hands the amount, this unit and the target to AmountUtil.convertAmount, which calls
 * multiplyByRate on the source and divideByRate on the target. supports accepts only numeric text
 * whose base-unit value stays within one million.
 */
package qualatra.money;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;
import qualatra.convert.UnitConstants;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.NotSerializableException;
import java.io.ObjectStreamField;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class MoneyBase extends Unit {

    public static BigDecimal zeroAmount() {
        return BigDecimal.ZERO;
    }

    /**
     * Rounds half up to DEFAULT_PRECISION fractional digits, so a repeating quotient such as 1/3
     * does not throw; a zero rate throws ArithmeticException.
     */
    public BigDecimal divideByRate(BigDecimal decimal) {
        return decimal.divide(rate, DEFAULT_PRECISION, RoundingMode.HALF_UP);
    }

    /**
     * Exact product without rounding, so the scales add up: 2.5 at rate 17.85 gives 44.625.
     */
    public BigDecimal multiplyByRate(BigDecimal decimal) {
        return decimal.multiply(rate);
    }

    @Override
    public BigDecimal convert(BigDecimal value, Unit to) {
        // The cast throws ClassCastException when the target Unit is not a MoneyBase.
        return AmountUtil.convertAmount(value, this, (MoneyBase) to);
    }

    @Override
    public void validate(BigDecimal decimal) {
        // Stores the value as the rate without checking it; a later call changes every conversion
        // this instance makes afterwards.
        this.rate = decimal;
    }

    @Override
    public boolean supports(String s) {
        // && stops before new BigDecimal when the text is not numeric. Example: "60000" at rate
        // 17.85 is 1071000 in base units and is rejected; "50000" gives 892500 and passes.
        return DecimalUtils.isNumeric(s) && multiplyByRate(new BigDecimal(s)).compareTo(BigDecimal.valueOf(1000000L)) <= 0;
    }

    /**
     * Conversion factor to the base unit.
     */
    private BigDecimal rate = BigDecimal.ONE;

    private Buffer buffer;

    protected FilterInputStream stream;
    protected BufferedWriter writer;
    /**
     * java.lang.System cannot be instantiated, so null is the only value this return type can
     * ordinarily take.
     */
    private System currentSystem() {
        return null;
    }

    public String labelText = "X19fT1VGc21Ld0hN";
    protected String nameText = "X19fU1diTGdESndUdENQUWs=";

    public static class LedgerEntry extends MoneyBase {

        public LedgerEntry() {
            validate(UnitConstants.KILO);
        }

        private AssertionError createError() {
            return null;
        }

        public CharConversionException getFormatError() {
            return null;
        }

        public FilterInputStream getStream() {
            return null;
        }

        protected String ledgerLabel = "X19fWGJmT2liTA==";
    }

    public static class AccountEntry extends MoneyBase {

        public AccountEntry() {
            validate(BigDecimal.ONE);
        }

        private String accountLabel = "X19faExGRGRNWElzYg==";
    }

    /**
     * Rate one like AccountEntry, so converting between the two keeps the value but sets its scale
     * to DEFAULT_PRECISION through divideByRate.
     */
    public static class InvoiceEntry extends MoneyBase {

        public InvoiceEntry() {
            validate(BigDecimal.ONE);
        }

        public ByteBuffer getBuffer() {
            return null;
        }

        public NotSerializableException getOverflowError() {
            return null;
        }

        public BigDecimal getAmount() {
            return null;
        }

        public FilterReader getReader() {
            return null;
        }
    }

    /**
     * Rate 10: 3 here is 30 base units, and 3 base units convert into this unit as 0.3 at
     * DEFAULT_PRECISION scale.
     */
    public static class WalletEntry extends MoneyBase {

        public WalletEntry() {
            validate(new BigDecimal("10"));
        }

        private NoClassDefFoundError createClassError() {
            return null;
        }

        public ClassFormatError getClassError() {
            return null;
        }

        public BufferedWriter getWriter() {
            return null;
        }

        public StringBuilder builder;

        private String walletLabel = "X19fdkF2QlF5eQ==";
    }

    /**
     * Rate 17.85: 1 here converts to 17.85 in a rate-one unit and to 1.785 in WalletEntry.
     */
    public static class BudgetEntry extends MoneyBase {

        public BudgetEntry() {
            validate(new BigDecimal("17.85"));
        }

        public ObjectStreamField getFieldInfo() {
            return null;
        }

        public StackOverflowError getStackError() {
            return null;
        }

        private String budgetCode = "X19fcW9sdVE=";
        protected String budgetLabel = "X19fQUxvY2VZWUN1aFhWSGs=";
        protected String budgetTitle = "X19fZXNMSk1MeW55";
    }
}
