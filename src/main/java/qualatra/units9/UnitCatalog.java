package qualatra.units9;

import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;
import qualatra.categories.MetricsCategory;
import qualatra.categories.MineralizationCategory;
import qualatra.categories.PowerCategory;
import qualatra.categories.PressureCategory;
import qualatra.metrics.MetricPrefixes;
import qualatra.mineralization.MineralizationUnits;
import qualatra.power.PowerUnits;
import qualatra.pressure.PressureUnits;
import java.util.List;

/**
 * Builds the conversion categories supported by the application and
 * the units inside each of them.
 */
public class UnitCatalog {

    /**
     * Adds the SI metric prefix category (`metrics`), with prefixes
     * ranging from yotta to yocto.
     */
    private static void addMetricPrefixUnits(List<UnitCategory> output) {
        UnitCategory category = new UnitCategory();
        // The category is put into the caller's list before any of its fields are set, so the list
        // holds it while it is still blank. If a setter below throws, the caller is left with a
        // partly configured category in the list. A null output list fails here with a
        // NullPointerException before anything is configured, and a read-only list rejects the add
        // the same way.
        output.add(category);
        
        category.setCode("metrics");
        category.setGroup("mathematics");
        // The category class and every converter are passed as class literals rather than
        // instances. A renamed or removed type therefore fails to compile here instead of failing
        // later.
        category.setCategoryClass(MetricsCategory.class);
        // Precision is set per category: 79 here, 39 for mineralization, 49 for power and 17 for
        // pressure. Changing one value affects only the category it is set on.
        category.setPrecision(79);
        // The defaults are given as unit codes, so "kilo" and "micro" must stay equal to the codes
        // set on the kilo and micro units below. If a unit code is renamed without updating these
        // two strings, the defaults no longer name any unit of this category.
        category.setDefaultFromUnit("kilo");
        category.setDefaultToUnit("micro");
        // These ids are integer literals, so nothing here ties them to their resources by name. If
        // the ids they refer to change, every literal in this method has to be edited by hand.
        category.setNameResId(2131953717);
        category.setDescriptionResId(2131954286);
        // Across all four categories in this file, the short-name id is the name id minus one, for
        // example 2131953717 and 2131953716 here. The description and icon ids follow no such
        // pairing.
        category.setShortNameResId(2131953716);
        category.setIconResId(2131231160);
        
        // Each unit is fully configured before it is handed to addUnit, the reverse of the
        // category above, which is added to the output first and configured afterwards.
        ConversionUnit yotta = new ConversionUnit();
        yotta.setCode("yotta");
        yotta.setConverterClass(MetricPrefixes.Yotta.class);
        // Logical order runs from 1.0 to 21.0 in the same sequence the units are added, from the
        // largest prefix to the smallest. The add order and these values agree in every category
        // of this file, so a new prefix needs both its place in the code and its value kept in
        // step.
        yotta.setLogicalOrder(1.0);
        yotta.setNameResId(2131957379);
        // In every unit in this file the symbol id is the name id plus one; for yotta these are
        // 2131957379 and 2131957380. When a block is copied to make a new unit, both ids have to
        // be changed together.
        yotta.setSymbolResId(2131957380);
        // Units are added in the same order as their logical order values. A unit inserted out of
        // sequence in the code would give an add order that disagrees with its logical order.
        category.addUnit(yotta);
        
        ConversionUnit zetta = new ConversionUnit();
        zetta.setCode("zetta");
        zetta.setConverterClass(MetricPrefixes.Zetta.class);
        zetta.setLogicalOrder(2.0);
        zetta.setNameResId(2131957383);
        zetta.setSymbolResId(2131957384);
        category.addUnit(zetta);
        
        ConversionUnit exa = new ConversionUnit();
        exa.setCode("exa");
        exa.setConverterClass(MetricPrefixes.Exa.class);
        exa.setLogicalOrder(3.0);
        exa.setNameResId(2131957351);
        exa.setSymbolResId(2131957352);
        category.addUnit(exa);
        
        ConversionUnit peta = new ConversionUnit();
        peta.setCode("peta");
        peta.setConverterClass(MetricPrefixes.Peta.class);
        peta.setLogicalOrder(4.0);
        peta.setNameResId(2131957369);
        peta.setSymbolResId(2131957370);
        category.addUnit(peta);
        
        ConversionUnit tera = new ConversionUnit();
        tera.setCode("tera");
        tera.setConverterClass(MetricPrefixes.Tera.class);
        tera.setLogicalOrder(5.0);
        tera.setNameResId(2131957373);
        tera.setSymbolResId(2131957374);
        category.addUnit(tera);
        
        ConversionUnit giga = new ConversionUnit();
        giga.setCode("giga");
        giga.setConverterClass(MetricPrefixes.Giga.class);
        giga.setLogicalOrder(6.0);
        giga.setNameResId(2131957355);
        giga.setSymbolResId(2131957356);
        category.addUnit(giga);
        
        ConversionUnit mega = new ConversionUnit();
        mega.setCode("mega");
        mega.setConverterClass(MetricPrefixes.Mega.class);
        mega.setLogicalOrder(7.0);
        mega.setNameResId(2131957361);
        mega.setSymbolResId(2131957362);
        category.addUnit(mega);
        
        ConversionUnit kilo = new ConversionUnit();
        kilo.setCode("kilo");
        kilo.setConverterClass(MetricPrefixes.Kilo.class);
        kilo.setLogicalOrder(8.0);
        kilo.setNameResId(2131957359);
        kilo.setSymbolResId(2131957360);
        category.addUnit(kilo);
        
        ConversionUnit hecto = new ConversionUnit();
        hecto.setCode("hecto");
        hecto.setConverterClass(MetricPrefixes.Hecto.class);
        hecto.setLogicalOrder(9.0);
        hecto.setNameResId(2131957357);
        hecto.setSymbolResId(2131957358);
        category.addUnit(hecto);
        
        ConversionUnit deka = new ConversionUnit();
        deka.setCode("deka");
        deka.setConverterClass(MetricPrefixes.Deka.class);
        deka.setLogicalOrder(10.0);
        deka.setNameResId(2131957349);
        deka.setSymbolResId(2131957350);
        category.addUnit(deka);
        
        ConversionUnit unit = new ConversionUnit();
        unit.setCode("unit");
        unit.setConverterClass(MetricPrefixes.Unit.class);
        // The prefixless unit sits at 11.0, the middle of the 21 entries, with ten larger prefixes
        // before it and ten smaller ones after it.
        unit.setLogicalOrder(11.0);
        unit.setNameResId(2131957375);
        unit.setSymbolResId(2131957376);
        category.addUnit(unit);
        
        ConversionUnit deci = new ConversionUnit();
        deci.setCode("deci");
        deci.setConverterClass(MetricPrefixes.Deci.class);
        deci.setLogicalOrder(12.0);
        deci.setNameResId(2131957347);
        deci.setSymbolResId(2131957348);
        category.addUnit(deci);
        
        ConversionUnit centi = new ConversionUnit();
        centi.setCode("centi");
        centi.setConverterClass(MetricPrefixes.Centi.class);
        centi.setLogicalOrder(13.0);
        centi.setNameResId(2131957345);
        centi.setSymbolResId(2131957346);
        category.addUnit(centi);
        
        ConversionUnit milli = new ConversionUnit();
        milli.setCode("milli");
        milli.setConverterClass(MetricPrefixes.Milli.class);
        milli.setLogicalOrder(14.0);
        milli.setNameResId(2131957365);
        milli.setSymbolResId(2131957366);
        category.addUnit(milli);
        
        ConversionUnit micro = new ConversionUnit();
        micro.setCode("micro");
        micro.setConverterClass(MetricPrefixes.Micro.class);
        micro.setLogicalOrder(15.0);
        micro.setNameResId(2131957363);
        micro.setSymbolResId(2131957364);
        category.addUnit(micro);
        
        ConversionUnit nano = new ConversionUnit();
        nano.setCode("nano");
        nano.setConverterClass(MetricPrefixes.Nano.class);
        nano.setLogicalOrder(16.0);
        nano.setNameResId(2131957367);
        nano.setSymbolResId(2131957368);
        category.addUnit(nano);
        
        ConversionUnit pico = new ConversionUnit();
        pico.setCode("pico");
        pico.setConverterClass(MetricPrefixes.Pico.class);
        pico.setLogicalOrder(17.0);
        pico.setNameResId(2131957371);
        pico.setSymbolResId(2131957372);
        category.addUnit(pico);
        
        ConversionUnit femto = new ConversionUnit();
        femto.setCode("femto");
        femto.setConverterClass(MetricPrefixes.Femto.class);
        femto.setLogicalOrder(18.0);
        femto.setNameResId(2131957353);
        femto.setSymbolResId(2131957354);
        category.addUnit(femto);
        
        ConversionUnit atto = new ConversionUnit();
        atto.setCode("atto");
        atto.setConverterClass(MetricPrefixes.Atto.class);
        atto.setLogicalOrder(19.0);
        atto.setNameResId(2131957343);
        atto.setSymbolResId(2131957344);
        category.addUnit(atto);
        
        ConversionUnit zepto = new ConversionUnit();
        zepto.setCode("zepto");
        zepto.setConverterClass(MetricPrefixes.Zepto.class);
        zepto.setLogicalOrder(20.0);
        zepto.setNameResId(2131957381);
        zepto.setSymbolResId(2131957382);
        category.addUnit(zepto);
        
        ConversionUnit yocto = new ConversionUnit();
        yocto.setCode("yocto");
        yocto.setConverterClass(MetricPrefixes.Yocto.class);
        yocto.setLogicalOrder(21.0);
        yocto.setNameResId(2131957377);
        yocto.setSymbolResId(2131957378);
        category.addUnit(yocto);
    }

