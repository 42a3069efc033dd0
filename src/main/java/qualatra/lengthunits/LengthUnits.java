/*
 * Declares length units as nested classes. Each passes its size in metres, written as a decimal
 * string, to the shared constructor, which parses it into a BigDecimal and hands it to
 * ScaledUnit.validate. Strings keep factors such as 0.0254 exact, which a double literal could
 * not. Several factors are exact multiples of others, as the notes on the classes show.
 */
package qualatra.lengthunits;

import qualatra.units8.ScaledUnit;

import java.math.BigDecimal;

/**
 * Lengths, each with its size in metres.
 */
public abstract class LengthUnits extends ScaledUnit {

    protected LengthUnits(String factor) {
        // If the factor string is malformed, the BigDecimal constructor throws
        // NumberFormatException before validate runs.
        validate(new BigDecimal(factor));
    }

    public static class Meter extends LengthUnits {
        public Meter() {
            super("1");
        }
    }

    public static class Kilometer extends LengthUnits {
        public Kilometer() {
            super("1000");
        }
    }

    public static class Hectometer extends LengthUnits {
        public Hectometer() {
            super("100");
        }
    }

    public static class Decameter extends LengthUnits {
        public Decameter() {
            super("10");
        }
    }

    public static class Decimeter extends LengthUnits {
        public Decimeter() {
            super("0.1");
        }
    }

    public static class Centimeter extends LengthUnits {
        public Centimeter() {
            super("0.01");
        }
    }

    public static class Millimeter extends LengthUnits {
        public Millimeter() {
            super("0.001");
        }
    }

    public static class Micron extends LengthUnits {
        public Micron() {
            super("1E-6");
        }
    }

    public static class Nanometer extends LengthUnits {
        public Nanometer() {
            super("1E-9");
        }
    }

    public static class Picometer extends LengthUnits {
        public Picometer() {
            super("1E-12");
        }
    }

    public static class Angstrom extends LengthUnits {
        public Angstrom() {
            super("1E-10");
        }
    }

    public static class Inch extends LengthUnits {
        public Inch() {
            // 0.0254 metres is 25.4 millimetres.
            super("0.0254");
        }
    }

    public static class Thou extends LengthUnits {
        public Thou() {
            // 0.0000254 is the Inch factor divided by 1000.
            super("0.0000254");
        }
    }

    public static class Hand extends LengthUnits {
        public Hand() {
            // 0.1016 is 4 × 0.0254, four inches.
            super("0.1016");
        }
    }

    public static class Foot extends LengthUnits {
        public Foot() {
            // 0.3048 is 12 × 0.0254, twelve inches.
            super("0.3048");
        }
    }

    public static class Yard extends LengthUnits {
        public Yard() {
            // 0.9144 is 3 × 0.3048, three feet.
            super("0.9144");
        }
    }

    public static class Fathom extends LengthUnits {
        public Fathom() {
            // 1.8288 is 2 × 0.9144, two yards.
            super("1.8288");
        }
    }

    public static class Rod extends LengthUnits {
        public Rod() {
            // 5.0292 is 5.5 × 0.9144 yards.
            super("5.0292");
        }
    }

    public static class Chain extends LengthUnits {
        public Chain() {
            // 20.1168 is 4 × 5.0292, four rods.
            super("20.1168");
        }
    }

    public static class Link extends LengthUnits {
        public Link() {
            // 0.201168 is the Chain factor divided by 100.
            super("0.201168");
        }
    }

    public static class Furlong extends LengthUnits {
        public Furlong() {
            // 201.168 is 10 × 20.1168, ten chains.
            super("201.168");
        }
    }

    public static class Mile extends LengthUnits {
        public Mile() {
            // 1609.344 is 8 × 201.168, eight furlongs.
            super("1609.344");
        }
    }

    public static class League extends LengthUnits {
        public League() {
            // 4828.032 is 3 × 1609.344, three miles.
            super("4828.032");
        }
    }

    public static class Cable extends LengthUnits {
        public Cable() {
            // 185.2 is the NauticalMile factor divided by 10.
            super("185.2");
        }
    }

    public static class NauticalMile extends LengthUnits {
        public NauticalMile() {
            super("1852");
        }
    }

    public static class NauticalLeague extends LengthUnits {
        public NauticalLeague() {
            // 5556 is 3 × 1852, three nautical miles.
            super("5556");
        }
    }

    public static class RussiaDot extends LengthUnits {
        public RussiaDot() {
            // 0.000254 is the Inch factor divided by 100.
            super("0.000254");
        }
    }

    public static class RussiaLine extends LengthUnits {
        public RussiaLine() {
            // 0.00254 is the Inch factor divided by 10.
            super("0.00254");
        }
    }

    public static class RussiaVershok extends LengthUnits {
        public RussiaVershok() {
            super("0.04445");
        }
    }

    public static class RussiaSpan extends LengthUnits {
        public RussiaSpan() {
            // 0.1778 is 4 × 0.04445, four vershoks, which is also 7 inches.
            super("0.1778");
        }
    }

    public static class RussiaArshin extends LengthUnits {
        public RussiaArshin() {
            // 0.7112 is 16 × 0.04445, sixteen vershoks.
            super("0.7112");
        }
    }

    public static class RussiaSazhen extends LengthUnits {
        public RussiaSazhen() {
            // 2.1336 is 3 × 0.7112, three arshins.
            super("2.1336");
        }
    }

    public static class RussiaMakhovayaSazhen extends LengthUnits {
        public RussiaMakhovayaSazhen() {
            super("1.76");
        }
    }

    public static class RussiaKosayaSazhen extends LengthUnits {
        public RussiaKosayaSazhen() {
            super("2.48");
        }
    }

    public static class RussiaVerst extends LengthUnits {
        public RussiaVerst() {
            // 1066.8 is 500 × 2.1336, five hundred sazhens.
            super("1066.8");
        }
    }

    public static class RussiaMezhevayaVerst extends LengthUnits {
        public RussiaMezhevayaVerst() {
            // 2133.6 is 2 × 1066.8, two versts.
            super("2133.6");
        }
    }
}
