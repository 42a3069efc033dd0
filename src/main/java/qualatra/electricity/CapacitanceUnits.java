/*
 * Capacitance units as UnitConverter subclasses, one per unit, each passing its size in farads to
 * validate as an exact decimal from an instance initializer. Java runs an instance initializer
 * after the UnitConverter constructor returns, so every new instance of a unit class hands its
 * factor over on each construction.
 */
package qualatra.electricity;

import java.math.BigDecimal;

import qualatra.units.UnitConverter;

/** Capacitance units, each by its size in farads. */
public final class CapacitanceUnits {

    private CapacitanceUnits() {
    }

    public static class Farad extends UnitConverter {
        {
            validate(new BigDecimal("1"));
        }
    }

    public static class MilliFarad extends UnitConverter {
        {
            // The factor is built from a string so BigDecimal keeps the decimal exactly; built
            // from a double, 0.001 would carry binary rounding error.
            validate(new BigDecimal("0.001"));
        }
    }

    public static class MicroFarad extends UnitConverter {
        {
            validate(new BigDecimal("0.000001"));
        }
    }

    public static class NanoFarad extends UnitConverter {
        {
            validate(new BigDecimal("1E-9"));
        }
    }

    public static class PicoFarad extends UnitConverter {
        {
            validate(new BigDecimal("1E-12"));
        }
    }

    public static class DecaFarad extends UnitConverter {
        {
            validate(new BigDecimal("10"));
        }
    }

    public static class HectoFarad extends UnitConverter {
        {
            validate(new BigDecimal("100"));
        }
    }

    public static class KiloFarad extends UnitConverter {
        {
            validate(new BigDecimal("1000"));
        }
    }

    public static class MegaFarad extends UnitConverter {
        {
            validate(new BigDecimal("1E+6"));
        }
    }

    public static class GigaFarad extends UnitConverter {
        {
            validate(new BigDecimal("1E+9"));
        }
    }

    public static class CoulombPerVolt extends UnitConverter {
        {
            // Same factor, 1, as Farad.
            validate(new BigDecimal("1"));
        }
    }

    public static class Abfarad extends UnitConverter {
        {
            // Same factor, 1E+9, as GigaFarad.
            validate(new BigDecimal("1E+9"));
        }
    }

    public static class Statfarad extends UnitConverter {
        {
            validate(new BigDecimal("1.1126500560536E-12"));
        }
    }
}
