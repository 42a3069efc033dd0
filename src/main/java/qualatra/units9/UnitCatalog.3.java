package qualatra.units9;

import qualatra.convert2.Converter;
import qualatra.calc5.DecimalCalculator;
import qualatra.renderer.TemperatureRenderer;
import qualatra.renderer.TimeRenderer;
import qualatra.renderer.TorqueRenderer;
import qualatra.renderer.TypographyRenderer;
import qualatra.renderer.UnitRenderer;
import qualatra.temperature.CelsiusScale;
import qualatra.temperature.FahrenheitScale;
import qualatra.temperature.KelvinScale;
import qualatra.temperature.NewtonScale;
import qualatra.temperature.RankineScale;
import qualatra.temperature.ReaumurScale;
import qualatra.temperature.RomerScale;
import qualatra.time.TimeUnitConverter;
import qualatra.units8.ScaledUnit;
import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;
import java.util.List;

/**
 * Catalog of unit categories. Each category contains definitions
 * and conversions of all its units.
 */
public class UnitCatalog {

    /**
     * Appends one temperature category with seven units to the given list, so the list must accept
     * additions. Calling this twice adds a second category with the same code.
     */
    private static void addTemperatureUnits(List<UnitCategory> catalog) {
        final UnitCategory category = new UnitCategory();
        // The category is added before its fields are set. The list holds this same object, so
        // every setter below still shows up in the catalog entry.
        catalog.add(category);
        category.setCode("temperature");
        category.setLabel("energy");
        category.setRenderer(TemperatureRenderer.class);
        category.setPrecision(51);
        // In every category here, size is one more than level (2131953731 vs 2131953730). Keep the
        // two values paired when editing.
        category.setSize(2131953731);
        category.setDisplayOrder(2131954284);
        category.setLevel(2131953730);
        category.setOrder(2131231325);

        final ConversionUnit celsius = new ConversionUnit();
        celsius.setCode("celsius");
        // Each temperature unit gets its own converter class and no factor. These scales differ by
        // an offset as well as a ratio (0 °C is 273.15 K), which one multiplier cannot express.
        celsius.setConverterClass(CelsiusScale.class);
        celsius.setLogicalOrder(1d);
        // Throughout the catalog, a unit's symbol id is its rank plus one (2131957627,
        // 2131957628). Rank does not follow insertion order: rankine's pair is above newton's
        // although rankine is added first.
        celsius.setRank(2131957627);
        celsius.setSymbolResId(2131957628);
        category.addUnit(celsius);

        final ConversionUnit fahrenheit = new ConversionUnit();
        fahrenheit.setCode("fahrenheit");
        fahrenheit.setConverterClass(FahrenheitScale.class);
        fahrenheit.setLogicalOrder(2d);
        fahrenheit.setRank(2131957629);
        fahrenheit.setSymbolResId(2131957630);
        category.addUnit(fahrenheit);

        final ConversionUnit kelvin = new ConversionUnit();
        kelvin.setCode("kelvin");
        kelvin.setConverterClass(KelvinScale.class);
        kelvin.setLogicalOrder(3d);
        kelvin.setRank(2131957631);
        kelvin.setSymbolResId(2131957632);
        category.addUnit(kelvin);

        final ConversionUnit rankine = new ConversionUnit();
        rankine.setCode("rankine");
        rankine.setConverterClass(RankineScale.class);
        rankine.setLogicalOrder(4d);
        rankine.setRank(2131957635);
        rankine.setSymbolResId(2131957636);
        category.addUnit(rankine);

        final ConversionUnit newton = new ConversionUnit();
        newton.setCode("newton");
        newton.setConverterClass(NewtonScale.class);
        newton.setLogicalOrder(5d);
        newton.setRank(2131957633);
        newton.setSymbolResId(2131957634);
        category.addUnit(newton);

        final ConversionUnit reaumur = new ConversionUnit();
        reaumur.setCode("reaumur");
        reaumur.setConverterClass(ReaumurScale.class);
        reaumur.setLogicalOrder(6d);
        reaumur.setRank(2131957637);
        reaumur.setSymbolResId(2131957638);
        category.addUnit(reaumur);

        final ConversionUnit romer = new ConversionUnit();
        romer.setCode("romer");
        romer.setConverterClass(RomerScale.class);
        romer.setLogicalOrder(7d);
        romer.setRank(2131957639);
        romer.setSymbolResId(2131957640);
        category.addUnit(romer);
    }

