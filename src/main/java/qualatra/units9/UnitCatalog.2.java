package qualatra.units9;

import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;
import qualatra.radiation.RadiationConverter;
import qualatra.calc.DecimalCalculator;
import qualatra.renderer.RadiationRenderer;
import qualatra.renderer.RadioactivityRenderer;
import qualatra.renderer.SpeedRenderer;
import qualatra.speed.SpeedUnits;
import java.util.List;

/*
 * Builds the catalogue of unit categories and the units they hold.
 */
public class UnitCatalog {

    /**
     * Appends one category of dose units. Every unit here uses RadiationConverter and differs only
     * in code, order, factor and its two integer values. A null list fails with
     * NullPointerException at the first add, before anything is built. An unmodifiable list throws
     * UnsupportedOperationException there instead.
     */
    private static void addRadiationUnits(List<UnitCategory> categories) {
        final UnitCategory climates = new UnitCategory();

        // The category goes into the list before any field is set. The list holds this same
        // object, so the setters below still reach it. If one of them throws, the list keeps a
        // partly set-up category.
        categories.add(climates);
        climates.setCode("radiation");
        // This label is also set on the radioactivity category, and the display-order value
        // 2131954291 is shared with it too. Only the codes "radiation" and "radioactivity" tell
        // the two apart.
        climates.setLabel("radioactivity");
        climates.setRenderer(RadiationRenderer.class);
        climates.setPrecision(67);
        // "gray" and "rad" are both codes of units added in this method. If either unit's code
        // changes, keep these strings in step with it.
        climates.setSummary("gray");
        climates.setName("rad");

        climates.setSize(2131953725);
        climates.setDisplayOrder(2131954291);
        climates.setLevel(2131953724);
        climates.setOrder(2131231212);

        {
            // Each unit sits in its own block, so the name temperature can be declared again for
            // the next unit. Once the block ends, the category is the only holder of the unit,
            // through addUnit.
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("gray");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(1.0);
            // Factors are decimal text. The prefixed gray units scale gray's 115 by their prefix.
            // For example, kilogray is 115 × 1000 = "115000" and microgray is 115 × 10^-6 =
            // "0.000115".
            temperature.setFactor("115");
            // In every unit in this file, the symbol value is the rank value plus one, here
            // 2131957499 and 2131957500. A new unit follows the same pairing. Rank does not follow
            // logical order. Megagray's rank 2131957505 is above kilogray's 2131957503, though
            // megagray is listed first.
            temperature.setRank(2131957499);
            temperature.setSymbolResId(2131957500);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("megagray");
            temperature.setConverterClass(RadiationConverter.class);
            // Logical order runs 1 to 19 with no gaps in this category, in the same sequence as
            // the addUnit calls. Larger prefixes come first: mega, kilo, hecto, deka, then deci
            // down to micro.
            temperature.setLogicalOrder(2.0);
            // 115 × 1,000,000 = 115000000, one million times gray's factor.
            temperature.setFactor("115000000");
            temperature.setRank(2131957505);
            temperature.setSymbolResId(2131957506);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("kilogray");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(3.0);
            temperature.setFactor("115000");
            temperature.setRank(2131957503);
            temperature.setSymbolResId(2131957504);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("hectogray");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(4.0);
            temperature.setFactor("11500");
            temperature.setRank(2131957501);
            temperature.setSymbolResId(2131957502);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("dekagray");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(5.0);
            temperature.setFactor("1150");
            temperature.setRank(2131957497);
            temperature.setSymbolResId(2131957498);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("decigray");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(6.0);
            // Each step from deka down divides by 10: 1150, 11.5, 1.15, 0.115. Deka to deci spans
            // two steps, 1150 / 100 = 11.5.
            temperature.setFactor("11.5");
            temperature.setRank(2131957495);
            temperature.setSymbolResId(2131957496);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("centigray");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(7.0);
            temperature.setFactor("1.15");
            temperature.setRank(2131957493);
            temperature.setSymbolResId(2131957494);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("milligray");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(8.0);
            temperature.setFactor("0.115");
            temperature.setRank(2131957517);
            temperature.setSymbolResId(2131957518);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("microgray");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(9.0);
            // Microgray and microSievert share "0.000115", just as gray and sievert share "115".
            // The milli forms match the same way at "0.115".
            temperature.setFactor("0.000115");
            temperature.setRank(2131957511);
            temperature.setSymbolResId(2131957512);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("rad");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(10.0);
            // Rad has the same factor as centigray, 1.15, which is gray's 115 divided by 100. Rem
            // below repeats the same value.
            temperature.setFactor("1.15");
            temperature.setRank(2131957523);
            temperature.setSymbolResId(2131957524);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("millirad");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(11.0);
            // Millirad is rad's 1.15 divided by 1000, giving 0.00115.
            temperature.setFactor("0.00115");
            temperature.setRank(2131957519);
            temperature.setSymbolResId(2131957520);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("sievert");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(12.0);
            temperature.setFactor("115");
            temperature.setRank(2131957529);
            temperature.setSymbolResId(2131957530);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            // Code casing differs between families, for example "milligray" but "milliSievert" and
            // "milliRoentgen". Copy a code exactly rather than building it from a pattern.
            temperature.setCode("milliSievert");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(13.0);
            temperature.setFactor("0.115");
            temperature.setRank(2131957515);
            temperature.setSymbolResId(2131957516);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("microSievert");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(14.0);
            temperature.setFactor("0.000115");
            temperature.setRank(2131957509);
            temperature.setSymbolResId(2131957510);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("nanoSievert");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(15.0);
            // 115 × 10^-9 = 0.000000115, with six zeros after the decimal point before the 1.
            temperature.setFactor("0.000000115");
            temperature.setRank(2131957521);
            temperature.setSymbolResId(2131957522);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("rem");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(16.0);
            temperature.setFactor("1.15");
            temperature.setRank(2131957525);
            temperature.setSymbolResId(2131957526);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("roentgen");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(17.0);
            // Roentgen is the one unit whose factor is "1". MilliRoentgen "0.001" and
            // microRoentgen "0.000001" are 10^-3 and 10^-6 of it.
            temperature.setFactor("1");
            temperature.setRank(2131957527);
            temperature.setSymbolResId(2131957528);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("milliRoentgen");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(18.0);
            temperature.setFactor("0.001");
            temperature.setRank(2131957513);
            temperature.setSymbolResId(2131957514);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("microRoentgen");
            temperature.setConverterClass(RadiationConverter.class);
            temperature.setLogicalOrder(19.0);
            temperature.setFactor("0.000001");
            temperature.setRank(2131957507);
            temperature.setSymbolResId(2131957508);

            climates.addUnit(temperature);
        }
    }

