/*
 * Illuminance units, each a ScaledUnit whose factor is its size in lux, written as a decimal
 * string. Units that name the same quantity share a factor: Lux and LumenPerSqMeter both use 1,
 * and Phot and LumenPerSqCentimeter both use 10000, since a square metre holds 10000 square
 * centimetres.
 */
package qualatra.illuminance;

import qualatra.units8.ScaledUnit;

import java.math.BigDecimal;

/**
 * Illuminances, each with its size in lux.
 */
public abstract class IlluminanceUnits extends ScaledUnit {

    /**
     * The factor is parsed with new BigDecimal(String), which keeps every written digit; a
     * malformed string would throw NumberFormatException from the constructor.
     */
    protected IlluminanceUnits(String factor) {
        validate(new BigDecimal(factor));
    }

    public static class Lux extends IlluminanceUnits {
        public Lux() {
            super("1");
        }
    }

    public static class LumenPerSqMeter extends IlluminanceUnits {
        public LumenPerSqMeter() {
            super("1");
        }
    }

    public static class LumenPerSqCentimeter extends IlluminanceUnits {
        public LumenPerSqCentimeter() {
            super("10000");
        }
    }

    public static class Phot extends IlluminanceUnits {
        public Phot() {
            super("10000");
        }
    }

    public static class LumenPerSqFoot extends IlluminanceUnits {
        public LumenPerSqFoot() {
            super("10.76391041670972");
        }
    }

    public static class Footcandle extends IlluminanceUnits {
        public Footcandle() {
            super("10.76391041670972");
        }
    }

    public static class LumenPerSqInch extends IlluminanceUnits {
        public LumenPerSqInch() {
            super("1550.003100006200");
        }
    }
}