    /**
     * Appends one time category with sixteen units to the given list.
     */
    private static void addTimeUnits(List<UnitCategory> catalog) {
        final UnitCategory category = new UnitCategory();
        catalog.add(category);
        category.setCode("time");
        category.setLabel("useful");
        category.setRenderer(TimeRenderer.class);
        category.setPrecision(15);
        // Summary and name hold unit codes added further down ("day", "second"). Renaming either
        // unit's code means changing these strings too. The temperature category sets neither.
        category.setSummary("day");
        category.setName("second");
        category.setSize(2131953733);
        category.setDisplayOrder(2131954292);
        category.setLevel(2131953732);
        category.setOrder(2131231176);

        final ConversionUnit millenniums = new ConversionUnit();
        millenniums.setCode("millenium");
        millenniums.setConverterClass(TimeUnitConverter.Millennium.class);
        millenniums.setLogicalOrder(1d);
        millenniums.setRank(2131957657);
        millenniums.setSymbolResId(2131957658);
        category.addUnit(millenniums);

        final ConversionUnit centuries = new ConversionUnit();
        centuries.setCode("century");
        centuries.setConverterClass(TimeUnitConverter.Century.class);
        centuries.setLogicalOrder(2d);
        centuries.setRank(2131957641);
        centuries.setSymbolResId(2131957642);
        category.addUnit(centuries);

        final ConversionUnit decades = new ConversionUnit();
        decades.setCode("decade");
        decades.setConverterClass(TimeUnitConverter.Decade.class);
        decades.setLogicalOrder(3d);
        decades.setRank(2131957645);
        decades.setSymbolResId(2131957646);
        category.addUnit(decades);

        final ConversionUnit gregorianYears = new ConversionUnit();
        gregorianYears.setCode("gregorianYear");
        gregorianYears.setConverterClass(TimeUnitConverter.GregorianYear.class);
        // Logical order jumps from 3 to 10 here. The values stay distinct and rise with insertion
        // order, but they are not dense indexes.
        gregorianYears.setLogicalOrder(10d);
        gregorianYears.setRank(2131957649);
        gregorianYears.setSymbolResId(2131957650);
        category.addUnit(gregorianYears);

        final ConversionUnit leapYears = new ConversionUnit();
        leapYears.setCode("leapYear");
        leapYears.setConverterClass(TimeUnitConverter.LeapYear.class);
        leapYears.setLogicalOrder(11d);
        leapYears.setRank(2131957653);
        leapYears.setSymbolResId(2131957654);
        category.addUnit(leapYears);

        final ConversionUnit siderealYears = new ConversionUnit();
        siderealYears.setCode("siderealYear");
        siderealYears.setConverterClass(TimeUnitConverter.SiderealYear.class);
        siderealYears.setLogicalOrder(12d);
        siderealYears.setRank(2131957665);
        siderealYears.setSymbolResId(2131957666);
        category.addUnit(siderealYears);

        final ConversionUnit tropicalYears = new ConversionUnit();
        tropicalYears.setCode("tropicalYear");
        tropicalYears.setConverterClass(TimeUnitConverter.TropicalYear.class);
        tropicalYears.setLogicalOrder(13d);
        tropicalYears.setRank(2131957667);
        tropicalYears.setSymbolResId(2131957668);
        category.addUnit(tropicalYears);

        final ConversionUnit years = new ConversionUnit();
        years.setCode("year");
        years.setConverterClass(TimeUnitConverter.CommonYear.class);
        years.setLogicalOrder(14d);
        years.setRank(2131957671);
        years.setSymbolResId(2131957672);
        category.addUnit(years);

        final ConversionUnit fortnight = new ConversionUnit();
        fortnight.setCode("fortnight");
        fortnight.setConverterClass(TimeUnitConverter.Fortnight.class);
        fortnight.setLogicalOrder(15d);
        fortnight.setRank(2131957647);
        fortnight.setSymbolResId(2131957648);
        category.addUnit(fortnight);

        final ConversionUnit weeks = new ConversionUnit();
        weeks.setCode("week");
        weeks.setConverterClass(TimeUnitConverter.Week.class);
        weeks.setLogicalOrder(16d);
        weeks.setRank(2131957669);
        weeks.setSymbolResId(2131957670);
        category.addUnit(weeks);

        final ConversionUnit days = new ConversionUnit();
        days.setCode("day");
        days.setConverterClass(TimeUnitConverter.Day.class);
        days.setLogicalOrder(17d);
        days.setRank(2131957643);
        days.setSymbolResId(2131957644);
        category.addUnit(days);

        final ConversionUnit hours = new ConversionUnit();
        hours.setCode("hour");
        hours.setConverterClass(TimeUnitConverter.Hour.class);
        hours.setLogicalOrder(18d);
        hours.setRank(2131957651);
        hours.setSymbolResId(2131957652);
        category.addUnit(hours);

        final ConversionUnit minutes = new ConversionUnit();
        minutes.setCode("minute");
        minutes.setConverterClass(TimeUnitConverter.Minute.class);
        minutes.setLogicalOrder(19d);
        minutes.setRank(2131957661);
        minutes.setSymbolResId(2131957662);
        category.addUnit(minutes);

        final ConversionUnit seconds = new ConversionUnit();
        seconds.setCode("second");
        seconds.setConverterClass(TimeUnitConverter.Second.class);
        seconds.setLogicalOrder(20d);
        seconds.setRank(2131957663);
        seconds.setSymbolResId(2131957664);
        category.addUnit(seconds);

        final ConversionUnit millisecond = new ConversionUnit();
        millisecond.setCode("millisecond");
        millisecond.setConverterClass(TimeUnitConverter.Millisecond.class);
        millisecond.setLogicalOrder(21d);
        millisecond.setRank(2131957659);
        millisecond.setSymbolResId(2131957660);
        category.addUnit(millisecond);

        final ConversionUnit microsecond = new ConversionUnit();
        microsecond.setCode("microsecond");
        microsecond.setConverterClass(TimeUnitConverter.Microsecond.class);
        microsecond.setLogicalOrder(22d);
        microsecond.setRank(2131957655);
        microsecond.setSymbolResId(2131957656);
        category.addUnit(microsecond);
    }