    /**
     * Adds water hardness and mineralization units (`mineralization` category).
     */
    private static void addMineralizationUnits(List<UnitCategory> output) {
        // Like the metric category, this one is appended before it is configured. Each call adds a
        // new object, and nothing here checks whether a category with the same code is already in
        // the list. Calling this method twice therefore leaves two "mineralization" entries.
        UnitCategory category = new UnitCategory();
        output.add(category);
        
        // The category code is the string that defaults and other lookups would match on. Changing
        // it changes the identity of the whole category, not just a label.
        category.setCode("mineralization");
        category.setGroup("chemistry");
        category.setCategoryClass(MineralizationCategory.class);
        category.setPrecision(39);
        // "ppm" and "mgPerLiter" must stay equal to the codes of two units added below in this
        // method. Renaming either unit code means changing the matching default here too.
        category.setDefaultFromUnit("ppm");
        category.setDefaultToUnit("mgPerLiter");
        category.setNameResId(2131953719);
        category.setDescriptionResId(2131954280);
        category.setShortNameResId(2131953718);
        category.setIconResId(2131231345);
        
        ConversionUnit ppm = new ConversionUnit();
        ppm.setCode("ppm");
        ppm.setConverterClass(MineralizationUnits.Ppm.class);
        // Logical order runs 1.0 to 5.0 in add order: the two "parts per" units, then milligrams
        // per liter, then the two degree units.
        ppm.setLogicalOrder(1.0);
        ppm.setNameResId(2131957391);
        ppm.setSymbolResId(2131957392);
        category.addUnit(ppm);
        
        ConversionUnit ppt = new ConversionUnit();
        ppt.setCode("ppt");
        ppt.setConverterClass(MineralizationUnits.Ppt.class);
        ppt.setLogicalOrder(2.0);
        ppt.setNameResId(2131957393);
        ppt.setSymbolResId(2131957394);
        category.addUnit(ppt);
        
        ConversionUnit mgPerLiter = new ConversionUnit();
        mgPerLiter.setCode("mgPerLiter");
        mgPerLiter.setConverterClass(MineralizationUnits.MgPerLiter.class);
        mgPerLiter.setLogicalOrder(3.0);
        mgPerLiter.setNameResId(2131957389);
        mgPerLiter.setSymbolResId(2131957390);
        category.addUnit(mgPerLiter);
        
        ConversionUnit degreeHardness = new ConversionUnit();
        degreeHardness.setCode("degreeHardness");
        degreeHardness.setConverterClass(MineralizationUnits.DegreeHardness.class);
        degreeHardness.setLogicalOrder(4.0);
        degreeHardness.setNameResId(2131957385);
        degreeHardness.setSymbolResId(2131957386);
        category.addUnit(degreeHardness);
        
        ConversionUnit frenchDegree = new ConversionUnit();
        frenchDegree.setCode("frenchDegree");
        frenchDegree.setConverterClass(MineralizationUnits.FrenchDegree.class);
        frenchDegree.setLogicalOrder(5.0);
        frenchDegree.setNameResId(2131957387);
        frenchDegree.setSymbolResId(2131957388);
        category.addUnit(frenchDegree);
    }

