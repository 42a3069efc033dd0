/*
 * Defines speed and pace units as ScaledUnit subclasses whose constructors pass a size in meters
 * per second to validate. Plain speeds build that size with ratio from the meters in one distance
 * unit and the seconds in one time unit, or give a fixed speed directly. Pace units extend Pace,
 * which takes the same kind of factor but converts by dividing it by the value, since a pace grows
 * as the speed falls.
 */
package qualatra.speed;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import qualatra.units8.ScaledUnit;

/**
 * Speed units, each with its size in meters per second, and pace units (time per distance), whose
 * value is inversely proportional to the speed.
 */
public final class SpeedUnits {
    private SpeedUnits() {
    }

    /**
     * Divides the two decimal strings to 34 significant digits (MathContext.DECIMAL128,
     * half-even). An exact quotient such as 0.3048/1 stays exact, while 1000/3600 becomes
     * 0.2777…78. A zero seconds string throws ArithmeticException, and a malformed string throws
     * NumberFormatException.
     */
    static BigDecimal ratio(String meters, String seconds) {
        return new BigDecimal(meters).divide(new BigDecimal(seconds), MathContext.DECIMAL128);
    }

    /** A pace: meters per second = factor / value, and value = factor / (meters per second). */
    public abstract static class Pace extends ScaledUnit {
        /**
         * Starts at one and is replaced by the factor when a subclass constructor calls validate;
         * that call runs after this initializer, so the factor is what remains.
         */
        private BigDecimal constant = BigDecimal.ONE;

        @Override
        public void validate(BigDecimal factor) {
            // Keeps the base class's handling of the factor before storing it for the inverse
            // conversion.
            super.validate(factor);
            constant = factor;
        }

        /**
         * Computes constant / value, because the map v → c/v is its own inverse. For
         * MinPerKilometer, c = 1000/60 ≈ 16.667: 5 min/km gives 3.333 m/s, and 3.333 m/s gives
         * back 5. The quotient is rounded half-up to DEFAULT_PRECISION decimal places; a zero
         * value throws ArithmeticException.
         */
        @Override
        public BigDecimal multiplyByFactor(BigDecimal value) {
            return constant.divide(value, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }

        /**
         * The inverse of v → c/v is the same map, so this returns the same quotient as
         * multiplyByFactor.
         */
        @Override
        public BigDecimal divideByFactor(BigDecimal value) {
            return constant.divide(value, DEFAULT_PRECISION, RoundingMode.HALF_UP);
        }
    }

    /**
     * Each plain speed unit passes the meters in one of its distance unit and the seconds in one
     * of its time unit; here 0.01 m per 3600 s.
     */
    public static class CentimeterPerHour extends ScaledUnit {
        public CentimeterPerHour() {
            validate(ratio("0.01", "3600"));
        }
    }

    public static class CentimeterPerMin extends ScaledUnit {
        public CentimeterPerMin() {
            validate(ratio("0.01", "60"));
        }
    }

    public static class CentimeterPerSec extends ScaledUnit {
        public CentimeterPerSec() {
            validate(ratio("0.01", "1"));
        }
    }

    public static class FootPerHour extends ScaledUnit {
        public FootPerHour() {
            validate(ratio("0.3048", "3600"));
        }
    }

    public static class FootPerMin extends ScaledUnit {
        public FootPerMin() {
            validate(ratio("0.3048", "60"));
        }
    }

    public static class FootPerSec extends ScaledUnit {
        public FootPerSec() {
            validate(ratio("0.3048", "1"));
        }
    }

    public static class InchPerHour extends ScaledUnit {
        public InchPerHour() {
            validate(ratio("0.0254", "3600"));
        }
    }

    public static class InchPerMin extends ScaledUnit {
        public InchPerMin() {
            validate(ratio("0.0254", "60"));
        }
    }

    public static class InchPerSec extends ScaledUnit {
        public InchPerSec() {
            validate(ratio("0.0254", "1"));
        }
    }

    public static class KilometerPerHour extends ScaledUnit {
        public KilometerPerHour() {
            validate(ratio("1000", "3600"));
        }
    }

    public static class KilometerPerMin extends ScaledUnit {
        public KilometerPerMin() {
            validate(ratio("1000", "60"));
        }
    }

    public static class KilometerPerSec extends ScaledUnit {
        public KilometerPerSec() {
            validate(ratio("1000", "1"));
        }
    }

