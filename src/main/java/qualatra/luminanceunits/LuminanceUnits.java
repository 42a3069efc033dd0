/*
 * Declares luminance units as nested classes. Each passes its size in candela per square metre as
 * a decimal string, which is parsed into a BigDecimal for ScaledUnit.validate.
 */
package qualatra.luminanceunits;

import qualatra.units8.ScaledUnit;

import java.math.BigDecimal;

/**
 * Luminances, each with its size in candela per square metre.
 */
public abstract class LuminanceUnits extends ScaledUnit {

    protected LuminanceUnits(String factor) {
        validate(new BigDecimal(factor));
    }

    public static class CandelaPerSqMeter extends LuminanceUnits {
        public CandelaPerSqMeter() {
            super("1");
        }
    }

    public static class KilocandelaPerSqMeter extends LuminanceUnits {
        public KilocandelaPerSqMeter() {
            super("1000");
        }
    }

    public static class CandelaPerSqCentimeter extends LuminanceUnits {
        public CandelaPerSqCentimeter() {
            // 1 cm² is 1E-4 m², so 1 cd/cm² is 10000 cd/m².
            super("10000");
        }
    }

    public static class Stilb extends LuminanceUnits {
        public Stilb() {
            // Stilb has the same factor as CandelaPerSqCentimeter, so converting between them
            // gives 1.
            super("10000");
        }
    }

    public static class CandelaPerSqFoot extends LuminanceUnits {
        public CandelaPerSqFoot() {
            // 10.7639... is 1 / 0.3048², the square metres in a square foot, inverted.
            super("10.76391041670972");
        }
    }

    public static class CandelaPerSqInch extends LuminanceUnits {
        public CandelaPerSqInch() {
            // 1550.0031 is 1 / 0.0254², from the square inch.
            super("1550.003100006200");
        }
    }

    public static class Footlambert extends LuminanceUnits {
        public Footlambert() {
            // 3.42626 is 10.76391 / π, one over π candela per square foot.
            super("3.426259099635390");
        }
    }

    public static class Lambert extends LuminanceUnits {
        public Lambert() {
            // 3183.0989 is 10000 / π, one over π candela per square centimetre.
            super("3183.098861837907");
        }
    }
}