    /**
     * Appends one torque category with eleven units to the given list.
     */
    private static void addTorqueUnits(List<UnitCategory> catalog) {
        final UnitCategory category = new UnitCategory();
        catalog.add(category);
        category.setCode("torque");
        category.setLabel("mechanincs");
        category.setRenderer(TorqueRenderer.class);
        category.setPrecision(23);
        // "newtonMeter" and "meterGramForce" must match codes of units added below. Renaming those
        // units means changing these strings too.
        category.setSummary("newtonMeter");
        category.setName("meterGramForce");
        category.setSize(2131953735);
        category.setDisplayOrder(2131954287);
        category.setLevel(2131953734);
        category.setOrder(2131231177);

        final ConversionUnit newtonMeter = new ConversionUnit();
        newtonMeter.setCode("newtonMeter");
        newtonMeter.setConverterClass(ScaledUnit.NewtonMeter.class);
        newtonMeter.setLogicalOrder(1d);
        newtonMeter.setRank(2131957693);
        newtonMeter.setSymbolResId(2131957694);
        category.addUnit(newtonMeter);

        final ConversionUnit deconewtonmeter = new ConversionUnit();
        deconewtonmeter.setCode("decaNewtonMeter");
        deconewtonmeter.setConverterClass(ScaledUnit.DecaNewtonMeter.class);
        deconewtonmeter.setLogicalOrder(2d);
        deconewtonmeter.setRank(2131957677);
        deconewtonmeter.setSymbolResId(2131957678);
        category.addUnit(deconewtonmeter);

        final ConversionUnit kilonewtonmeter = new ConversionUnit();
        kilonewtonmeter.setCode("kiloNewtonMeter");
        kilonewtonmeter.setConverterClass(ScaledUnit.KiloNewtonMeter.class);
        kilonewtonmeter.setLogicalOrder(3d);
        kilonewtonmeter.setRank(2131957685);
        kilonewtonmeter.setSymbolResId(2131957686);
        category.addUnit(kilonewtonmeter);

        final ConversionUnit newtoncentimeter = new ConversionUnit();
        newtoncentimeter.setCode("newtonCentimeter");
        newtoncentimeter.setConverterClass(ScaledUnit.NewtonCentimeter.class);
        newtoncentimeter.setLogicalOrder(4d);
        newtoncentimeter.setRank(2131957691);
        newtoncentimeter.setSymbolResId(2131957692);
        category.addUnit(newtoncentimeter);

        final ConversionUnit meterkilogramforce = new ConversionUnit();
        meterkilogramforce.setCode("meterKgForce");
        meterkilogramforce.setConverterClass(ScaledUnit.MeterKgForce.class);
        meterkilogramforce.setLogicalOrder(5d);
        meterkilogramforce.setRank(2131957689);
        meterkilogramforce.setSymbolResId(2131957690);
        category.addUnit(meterkilogramforce);

        final ConversionUnit metergramforce = new ConversionUnit();
        metergramforce.setCode("meterGramForce");
        metergramforce.setConverterClass(ScaledUnit.MeterGramForce.class);
        metergramforce.setLogicalOrder(6d);
        metergramforce.setRank(2131957687);
        metergramforce.setSymbolResId(2131957688);
        category.addUnit(metergramforce);

        final ConversionUnit centimeterkilogramforce = new ConversionUnit();
        centimeterkilogramforce.setCode("centimeterKgForce");
        centimeterkilogramforce.setConverterClass(ScaledUnit.CentimeterKgForce.class);
        centimeterkilogramforce.setLogicalOrder(7d);
        centimeterkilogramforce.setRank(2131957675);
        centimeterkilogramforce.setSymbolResId(2131957676);
        category.addUnit(centimeterkilogramforce);

        final ConversionUnit centimetergramforce = new ConversionUnit();
        centimetergramforce.setCode("centimeterGramForce");
        centimetergramforce.setConverterClass(ScaledUnit.CentimeterGramForce.class);
        centimetergramforce.setLogicalOrder(8d);
        centimetergramforce.setRank(2131957673);
        centimetergramforce.setSymbolResId(2131957674);
        category.addUnit(centimetergramforce);

        final ConversionUnit footPoundForce = new ConversionUnit();
        footPoundForce.setCode("footPoundForce");
        footPoundForce.setConverterClass(ScaledUnit.FootPoundForce.class);
        footPoundForce.setLogicalOrder(9d);
        footPoundForce.setRank(2131957679);
        footPoundForce.setSymbolResId(2131957680);
        category.addUnit(footPoundForce);

        final ConversionUnit footPoundal = new ConversionUnit();
        footPoundal.setCode("footPoundal");
        footPoundal.setConverterClass(ScaledUnit.FootPoundal.class);
        footPoundal.setLogicalOrder(10d);
        footPoundal.setRank(2131957681);
        footPoundal.setSymbolResId(2131957682);
        category.addUnit(footPoundal);

        final ConversionUnit inchPoundForce = new ConversionUnit();
        inchPoundForce.setCode("inchPoundForce");
        inchPoundForce.setConverterClass(ScaledUnit.InchPoundForce.class);
        inchPoundForce.setLogicalOrder(11d);
        inchPoundForce.setRank(2131957683);
        inchPoundForce.setSymbolResId(2131957684);
        category.addUnit(inchPoundForce);
    }

