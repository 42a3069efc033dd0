/*
 * Defines a family of scales that convert BigDecimal amounts to and from one shared base by a
 * single fixed factor. Each nested subclass picks a factor, usually the product of two constants
 * from the outer class, then multiplies by it in toBase and divides by it in fromBase; Identity
 * passes values through unchanged. convert hands off to UnitMath.convert, which chains the source
 * scale's toBase into the target scale's fromBase, so any two scales can be paired through the
 * base. Multiplication is exact, while each division rounds HALF_UP to DEFAULT_PRECISION decimal
 * places, so a round trip can gain trailing zeros or a rounding step.
 */
package qualatra.stream;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Extends Unit, so instances can stand wherever a Unit is expected; each subclass must supply both
 * fromBase and toBase, and the two must be inverses for a conversion to come back to its starting
 * value.
 */
public abstract class UnitScale extends Unit {

    /**
     * These constants are instance fields rather than static ones, so each scale object carries
     * its own copies; they are initialized before any subclass field, which is why subclass factor
     * initializers can multiply them.
     */
    final BigDecimal hoursPerDay = new BigDecimal("24");
    final BigDecimal micro = new BigDecimal("0.000001");
    final BigDecimal cubicFoot = new BigDecimal("0.028316846592"); // 1 cubic meter = 35.3146667214886 (cubic) feet
    final BigDecimal gallonUk = new BigDecimal("0.00454609");
    final BigDecimal gallonUs = new BigDecimal("0.003785411784");
    final BigDecimal cubicInch = new BigDecimal("0.000016387064"); // 1 cubic meter = 61023.7440947323 cubic inches
    final BigDecimal giga = new BigDecimal("1000000000");
    final BigDecimal milli = new BigDecimal("0.001");
    /**
     * Used alone by Base and multiplied by the day, hour and minute counts in the BaseTimes
     * classes; for example, Base.toBase(2) gives 8336363650.881159168.
     */
    final BigDecimal baseRate = new BigDecimal("4168181825.440579584");
    final BigDecimal minutesPerDay = new BigDecimal("1440");
    final BigDecimal secondsPerDay = new BigDecimal("86400");

    /**
     * Returns the shared BigDecimal.ZERO constant with scale 0, the same value UnitMath.convert
     * returns for any zero result.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * Converts an amount already in the base into this scale; the implementations in this file
     * divide and round, and a null value throws NullPointerException.
     */
    public abstract BigDecimal fromBase(BigDecimal value);

    /**
     * Converts an amount in this scale into the base; the implementations in this file multiply
     * exactly, with no rounding.
     */
    public abstract BigDecimal toBase(BigDecimal value);

    /**
     * Casts toUnit to UnitScale, so passing any other kind of Unit throws ClassCastException;
     * passing this same object returns the value unconverted, apart from zero being normalized.
     */
    @Override
    public BigDecimal convert(BigDecimal value, Unit toUnit) {
        return UnitMath.convert(value, this, (UnitScale) toUnit);
    }

    /**
     * A name counts as supported only when DecimalUtils.isNumeric accepts it; the scale itself
     * plays no part in the check.
     */
    @Override
    public boolean supports(String name) {
        return DecimalUtils.isNumeric(name);
    }

    /**
     * The factor is baseRate times 86400 = 360130909718066.0760576, which is what toBase(1)
     * returns; fromBase divides by the same product.
     */
    public static class BaseTimesDay extends UnitScale {

        private final BigDecimal factor = baseRate.multiply(secondsPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            // Giving an explicit scale and RoundingMode avoids the ArithmeticException that an
            // exact divide throws on a non-terminating quotient such as 1/3.
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            // Multiplication keeps every digit, so the result's scale is the sum of the operands'
            // scales, which is 9 here for an integer input.
            return value.multiply(factor);
        }
    }

    /**
     * Same pattern with 1440 in place of 86400, so toBase(1) returns baseRate times 1440.
     */
    public static class BaseTimesMinute extends UnitScale {

