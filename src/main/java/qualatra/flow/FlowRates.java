package qualatra.flow;

import java.math.BigDecimal;
import java.math.RoundingMode;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;

/**
 * Flow rate units. Each unit holds its size in cubic meters per second; a conversion goes
 * through that base.
 */
public abstract class FlowRates extends Unit {
    /** Size of one of this unit in cubic meters per second. */
    private final BigDecimal factor;

    protected FlowRates(String factor) {
        this.factor = new BigDecimal(factor);
    }

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.multiply(factor);
    }

    @Override
    public BigDecimal fromBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /** The target must be another FlowRates; any other Unit throws ClassCastException. */
    @Override
    public BigDecimal convert(BigDecimal value, Unit to) {
        return ((FlowRates) to).fromBase(toBase(value));
    }

    @Override
    public boolean supports(String text) {
        return DecimalUtils.isNumeric(text);
    }

    public static class LiterPerDay extends FlowRates {
        public LiterPerDay() {
            super("0.00000001157407407407407407407407407407407407407");
        }
    }

    public static class LiterPerHour extends FlowRates {
        public LiterPerHour() {
            super("0.0000002777777777777777777777777777777777777778");
        }
    }

    public static class LiterPerMinute extends FlowRates {
        public LiterPerMinute() {
            super("0.00001666666666666666666666666666666666666667");
        }
    }

    public static class LiterPerSecond extends FlowRates {
        public LiterPerSecond() {
            super("0.001");
        }
    }

    public static class GallonPerDay extends FlowRates {
        public GallonPerDay() {
            super("0.00000004381263638888888888888888888888888888889");
        }
    }

    public static class GallonPerHour extends FlowRates {
        public GallonPerHour() {
            super("0.000001051503273333333333333333333333333333333");
        }
    }

    public static class GallonPerMinute extends FlowRates {
        public GallonPerMinute() {
            super("0.0000630901964");
        }
    }

    public static class GallonPerSecond extends FlowRates {
        public GallonPerSecond() {
            super("0.003785411784");
        }
    }

    public static class GallonUkPerDay extends FlowRates {
        public GallonUkPerDay() {
            super("0.00000005261678240740740740740740740740740740741");
        }
    }

    public static class GallonUkPerHour extends FlowRates {
        public GallonUkPerHour() {
            super("0.000001262802777777777777777777777777777777778");
        }
    }

    public static class GallonUkPerMinute extends FlowRates {
        public GallonUkPerMinute() {
            super("0.00007576816666666666666666666666666666666667");
        }
    }

    public static class GallonUkPerSecond extends FlowRates {
        public GallonUkPerSecond() {
            super("0.00454609");
        }
    }

    public static class CubicKmPerDay extends FlowRates {
        public CubicKmPerDay() {
            super("11574.07407407407407407407407407407407407");
        }
    }

    public static class CubicKmPerHour extends FlowRates {
        public CubicKmPerHour() {
            super("277777.7777777777777777777777777777777778");
        }
    }

    public static class CubicKmPerMinute extends FlowRates {
        public CubicKmPerMinute() {
            super("16666666.66666666666666666666666666666667");
        }
    }

    public static class CubicKmPerSecond extends FlowRates {
        public CubicKmPerSecond() {
            super("1000000000");
        }
    }

    public static class CubicMeterPerDay extends FlowRates {
        public CubicMeterPerDay() {
            super("0.00001157407407407407407407407407407407407407");
        }
    }

    public static class CubicMeterPerHour extends FlowRates {
        public CubicMeterPerHour() {
            super("0.0002777777777777777777777777777777777777778");
        }
    }

    public static class CubicMeterPerMinute extends FlowRates {
        public CubicMeterPerMinute() {
            super("0.01666666666666666666666666666666666666667");
        }
    }

    public static class CubicMeterPerSecond extends FlowRates {
        public CubicMeterPerSecond() {
            super("1");
        }
    }

    public static class CubicCentimeterPerDay extends FlowRates {
        public CubicCentimeterPerDay() {
            super("0.00000000001157407407407407407407407407407407407407");
        }
    }

    public static class CubicCentimeterPerHour extends FlowRates {
        public CubicCentimeterPerHour() {
            super("0.0000000002777777777777777777777777777777777777778");
        }
    }

    public static class CubicCentimeterPerMinute extends FlowRates {
        public CubicCentimeterPerMinute() {
            super("0.00000001666666666666666666666666666666666666667");
        }
    }

    public static class CubicCentimeterPerSecond extends FlowRates {
        public CubicCentimeterPerSecond() {
            super("0.000001");
        }
    }

    public static class CubicMilePerDay extends FlowRates {
        public CubicMilePerDay() {
            super("48242.84520185856");
        }
    }

    public static class CubicMilePerHour extends FlowRates {
        public CubicMilePerHour() {
            super("1157828.28484460544");
        }
    }

    public static class CubicMilePerMinute extends FlowRates {
        public CubicMilePerMinute() {
            super("69469697.0906763264");
        }
    }

    public static class CubicMilePerSecond extends FlowRates {
        public CubicMilePerSecond() {
            super("4168181825.440579584");
        }
    }

    public static class CubicFootPerDay extends FlowRates {
        public CubicFootPerDay() {
            super("0.00000032774128");
        }
    }

    public static class CubicFootPerHour extends FlowRates {
        public CubicFootPerHour() {
            super("0.00000786579072");
        }
    }

    public static class CubicFootPerMinute extends FlowRates {
        public CubicFootPerMinute() {
            super("0.0004719474432");
        }
    }

    public static class CubicFootPerSecond extends FlowRates {
        public CubicFootPerSecond() {
            super("0.028316846592");
        }
    }

    public static class CubicInchPerDay extends FlowRates {
        public CubicInchPerDay() {
            super("0.0000000001896650925925925925925925925925925925926");
        }
    }

    public static class CubicInchPerHour extends FlowRates {
        public CubicInchPerHour() {
            super("0.000000004551962222222222222222222222222222222222");
        }
    }

    public static class CubicInchPerMinute extends FlowRates {
        public CubicInchPerMinute() {
            super("0.0000002731177333333333333333333333333333333333");
        }
    }

    public static class CubicInchPerSecond extends FlowRates {
        public CubicInchPerSecond() {
            super("0.000016387064");
        }
    }
}
