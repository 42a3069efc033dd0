/*
 * Declares magnetic flux density units as nested classes. Each passes its size in teslas as a
 * decimal string, parsed into a BigDecimal for ScaledUnit.validate. Exponent strings such as "1E6"
 * parse to exact BigDecimal values with negative scale.
 */
package qualatra.magneticunits;

import qualatra.units8.ScaledUnit;

import java.math.BigDecimal;

/**
 * Magnetic flux density units; the factor gives teslas.
 */
public abstract class MagneticFieldUnits extends ScaledUnit {

    protected MagneticFieldUnits(String factor) {
        validate(new BigDecimal(factor));
    }

    public static class MegaTesla extends MagneticFieldUnits {
        public MegaTesla() {
            super("1E6");
        }
    }

    public static class KiloTesla extends MagneticFieldUnits {
        public KiloTesla() {
            super("1E3");
        }
    }

    public static class Tesla extends MagneticFieldUnits {
        public Tesla() {
            super("1");
        }
    }

    public static class MilliTesla extends MagneticFieldUnits {
        public MilliTesla() {
            super("1E-3");
        }
    }

    public static class MicroTesla extends MagneticFieldUnits {
        public MicroTesla() {
            super("1E-6");
        }
    }

    public static class NanoTesla extends MagneticFieldUnits {
        public NanoTesla() {
            super("1E-9");
        }
    }

    public static class PicoTesla extends MagneticFieldUnits {
        public PicoTesla() {
            super("1E-12");
        }
    }

    public static class Gauss extends MagneticFieldUnits {
        public Gauss() {
            // 1E-4 means 10000 gauss make one tesla.
            super("1E-4");
        }
    }

    public static class Gamma extends MagneticFieldUnits {
        public Gamma() {
            // Gamma has the same factor as NanoTesla, so converting between them gives 1.
            super("1E-9");
        }
    }

    public static class WeberPerSqMeter extends MagneticFieldUnits {
        public WeberPerSqMeter() {
            // WeberPerSqMeter has the same factor as Tesla, so a value converts between them
            // unchanged.
            super("1");
        }
    }
}
