/*
 * Converts flow rates exactly with BigDecimal: each nested class fixes one volume and one time
 * span through the constructor, and the shared methods do all the arithmetic. toBase and fromBase
 * go to and from cubic meters per second, while convert goes straight from this unit to another
 * FlowRates in one division so that only one rounding happens. Every division keeps 30 decimal
 * places with HALF_UP, so results carry scale 30 even when they are whole.
 */
package qualatra.flow;

import java.math.BigDecimal;
import java.math.RoundingMode;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;

/**
 * Flow rate units: a volume (in cubic meters) per a time span (in seconds). A conversion scales by
 * both volumes and both spans, and rounds once.
 */
public abstract class FlowRates extends Unit {
    /**
     * Volume of one unit, parsed from a decimal string so it is held exactly, with no binary
     * floating-point error.
     */
    private final BigDecimal cubicMeters;
    /**
     * Time span of the unit; every shown subclass passes at least 1, so the divisions by it never
     * divide by zero.
     */
    private final BigDecimal seconds;

    protected FlowRates(String cubicMeters, int seconds) {
        this.cubicMeters = new BigDecimal(cubicMeters);
        this.seconds = BigDecimal.valueOf(seconds);
    }

    /** In cubic meters per second. */
    @Override
    public BigDecimal toBase(BigDecimal value) {
        // For LiterPerMinute, 1 gives 1 × 0.001 / 60 = 0.0000166…67, rounded at the 30th decimal
        // place.
        return value.multiply(cubicMeters).divide(seconds, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal value) {
        // Inverse of toBase; the volume is the divisor, and no shown subclass passes a zero
        // volume.
        return value.multiply(seconds).divide(cubicMeters, 30, RoundingMode.HALF_UP);
    }

    /** The target must be another FlowRates; any other Unit throws ClassCastException. */
    @Override
    public BigDecimal convert(BigDecimal value, Unit to) {
        FlowRates target = (FlowRates) to;
        // Both scalings are folded into one fraction before dividing: 1 LiterPerMinute to
        // LiterPerHour is 1 × 0.001 × 3600 / (60 × 0.001) = 60 exactly, whereas toBase then
        // fromBase would carry the rounded 0.0000166…67 forward and land just off 60.
        return value.multiply(cubicMeters).multiply(target.seconds)
                .divide(seconds.multiply(target.cubicMeters), 30, RoundingMode.HALF_UP);
    }

    @Override
    public boolean supports(String text) {
        // The unit plays no part; acceptance rests on DecimalUtils.isNumeric alone.
        return DecimalUtils.isNumeric(text);
    }

    /**
     * 0.001 cubic meters over 86400 seconds; the liter classes differ only in the span, so
     * converting between two of them is a ratio of spans.
     */
    public static class LiterPerDay extends FlowRates {
        public LiterPerDay() {
            super("0.001", 86400);
        }
    }

    public static class LiterPerHour extends FlowRates {
        public LiterPerHour() {
            super("0.001", 3600);
        }
    }

    public static class LiterPerMinute extends FlowRates {
        public LiterPerMinute() {
            super("0.001", 60);
        }
    }

    public static class LiterPerSecond extends FlowRates {
        public LiterPerSecond() {
            super("0.001", 1);
        }
    }

    public static class GallonPerDay extends FlowRates {
        public GallonPerDay() {
            super("0.003785411784", 86400);
        }
    }

    /**
     * Converting between gallon classes cancels the volume: 1 GallonPerHour to GallonPerMinute is
     * 60 / 3600 = 0.0166…67 at 30 places.
     */
    public static class GallonPerHour extends FlowRates {
        public GallonPerHour() {
            super("0.003785411784", 3600);
        }
    }

    public static class GallonPerMinute extends FlowRates {
        public GallonPerMinute() {
            super("0.003785411784", 60);
        }
    }

    public static class GallonPerSecond extends FlowRates {
        public GallonPerSecond() {
            super("0.003785411784", 1);
        }
    }

    public static class GallonUkPerDay extends FlowRates {
        public GallonUkPerDay() {
            super("0.00454609", 86400);
        }
    }

    public static class GallonUkPerHour extends FlowRates {
        public GallonUkPerHour() {
            super("0.00454609", 3600);
        }
    }

    public static class GallonUkPerMinute extends FlowRates {
        public GallonUkPerMinute() {
            super("0.00454609", 60);
        }
    }

    public static class GallonUkPerSecond extends FlowRates {
        public GallonUkPerSecond() {
            super("0.00454609", 1);
        }
    }

    /**
     * Products with this volume grow large, but BigDecimal has no upper bound, so they do not
     * overflow.
     */
    public static class CubicKmPerDay extends FlowRates {
        public CubicKmPerDay() {
            super("1000000000", 86400);
        }
    }

    public static class CubicKmPerHour extends FlowRates {
        public CubicKmPerHour() {
            super("1000000000", 3600);
        }
    }

    public static class CubicKmPerMinute extends FlowRates {
        public CubicKmPerMinute() {
            super("1000000000", 60);
        }
    }

    public static class CubicKmPerSecond extends FlowRates {
        public CubicKmPerSecond() {
            super("1000000000", 1);
        }
    }

    public static class CubicMeterPerDay extends FlowRates {
        public CubicMeterPerDay() {
            super("1", 86400);
        }
    }

    public static class CubicMeterPerHour extends FlowRates {
        public CubicMeterPerHour() {
            super("1", 3600);
        }
    }

    public static class CubicMeterPerMinute extends FlowRates {
        public CubicMeterPerMinute() {
            super("1", 60);
        }
    }

    public static class CubicMeterPerSecond extends FlowRates {
        public CubicMeterPerSecond() {
            super("1", 1);
        }
    }

    public static class CubicCentimeterPerDay extends FlowRates {
        public CubicCentimeterPerDay() {
            super("0.000001", 86400);
        }
    }

    public static class CubicCentimeterPerHour extends FlowRates {
        public CubicCentimeterPerHour() {
            super("0.000001", 3600);
        }
    }

    public static class CubicCentimeterPerMinute extends FlowRates {
        public CubicCentimeterPerMinute() {
            super("0.000001", 60);
        }
    }

    public static class CubicCentimeterPerSecond extends FlowRates {
        public CubicCentimeterPerSecond() {
            super("0.000001", 1);
        }
    }

    /**
     * The volume string has nine fraction digits, all kept, since new BigDecimal(String) parses
     * without rounding.
     */
    public static class CubicMilePerDay extends FlowRates {
        public CubicMilePerDay() {
            super("4168181825.440579584", 86400);
        }
    }

    public static class CubicMilePerHour extends FlowRates {
        public CubicMilePerHour() {
            super("4168181825.440579584", 3600);
        }
    }

    public static class CubicMilePerMinute extends FlowRates {
        public CubicMilePerMinute() {
            super("4168181825.440579584", 60);
        }
    }

    public static class CubicMilePerSecond extends FlowRates {
        public CubicMilePerSecond() {
            super("4168181825.440579584", 1);
        }
    }

    public static class CubicFootPerDay extends FlowRates {
        public CubicFootPerDay() {
            super("0.028316846592", 86400);
        }
    }

    public static class CubicFootPerHour extends FlowRates {
        public CubicFootPerHour() {
            super("0.028316846592", 3600);
        }
    }

    public static class CubicFootPerMinute extends FlowRates {
        public CubicFootPerMinute() {
            super("0.028316846592", 60);
        }
    }

    public static class CubicFootPerSecond extends FlowRates {
        public CubicFootPerSecond() {
            super("0.028316846592", 1);
        }
    }

    /**
     * Precision shrinks with the result's size because the scale stays at 30: 1 CubicInchPerDay in
     * CubicKmPerSecond is about 1.8966e-19, so only about 12 significant digits survive.
     */
    public static class CubicInchPerDay extends FlowRates {
        public CubicInchPerDay() {
            super("0.000016387064", 86400);
        }
    }

    public static class CubicInchPerHour extends FlowRates {
        public CubicInchPerHour() {
            super("0.000016387064", 3600);
        }
    }

    public static class CubicInchPerMinute extends FlowRates {
        public CubicInchPerMinute() {
            super("0.000016387064", 60);
        }
    }

    /**
     * Same volume as the three classes above with a span of 1, so toBase here is a plain
     * multiplication followed by a division by 1 at scale 30.
     */
    public static class CubicInchPerSecond extends FlowRates {
        public CubicInchPerSecond() {
            super("0.000016387064", 1);
        }
    }
}
