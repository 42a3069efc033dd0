package qualatra.constants;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.expression.SymjaExpr;

/**
 * Constants and factories of the computer-algebra engine as used by the polynomial converters,
 * the JSON import and the sequence definitions. Every value is a Symja expression wrapped in
 * {@link SymjaExpr}, so it serves as any of the app's expression types.
 */
public final class Constants {

    public static final SymjaExpr C0 = SymjaExpr.of(F.C0);
    public static final SymjaExpr C1 = SymjaExpr.of(F.C1);
    public static final SymjaExpr True = SymjaExpr.of(S.True);
    public static final SymjaExpr False = SymjaExpr.of(S.False);
    public static final SymjaExpr Null = SymjaExpr.of(S.Null);
    public static final SymjaExpr NIL = SymjaExpr.of(F.NIL);

    private Constants() {
    }

    public static SymjaExpr fromInt(int value) {
        return SymjaExpr.of(F.ZZ(value));
    }

    public static SymjaExpr fromLong(long value) {
        return SymjaExpr.of(F.ZZ(value));
    }

    public static SymjaExpr fromByte(byte value) {
        return SymjaExpr.of(F.ZZ(value));
    }

    /** An exact integer. */
    public static SymjaExpr number(long value) {
        return fromLong(value);
    }

    public static SymjaExpr number(BigInteger value) {
        return SymjaExpr.of(F.ZZ(value));
    }

    /** A machine real number. */
    public static SymjaExpr number(double value) {
        return SymjaExpr.of(F.num(value));
    }

    /**
     * A number of any kind: integers stay exact, decimals keep their digits, other numbers become
     * machine reals, and anything else is read from its text.
     */
    public static SymjaExpr number(Object value) {
        if (value instanceof SymjaExpr || value instanceof IExpr) {
            return SymjaExpr.of(SymjaExpr.unwrap(value));
        }
        if (value instanceof BigInteger) {
            return number((BigInteger) value);
        }
        if (value instanceof BigDecimal) {
            return fromDecimal((BigDecimal) value);
        }
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return fromLong(((Number) value).longValue());
        }
        if (value instanceof Number) {
            return number(((Number) value).doubleValue());
        }
        return fromBigNumber(value);
    }

    /** A big decimal number: whole values stay exact integers, others keep all their digits. */
    public static SymjaExpr fromBigNumber(Object value) {
        BigDecimal decimal;
        if (value instanceof BigDecimal) {
            decimal = (BigDecimal) value;
        } else {
            try {
                decimal = new BigDecimal(String.valueOf(value).trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Not a number: " + value, e);
            }
        }
        return fromDecimal(decimal);
    }

    private static SymjaExpr fromDecimal(BigDecimal decimal) {
        if (decimal.signum() == 0 || decimal.stripTrailingZeros().scale() <= 0) {
            return SymjaExpr.of(F.ZZ(decimal.toBigIntegerExact()));
        }
        return SymjaExpr.of(F.num(new org.apfloat.Apfloat(decimal)));
    }

    /** A string expression. */
    public static SymjaExpr string(String text) {
        return SymjaExpr.of(F.stringx(text));
    }

    /** The rule key -> value. */
    public static SymjaExpr rule(Object key, Object value) {
        return SymjaExpr.of(F.Rule(SymjaExpr.unwrap(key), SymjaExpr.unwrap(value)));
    }

    /** The assignment lhs = rhs, evaluated when the engine evaluates it. */
    public static SymjaExpr assign(Object lhs, Object rhs) {
        return SymjaExpr.of(F.Set(SymjaExpr.unwrap(lhs), SymjaExpr.unwrap(rhs)));
    }

    /** An empty list with room for the given number of elements. */
    public static SymjaExpr newList(int capacity) {
        return SymjaExpr.of(F.ListAlloc(Math.max(capacity, 0)));
    }

    public static SymjaExpr emptyList() {
        return SymjaExpr.of(F.ListAlloc());
    }

    /** An empty list meant for rules (an association is built from it by the engine). */
    public static SymjaExpr newRuleList() {
        return SymjaExpr.of(F.ListAlloc());
    }

    /** The sum of the given summands. */
    public static SymjaExpr sumOf(Object... summands) {
        IExpr[] exprs = new IExpr[summands.length];
        for (int i = 0; i < summands.length; i++) {
            exprs[i] = SymjaExpr.unwrap(summands[i]);
        }
        return SymjaExpr.of(F.Plus(exprs));
    }

    /** An empty sum with room for the given number of summands. */
    public static SymjaExpr newSum(int capacity) {
        return SymjaExpr.of(F.PlusAlloc(Math.max(capacity, 0)));
    }

    /** An empty product with room for the given number of factors. */
    public static SymjaExpr newProduct(int capacity) {
        return SymjaExpr.of(F.TimesAlloc(Math.max(capacity, 0)));
    }

    /** base ^ exponent. */
    public static SymjaExpr power(Object base, Object exponent) {
        return SymjaExpr.of(F.Power(SymjaExpr.unwrap(base), SymjaExpr.unwrap(exponent)));
    }
}
