/*
 * Converts BigDecimal quantities between units by passing through one shared base: each nested
 * subclass holds a fixed factor, toBase5 multiplies a value by it and fromBase5 divides by it.
 * convert on the source converter casts the target Unit to UnitConverter and hands both to
 * ConversionHelper.convert, which calls toBase5 on the source first and fromBase5 on the target
 * second. The multiply is exact, so the only rounding in a conversion happens in fromBase5, to
 * DEFAULT_PRECISION decimal places with HALF_UP. Converters hold only final BigDecimal fields, so
 * they share no mutable state.
 */
package qualatra.convert3;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Base for converters that scale a value by one fixed factor per subclass. toBase5 multiplies by
 * the factor and fromBase5 divides by it, so a conversion between two subclasses is quantity ×
 * source factor ÷ target factor.
 */
public abstract class UnitConverter extends Unit {

    /**
     * In every subclass except RatioIdentity, divide(factor, scale, mode) sets the result scale
     * directly to DEFAULT_PRECISION, so inputs 2 and 2.00 give equal results. A quotient that does
     * not terminate is cut at that scale instead of throwing ArithmeticException. Called second,
     * on the target converter, by ConversionHelper.convert.
     */
    abstract public BigDecimal fromBase5(BigDecimal value);
    /**
     * Multiplies exactly: the result scale is the input scale plus the factor scale, so with
     * factor 0.001, toBase5(1.5) gives 0.0015 at scale 4 and no digits are lost. Called first, on
     * the source converter, by ConversionHelper.convert.
     */
    abstract public BigDecimal toBase5(BigDecimal value);

    @Override
    public BigDecimal convert(BigDecimal quantity, Unit to) {
        // The cast throws ClassCastException when to is a Unit that is not a UnitConverter. A null
        // to passes the cast but fails with NullPointerException when fromBase5 is called on it.
        // Example: 3 from Ratio001 to Ratio01 is 3 × 0.001 = 0.003, then 0.003 ÷ 0.01 = 0.3 at
        // scale DEFAULT_PRECISION.
        return ConversionHelper.convert(quantity, this, (UnitConverter) to);
    }

    @Override
    public boolean supports(String name) {
        // The answer depends only on name, never on this converter's factor, so every subclass
        // answers the same for the same string.
        return DecimalUtils.isNumeric(name);
    }