    /**
     * Appends one category of activity units. No unit here gets a factor, unlike the dose
     * category. Each unit names its own converter class, which is the only per-unit conversion
     * setting in this method. A null or unmodifiable list fails at the first add, as in the dose
     * method.
     */
    private static void addRadioactivityUnits(List<UnitCategory> categories) {
        final UnitCategory climates = new UnitCategory();

        categories.add(climates);
        climates.setCode("radioactivity");
        climates.setLabel("radioactivity");
        climates.setRenderer(RadioactivityRenderer.class);
        climates.setPrecision(69);
        // "becquerel" and "curie" are codes of units added below. Keep these strings in step if
        // either code changes.
        climates.setSummary("becquerel");
        climates.setName("curie");

        climates.setSize(2131953727);
        climates.setDisplayOrder(2131954291);
        climates.setLevel(2131953726);
        climates.setOrder(2131231188);

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("becquerel");
            temperature.setConverterClass(DecimalCalculator.BaseUnit.class);
            temperature.setLogicalOrder(1.0);
            temperature.setRank(2131957531);
            temperature.setSymbolResId(2131957532);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("gigaBecquerel");
            // The prefixed becquerel units run largest first after the base unit: giga at 2, mega
            // at 3, kilo at 4.
            temperature.setConverterClass(DecimalCalculator.PresetUnitK.class);
            temperature.setLogicalOrder(2.0);
            temperature.setRank(2131957537);
            temperature.setSymbolResId(2131957538);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("megaBecquerel");
            temperature.setConverterClass(DecimalCalculator.PresetUnitN.class);
            temperature.setLogicalOrder(3.0);
            temperature.setRank(2131957541);
            temperature.setSymbolResId(2131957542);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("kiloBecquerel");
            temperature.setConverterClass(DecimalCalculator.PresetUnitM.class);
            temperature.setLogicalOrder(4.0);
            temperature.setRank(2131957539);
            temperature.setSymbolResId(2131957540);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("curie");
            // Curie, millicurie and microcurie each use their own converter class instead of one
            // class with a factor. A new curie-based unit needs its class chosen here.
            temperature.setConverterClass(DecimalCalculator.ThirtySevenBillionUnit.class);
            temperature.setLogicalOrder(5.0);
            temperature.setRank(2131957533);
            temperature.setSymbolResId(2131957534);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("millicurie");
            temperature.setConverterClass(DecimalCalculator.ThirtySevenMillionUnit.class);
            temperature.setLogicalOrder(6.0);
            temperature.setRank(2131957545);
            temperature.setSymbolResId(2131957546);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("microcurie");
            temperature.setConverterClass(DecimalCalculator.ThirtySevenThousandUnit.class);
            temperature.setLogicalOrder(7.0);
            temperature.setRank(2131957543);
            temperature.setSymbolResId(2131957544);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("rutherford");
            temperature.setConverterClass(DecimalCalculator.MillionUnit.class);
            temperature.setLogicalOrder(8.0);
            temperature.setRank(2131957547);
            temperature.setSymbolResId(2131957548);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("disintegrationsPerSecond");
            temperature.setConverterClass(DecimalCalculator.UnitOne.class);
            temperature.setLogicalOrder(9.0);
            temperature.setRank(2131957535);
            temperature.setSymbolResId(2131957536);

            climates.addUnit(temperature);
        }
    }

    /**
     * Appends one category of speed and pace units. Each unit has its own class in SpeedUnits and
     * no factor. There are three groups. Each length is given per hour, per minute and per second,
     * with orders 1 to 21. Time per length follows, with orders 25 to 36. Single named speeds come
     * last, with orders 40 to 45.
     */
    private static void addSpeedUnits(List<UnitCategory> categories) {
        final UnitCategory climates = new UnitCategory();

        categories.add(climates);
        climates.setCode("speed");
        // The code "speed" and the label "motion" differ here, so neither can stand in for the
        // other.
        climates.setLabel("motion");
        climates.setRenderer(SpeedRenderer.class);
        climates.setPrecision(25);
        climates.setSummary("milePerHour");
        // "milePerHour" and "kilometerPerHour" are codes of units added below, at orders 13 and 1.
        // Keep them in step if either code changes.
        climates.setName("kilometerPerHour");

        climates.setSize(2131953729);
        // This display-order value, 2131954288, differs from the 2131954291 that both dose and
        // activity categories use.
        climates.setDisplayOrder(2131954288);
        climates.setLevel(2131953728);
        climates.setOrder(2131231173);

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("kilometerPerHour");
            temperature.setConverterClass(SpeedUnits.KilometerPerHour.class);
            // Within each length the order is per hour, per minute, then per second. Lengths
            // follow kilometer, meter, centimeter, millimeter, mile, foot, inch, and orders 1 to
            // 21 have no gaps.
            temperature.setLogicalOrder(1.0);
            temperature.setRank(2131957575);
            temperature.setSymbolResId(2131957576);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            // Codes abbreviate as "Min" and "Sec" here but use "min" at the start of pace codes
            // such as "minPerKilometer". Copy each exactly.
            temperature.setCode("kilometerPerMin");
            temperature.setConverterClass(SpeedUnits.KilometerPerMin.class);
            temperature.setLogicalOrder(2.0);
            temperature.setRank(2131957577);
            temperature.setSymbolResId(2131957578);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("kilometerPerSec");
            temperature.setConverterClass(SpeedUnits.KilometerPerSec.class);
            temperature.setLogicalOrder(3.0);
            temperature.setRank(2131957579);
            temperature.setSymbolResId(2131957580);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("meterPerHour");
            temperature.setConverterClass(SpeedUnits.MeterPerHour.class);
            temperature.setLogicalOrder(4.0);
            temperature.setRank(2131957587);
            temperature.setSymbolResId(2131957588);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("meterPerMin");
            temperature.setConverterClass(SpeedUnits.MeterPerMin.class);
            temperature.setLogicalOrder(5.0);
            temperature.setRank(2131957589);
            temperature.setSymbolResId(2131957590);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("meterPerSec");
            temperature.setConverterClass(SpeedUnits.MeterPerSec.class);
            temperature.setLogicalOrder(6.0);
            temperature.setRank(2131957591);
            temperature.setSymbolResId(2131957592);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("centimeterPerHour");
            temperature.setConverterClass(SpeedUnits.CentimeterPerHour.class);
            temperature.setLogicalOrder(7.0);
            temperature.setRank(2131957549);
            temperature.setSymbolResId(2131957550);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("centimeterPerMin");
            temperature.setConverterClass(SpeedUnits.CentimeterPerMin.class);
            temperature.setLogicalOrder(8.0);
            temperature.setRank(2131957551);
            temperature.setSymbolResId(2131957552);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("centimeterPerSec");
            temperature.setConverterClass(SpeedUnits.CentimeterPerSec.class);
            temperature.setLogicalOrder(9.0);
            temperature.setRank(2131957553);
            temperature.setSymbolResId(2131957554);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("millimeterPerHour");
            temperature.setConverterClass(SpeedUnits.MillimeterPerHour.class);
            temperature.setLogicalOrder(10.0);
            temperature.setRank(2131957599);
            temperature.setSymbolResId(2131957600);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("millimeterPerMin");
            temperature.setConverterClass(SpeedUnits.MillimeterPerMin.class);
            temperature.setLogicalOrder(11.0);
            temperature.setRank(2131957601);
            temperature.setSymbolResId(2131957602);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("millimeterPerSec");
            temperature.setConverterClass(SpeedUnits.MillimeterPerSec.class);
            temperature.setLogicalOrder(12.0);
            temperature.setRank(2131957603);
            temperature.setSymbolResId(2131957604);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("milePerHour");
            temperature.setConverterClass(SpeedUnits.MilePerHour.class);
            temperature.setLogicalOrder(13.0);
            temperature.setRank(2131957593);
            temperature.setSymbolResId(2131957594);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("milePerMin");
            temperature.setConverterClass(SpeedUnits.MilePerMin.class);
            temperature.setLogicalOrder(14.0);
            temperature.setRank(2131957595);
            temperature.setSymbolResId(2131957596);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("milePerSec");
            temperature.setConverterClass(SpeedUnits.MilePerSec.class);
            temperature.setLogicalOrder(15.0);
            temperature.setRank(2131957597);
            temperature.setSymbolResId(2131957598);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("footPerHour");
            temperature.setConverterClass(SpeedUnits.FootPerHour.class);
            temperature.setLogicalOrder(16.0);
            temperature.setRank(2131957555);
            temperature.setSymbolResId(2131957556);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("footPerMin");
            temperature.setConverterClass(SpeedUnits.FootPerMin.class);
            temperature.setLogicalOrder(17.0);
            temperature.setRank(2131957557);
            temperature.setSymbolResId(2131957558);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("footPerSec");
            temperature.setConverterClass(SpeedUnits.FootPerSec.class);
            temperature.setLogicalOrder(18.0);
            temperature.setRank(2131957559);
            temperature.setSymbolResId(2131957560);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("inchPerHour");
            temperature.setConverterClass(SpeedUnits.InchPerHour.class);
            temperature.setLogicalOrder(19.0);
            temperature.setRank(2131957569);
            temperature.setSymbolResId(2131957570);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("inchPerMin");
            temperature.setConverterClass(SpeedUnits.InchPerMin.class);
            temperature.setLogicalOrder(20.0);
            temperature.setRank(2131957571);
            temperature.setSymbolResId(2131957572);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("inchPerSec");
            temperature.setConverterClass(SpeedUnits.InchPerSec.class);
            temperature.setLogicalOrder(21.0);
            temperature.setRank(2131957573);
            temperature.setSymbolResId(2131957574);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("secondPerKilometer");
            temperature.setConverterClass(SpeedUnits.SecondPerKilometer.class);
            // Order jumps from 21 to 25 here, leaving 22 to 24 unused. Pace units then run
            // seconds, minutes, then hours. Each covers kilometer, meter, mile, foot, giving
            // orders 25 to 36.
            temperature.setLogicalOrder(25.0);
            temperature.setRank(2131957615);
            temperature.setSymbolResId(2131957616);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("secondPerMeter");
            temperature.setConverterClass(SpeedUnits.SecondPerMeter.class);
            temperature.setLogicalOrder(26.0);
            temperature.setRank(2131957617);
            temperature.setSymbolResId(2131957618);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("secondPerMile");
            temperature.setConverterClass(SpeedUnits.SecondPerMile.class);
            temperature.setLogicalOrder(27.0);
            temperature.setRank(2131957619);
            temperature.setSymbolResId(2131957620);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("secondPerFoot");
            temperature.setConverterClass(SpeedUnits.SecondPerFoot.class);
            temperature.setLogicalOrder(28.0);
            temperature.setRank(2131957613);
            temperature.setSymbolResId(2131957614);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("minPerKilometer");
            temperature.setConverterClass(SpeedUnits.MinPerKilometer.class);
            temperature.setLogicalOrder(29.0);
            temperature.setRank(2131957607);
            temperature.setSymbolResId(2131957608);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("minPerMeter");
            temperature.setConverterClass(SpeedUnits.MinPerMeter.class);
            temperature.setLogicalOrder(30.0);
            temperature.setRank(2131957609);
            temperature.setSymbolResId(2131957610);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("minPerMile");
            temperature.setConverterClass(SpeedUnits.MinPerMile.class);
            temperature.setLogicalOrder(31.0);
            temperature.setRank(2131957611);
            temperature.setSymbolResId(2131957612);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("minPerFoot");
            temperature.setConverterClass(SpeedUnits.MinPerFoot.class);
            temperature.setLogicalOrder(32.0);
            temperature.setRank(2131957605);
            temperature.setSymbolResId(2131957606);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("hourPerKilometer");
            temperature.setConverterClass(SpeedUnits.HourPerKilometer.class);
            temperature.setLogicalOrder(33.0);
            temperature.setRank(2131957563);
            temperature.setSymbolResId(2131957564);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("hourPerMeter");
            temperature.setConverterClass(SpeedUnits.HourPerMeter.class);
            temperature.setLogicalOrder(34.0);
            temperature.setRank(2131957565);
            temperature.setSymbolResId(2131957566);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("hourPerMile");
            temperature.setConverterClass(SpeedUnits.HourPerMile.class);
            temperature.setLogicalOrder(35.0);
            temperature.setRank(2131957567);
            temperature.setSymbolResId(2131957568);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("hourPerFoot");
            temperature.setConverterClass(SpeedUnits.HourPerFoot.class);
            temperature.setLogicalOrder(36.0);
            temperature.setRank(2131957561);
            temperature.setSymbolResId(2131957562);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("knot");
            temperature.setConverterClass(SpeedUnits.Knot.class);
            // Order jumps again, from 36 to 40, leaving 37 to 39 unused.
            temperature.setLogicalOrder(40.0);
            temperature.setRank(2131957581);
            temperature.setSymbolResId(2131957582);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("lightSpeed");
            temperature.setConverterClass(SpeedUnits.LightSpeed.class);
            temperature.setLogicalOrder(41.0);
            temperature.setRank(2131957583);
            temperature.setSymbolResId(2131957584);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("machNumber");
            temperature.setConverterClass(SpeedUnits.MachNumber.class);
            temperature.setLogicalOrder(42.0);
            temperature.setRank(2131957585);
            temperature.setSymbolResId(2131957586);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("soundSpeedInAir");
            temperature.setConverterClass(SpeedUnits.SoundSpeedInAir.class);
            temperature.setLogicalOrder(43.0);
            temperature.setRank(2131957621);
            temperature.setSymbolResId(2131957622);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("soundSpeedInWater");
            temperature.setConverterClass(SpeedUnits.SoundSpeedInWater.class);
            temperature.setLogicalOrder(44.0);
            temperature.setRank(2131957625);
            temperature.setSymbolResId(2131957626);

            climates.addUnit(temperature);
        }

        {
            final ConversionUnit temperature = new ConversionUnit();
            temperature.setCode("soundSpeedInSteel");
            temperature.setConverterClass(SpeedUnits.SoundSpeedInSteel.class);
            temperature.setLogicalOrder(45.0);
            temperature.setRank(2131957623);
            temperature.setSymbolResId(2131957624);

            climates.addUnit(temperature);
        }
    }
}