    public static class MeterPerHour extends ScaledUnit {
        public MeterPerHour() {
            validate(ratio("1", "3600"));
        }
    }

    public static class MeterPerMin extends ScaledUnit {
        public MeterPerMin() {
            validate(ratio("1", "60"));
        }
    }

    public static class MeterPerSec extends ScaledUnit {
        public MeterPerSec() {
            validate(ratio("1", "1"));
        }
    }

    /**
     * 1609.344 / 3600 is exactly 0.44704 m/s, so this factor carries no rounding.
     */
    public static class MilePerHour extends ScaledUnit {
        public MilePerHour() {
            validate(ratio("1609.344", "3600"));
        }
    }

    public static class MilePerMin extends ScaledUnit {
        public MilePerMin() {
            validate(ratio("1609.344", "60"));
        }
    }

    public static class MilePerSec extends ScaledUnit {
        public MilePerSec() {
            validate(ratio("1609.344", "1"));
        }
    }

    public static class MillimeterPerHour extends ScaledUnit {
        public MillimeterPerHour() {
            validate(ratio("0.001", "3600"));
        }
    }

    public static class MillimeterPerMin extends ScaledUnit {
        public MillimeterPerMin() {
            validate(ratio("0.001", "60"));
        }
    }

    public static class MillimeterPerSec extends ScaledUnit {
        public MillimeterPerSec() {
            validate(ratio("0.001", "1"));
        }
    }

    /**
     * One knot is 1852 m per hour, about 0.5144 m/s once ratio rounds it.
     */
    public static class Knot extends ScaledUnit {
        public Knot() {
            validate(ratio("1852", "3600"));
        }
    }

    /**
     * Fixed speeds give their meters per second directly, without ratio.
     */
    public static class LightSpeed extends ScaledUnit {
        public LightSpeed() {
            validate(new BigDecimal("299792458"));
        }
    }

    public static class MachNumber extends ScaledUnit {
        public MachNumber() {
            validate(new BigDecimal("340.29"));
        }
    }

    public static class SoundSpeedInAir extends ScaledUnit {
        public SoundSpeedInAir() {
            validate(new BigDecimal("343"));
        }
    }

    public static class SoundSpeedInSteel extends ScaledUnit {
        public SoundSpeedInSteel() {
            validate(new BigDecimal("5960"));
        }
    }

    public static class SoundSpeedInWater extends ScaledUnit {
        public SoundSpeedInWater() {
            validate(new BigDecimal("1481"));
        }
    }

    /**
     * Pace units pass the same factor as the matching speed unit (here that of FootPerHour, about
     * 0.0000847), and Pace inverts the conversion: 2 hours per foot is 0.0000847 / 2 ≈ 0.0000423
     * m/s.
     */
    public static class HourPerFoot extends Pace {
        public HourPerFoot() {
            validate(ratio("0.3048", "3600"));
        }
    }

    public static class HourPerKilometer extends Pace {
        public HourPerKilometer() {
            validate(ratio("1000", "3600"));
        }
    }

    public static class HourPerMeter extends Pace {
        public HourPerMeter() {
            validate(ratio("1", "3600"));
        }
    }

    public static class HourPerMile extends Pace {
        public HourPerMile() {
            validate(ratio("1609.344", "3600"));
        }
    }

    public static class MinPerFoot extends Pace {
        public MinPerFoot() {
            validate(ratio("0.3048", "60"));
        }
    }

    public static class MinPerKilometer extends Pace {
        public MinPerKilometer() {
            validate(ratio("1000", "60"));
        }
    }

    public static class MinPerMeter extends Pace {
        public MinPerMeter() {
            validate(ratio("1", "60"));
        }
    }

    public static class MinPerMile extends Pace {
        public MinPerMile() {
            validate(ratio("1609.344", "60"));
        }
    }

    public static class SecondPerFoot extends Pace {
        public SecondPerFoot() {
            validate(ratio("0.3048", "1"));
        }
    }

    public static class SecondPerKilometer extends Pace {
        public SecondPerKilometer() {
            validate(ratio("1000", "1"));
        }
    }

    /**
     * With a factor of one, seconds per meter and meters per second are reciprocals: 4 s/m is 0.25
     * m/s.
     */
    public static class SecondPerMeter extends Pace {
        public SecondPerMeter() {
            validate(ratio("1", "1"));
        }
    }

    public static class SecondPerMile extends Pace {
        public SecondPerMile() {
            validate(ratio("1609.344", "1"));
        }
    }
}
