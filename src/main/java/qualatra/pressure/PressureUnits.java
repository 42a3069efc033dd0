/*
 * Defines pressure units, each as a nested subclass of ScaledUnit whose no-argument constructor
 * passes one decimal factor string to the shared protected constructor. By the class doc, that
 * factor is the number of pascals in one unit. The protected constructor parses the string as a
 * BigDecimal and hands it to the inherited validate. The units keep no state of their own, so two
 * units with the same factor differ only in their class.
 */
package qualatra.pressure;

import qualatra.units8.ScaledUnit;

import java.math.BigDecimal;

/**
 * Pressure units; the factor gives pascals.
 */
public abstract class PressureUnits extends ScaledUnit {

    /**
     * The factor is a string so it is parsed exactly as a BigDecimal rather than through a double.
     * Scientific forms such as "1E6" are accepted, and a string that is not a decimal number makes
     * the BigDecimal constructor throw NumberFormatException before validate is reached.
     */
    protected PressureUnits(String factor) {
        validate(new BigDecimal(factor));
    }

    public static class Atmosphere extends PressureUnits {
        public Atmosphere() {
            super("101325");
        }
    }

    public static class AtmosphereTech extends PressureUnits {
        public AtmosphereTech() {
            super("98066.5");
        }
    }

    public static class Bar extends PressureUnits {
        public Bar() {
            super("100000");
        }
    }

    /**
     * Shares the factor 100 with Hectopascal, so by the class doc one millibar and one hectopascal
     * are the same pressure.
     */
    public static class Millibar extends PressureUnits {
        public Millibar() {
            super("100");
        }
    }

    public static class Barye extends PressureUnits {
        public Barye() {
            super("0.1");
        }
    }

    /**
     * MeganewtonPerSquareMeter and NewtonPerSquareMillimeter use the same 1E6 factor. Pascal and
     * NewtonPerSquareMeter share 1, and Kilopascal and KilonewtonPerSquareMeter share 1000.
     */
    public static class Megapascal extends PressureUnits {
        public Megapascal() {
            super("1E6");
        }
    }

    public static class Kilopascal extends PressureUnits {
        public Kilopascal() {
            super("1000");
        }
    }

    public static class Hectopascal extends PressureUnits {
        public Hectopascal() {
            super("100");
        }
    }

    public static class Pascal extends PressureUnits {
        public Pascal() {
            super("1");
        }
    }

    /**
     * This factor differs from MillimeterOfMercury's 133.322387415 from the eighth significant
     * digit on, so one torr and one millimetre of mercury do not convert to each other as exactly
     * 1.
     */
    public static class Torr extends PressureUnits {
        public Torr() {
            super("133.322368421052632");
        }
    }

    public static class KgPerSquareMeter extends PressureUnits {
        public KgPerSquareMeter() {
            super("9.80665");
        }
    }

    public static class KgPerSquareCentimeter extends PressureUnits {
        public KgPerSquareCentimeter() {
            super("98066.5");
        }
    }

    /**
     * Equals 100 times KgPerSquareCentimeter's 98066.5, which is the same as AtmosphereTech's
     * factor.
     */
    public static class KgPerSquareMillimeter extends PressureUnits {
        public KgPerSquareMillimeter() {
            super("9806650");
        }
    }

    public static class MeganewtonPerSquareMeter extends PressureUnits {
        public MeganewtonPerSquareMeter() {
            super("1E6");
        }
    }

    public static class KilonewtonPerSquareMeter extends PressureUnits {
        public KilonewtonPerSquareMeter() {
            super("1000");
        }
    }

    public static class NewtonPerSquareMeter extends PressureUnits {
        public NewtonPerSquareMeter() {
            super("1");
        }
    }

    public static class NewtonPerSquareCentimeter extends PressureUnits {
        public NewtonPerSquareCentimeter() {
            super("10000");
        }
    }

    public static class NewtonPerSquareMillimeter extends PressureUnits {
        public NewtonPerSquareMillimeter() {
            super("1E6");
        }
    }

    /**
     * Equals 1000 times the PoundPerSquareInch factor.
     */
    public static class ThousandPoundsPerSquareInch extends PressureUnits {
        public ThousandPoundsPerSquareInch() {
            super("6894757.29316836");
        }
    }

    /**
     * Equals the PoundPerSquareInch factor divided by 144: 6894.75729316836 / 144 =
     * 47.8802589803358.
     */
    public static class PoundPerSquareFoot extends PressureUnits {
        public PoundPerSquareFoot() {
            super("47.8802589803358");
        }
    }

    public static class PoundPerSquareInch extends PressureUnits {
        public PoundPerSquareInch() {
            super("6894.75729316836");
        }
    }

    public static class CentimeterOfMercury extends PressureUnits {
        public CentimeterOfMercury() {
            super("1333.22387415");
        }
    }

    public static class MillimeterOfMercury extends PressureUnits {
        public MillimeterOfMercury() {
            super("133.322387415");
        }
    }

    /**
     * Equals one thousandth of MillimeterOfMercury's factor, just as CentimeterOfMercury's is ten
     * times it.
     */
    public static class MicrometrOfMercury extends PressureUnits {
        public MicrometrOfMercury() {
            super("0.133322387415");
        }
    }

    public static class FootOfMercury extends PressureUnits {
        public FootOfMercury() {
            super("40636.66368");
        }
    }

    public static class InchOfMercury extends PressureUnits {
        public InchOfMercury() {
            super("3386.388640341");
        }
    }

    /**
     * The water-column factors step down by 100 and then 10: 9806.65, 98.0665, 9.80665. The last
     * one equals KgPerSquareMeter's factor.
     */
    public static class MeterOfWater extends PressureUnits {
        public MeterOfWater() {
            super("9806.65");
        }
    }

    public static class CentimeterOfWater extends PressureUnits {
        public CentimeterOfWater() {
            super("98.0665");
        }
    }

    public static class MillimeterOfWater extends PressureUnits {
        public MillimeterOfWater() {
            super("9.80665");
        }
    }

    /**
     * Equals twelve times InchOfWater: 249.08891 × 12 = 2989.06692.
     */
    public static class FootOfWater extends PressureUnits {
        public FootOfWater() {
            super("2989.06692");
        }
    }

    public static class InchOfWater extends PressureUnits {
        public InchOfWater() {
            super("249.08891");
        }
    }
}
