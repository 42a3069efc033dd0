/*
 * Defines volume units as subclasses of ScaledUnit, each giving its size in liters to the
 * inherited validate call in its no-argument constructor. Every factor is built from a string, so
 * BigDecimal keeps exactly the digits written rather than the nearest double. The ratio of two
 * factors relates two units: for instance, 3.785411784 / 0.473176473 = 8 US pints to the US
 * gallon.
 */
package qualatra.volume;

import java.math.BigDecimal;

import qualatra.units8.ScaledUnit;

/**
 * Volume units, each with its size in liters.
 */
public final class VolumeUnits {
    /**
     * The private constructor means the class only groups the unit types and is never
     * instantiated.
     */
    private VolumeUnits() {
    }

    /**
     * The metric prefixes scale the liter by powers of ten: hecto 100, deca 10, deci 0.1, centi
     * 0.01 and milli 0.001.
     */
    public static class Hectoliter extends ScaledUnit {
        public Hectoliter() {
            validate(new BigDecimal("100"));
        }
    }

    public static class Decaliter extends ScaledUnit {
        public Decaliter() {
            validate(new BigDecimal("10"));
        }
    }

    public static class Liter extends ScaledUnit {
        public Liter() {
            validate(new BigDecimal("1"));
        }
    }

    public static class Deciliter extends ScaledUnit {
        public Deciliter() {
            validate(new BigDecimal("0.1"));
        }
    }

    public static class Centiliter extends ScaledUnit {
        public Centiliter() {
            validate(new BigDecimal("0.01"));
        }
    }

    public static class Milliliter extends ScaledUnit {
        public Milliliter() {
            validate(new BigDecimal("0.001"));
        }
    }

    /**
     * Oil barrel is 42 US liquid gallons: 42 × 3.785411784 = 158.987294928; the US barrel below is
     * 31.5 of them, and the UK barrel is 36 UK gallons, 36 × 4.54609 = 163.65924.
     */
    public static class BarrelOil extends ScaledUnit {
        public BarrelOil() {
            validate(new BigDecimal("158.987294928"));
        }
    }

    public static class BarrelUs extends ScaledUnit {
        public BarrelUs() {
            validate(new BigDecimal("119.240471196"));
        }
    }

    public static class BarrelUk extends ScaledUnit {
        public BarrelUk() {
            validate(new BigDecimal("163.65924"));
        }
    }

    /**
     * Four UK gallons: 4 × 4.54609 = 18.18436.
     */
    public static class Bucket extends ScaledUnit {
        public Bucket() {
            validate(new BigDecimal("18.18436"));
        }
    }

    /**
     * Peck is a quarter of this, 8.80976754172, and the dry gallon an eighth, 4.40488377086.
     */
    public static class Bushel extends ScaledUnit {
        public Bushel() {
            validate(new BigDecimal("35.23907016688"));
        }
    }

    /**
     * Equal to Milliliter, as CubicDecimeter equals Liter, since 1 dm³ is 1 L.
     */
    public static class CubicCentimeter extends ScaledUnit {
        public CubicCentimeter() {
            validate(new BigDecimal("0.001"));
        }
    }

    public static class CubicDecimeter extends ScaledUnit {
        public CubicDecimeter() {
            validate(new BigDecimal("1"));
        }
    }

    /**
     * A foot is 0.3048 m: 0.3048³ = 0.028316846592 m³, times 1000 L per m³. CubicYard is 27 times
     * this, and CubicInch is 2.54³ cm³ = 0.016387064 L.
     */
    public static class CubicFoot extends ScaledUnit {
        public CubicFoot() {
            validate(new BigDecimal("28.316846592"));
        }
    }

    public static class CubicInch extends ScaledUnit {
        public CubicInch() {
            validate(new BigDecimal("0.016387064"));
        }
    }

    /**
     * 1 km³ = 10^9 m³, and at 1000 L per m³ that gives 10^12 L.
     */
    public static class CubicKilometer extends ScaledUnit {
        public CubicKilometer() {
            validate(new BigDecimal("1000000000000"));
        }
    }

    public static class CubicMeter extends ScaledUnit {
        public CubicMeter() {
            validate(new BigDecimal("1000"));
        }
    }

    /**
     * A mile is 1609.344 m; cubed and times 1000, this gives the exact product with all its
     * digits.
     */
    public static class CubicMile extends ScaledUnit {
        public CubicMile() {
            validate(new BigDecimal("4168181825440.579584"));
        }
    }

    public static class CubicMillimeter extends ScaledUnit {
        public CubicMillimeter() {
            validate(new BigDecimal("0.000001"));
        }
    }

    public static class CubicYard extends ScaledUnit {
        public CubicYard() {
            validate(new BigDecimal("764.554857984"));
        }
    }

    /**
     * The metric spoons and cup are round milliliter counts: cup 250 mL, tablespoon 15 mL,
     * teaspoon 5 mL, drop 0.05 mL.
     */
    public static class CupMetric extends ScaledUnit {
        public CupMetric() {
            validate(new BigDecimal("0.25"));
        }
    }

    /**
     * UK cup is 10 UK fluid ounces: 10 × 0.0284130625.
     */
    public static class CupUk extends ScaledUnit {
        public CupUk() {
            validate(new BigDecimal("0.284130625"));
        }
    }

