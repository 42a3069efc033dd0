/*
 * Defines power units as subclasses of ScaledUnit, each passing its size in watts as a decimal
 * string. The base constructor parses the string into a BigDecimal and hands it to validate.
 * Strings keep the factors exact in decimal, for example 4.1868 for calories per second, which a
 * double literal cannot hold exactly.
 */
package qualatra.power;

import qualatra.units8.ScaledUnit;

import java.math.BigDecimal;

/**
 * Power units; the factor gives watts.
 */
public abstract class PowerUnits extends ScaledUnit {

    /**
     * new BigDecimal(String) throws NumberFormatException for text that is no number, so each
     * factor must be a plain or E-notation decimal.
     */
    protected PowerUnits(String factor) {
        validate(new BigDecimal(factor));
    }

    public static class Megawatt extends PowerUnits {
        public Megawatt() {
            super("1E6");
        }
    }

    public static class Kilowatt extends PowerUnits {
        public Kilowatt() {
            super("1E3");
        }
    }

    public static class Watt extends PowerUnits {
        public Watt() {
            super("1");
        }
    }

    public static class MegacaloriePerSecond extends PowerUnits {
        public MegacaloriePerSecond() {
            // A megacalorie per second is 1000 kilocalories per second: 1000 × 4186.8 = 4186800 W.
            super("4186800");
        }
    }

    public static class KilocaloriePerSecond extends PowerUnits {
        public KilocaloriePerSecond() {
            super("4186.8");
        }
    }

    public static class CaloriePerSecond extends PowerUnits {
        public CaloriePerSecond() {
            super("4.1868");
        }
    }

    public static class MegacaloriePerHour extends PowerUnits {
        public MegacaloriePerHour() {
            // 4186800 W divided by 3600 seconds is exactly 1163; the kilo and plain per-hour
            // factors below divide by 1000 at each step, giving 1.163 and 0.001163.
            super("1163");
        }
    }

    public static class KilocaloriePerHour extends PowerUnits {
        public KilocaloriePerHour() {
            super("1.163");
        }
    }

    public static class CaloriePerHour extends PowerUnits {
        public CaloriePerHour() {
            super("0.001163");
        }
    }

    public static class HorsepowerBoiler extends PowerUnits {
        public HorsepowerBoiler() {
            super("9809.5");
        }
    }

    public static class HorsepowerElectrical extends PowerUnits {
        public HorsepowerElectrical() {
            super("746");
        }
    }

    public static class HorsepowerMechanical extends PowerUnits {
        public HorsepowerMechanical() {
            super("745.69987158227022");
        }
    }

    public static class HorsepowerMetric extends PowerUnits {
        public HorsepowerMetric() {
            super("735.49875");
        }
    }

    public static class JoulePerSecond extends PowerUnits {
        public JoulePerSecond() {
            // Has the same factor 1 as Watt, so the two convert to each other unchanged.
            super("1");
        }
    }

    public static class ErgPerSecond extends PowerUnits {
        public ErgPerSecond() {
            // One erg is 1E-7 joule.
            super("1E-7");
        }
    }

    public static class BtuPerSecond extends PowerUnits {
        public BtuPerSecond() {
            super("1055.05585262");
        }
    }

    public static class BtuPerMinute extends PowerUnits {
        public BtuPerMinute() {
            // The per-minute and per-hour BTU factors are the per-second factor divided by 60 and
            // by 3600: 1055.05585262 / 60 ≈ 17.5842642103333.
            super("17.5842642103333");
        }
    }

    public static class BtuPerHour extends PowerUnits {
        public BtuPerHour() {
            super("0.293071070172222");
        }
    }
}
