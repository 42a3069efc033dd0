/*
 * Unit conversions for fuel economy. Each nested class only fixes a factor and a consumption flag
 * in its constructor. toBase and fromBase choose their formula from that flag, and convert hands
 * the value to UnitConverter with this unit as the source.
 */
package qualatra.fuel;

import java.math.BigDecimal;
import java.math.RoundingMode;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;
import qualatra.convert.UnitConverter;

/**
 * Fuel economy units, through kilometers per liter. A distance-per-volume unit holds its size in
 * km/L; a volume-per-distance unit (consumption) holds the km/L that a value of 1 stands for, and
 * converts through the reciprocal, so 0 of it has no base value (ArithmeticException).
 */
public abstract class FuelUnits extends Unit {
    private static final BigDecimal MILE_KM = new BigDecimal("1.609344");
    private static final BigDecimal US_GALLON_L = new BigDecimal("3.785411784");
    private static final BigDecimal UK_GALLON_L = new BigDecimal("4.54609");
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private final BigDecimal factor;
    private final boolean consumption;

    protected FuelUnits(BigDecimal factor, boolean consumption) {
        this.factor = factor;
        this.consumption = consumption;
    }

    @Override
    public BigDecimal toBase(BigDecimal value) {
        // Consumption units take the reciprocal: 5 L/100 km gives 100/5 = 20 km/L. Other units
        // scale: 10 mi/L gives 16.09344 km/L.
        return consumption ? factor.divide(value, 30, RoundingMode.HALF_UP) : value.multiply(factor);
    }

    @Override
    public BigDecimal fromBase(BigDecimal value) {
        // A reciprocal undoes itself, so consumption uses the same formula as toBase: 20 km/L
        // gives 100/20 = 5 L/100 km. A base value of 0 throws here as well.
        return consumption ? factor.divide(value, 30, RoundingMode.HALF_UP) : value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal convert(BigDecimal value, Unit to) {
        return UnitConverter.convert(value, this, to);
    }

    @Override
    public boolean supports(String text) {
        return DecimalUtils.isNumeric(text);
    }

    public static class KmPerLiter extends FuelUnits {
        public KmPerLiter() {
            super(BigDecimal.ONE, false);
        }
    }

    public static class MilesPerLiter extends FuelUnits {
        public MilesPerLiter() {
            super(MILE_KM, false);
        }
    }

    public static class MilesPerUSGallon extends FuelUnits {
        public MilesPerUSGallon() {
            // Km per mile divided by liters per US gallon is about 0.4251 km/L for each mile per
            // gallon.
            super(MILE_KM.divide(US_GALLON_L, 30, RoundingMode.HALF_UP), false);
        }
    }

    public static class MilesPerUKGallon extends FuelUnits {
        public MilesPerUKGallon() {
            super(MILE_KM.divide(UK_GALLON_L, 30, RoundingMode.HALF_UP), false);
        }
    }

    public static class LiterPer100Km extends FuelUnits {
        public LiterPer100Km() {
            super(HUNDRED, true);
        }
    }

    public static class LiterPer100Miles extends FuelUnits {
        public LiterPer100Miles() {
            // One liter per 100 miles means 160.9344 km per liter, so a value of 1 maps there.
            super(HUNDRED.multiply(MILE_KM), true);
        }
    }

    public static class GallonUSPer100Miles extends FuelUnits {
        public GallonUSPer100Miles() {
            // Dividing by the gallon's liters turns 160.9344 km per liter into km per liter for
            // one gallon per 100 miles.
            super(HUNDRED.multiply(MILE_KM).divide(US_GALLON_L, 30, RoundingMode.HALF_UP), true);
        }
    }

    public static class GallonUKPer100Miles extends FuelUnits {
        public GallonUKPer100Miles() {
            super(HUNDRED.multiply(MILE_KM).divide(UK_GALLON_L, 30, RoundingMode.HALF_UP), true);
        }
    }
}