    public static class Ratio16365924 extends UnitConverter {
        /**
         * Parsed from a string, so the factor is exactly 0.16365924 at scale 8, with none of the
         * binary error that new BigDecimal(double) would carry.
         */
        private final BigDecimal factor = new BigDecimal("0.16365924");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            // HALF_UP rounds a trailing 5 away from zero, for negative values too. For a value
            // with at most 30 decimal places, fromBase5(toBase5(x)) returns x in value, because
            // the multiply is exact. The reverse order can lose digits past the 30th place.
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(10) = 1.63659240, at scale 8 from 0 plus the factor's 8.
            return val.multiply(factor);
        }
    }
    public static class Ratio1192404712 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.1192404712");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(10) = 1.1924047120: scale 0 plus the factor's 10 decimals gives scale 10.
            return val.multiply(factor);
        }
    }
    /**
     * Same factor as Ratio000005Alt, so both give equal results. toBase5(3) = 0.000015, and
     * fromBase5(0.000015) = 3 at scale DEFAULT_PRECISION.
     */
    public static class Ratio000005 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000005");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    public static class Ratio00909218 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00909218");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(100) = 0.90921800. The trailing zeros come from keeping scale 8, which
            // compareTo ignores but equals does not.
            return val.multiply(factor);
        }
    }
    public static class Ratio1589872949 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.1589872949");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(2) = 0.3179745898, scale 10.
            return val.multiply(factor);
        }
    }
    /**
     * Same factor as RatioMillionth. fromBase5(2.5) = 2500000 at scale DEFAULT_PRECISION.
     */
    public static class Ratio000001 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000001");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    public static class Ratio00001 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00001");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            // Dividing by 0.00001 multiplies by 100000, so fromBase5(0.5) = 50000 at scale
            // DEFAULT_PRECISION exactly, with no rounding.
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    public static class Ratio0001 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0001");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(25) = 0.0025, scale 4.
            return val.multiply(factor);
        }
    }
    /**
     * Same factor as RatioThousandth. toBase5(1500) = 1.500, so scale 3 is kept even when the
     * value is whole.
     */
    public static class Ratio001 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.001");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    public static class Ratio01 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.01");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(7) = 0.07, and the sign is kept: toBase5(-7) = -0.07.
            return val.multiply(factor);
        }
    }
    /**
     * For example, fromBase5(5) = 50 at scale 30 and toBase5(50) = 5.0.
     */
    public static class Ratio1 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.1");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            // x ÷ 0.1 equals 10x, which needs one fewer decimal than x, so this never rounds for
            // inputs with up to DEFAULT_PRECISION + 1 decimals.
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    public static class Ratio0005682613 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0005682613");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(2) = 0.0011365226, scale 10.
            return val.multiply(factor);
        }
    }
    public static class Ratio000473176473 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000473176473");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(2) = 0.000946352946, scale 12.
            return val.multiply(factor);
        }
    }
    /**
     * fromBase5(0.0011365225) = 1 at scale DEFAULT_PRECISION. fromBase5(1) does not terminate, so
     * HALF_UP cuts it at that scale.
     */
    public static class Ratio0011365225 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0011365225");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    public static class Ratio0009463529460291903 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0009463529460291903");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(4) = 0.0037854117841167612, scale 19.
            return val.multiply(factor);
        }
    }
    /**
     * The factor has 19 decimal places, so toBase5 adds 19 to the input scale: toBase5(1.5) has
     * scale 20.
     */
    public static class Ratio0037854117891320312 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0037854117891320312");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    public static class Ratio00454609 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00454609");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(10) = 0.04546090, scale 8.
            return val.multiply(factor);
        }
    }
    /**
     * Factor scale 14: toBase5(0.5) = 0.002202441885430, scale 15.
     */
    public static class Ratio00440488377086 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00440488377086");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    public static class Ratio00000118387760416666666666 extends UnitConverter {
        /**
         * The factor is exactly this 26-decimal string, so toBase5 adds 26 to the input scale:
         * toBase5(1.25) has scale 28.
         */
        private final BigDecimal factor = new BigDecimal("0.00000118387760416666666666");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    public static class Ratio0000295735295625 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0000295735295625");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(8) = 0.0002365882365000, scale 16.
            return val.multiply(factor);
        }
    }
    public static class Ratio0000284130625 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0000284130625");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(5) = 0.0001420653125, scale 13.
            return val.multiply(factor);
        }
    }
    /**
     * Factor scale 16: toBase5(8) = 0.0000284130625000.
     */
    public static class Ratio0000035516328125 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0000035516328125");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    /**
     * Exponent notation parses to 0.0000000591938802 with scale 16, so toBase5 adds 16 decimal
     * places to the value's scale.
     */
    public static class Ratio591938802Em8 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("5.91938802E-8");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toString prints results this small in E notation, so toBase5(1) shows as
            // 5.91938802E-8; toPlainString gives fixed-point text.
            return val.multiply(factor);
        }
    }
    /**
     * Exponent notation gives scale 17 (9 fraction digits plus 8 from E-8), so toBase5 adds 17
     * decimal places.
     */
    public static class Ratio6161151992Em8 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("6.161151992E-8");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(10) equals 6.161151992E-7, at scale 17 from 0 plus 17.
            return val.multiply(factor);
        }
    }
    /**
     * The factor has one significant digit and scale 8: toBase5(3) = 0.00000015, and fromBase5(1)
     * = 20000000 at scale DEFAULT_PRECISION.
     */
    public static class Ratio00000005 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00000005");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    public static class Ratio000000098656467013888888 extends UnitConverter {
        /**
         * Factor scale 24, so toBase5 results carry 24 more decimal places than the input.
         */
        private final BigDecimal factor = new BigDecimal("0.000000098656467013888888");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    /**
     * toBase5(10) = 0.0014206530, scale 10.
     */
    public static class Ratio00001420653 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0001420653");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    public static class Ratio0001182941 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0001182941");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(3) = 0.0003548823, scale 10.
            return val.multiply(factor);
        }
    }
    public static class Ratio0000118388 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0000118388");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(5) = 0.0000591940, scale 10.
            return val.multiply(factor);
        }
    }
    /**
     * toBase5(2) = 0.0000197156, scale 10.
     */
    public static class Ratio0000098578 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0000098578");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    public static class Ratio0000059194 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0000059194");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(4) = 0.0000236776, scale 10.
            return val.multiply(factor);
        }
    }
    /**
     * toBase5(2) = 0.0000098578, the same value as the factor of Ratio0000098578.
     */
    public static class Ratio0000049289 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0000049289");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    /**
     * Same factor as Ratio000005, so converting between these two classes returns the input's
     * value at scale DEFAULT_PRECISION, for inputs with at most that many decimals.
     */
    public static class Ratio000005Alt extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000005");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    public static class Ratio0000177582 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0000177582");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(2) = 0.0000355164, scale 10.
            return val.multiply(factor);
        }
    }
    /**
     * toBase5(3) = 0.0000443604, scale 10.
     */
    public static class Ratio0000147868 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0000147868");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    public static class Ratio000015 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000015");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(4) = 0.000060, scale 6.
            return val.multiply(factor);
        }
    }
    /**
     * toBase5(5) = 0.0014206530, scale 10.
     */
    public static class Ratio0002841306 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0002841306");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    public static class Ratio0002365882365017002 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0002365882365017002");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // Factor scale 19: toBase5(2) = 0.0004731764730034004.
            return val.multiply(factor);
        }
    }
    /**
     * For example, fromBase5(1) = 4000 at scale 30 and toBase5(4000) = 1.00000.
     */
    public static class Ratio00025 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00025");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            // Dividing by 0.00025 equals multiplying by 4000, so this is exact for inputs with at
            // most DEFAULT_PRECISION decimals: fromBase5(0.0001) = 0.4 in value.
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    public static class Ratio764554857984 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.764554857984");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // Factor scale 12: toBase5(2) = 1.529109715968.
            return val.multiply(factor);
        }
    }
    /**
     * Dividing by a small factor gives large results that still carry 30 decimals: fromBase5(1) =
     * 1000000000 at scale 30.
     */
    public static class Ratio000000001 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000000001");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(5) = 5E-9 in value at scale 9, which toString prints in E notation.
            return val.multiply(factor);
        }
    }
    /**
     * A factor above one makes fromBase5 results small. Values under about 2.08E-21 round to zero at
     * scale 30, and fromBase5(1) keeps only about 21 significant digits.
     */
    public static class Ratio4168181825440579584 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("4168181825.440579584");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(2) = 8336363650.881159168, scale 9.
            return val.multiply(factor);
        }
    }
    /**
     * Has no factor and does no arithmetic: both methods return the argument itself, so its scale
     * is kept and nothing is rounded, unlike fromBase5 in the other subclasses. A null argument
     * comes back as null.
     */
    public static class RatioIdentity extends UnitConverter {

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val;
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val;
        }
    }
    /**
     * The factor has scale 0. toBase5(2) = 2000000000 with no added decimals, while fromBase5(3) =
     * 0.000000003 padded to scale 30.
     */
    public static class Ratio1000000000 extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("1000000000");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // Each call adds nine digits to the value, and BigDecimal has no fixed width, so large
            // inputs do not overflow.
            return val.multiply(factor);
        }
    }
    public static class Ratio000016387064 extends UnitConverter {
        final private BigDecimal factor = new BigDecimal("0.000016387064");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(2) = 0.000032774128, scale 12.
            return val.multiply(factor);
        }
    }
    public static class Ratio028316846592 extends UnitConverter {
        final private BigDecimal factor = new BigDecimal("0.028316846592");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(2) = 0.056633693184, scale 12.
            return val.multiply(factor);
        }
    }
    /**
     * Its factor equals Ratio001's, so converting 5 from this class to Ratio001 gives 5 at scale
     * DEFAULT_PRECISION.
     */
    public static class RatioThousandth extends UnitConverter {
        final private BigDecimal factor = new BigDecimal("0.001");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    /**
     * Its factor equals Ratio000001's. fromBase5(3) = 3000000 at scale DEFAULT_PRECISION.
     */
    public static class RatioMillionth extends UnitConverter {
        final private BigDecimal factor = new BigDecimal("0.000001");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }
    public static class Ratio03636872 extends UnitConverter {
        final private BigDecimal factor = new BigDecimal("0.03636872");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            // toBase5(2) = 0.07273744, scale 8.
            return val.multiply(factor);
        }
    }
    /**
     * Its factor is exactly half of Ratio03636872's, so converting 1 from this class to
     * Ratio03636872 gives 1 × 0.01818436 ÷ 0.03636872 = 0.5 at scale DEFAULT_PRECISION.
     */
    public static class Ratio01818436 extends UnitConverter {
        final private BigDecimal factor = new BigDecimal("0.01818436");

        @Override
        public BigDecimal fromBase5(BigDecimal val) {
            return val.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal val) {
            return val.multiply(factor);
        }
    }

}
