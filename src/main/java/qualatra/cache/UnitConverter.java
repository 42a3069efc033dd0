/*
 * Converts acceleration values with BigDecimal. Each subclass fixes a length in meters and a time
 * squared in seconds squared, so one unit equals meters / secondsSquared m/s². toBase and fromBase
 * go to and from m/s², and convert goes straight from one subclass to another.
 */
package qualatra.cache;

import java.math.BigDecimal;
import java.math.RoundingMode;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;

/**
 * Acceleration units: a length (in meters) per a time squared (in seconds squared). A conversion
 * scales by both lengths and both times, and rounds once.
 */
public abstract class UnitConverter extends Unit {
    private final BigDecimal meters;
    private final BigDecimal secondsSquared;

    /**
     * Meters come as a string so that decimals like 0.3048 stay exact; a double would carry binary
     * rounding error into the BigDecimal.
     */
    protected UnitConverter(String meters, long secondsSquared) {
        this.meters = new BigDecimal(meters);
        this.secondsSquared = BigDecimal.valueOf(secondsSquared);
    }

    /** In meters per second squared. */
    @Override
    public BigDecimal toBase(BigDecimal value) {
        // Rounds half up to DEFAULT_PRECISION places after the point; e.g. 1 km/h² is 1000 /
        // 12960000 ≈ 0.0000771604938 m/s² before that rounding.
        return value.multiply(meters).divide(secondsSquared, DEFAULT_PRECISION, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal value) {
        // Inverse of toBase: 1 m/s² in ft/s² is 1 × 1 / 0.3048 ≈ 3.2808399.
        return value.multiply(secondsSquared).divide(meters, DEFAULT_PRECISION, RoundingMode.HALF_UP);
    }

    /** The target must be another acceleration unit; any other Unit throws ClassCastException. */
    @Override
    public BigDecimal convert(BigDecimal value, Unit to) {
        UnitConverter target = (UnitConverter) to;
        // Both factors are multiplied before a single division, so the result is rounded only
        // once. For example, 1 standard gravity in ft/s² is 9.80665 × 1 / (1 × 0.3048) ≈
        // 32.1740486. A null target passes the cast and then throws NullPointerException at
        // target.secondsSquared.
        return value.multiply(meters).multiply(target.secondsSquared)
                .divide(secondsSquared.multiply(target.meters), DEFAULT_PRECISION, RoundingMode.HALF_UP);
    }

    @Override
    public boolean supports(String text) {
        // Accepts exactly the text that DecimalUtils.isNumeric accepts.
        return DecimalUtils.isNumeric(text);
    }

    /** standard gravity */
    public static class Gravity extends UnitConverter {
        public Gravity() {
            // 9.80665 m per 1 s², so one unit is 9.80665 m/s².
            super("9.80665", 1);
        }
    }

    /** gal (cm/s²) */
    public static class Charge extends UnitConverter {
        public Charge() {
            super("0.01", 1);
        }
    }

    /** km/(h·s) */
    public static class Power extends UnitConverter {
        public Power() {
            // 3600 is the number of seconds in an hour, so one unit is 1000/3600 ≈ 0.2778 m/s².
            super("1000", 3600);
        }
    }

    /** km/(min·s) */
    public static class Energy extends UnitConverter {
        public Energy() {
            super("1000", 60);
        }
    }

    /** km/s² */
    public static class Temperature extends UnitConverter {
        public Temperature() {
            super("1000", 1);
        }
    }

    /** km/h² */
    public static class Area extends UnitConverter {
        public Area() {
            // 12960000 is 3600², an hour squared in seconds squared.
            super("1000", 12960000);
        }
    }

    /** m/(h·s) */
    public static class Identity2 extends UnitConverter {
        public Identity2() {
            super("1", 3600);
        }
    }

    /** m/(min·s) */
    public static class Force extends UnitConverter {
        public Force() {
            super("1", 60);
        }
    }

    /** m/s² */
    public static class Mass extends UnitConverter {
        public Mass() {
            super("1", 1);
        }
    }

    /** mi/(h·s) */
    public static class Speed extends UnitConverter {
        public Speed() {
            // 1609.344 meters per mile.
            super("1609.344", 3600);
        }
    }

    /** mi/(min·s) */
    public static class Volume extends UnitConverter {
        public Volume() {
            super("1609.344", 60);
        }
    }

    /** mi/s² */
    public static class Pressure extends UnitConverter {
        public Pressure() {
            super("1609.344", 1);
        }
    }

    /** ft/(h·s) */
    public static class Resistance extends UnitConverter {
        public Resistance() {
            // 0.3048 meters per foot.
            super("0.3048", 3600);
        }
    }

    /** ft/(min·s) */
    public static class Data extends UnitConverter {
        public Data() {
            super("0.3048", 60);
        }
    }

    /** ft/s² */
    public static class Capacitance extends UnitConverter {
        public Capacitance() {
            super("0.3048", 1);
        }
    }

    /** in/(h·s) */
    public static class Angle extends UnitConverter {
        public Angle() {
            // 0.0254 meters per inch.
            super("0.0254", 3600);
        }
    }

    /** in/(min·s) */
    public static class Frequency extends UnitConverter {
        public Frequency() {
            super("0.0254", 60);
        }
    }

    /** in/s² */
    public static class Time extends UnitConverter {
        public Time() {
            super("0.0254", 1);
        }
    }

    /** knot/s */
    public static class Distance extends UnitConverter {
        public Distance() {
            // 1852 meters per nautical mile, divided by 3600 s, makes one unit about 0.5144 m/s².
            super("1852", 3600);
        }
    }
}