    /**
     * Half a US pint: 0.473176473 / 2.
     */
    public static class CupUs extends ScaledUnit {
        public CupUs() {
            validate(new BigDecimal("0.2365882365"));
        }
    }

    public static class DessertspoonUk extends ScaledUnit {
        public DessertspoonUk() {
            validate(new BigDecimal("0.011838526041667"));
        }
    }

    public static class DessertspoonUs extends ScaledUnit {
        public DessertspoonUs() {
            validate(new BigDecimal("0.00985784318750"));
        }
    }

    /**
     * 1/288 UK fluid ounce; the quotient repeats, so it is rounded.
     */
    public static class DropImperial extends ScaledUnit {
        public DropImperial() {
            validate(new BigDecimal("0.0000986564670139"));
        }
    }

    public static class DropMetric extends ScaledUnit {
        public DropMetric() {
            validate(new BigDecimal("0.00005"));
        }
    }

    /**
     * An eighth of a US fluid ounce.
     */
    public static class FluidDram extends ScaledUnit {
        public FluidDram() {
            validate(new BigDecimal("0.0036966911953125"));
        }
    }

    public static class FluidOunceUk extends ScaledUnit {
        public FluidOunceUk() {
            validate(new BigDecimal("0.0284130625"));
        }
    }

    public static class FluidOunceUs extends ScaledUnit {
        public FluidOunceUs() {
            validate(new BigDecimal("0.0295735295625"));
        }
    }

    /**
     * 20 UK minims.
     */
    public static class FluidScruple extends ScaledUnit {
        public FluidScruple() {
            validate(new BigDecimal("0.00118387760417"));
        }
    }

    /**
     * UK liquid units divide this gallon: pint 1/8 = 0.56826125, quart 1/4, gill 1/32 =
     * 0.1420653125, fluid ounce 1/160.
     */
    public static class GallonUk extends ScaledUnit {
        public GallonUk() {
            validate(new BigDecimal("4.54609"));
        }
    }

    public static class GallonUsDry extends ScaledUnit {
        public GallonUsDry() {
            validate(new BigDecimal("4.40488377086"));
        }
    }

    /**
     * US liquid units divide this gallon: quart 1/4, pint 1/8, gill 1/32 = 0.11829411825, fluid
     * ounce 1/128 = 0.0295735295625.
     */
    public static class GallonUsLiquid extends ScaledUnit {
        public GallonUsLiquid() {
            validate(new BigDecimal("3.785411784"));
        }
    }

    public static class GillUk extends ScaledUnit {
        public GillUk() {
            validate(new BigDecimal("0.1420653125"));
        }
    }

    public static class GillUs extends ScaledUnit {
        public GillUs() {
            validate(new BigDecimal("0.11829411825"));
        }
    }

    /**
     * 1/480 UK fluid ounce and, below, 1/60 US fluid dram. Both are rounded to 16 decimals because
     * the exact quotients repeat or run longer.
     */
    public static class MinimUk extends ScaledUnit {
        public MinimUk() {
            validate(new BigDecimal("0.0000591938802083"));
        }
    }

    public static class MinimUs extends ScaledUnit {
        public MinimUs() {
            validate(new BigDecimal("0.0000616115199219"));
        }
    }

    public static class Peck extends ScaledUnit {
        public Peck() {
            validate(new BigDecimal("8.80976754172"));
        }
    }

    public static class PintUk extends ScaledUnit {
        public PintUk() {
            validate(new BigDecimal("0.56826125"));
        }
    }

    public static class PintUs extends ScaledUnit {
        public PintUs() {
            validate(new BigDecimal("0.473176473"));
        }
    }

    public static class QuartUk extends ScaledUnit {
        public QuartUk() {
            validate(new BigDecimal("1.1365225"));
        }
    }

    public static class QuartUs extends ScaledUnit {
        public QuartUs() {
            validate(new BigDecimal("0.946352946"));
        }
    }

    public static class TablespoonMetric extends ScaledUnit {
        public TablespoonMetric() {
            validate(new BigDecimal("0.015"));
        }
    }

    /**
     * Five eighths of a UK fluid ounce; TeaspoonUk is a third of this, rounded.
     */
    public static class TablespoonUk extends ScaledUnit {
        public TablespoonUk() {
            validate(new BigDecimal("0.0177581640625"));
        }
    }

    /**
     * Half a US fluid ounce; TeaspoonUs is a third of it, 0.00492892159375, and DessertspoonUs two
     * of those teaspoons, 0.0098578431875.
     */
    public static class TablespoonUs extends ScaledUnit {
        public TablespoonUs() {
            validate(new BigDecimal("0.01478676478125"));
        }
    }

    public static class TeaspoonMetric extends ScaledUnit {
        public TeaspoonMetric() {
            validate(new BigDecimal("0.005"));
        }
    }

    public static class TeaspoonUk extends ScaledUnit {
        public TeaspoonUk() {
            validate(new BigDecimal("0.00591938802083"));
        }
    }

    public static class TeaspoonUs extends ScaledUnit {
        public TeaspoonUs() {
            validate(new BigDecimal("0.00492892159375"));
        }
    }
}