    /**
     * Appends one typography category with twelve units. Unlike the other categories, every unit
     * here shares DecimalCalculator and differs only in its factor.
     */
    private static void addTypographyUnits(List<UnitCategory> catalog) {
        final UnitCategory category = new UnitCategory();
        catalog.add(category);
        category.setCode("typography");
        category.setLabel("other");
        category.setRenderer(TypographyRenderer.class);
        category.setPrecision(83);
        // "pixel" and "millimeter" are codes of units added below. Renaming those units means
        // updating these strings.
        category.setSummary("pixel");
        category.setName("millimeter");
        category.setSize(2131953737);
        category.setDisplayOrder(2131954289);
        category.setLevel(2131953736);
        category.setOrder(2131231377);

        final ConversionUnit millimeter = new ConversionUnit();
        millimeter.setCode("millimeter");
        millimeter.setConverterClass(DecimalCalculator.class);
        // Logical orders here start at 2 and skip values (3, 5, 6, 10, …). None is shared within
        // the category.
        millimeter.setLogicalOrder(2d);
        // Millimeter has factor "1", which makes it the reference length. Every other factor is
        // that unit's length in millimeters; for example, inch "25.4" means 1 in = 25.4 mm.
        // Factors are strings, so the exact digits written here are passed on without going
        // through a double in this file.
        millimeter.setFactor("1");
        millimeter.setRank(2131957705);
        millimeter.setSymbolResId(2131957706);
        category.addUnit(millimeter);

        final ConversionUnit inch = new ConversionUnit();
        inch.setCode("inch");
        inch.setConverterClass(DecimalCalculator.class);
        inch.setLogicalOrder(3d);
        inch.setFactor("25.4");
        inch.setRank(2131957703);
        inch.setSymbolResId(2131957704);
        category.addUnit(inch);

        final ConversionUnit picaPostscript = new ConversionUnit();
        picaPostscript.setCode("picaPostscript");
        picaPostscript.setConverterClass(DecimalCalculator.class);
        picaPostscript.setLogicalOrder(5d);
        // A PostScript pica is one sixth of an inch: 25.4 / 6 = 4.2333…. Twelve PostScript points
        // give the same value (12 × 0.35277777777 ≈ 4.23333).
        picaPostscript.setFactor("4.2333333333");
        picaPostscript.setRank(2131957707);
        picaPostscript.setSymbolResId(2131957708);
        category.addUnit(picaPostscript);

        final ConversionUnit picaPrinter = new ConversionUnit();
        picaPrinter.setCode("picaPrinter");
        picaPrinter.setConverterClass(DecimalCalculator.class);
        picaPrinter.setLogicalOrder(6d);
        // The printer's pica is twelve printer's points: 12 × 0.351405622 = 4.216867464. Changing
        // one of these factors without the other breaks that ratio.
        picaPrinter.setFactor("4.216867464");
        picaPrinter.setRank(2131957709);
        picaPrinter.setSymbolResId(2131957710);
        category.addUnit(picaPrinter);

        final ConversionUnit pointPostscript = new ConversionUnit();
        pointPostscript.setCode("pointPostscript");
        pointPostscript.setConverterClass(DecimalCalculator.class);
        pointPostscript.setLogicalOrder(10d);
        // A PostScript point is 1/72 inch: 25.4 / 72 = 0.352777…, truncated after eleven decimals.
        pointPostscript.setFactor("0.35277777777");
        pointPostscript.setRank(2131957715);
        pointPostscript.setSymbolResId(2131957716);
        category.addUnit(pointPostscript);

        final ConversionUnit pointPrinter = new ConversionUnit();
        pointPrinter.setCode("pointPrinter");
        pointPrinter.setConverterClass(DecimalCalculator.class);
        pointPrinter.setLogicalOrder(11d);
        pointPrinter.setFactor("0.351405622");
        pointPrinter.setRank(2131957717);
        pointPrinter.setSymbolResId(2131957718);
        category.addUnit(pointPrinter);

        final ConversionUnit pointDidot = new ConversionUnit();
        pointDidot.setCode("pointDidot");
        pointDidot.setConverterClass(DecimalCalculator.class);
        pointDidot.setLogicalOrder(12d);
        pointDidot.setFactor("0.37594");
        pointDidot.setRank(2131957713);
        pointDidot.setSymbolResId(2131957714);
        category.addUnit(pointDidot);

        final ConversionUnit cicero = new ConversionUnit();
        cicero.setCode("cicero");
        cicero.setConverterClass(DecimalCalculator.class);
        cicero.setLogicalOrder(13d);
        // A cicero is twelve Didot points: 12 × 0.37594 ≈ 4.5113. This factor carries more digits
        // than the Didot point's, so the two agree only to about four decimals.
        cicero.setFactor("4.511278195");
        cicero.setRank(2131957701);
        cicero.setSymbolResId(2131957702);
        category.addUnit(cicero);

        final ConversionUnit agate = new ConversionUnit();
        agate.setCode("agate");
        agate.setConverterClass(DecimalCalculator.class);
        agate.setLogicalOrder(14d);
        // An agate is 5.5 PostScript points: 5.5 × 0.35277777777 ≈ 1.9402778.
        agate.setFactor("1.940277777777");
        agate.setRank(2131957695);
        agate.setSymbolResId(2131957696);
        category.addUnit(agate);

        final ConversionUnit pixel = new ConversionUnit();
        pixel.setCode("pixel");
        pixel.setConverterClass(DecimalCalculator.class);
        pixel.setLogicalOrder(16d);
        // This factor is a pixel at 96 per inch: 25.4 / 96 = 0.2645833….
        pixel.setFactor("0.264583333");
        pixel.setRank(2131957711);
        pixel.setSymbolResId(2131957712);
        category.addUnit(pixel);

        final ConversionUnit characterX = new ConversionUnit();
        characterX.setCode("characterX");
        characterX.setConverterClass(DecimalCalculator.class);
        characterX.setLogicalOrder(20d);
        // characterX is 25.4 / 12 = 2.11666…. characterY is twice that, 25.4 / 6 = 4.23333…, the
        // same as the PostScript pica factor.
        characterX.setFactor("2.116666666666");
        characterX.setRank(2131957697);
        characterX.setSymbolResId(2131957698);
        category.addUnit(characterX);

        final ConversionUnit characterY = new ConversionUnit();
        characterY.setCode("characterY");
        characterY.setConverterClass(DecimalCalculator.class);
        characterY.setLogicalOrder(21d);
        characterY.setFactor("4.233333333333");
        characterY.setRank(2131957699);
        characterY.setSymbolResId(2131957700);
        category.addUnit(characterY);
    }

