package qualatra.density;

import java.math.BigDecimal;

import qualatra.units.UnitConverter;

/**
 * Density units for the unit converter, each by its size in kilograms per cubic metre (the base
 * unit). Imperial units use the international pound and the US liquid gallon.
 */
public final class DensityScale {

    private DensityScale() {
    }

    /** Tonne per cubic metre. */
    public static class TonnePerCubicMeter extends UnitConverter {
        {
            validate(new BigDecimal("1000"));
        }
    }

    /** The base unit. */
    public static class KilogramPerCubicMeter extends UnitConverter {
        {
            validate(new BigDecimal("1"));
        }
    }

    /** Kilogram per cubic decimetre. */
    public static class KilogramPerCubicDecimeter extends UnitConverter {
        {
            validate(new BigDecimal("1000"));
        }
    }

    /** Kilogram per litre. */
    public static class KilogramPerLiter extends UnitConverter {
        {
            validate(new BigDecimal("1000"));
        }
    }

    /** Gram per cubic metre. */
    public static class GramPerCubicMeter extends UnitConverter {
        {
            validate(new BigDecimal("0.001"));
        }
    }

    /** Gram per cubic centimetre. */
    public static class GramPerCubicCentimeter extends UnitConverter {
        {
            validate(new BigDecimal("1000"));
        }
    }

    /** Gram per litre. */
    public static class GramPerLiter extends UnitConverter {
        {
            validate(new BigDecimal("1"));
        }
    }

    /** Gram per millilitre. */
    public static class GramPerMilliliter extends UnitConverter {
        {
            validate(new BigDecimal("1000"));
        }
    }

    /** Avoirdupois pound (0.45359237 kg) per cubic foot (0.028316846592 m3). */
    public static class PoundPerCubicFoot extends UnitConverter {
        {
            validate(new BigDecimal("16.0184633739601395796550706546"));
        }
    }

    /** Pound per cubic inch (1.6387064E-5 m3). */
    public static class PoundPerCubicInch extends UnitConverter {
        {
            validate(new BigDecimal("27679.9047102031211936439620911"));
        }
    }

    /** Pound per US liquid gallon (0.003785411784 m3). */
    public static class PoundPerGallon extends UnitConverter {
        {
            validate(new BigDecimal("119.826427316896628543913255806"));
        }
    }

    /** Avoirdupois ounce (0.028349523125 kg) per cubic foot. */
    public static class OuncePerCubicFoot extends UnitConverter {
        {
            validate(new BigDecimal("1.00115396087250872372844191591"));
        }
    }

    /** Ounce per cubic inch. */
    public static class OuncePerCubicInch extends UnitConverter {
        {
            validate(new BigDecimal("1729.99404438769507460274763069"));
        }
    }

    /** Ounce per US liquid gallon. */
    public static class OuncePerGallon extends UnitConverter {
        {
            validate(new BigDecimal("7.48915170730603928399457848784"));
        }
    }
}