    /**
     * Adds power units (`power` category), combining metric,
     * calorie-based, horsepower and BTU units.
     */
    private static void addPowerUnits(List<UnitCategory> output) {
        // The category is appended before it is configured, so a failure in the setters below
        // leaves a partly filled category in the list. Calling this method again appends a second
        // "power" category.
        UnitCategory category = new UnitCategory();
        output.add(category);
        
        category.setCode("power");
        category.setGroup("energy");
        category.setCategoryClass(PowerCategory.class);
        category.setPrecision(49);
        // "kilowatt" and "caloriePerSecond" must stay equal to the codes of two units added below.
        // Both sides of a default pair have to be units of this same category.
        category.setDefaultFromUnit("kilowatt");
        category.setDefaultToUnit("caloriePerSecond");
        category.setNameResId(2131953721);
        category.setDescriptionResId(2131954284);
        category.setShortNameResId(2131953720);
        category.setIconResId(2131231166);
        
        ConversionUnit megawatt = new ConversionUnit();
        megawatt.setCode("megawatt");
        megawatt.setConverterClass(PowerUnits.Megawatt.class);
        // Logical order runs 1.0 to 18.0 in add order. The watts come first, then calories per
        // second and per hour, the four horsepower variants, joule and erg per second, and finally
        // BTU per second, minute and hour.
        megawatt.setLogicalOrder(1.0);
        megawatt.setNameResId(2131957427);
        megawatt.setSymbolResId(2131957428);
        category.addUnit(megawatt);
        
        ConversionUnit kilowatt = new ConversionUnit();
        kilowatt.setCode("kilowatt");
        kilowatt.setConverterClass(PowerUnits.Kilowatt.class);
        kilowatt.setLogicalOrder(2.0);
        kilowatt.setNameResId(2131957421);
        kilowatt.setSymbolResId(2131957422);
        category.addUnit(kilowatt);
        
        ConversionUnit watt = new ConversionUnit();
        watt.setCode("watt");
        watt.setConverterClass(PowerUnits.Watt.class);
        watt.setLogicalOrder(3.0);
        watt.setNameResId(2131957429);
        watt.setSymbolResId(2131957430);
        category.addUnit(watt);
        
        // Within each calorie group the larger unit comes first, megacalorie before kilocalorie
        // before calorie. The per-second group (4.0 to 6.0) precedes the per-hour group (7.0 to
        // 9.0).
        ConversionUnit megacaloriePerSecond = new ConversionUnit();
        megacaloriePerSecond.setCode("megacaloriePerSecond");
        megacaloriePerSecond.setConverterClass(PowerUnits.MegacaloriePerSecond.class);
        megacaloriePerSecond.setLogicalOrder(4.0);
        megacaloriePerSecond.setNameResId(2131957425);
        megacaloriePerSecond.setSymbolResId(2131957426);
        category.addUnit(megacaloriePerSecond);
        
        ConversionUnit kilocaloriePerSecond = new ConversionUnit();
        kilocaloriePerSecond.setCode("kilocaloriePerSecond");
        kilocaloriePerSecond.setConverterClass(PowerUnits.KilocaloriePerSecond.class);
        kilocaloriePerSecond.setLogicalOrder(5.0);
        kilocaloriePerSecond.setNameResId(2131957419);
        kilocaloriePerSecond.setSymbolResId(2131957420);
        category.addUnit(kilocaloriePerSecond);
        
        ConversionUnit caloriePerSecond = new ConversionUnit();
        caloriePerSecond.setCode("caloriePerSecond");
        caloriePerSecond.setConverterClass(PowerUnits.CaloriePerSecond.class);
        caloriePerSecond.setLogicalOrder(6.0);
        caloriePerSecond.setNameResId(2131957403);
        caloriePerSecond.setSymbolResId(2131957404);
        category.addUnit(caloriePerSecond);
        
        ConversionUnit megacaloriePerHour = new ConversionUnit();
        megacaloriePerHour.setCode("megacaloriePerHour");
        megacaloriePerHour.setConverterClass(PowerUnits.MegacaloriePerHour.class);
        megacaloriePerHour.setLogicalOrder(7.0);
        megacaloriePerHour.setNameResId(2131957423);
        megacaloriePerHour.setSymbolResId(2131957424);
        category.addUnit(megacaloriePerHour);
        
        ConversionUnit kilocaloriePerHour = new ConversionUnit();
        kilocaloriePerHour.setCode("kilocaloriePerHour");
        kilocaloriePerHour.setConverterClass(PowerUnits.KilocaloriePerHour.class);
        kilocaloriePerHour.setLogicalOrder(8.0);
        kilocaloriePerHour.setNameResId(2131957417);
        kilocaloriePerHour.setSymbolResId(2131957418);
        category.addUnit(kilocaloriePerHour);
        
        ConversionUnit caloriePerHour = new ConversionUnit();
        caloriePerHour.setCode("caloriePerHour");
        caloriePerHour.setConverterClass(PowerUnits.CaloriePerHour.class);
        caloriePerHour.setLogicalOrder(9.0);
        caloriePerHour.setNameResId(2131957401);
        caloriePerHour.setSymbolResId(2131957402);
        category.addUnit(caloriePerHour);
        
        // The four horsepower units are separate codes and separate converter types, so none of
        // them stands in for another. A default pointing at horsepower must name one of the four
        // codes exactly.
        ConversionUnit horsepowerBoiler = new ConversionUnit();
        horsepowerBoiler.setCode("horsepowerBoiler");
        horsepowerBoiler.setConverterClass(PowerUnits.HorsepowerBoiler.class);
        horsepowerBoiler.setLogicalOrder(10.0);
        horsepowerBoiler.setNameResId(2131957407);
        horsepowerBoiler.setSymbolResId(2131957408);
        category.addUnit(horsepowerBoiler);
        
        ConversionUnit horsepowerElectrical = new ConversionUnit();
        horsepowerElectrical.setCode("horsepowerElectrical");
        horsepowerElectrical.setConverterClass(PowerUnits.HorsepowerElectrical.class);
        horsepowerElectrical.setLogicalOrder(11.0);
        horsepowerElectrical.setNameResId(2131957409);
        horsepowerElectrical.setSymbolResId(2131957410);
        category.addUnit(horsepowerElectrical);
        
        ConversionUnit horsepowerMechanical = new ConversionUnit();
        horsepowerMechanical.setCode("horsepowerMechanical");
        horsepowerMechanical.setConverterClass(PowerUnits.HorsepowerMechanical.class);
        horsepowerMechanical.setLogicalOrder(12.0);
        horsepowerMechanical.setNameResId(2131957411);
        horsepowerMechanical.setSymbolResId(2131957412);
        category.addUnit(horsepowerMechanical);
        
        ConversionUnit horsepowerMetric = new ConversionUnit();
        horsepowerMetric.setCode("horsepowerMetric");
        horsepowerMetric.setConverterClass(PowerUnits.HorsepowerMetric.class);
        horsepowerMetric.setLogicalOrder(13.0);
        horsepowerMetric.setNameResId(2131957413);
        horsepowerMetric.setSymbolResId(2131957414);
        category.addUnit(horsepowerMetric);
        
        ConversionUnit joulePerSecond = new ConversionUnit();
        joulePerSecond.setCode("joulePerSecond");
        joulePerSecond.setConverterClass(PowerUnits.JoulePerSecond.class);
        joulePerSecond.setLogicalOrder(14.0);
        joulePerSecond.setNameResId(2131957415);
        joulePerSecond.setSymbolResId(2131957416);
        category.addUnit(joulePerSecond);
        
        ConversionUnit ergPerSecond = new ConversionUnit();
        ergPerSecond.setCode("ergPerSecond");
        ergPerSecond.setConverterClass(PowerUnits.ErgPerSecond.class);
        ergPerSecond.setLogicalOrder(15.0);
        ergPerSecond.setNameResId(2131957405);
        ergPerSecond.setSymbolResId(2131957406);
        category.addUnit(ergPerSecond);
        
        ConversionUnit btuPerSecond = new ConversionUnit();
        btuPerSecond.setCode("btuPerSecond");
        btuPerSecond.setConverterClass(PowerUnits.BtuPerSecond.class);
        btuPerSecond.setLogicalOrder(16.0);
        btuPerSecond.setNameResId(2131957399);
        btuPerSecond.setSymbolResId(2131957400);
        category.addUnit(btuPerSecond);
        
        ConversionUnit btuPerMinute = new ConversionUnit();
        btuPerMinute.setCode("btuPerMinute");
        btuPerMinute.setConverterClass(PowerUnits.BtuPerMinute.class);
        btuPerMinute.setLogicalOrder(17.0);
        btuPerMinute.setNameResId(2131957397);
        btuPerMinute.setSymbolResId(2131957398);
        category.addUnit(btuPerMinute);
        
        ConversionUnit btuPerHour = new ConversionUnit();
        btuPerHour.setCode("btuPerHour");
        btuPerHour.setConverterClass(PowerUnits.BtuPerHour.class);
        btuPerHour.setLogicalOrder(18.0);
        btuPerHour.setNameResId(2131957395);
        btuPerHour.setSymbolResId(2131957396);
        category.addUnit(btuPerHour);
    }

