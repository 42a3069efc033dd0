package qualatra.fuel;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.Test;

public class FuelUnitsTest {

    private static String convert(String value, FuelUnits from, FuelUnits to) {
        return from.convert(new BigDecimal(value), to).setScale(4, RoundingMode.HALF_UP).toPlainString();
    }

    @Test
    public void consumptionAndEconomyAreReciprocal() {
        assertEquals("20.0000", convert("5", new FuelUnits.LiterPer100Km(), new FuelUnits.KmPerLiter()));
        assertEquals("5.0000", convert("20", new FuelUnits.KmPerLiter(), new FuelUnits.LiterPer100Km()));
        assertEquals("7.8405", convert("30", new FuelUnits.MilesPerUSGallon(), new FuelUnits.LiterPer100Km()));
        assertEquals("454.6090", convert("1", new FuelUnits.LiterPer100Miles(), new FuelUnits.MilesPerUKGallon()));
    }

    @Test
    public void economyUnitsScaleLinearly() {
        assertEquals("1.6093", convert("1", new FuelUnits.MilesPerLiter(), new FuelUnits.KmPerLiter()));
        assertEquals("0.2642", convert("1", new FuelUnits.MilesPerUSGallon(), new FuelUnits.MilesPerLiter()));
    }

    @Test(expected = ArithmeticException.class)
    public void zeroConsumptionHasNoEconomy() {
        new FuelUnits.LiterPer100Km().convert(BigDecimal.ZERO, new FuelUnits.KmPerLiter());
    }
}
