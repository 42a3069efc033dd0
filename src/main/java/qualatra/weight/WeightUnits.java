/*
 * Defines mass units as nested subclasses of ScaledUnit, one per unit, and each constructor hands
 * its kilogram factor to validate as a BigDecimal parsed from a decimal string. Parsing from a
 * string keeps factors exact, such as the dram's sixteen fractional digits, where a double literal
 * would be rounded. The outer class only groups the units and cannot be instantiated.
 */
package qualatra.weight;

import java.math.BigDecimal;

import qualatra.units8.ScaledUnit;

/**
 * Mass units, each with its size in kilograms.
 */
public final class WeightUnits {
    private WeightUnits() {
    }

    /**
     * Carat and CaratMetric get the same factor, 0.0002 kg, so they scale any value identically.
     */
    public static class Carat extends ScaledUnit {
        public Carat() {
            validate(new BigDecimal("0.0002"));
        }
    }

    public static class CaratMetric extends ScaledUnit {
        public CaratMetric() {
            validate(new BigDecimal("0.0002"));
        }
    }

    public static class Cental extends ScaledUnit {
        public Cental() {
            validate(new BigDecimal("45.359237"));
        }
    }

    public static class Centner extends ScaledUnit {
        public Centner() {
            validate(new BigDecimal("100"));
        }
    }

    /**
     * The dram is one sixteenth of the ounce: 0.028349523125 / 16 = 0.0017718451953125.
     */
    public static class Dram extends ScaledUnit {
        public Dram() {
            validate(new BigDecimal("0.0017718451953125"));
        }
    }

    public static class DramTroy extends ScaledUnit {
        public DramTroy() {
            validate(new BigDecimal("0.0038879346"));
        }
    }

    /**
     * Seven thousand grains make the pound: 7000 × 0.00006479891 = 0.45359237. The troy factors
     * are grain multiples too, for example 480 grains = 0.0311034768 for the troy ounce and 24
     * grains = 0.00155517384 for the pennyweight.
     */
    public static class Grain extends ScaledUnit {
        public Grain() {
            validate(new BigDecimal("0.00006479891"));
        }
    }

    public static class Gram extends ScaledUnit {
        public Gram() {
            validate(new BigDecimal("0.001"));
        }
    }

    public static class HundredweightLong extends ScaledUnit {
        public HundredweightLong() {
            validate(new BigDecimal("50.80234544"));
        }
    }

    public static class Kilogram extends ScaledUnit {
        public Kilogram() {
            validate(new BigDecimal("1"));
        }
    }

    public static class Microgram extends ScaledUnit {
        public Microgram() {
            validate(new BigDecimal("0.000000001"));
        }
    }

    public static class Milligram extends ScaledUnit {
        public Milligram() {
            validate(new BigDecimal("0.000001"));
        }
    }

    public static class Nanogram extends ScaledUnit {
        public Nanogram() {
            validate(new BigDecimal("0.000000000001"));
        }
    }

    /**
     * The ounce is the pound divided by 16: 0.45359237 / 16 = 0.028349523125.
     */
    public static class Ounce extends ScaledUnit {
        public Ounce() {
            validate(new BigDecimal("0.028349523125"));
        }
    }

    public static class OunceTroy extends ScaledUnit {
        public OunceTroy() {
            validate(new BigDecimal("0.0311034768"));
        }
    }

    public static class Pennyweight extends ScaledUnit {
        public Pennyweight() {
            validate(new BigDecimal("0.00155517384"));
        }
    }

    public static class Pood extends ScaledUnit {
        public Pood() {
            validate(new BigDecimal("16.3804964"));
        }
    }

    /**
     * The other avoirdupois factors are multiples of this pound. Stone is 14 lb = 6.35029318,
     * quarter 28 lb, cental 100 lb, long hundredweight 112 lb, short ton 2000 lb = 907.18474 and
     * long ton 2240 lb = 1016.0469088.
     */
    public static class Pound extends ScaledUnit {
        public Pound() {
            validate(new BigDecimal("0.45359237"));
        }
    }

    public static class PoundTroy extends ScaledUnit {
        public PoundTroy() {
            validate(new BigDecimal("0.3732417216"));
        }
    }

    public static class Quarter extends ScaledUnit {
        public Quarter() {
            validate(new BigDecimal("12.70058636"));
        }
    }

    public static class Stone extends ScaledUnit {
        public Stone() {
            validate(new BigDecimal("6.35029318"));
        }
    }

    public static class TonLong extends ScaledUnit {
        public TonLong() {
            validate(new BigDecimal("1016.0469088"));
        }
    }

    public static class TonShort extends ScaledUnit {
        public TonShort() {
            validate(new BigDecimal("907.18474"));
        }
    }

    public static class Tonne extends ScaledUnit {
        public Tonne() {
            validate(new BigDecimal("1000"));
        }
    }
}