    /**
     * Adds pressure units (`pressure` category), covering atmospheric,
     * metric, force-per-area and liquid column units.
     */
    private static void addPressureUnits(List<UnitCategory> output) {
        // The category is appended before it is configured, as in the other methods, and a second
        // call appends a second "pressure" category.
        UnitCategory category = new UnitCategory();
        output.add(category);
        
        category.setCode("pressure");
        category.setGroup("mechanincs");
        category.setCategoryClass(PressureCategory.class);
        category.setPrecision(17);
        // "atmosphere" and "bar" must match codes of units added below. A default that names a
        // unit of another category, or a removed unit, has no match in this category.
        category.setDefaultFromUnit("atmosphere");
        category.setDefaultToUnit("bar");
        category.setNameResId(2131953723);
        category.setDescriptionResId(2131954287);
        category.setShortNameResId(2131953722);
        category.setIconResId(2131231167);
        
        ConversionUnit atmosphere = new ConversionUnit();
        atmosphere.setCode("atmosphere");
        atmosphere.setConverterClass(PressureUnits.Atmosphere.class);
        // Logical order runs 1.0 to 10.0 for the atmosphere, bar, pascal and torr units. It then
        // continues from 20.0 to 40.0 for the force-per-area and liquid-column units, so two
        // separate ranges share this category.
        atmosphere.setLogicalOrder(1.0);
        atmosphere.setNameResId(2131957433);
        atmosphere.setSymbolResId(2131957434);
        category.addUnit(atmosphere);
        
        ConversionUnit atmosphereTech = new ConversionUnit();
        atmosphereTech.setCode("atmosphereTech");
        atmosphereTech.setConverterClass(PressureUnits.AtmosphereTech.class);
        atmosphereTech.setLogicalOrder(2.0);
        atmosphereTech.setNameResId(2131957431);
        atmosphereTech.setSymbolResId(2131957432);
        category.addUnit(atmosphereTech);
        
        ConversionUnit bar = new ConversionUnit();
        bar.setCode("bar");
        bar.setConverterClass(PressureUnits.Bar.class);
        bar.setLogicalOrder(3.0);
        bar.setNameResId(2131957435);
        bar.setSymbolResId(2131957436);
        category.addUnit(bar);
        
        ConversionUnit millibar = new ConversionUnit();
        millibar.setCode("millibar");
        millibar.setConverterClass(PressureUnits.Millibar.class);
        millibar.setLogicalOrder(4.0);
        millibar.setNameResId(2131957471);
        millibar.setSymbolResId(2131957472);
        category.addUnit(millibar);
        
        ConversionUnit barye = new ConversionUnit();
        barye.setCode("barye");
        barye.setConverterClass(PressureUnits.Barye.class);
        barye.setLogicalOrder(5.0);
        barye.setNameResId(2131957437);
        barye.setSymbolResId(2131957438);
        category.addUnit(barye);
        
        ConversionUnit megapascal = new ConversionUnit();
        megapascal.setCode("megapascal");
        megapascal.setConverterClass(PressureUnits.Megapascal.class);
        megapascal.setLogicalOrder(6.0);
        megapascal.setNameResId(2131957465);
        megapascal.setSymbolResId(2131957466);
        category.addUnit(megapascal);
        
        ConversionUnit kilopascal = new ConversionUnit();
        kilopascal.setCode("kilopascal");
        kilopascal.setConverterClass(PressureUnits.Kilopascal.class);
        kilopascal.setLogicalOrder(7.0);
        kilopascal.setNameResId(2131957461);
        kilopascal.setSymbolResId(2131957462);
        category.addUnit(kilopascal);
        
        ConversionUnit hectopascal = new ConversionUnit();
        hectopascal.setCode("hectopascal");
        hectopascal.setConverterClass(PressureUnits.Hectopascal.class);
        hectopascal.setLogicalOrder(8.0);
        hectopascal.setNameResId(2131957447);
        hectopascal.setSymbolResId(2131957448);
        category.addUnit(hectopascal);
        
        ConversionUnit pascal = new ConversionUnit();
        pascal.setCode("pascal");
        pascal.setConverterClass(PressureUnits.Pascal.class);
        pascal.setLogicalOrder(9.0);
        pascal.setNameResId(2131957483);
        pascal.setSymbolResId(2131957484);
        category.addUnit(pascal);
        
        ConversionUnit torr = new ConversionUnit();
        torr.setCode("torr");
        torr.setConverterClass(PressureUnits.Torr.class);
        torr.setLogicalOrder(10.0);
        torr.setNameResId(2131957491);
        torr.setSymbolResId(2131957492);
        category.addUnit(torr);
        
        // From here on, units come in families that run from the larger area or force to the
        // smaller one: kilogram per square meter, centimeter, then millimeter; meganewton,
        // kilonewton, then newton per square meter. Adding a family member means picking a value
        // inside its run.
        ConversionUnit kgPerSquareMeter = new ConversionUnit();
        kgPerSquareMeter.setCode("kgPerSquareMeter");
        kgPerSquareMeter.setConverterClass(PressureUnits.KgPerSquareMeter.class);
        // Logical order jumps here from 10.0 for torr to 20.0, so 11.0 to 19.0 are free in this
        // category. A unit can be inserted after torr without renumbering the units that follow.
        // Because the value is a double, a fraction such as 10.5 also fits between any two
        // existing neighbours.
        kgPerSquareMeter.setLogicalOrder(20.0);
        kgPerSquareMeter.setNameResId(2131957455);
        kgPerSquareMeter.setSymbolResId(2131957456);
        category.addUnit(kgPerSquareMeter);
        
        ConversionUnit kgPerSquareCentimeter = new ConversionUnit();
        kgPerSquareCentimeter.setCode("kgPerSquareCentimeter");
        kgPerSquareCentimeter.setConverterClass(PressureUnits.KgPerSquareCentimeter.class);
        kgPerSquareCentimeter.setLogicalOrder(21.0);
        kgPerSquareCentimeter.setNameResId(2131957453);
        kgPerSquareCentimeter.setSymbolResId(2131957454);
        category.addUnit(kgPerSquareCentimeter);
        
        ConversionUnit kgPerSquareMillimeter = new ConversionUnit();
        kgPerSquareMillimeter.setCode("kgPerSquareMillimeter");
        kgPerSquareMillimeter.setConverterClass(PressureUnits.KgPerSquareMillimeter.class);
        kgPerSquareMillimeter.setLogicalOrder(22.0);
        kgPerSquareMillimeter.setNameResId(2131957457);
        kgPerSquareMillimeter.setSymbolResId(2131957458);
        category.addUnit(kgPerSquareMillimeter);
        
        ConversionUnit meganewtonPerSquareMeter = new ConversionUnit();
        meganewtonPerSquareMeter.setCode("meganewtonPerSquareMeter");
        meganewtonPerSquareMeter.setConverterClass(PressureUnits.MeganewtonPerSquareMeter.class);
        meganewtonPerSquareMeter.setLogicalOrder(23.0);
        meganewtonPerSquareMeter.setNameResId(2131957463);
        meganewtonPerSquareMeter.setSymbolResId(2131957464);
        category.addUnit(meganewtonPerSquareMeter);
        
        ConversionUnit kilonewtonPerSquareMeter = new ConversionUnit();
        kilonewtonPerSquareMeter.setCode("kilonewtonPerSquareMeter");
        kilonewtonPerSquareMeter.setConverterClass(PressureUnits.KilonewtonPerSquareMeter.class);
        kilonewtonPerSquareMeter.setLogicalOrder(24.0);
        kilonewtonPerSquareMeter.setNameResId(2131957459);
        kilonewtonPerSquareMeter.setSymbolResId(2131957460);
        category.addUnit(kilonewtonPerSquareMeter);
        
        ConversionUnit newtonPerSquareMeter = new ConversionUnit();
        newtonPerSquareMeter.setCode("newtonPerSquareMeter");
        newtonPerSquareMeter.setConverterClass(PressureUnits.NewtonPerSquareMeter.class);
        newtonPerSquareMeter.setLogicalOrder(25.0);
        newtonPerSquareMeter.setNameResId(2131957479);
        newtonPerSquareMeter.setSymbolResId(2131957480);
        category.addUnit(newtonPerSquareMeter);
        
        ConversionUnit newtonPerSquareCentimeter = new ConversionUnit();
        newtonPerSquareCentimeter.setCode("newtonPerSquareCentimeter");
        newtonPerSquareCentimeter.setConverterClass(PressureUnits.NewtonPerSquareCentimeter.class);
        newtonPerSquareCentimeter.setLogicalOrder(26.0);
        newtonPerSquareCentimeter.setNameResId(2131957477);
        newtonPerSquareCentimeter.setSymbolResId(2131957478);
        category.addUnit(newtonPerSquareCentimeter);
        
        ConversionUnit newtonPerSquareMillimeter = new ConversionUnit();
        newtonPerSquareMillimeter.setCode("newtonPerSquareMillimeter");
        newtonPerSquareMillimeter.setConverterClass(PressureUnits.NewtonPerSquareMillimeter.class);
        newtonPerSquareMillimeter.setLogicalOrder(27.0);
        newtonPerSquareMillimeter.setNameResId(2131957481);
        newtonPerSquareMillimeter.setSymbolResId(2131957482);
        category.addUnit(newtonPerSquareMillimeter);
        
        ConversionUnit thousandPoundsPerSquareInch = new ConversionUnit();
        thousandPoundsPerSquareInch.setCode("thousandPoundsPerSquareInch");
        thousandPoundsPerSquareInch.setConverterClass(PressureUnits.ThousandPoundsPerSquareInch.class);
        thousandPoundsPerSquareInch.setLogicalOrder(28.0);
        thousandPoundsPerSquareInch.setNameResId(2131957489);
        thousandPoundsPerSquareInch.setSymbolResId(2131957490);
        category.addUnit(thousandPoundsPerSquareInch);
        
        ConversionUnit poundPerSquareFoot = new ConversionUnit();
        poundPerSquareFoot.setCode("poundPerSquareFoot");
        poundPerSquareFoot.setConverterClass(PressureUnits.PoundPerSquareFoot.class);
        poundPerSquareFoot.setLogicalOrder(29.0);
        poundPerSquareFoot.setNameResId(2131957485);
        poundPerSquareFoot.setSymbolResId(2131957486);
        category.addUnit(poundPerSquareFoot);
        
        ConversionUnit poundPerSquareInch = new ConversionUnit();
        poundPerSquareInch.setCode("poundPerSquareInch");
        poundPerSquareInch.setConverterClass(PressureUnits.PoundPerSquareInch.class);
        poundPerSquareInch.setLogicalOrder(30.0);
        poundPerSquareInch.setNameResId(2131957487);
        poundPerSquareInch.setSymbolResId(2131957488);
        category.addUnit(poundPerSquareInch);
        
        // The mercury-column units run 31.0 to 34.0 in metric order, centimeter, millimeter, then
        // micrometer. The imperial foot and inch follow at 34.0 and 35.0, and the water columns
        // repeat the same pattern from 36.0 to 40.0.
        ConversionUnit centimeterOfMercury = new ConversionUnit();
        centimeterOfMercury.setCode("centimeterOfMercury");
        centimeterOfMercury.setConverterClass(PressureUnits.CentimeterOfMercury.class);
        centimeterOfMercury.setLogicalOrder(31.0);
        centimeterOfMercury.setNameResId(2131957439);
        centimeterOfMercury.setSymbolResId(2131957440);
        category.addUnit(centimeterOfMercury);
        
        ConversionUnit millimeterOfMercury = new ConversionUnit();
        millimeterOfMercury.setCode("millimeterOfMercury");
        millimeterOfMercury.setConverterClass(PressureUnits.MillimeterOfMercury.class);
        millimeterOfMercury.setLogicalOrder(32.0);
        millimeterOfMercury.setNameResId(2131957473);
        millimeterOfMercury.setSymbolResId(2131957474);
        category.addUnit(millimeterOfMercury);
        
        ConversionUnit micrometrOfMercury = new ConversionUnit();
        // The code "micrometrOfMercury" and the converter type MicrometrOfMercury are spelled the
        // same way. Any default or stored reference to this unit has to use this exact string.
        micrometrOfMercury.setCode("micrometrOfMercury");
        micrometrOfMercury.setConverterClass(PressureUnits.MicrometrOfMercury.class);
        micrometrOfMercury.setLogicalOrder(33.0);
        micrometrOfMercury.setNameResId(2131957469);
        micrometrOfMercury.setSymbolResId(2131957470);
        category.addUnit(micrometrOfMercury);
        
        ConversionUnit footOfMercury = new ConversionUnit();
        footOfMercury.setCode("footOfMercury");
        footOfMercury.setConverterClass(PressureUnits.FootOfMercury.class);
        footOfMercury.setLogicalOrder(34.0);
        footOfMercury.setNameResId(2131957443);
        footOfMercury.setSymbolResId(2131957444);
        category.addUnit(footOfMercury);
        
        ConversionUnit inchOfMercury = new ConversionUnit();
        inchOfMercury.setCode("inchOfMercury");
        inchOfMercury.setConverterClass(PressureUnits.InchOfMercury.class);
        inchOfMercury.setLogicalOrder(35.0);
        inchOfMercury.setNameResId(2131957449);
        inchOfMercury.setSymbolResId(2131957450);
        category.addUnit(inchOfMercury);
        
        ConversionUnit meterOfWater = new ConversionUnit();
        meterOfWater.setCode("meterOfWater");
        meterOfWater.setConverterClass(PressureUnits.MeterOfWater.class);
        meterOfWater.setLogicalOrder(36.0);
        meterOfWater.setNameResId(2131957467);
        meterOfWater.setSymbolResId(2131957468);
        category.addUnit(meterOfWater);
        
        ConversionUnit centimeterOfWater = new ConversionUnit();
        centimeterOfWater.setCode("centimeterOfWater");
        centimeterOfWater.setConverterClass(PressureUnits.CentimeterOfWater.class);
        centimeterOfWater.setLogicalOrder(37.0);
        centimeterOfWater.setNameResId(2131957441);
        centimeterOfWater.setSymbolResId(2131957442);
        category.addUnit(centimeterOfWater);
        
        ConversionUnit millimeterOfWater = new ConversionUnit();
        millimeterOfWater.setCode("millimeterOfWater");
        millimeterOfWater.setConverterClass(PressureUnits.MillimeterOfWater.class);
        millimeterOfWater.setLogicalOrder(38.0);
        millimeterOfWater.setNameResId(2131957475);
        millimeterOfWater.setSymbolResId(2131957476);
        category.addUnit(millimeterOfWater);
        
        ConversionUnit footOfWater = new ConversionUnit();
        footOfWater.setCode("footOfWater");
        footOfWater.setConverterClass(PressureUnits.FootOfWater.class);
        footOfWater.setLogicalOrder(39.0);
        footOfWater.setNameResId(2131957445);
        footOfWater.setSymbolResId(2131957446);
        category.addUnit(footOfWater);
        
        ConversionUnit inchOfWater = new ConversionUnit();
        inchOfWater.setCode("inchOfWater");
        inchOfWater.setConverterClass(PressureUnits.InchOfWater.class);
        inchOfWater.setLogicalOrder(40.0);
        inchOfWater.setNameResId(2131957451);
        inchOfWater.setSymbolResId(2131957452);
        category.addUnit(inchOfWater);
    }

}