        private final BigDecimal factor = baseRate.multiply(minutesPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Same pattern with 24, so toBase(1) yields 100036363810.573910016.
     */
    public static class BaseTimesHour extends UnitScale {

        private final BigDecimal factor = baseRate.multiply(hoursPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }


    /**
     * Uses baseRate on its own, with no day, hour or minute count folded in.
     */
    public static class Base extends UnitScale {

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(baseRate, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(baseRate);
        }
    }

    /**
     * The factor is the bare 86400, so toBase(2) gives 172800, and fromBase(172800) gives 2 padded
     * to DEFAULT_PRECISION decimal places.
     */
    public static class PerDay extends UnitScale {

        private final BigDecimal factor = secondsPerDay;

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * The factor is 1440, so toBase(0.5) is 720.0, keeping the input's one decimal place.
     */
    public static class PerMinute extends UnitScale {

        private final BigDecimal factor = minutesPerDay;

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }


    /**
     * The factor is 24, so toBase(2) is 48 and fromBase(48) is 2 at DEFAULT_PRECISION decimal
     * places.
     */
    public static class PerHour extends UnitScale {

        private final BigDecimal factor = hoursPerDay;

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }


    /**
     * Returns the argument object itself in both directions, so pairing it with another scale in
     * UnitMath.convert applies only that other scale's factor, and no rounding happens here.
     */
    public static class Identity extends UnitScale {

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value;
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value;
        }
    }


    /**
     * The factor is 0.001 times 86400, which BigDecimal keeps as 86.400 with scale 3.
     */
    public static class MilliPerDay extends UnitScale {

        private final BigDecimal factor = milli.multiply(secondsPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * The factor is 0.001 times 1440 = 1.440, so fromBase(1.440) yields 1 at DEFAULT_PRECISION
     * places.
     */
    public static class MilliPerMinute extends UnitScale {

        private final BigDecimal factor = milli.multiply(minutesPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * The factor is 0.001 times 24 = 0.024.
     */
    public static class MilliPerHour extends UnitScale {

        private final BigDecimal factor = milli.multiply(hoursPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }


    /**
     * Divides by 0.001 in fromBase, so fromBase(0.005) is 5 at DEFAULT_PRECISION decimal places,
     * and toBase(5) is 0.005.
     */
    public static class Milli extends UnitScale {

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(milli, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(milli);
        }
    }


    /**
     * The factor is 1000000000 times 86400 = 86400000000000; a small base value divided by this
     * can round to zero at DEFAULT_PRECISION places, and UnitMath.convert then returns
     * BigDecimal.ZERO.
     */
    public static class GigaPerDay extends UnitScale {

        private final BigDecimal factor = giga.multiply(secondsPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }


    /**
     * The factor is 1000000000 times 1440 = 1440000000000.
     */
    public static class GigaPerMinute extends UnitScale {

        private final BigDecimal factor = giga.multiply(minutesPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * The factor is 1000000000 times 24 = 24000000000.
     */
    public static class GigaPerHour extends UnitScale {

        private final BigDecimal factor = giga.multiply(hoursPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }


    /**
     * Uses the bare 1000000000 factor, so toBase(3) is 3000000000.
     */
    public static class Giga extends UnitScale {

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(giga, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(giga);
        }
    }

    /**
     * The factor is 0.000016387064 times 86400 = 1.415842329600, keeping scale 12.
     */
    public static class CubicInchPerDay extends UnitScale {

        private final BigDecimal factor = cubicInch.multiply(secondsPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * The factor is 0.000016387064 times 1440 = 0.023597372160.
     */
    public static class CubicInchPerMinute extends UnitScale {

        private final BigDecimal factor = cubicInch.multiply(minutesPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * The factor is 0.000016387064 times 24 = 0.000393289536.
     */
    public static class CubicInchPerHour extends UnitScale {

        private final BigDecimal factor = cubicInch.multiply(hoursPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }


    /**
     * Uses the bare cubicInch factor, so fromBase(0.000016387064) gives 1 at DEFAULT_PRECISION
     * places.
     */
    public static class CubicInch extends UnitScale {

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(cubicInch, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(cubicInch);
        }
    }

    /**
     * The factor is 0.00454609 times 86400, kept as 392.78217600 with scale 8.
     */
    public static class GallonUkPerDay extends UnitScale {

        private final BigDecimal factor = gallonUk.multiply(secondsPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * The factor is 0.00454609 times 1440 = 6.54636960.
     */
    public static class GallonUkPerMinute extends UnitScale {

        private final BigDecimal factor = gallonUk.multiply(minutesPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * The factor is 0.00454609 times 24 = 0.10910616.
     */
    public static class GallonUkPerHour extends UnitScale {

        private final BigDecimal factor = gallonUk.multiply(hoursPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }


    /**
     * Uses the bare gallonUk factor, so toBase(2) is 0.00909218.
     */
    public static class GallonUk extends UnitScale {

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(gallonUk, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(gallonUk);
        }
    }


    /**
     * The factor is 0.003785411784 times 86400 = 327.059578137600.
     */
    public static class GallonUsPerDay extends UnitScale {

        private final BigDecimal factor = gallonUs.multiply(secondsPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * The factor is 0.003785411784 times 1440 = 5.450992968960.
     */
    public static class GallonUsPerMinute extends UnitScale {

        private final BigDecimal factor = gallonUs.multiply(minutesPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * The factor is 0.003785411784 times 24 = 0.090849882816.
     */
    public static class GallonUsPerHour extends UnitScale {

        private final BigDecimal factor = gallonUs.multiply(hoursPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Uses the bare gallonUs factor; as in the other scales, fromBase rounds while toBase does
     * not.
     */
    public static class GallonUs extends UnitScale {

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(gallonUs, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(gallonUs);
        }
    }

    /**
     * The factor is 0.028316846592 times 86400 = 2446.575545548800.
     */
    public static class CubicFootPerDay extends UnitScale {

        private final BigDecimal factor = cubicFoot.multiply(secondsPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * The factor is 0.028316846592 times 1440 = 40.776259092480.
     */
    public static class CubicFootPerMinute extends UnitScale {

        private final BigDecimal factor = cubicFoot.multiply(minutesPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * The factor is 0.028316846592 times 24 = 0.679604318208.
     */
    public static class CubicFootPerHour extends UnitScale {

        private final BigDecimal factor = cubicFoot.multiply(hoursPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }


    /**
     * Uses the bare cubicFoot factor, so toBase(10) is 0.283168465920.
     */
    public static class CubicFoot extends UnitScale {

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(cubicFoot, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(cubicFoot);
        }
    }


    /**
     * The factor is 0.000001 times 86400 = 0.086400.
     */
    public static class MicroPerDay extends UnitScale {

        private final BigDecimal factor = micro.multiply(secondsPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }


    /**
     * The factor is 0.000001 times 1440 = 0.001440.
     */
    public static class MicroPerMinute extends UnitScale {

        private final BigDecimal factor = micro.multiply(minutesPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }


    /**
     * The factor is 0.000001 times 24 = 0.000024.
     */
    public static class MicroPerHour extends UnitScale {

        private final BigDecimal factor = micro.multiply(hoursPerDay);

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }


    /**
     * Uses the bare micro factor, so toBase(3) is 0.000003 and fromBase(0.000003) is 3 at
     * DEFAULT_PRECISION places.
     */
    public static class Micro extends UnitScale {

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(micro, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(micro);
        }
    }


}
