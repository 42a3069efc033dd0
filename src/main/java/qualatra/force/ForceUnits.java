/*
 * Converts forces with BigDecimal: each nested class passes its size in newtons as a decimal
 * string, and the shared methods scale by it. toBase multiplies exactly, with no rounding, while
 * fromBase divides and rounds HALF_UP at 30 decimal places; convert hands the pair of units to
 * UnitConverter. Several classes pass the same factor and so behave identically.
 */
package qualatra.force;

import java.math.BigDecimal;
import java.math.RoundingMode;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;
import qualatra.convert.UnitConverter;

/**
 * Force units. Each unit holds its size in newtons; a conversion goes through that base.
 */
public abstract class ForceUnits extends Unit {
    /** Size of one of this unit in newtons. */
    private final BigDecimal factor;

    protected ForceUnits(String factor) {
        // Parsed from a string so the factor is exact; a malformed string throws
        // NumberFormatException when the unit is built.
        this.factor = new BigDecimal(factor);
    }

    @Override
    public BigDecimal toBase(BigDecimal value) {
        // 2 in Kilonewton gives 2000 newtons; the result's scale is the sum of the two scales, so
        // nothing is lost.
        return value.multiply(factor);
    }

    @Override
    public BigDecimal fromBase(BigDecimal value) {
        // 2000 newtons back in Kilonewton gives 2 with scale 30; a zero factor would throw
        // ArithmeticException, though no shown subclass passes one.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal convert(BigDecimal value, Unit to) {
        return UnitConverter.convert(value, this, to);
    }

    @Override
    public boolean supports(String text) {
        return DecimalUtils.isNumeric(text);
    }

    public static class Meganewton extends ForceUnits {
        public Meganewton() {
            super("1000000");
        }
    }

    public static class Kilonewton extends ForceUnits {
        public Kilonewton() {
            super("1000");
        }
    }

    public static class Newton extends ForceUnits {
        public Newton() {
            super("1");
        }
    }

    public static class Millinewton extends ForceUnits {
        public Millinewton() {
            super("0.001");
        }
    }

    public static class Micronewton extends ForceUnits {
        public Micronewton() {
            super("0.000001");
        }
    }

    public static class TonForceMetric extends ForceUnits {
        public TonForceMetric() {
            // 1000 times the Kilopond factor.
            super("9806.65");
        }
    }

    public static class TonForceShort extends ForceUnits {
        public TonForceShort() {
            super("8896.443230521");
        }
    }

    public static class TonForceLong extends ForceUnits {
        public TonForceLong() {
            super("9964.01641818352");
        }
    }

    public static class KipForce extends ForceUnits {
        public KipForce() {
            // 1000 times the PoundForce factor, so 1 KipForce and 1000 PoundForce give the same
            // newtons.
            super("4448.2216152605");
        }
    }

    public static class PoundForce extends ForceUnits {
        public PoundForce() {
            super("4.4482216152605");
        }
    }

    public static class OunceForce extends ForceUnits {
        public OunceForce() {
            // The PoundForce factor divided by 16, written out in full: 4.4482216152605 / 16 =
            // 0.27801385095378125.
            super("0.27801385095378125");
        }
    }

    public static class Kilopond extends ForceUnits {
        public Kilopond() {
            super("9.80665");
        }
    }

    /**
     * Same factor as Kilopond and GraveForce, so 3 of any of them give 29.41995 newtons.
     */
    public static class KilogramForce extends ForceUnits {
        public KilogramForce() {
            super("9.80665");
        }
    }

    public static class GraveForce extends ForceUnits {
        public GraveForce() {
            super("9.80665");
        }
    }

    public static class GramForce extends ForceUnits {
        public GramForce() {
            super("0.00980665");
        }
    }

    public static class MilligraveForce extends ForceUnits {
        public MilligraveForce() {
            super("0.00980665");
        }
    }

    public static class GravetForce extends ForceUnits {
        public GravetForce() {
            super("0.00980665");
        }
    }

    public static class MilligramForce extends ForceUnits {
        public MilligramForce() {
            super("0.00000980665");
        }
    }

    public static class Sthene extends ForceUnits {
        public Sthene() {
            // Same factor as Kilonewton.
            super("1000");
        }
    }

    public static class Poundal extends ForceUnits {
        public Poundal() {
            super("0.138254954376");
        }
    }

    public static class Dyne extends ForceUnits {
        public Dyne() {
            // 1 newton is 100000 of this unit: fromBase divides 1 by 0.00001.
            super("0.00001");
        }
    }
}