    /**
     * Appends one "unit" category with fifteen units to the given list.
     */
    private static void addMathematicsUnits(List<UnitCategory> catalog) {
        final UnitCategory category = new UnitCategory();
        catalog.add(category);
        category.setCode("unit");
        category.setLabel("mathematics");
        category.setRenderer(UnitRenderer.class);
        category.setPrecision(77);
        // Summary "unit" and name "pair" are codes of units added below. The category code is also
        // "unit", but it is a separate field, set on its own.
        category.setSummary("unit");
        category.setName("pair");
        category.setSize(2131953739);
        category.setDisplayOrder(2131954286);
        category.setLevel(2131953738);
        category.setOrder(2131231178);

        final ConversionUnit unit = new ConversionUnit();
        unit.setCode("unit");
        unit.setConverterClass(Converter.Unit.class);
        unit.setLogicalOrder(1d);
        unit.setRank(2131957747);
        unit.setSymbolResId(2131957748);
        category.addUnit(unit);

        final ConversionUnit pair = new ConversionUnit();
        pair.setCode("pair");
        pair.setConverterClass(Converter.Pair.class);
        pair.setLogicalOrder(2d);
        pair.setRank(2131957745);
        pair.setSymbolResId(2131957746);
        category.addUnit(pair);

        final ConversionUnit halfDozen = new ConversionUnit();
        halfDozen.setCode("halfDozen");
        halfDozen.setConverterClass(Converter.HalfDozen.class);
        halfDozen.setLogicalOrder(3d);
        halfDozen.setRank(2131957725);
        halfDozen.setSymbolResId(2131957726);
        category.addUnit(halfDozen);

        final ConversionUnit dozen = new ConversionUnit();
        dozen.setCode("dozen");
        dozen.setConverterClass(Converter.Dozen.class);
        dozen.setLogicalOrder(4d);
        dozen.setRank(2131957721);
        dozen.setSymbolResId(2131957722);
        category.addUnit(dozen);

        final ConversionUnit bakerDozen = new ConversionUnit();
        bakerDozen.setCode("bakerDozen");
        bakerDozen.setConverterClass(Converter.BakerDozen.class);
        bakerDozen.setLogicalOrder(5d);
        bakerDozen.setRank(2131957719);
        bakerDozen.setSymbolResId(2131957720);
        category.addUnit(bakerDozen);

        final ConversionUnit gross = new ConversionUnit();
        gross.setCode("gross");
        gross.setConverterClass(Converter.Gross.class);
        gross.setLogicalOrder(6d);
        gross.setRank(2131957723);
        gross.setSymbolResId(2131957724);
        category.addUnit(gross);

        final ConversionUnit half = new ConversionUnit();
        half.setCode("half");
        half.setConverterClass(Converter.Half.class);
        half.setLogicalOrder(7d);
        half.setRank(2131957727);
        half.setSymbolResId(2131957728);
        category.addUnit(half);

        final ConversionUnit oneThird = new ConversionUnit();
        oneThird.setCode("oneThird");
        oneThird.setConverterClass(Converter.OneThird.class);
        oneThird.setLogicalOrder(8d);
        oneThird.setRank(2131957743);
        oneThird.setSymbolResId(2131957744);
        category.addUnit(oneThird);

        final ConversionUnit oneForth = new ConversionUnit();
        oneForth.setCode("oneForth");
        oneForth.setConverterClass(Converter.OneFourth.class);
        oneForth.setLogicalOrder(9d);
        oneForth.setRank(2131957733);
        oneForth.setSymbolResId(2131957734);
        category.addUnit(oneForth);

        final ConversionUnit oneFifth = new ConversionUnit();
        oneFifth.setCode("oneFifth");
        oneFifth.setConverterClass(Converter.OneFifth.class);
        oneFifth.setLogicalOrder(10d);
        oneFifth.setRank(2131957731);
        oneFifth.setSymbolResId(2131957732);
        category.addUnit(oneFifth);

        final ConversionUnit oneSixth = new ConversionUnit();
        oneSixth.setCode("oneSixth");
        oneSixth.setConverterClass(Converter.OneSixth.class);
        oneSixth.setLogicalOrder(11d);
        oneSixth.setRank(2131957739);
        oneSixth.setSymbolResId(2131957740);
        category.addUnit(oneSixth);

        final ConversionUnit oneSeventh = new ConversionUnit();
        oneSeventh.setCode("oneSeventh");
        oneSeventh.setConverterClass(Converter.OneSeventh.class);
        oneSeventh.setLogicalOrder(12d);
        oneSeventh.setRank(2131957737);
        oneSeventh.setSymbolResId(2131957738);
        category.addUnit(oneSeventh);

        final ConversionUnit oneEighth = new ConversionUnit();
        oneEighth.setCode("oneEighth");
        oneEighth.setConverterClass(Converter.OneEighth.class);
        oneEighth.setLogicalOrder(13d);
        oneEighth.setRank(2131957729);
        oneEighth.setSymbolResId(2131957730);
        category.addUnit(oneEighth);

        final ConversionUnit oneNinth = new ConversionUnit();
        oneNinth.setCode("oneNinth");
        oneNinth.setConverterClass(Converter.OneNinth.class);
        oneNinth.setLogicalOrder(14d);
        oneNinth.setRank(2131957735);
        oneNinth.setSymbolResId(2131957736);
        category.addUnit(oneNinth);

        final ConversionUnit oneTenth = new ConversionUnit();
        oneTenth.setCode("oneTenth");
        oneTenth.setConverterClass(Converter.OneTenth.class);
        oneTenth.setLogicalOrder(15d);
        oneTenth.setRank(2131957741);
        oneTenth.setSymbolResId(2131957742);
        category.addUnit(oneTenth);
    }

}
