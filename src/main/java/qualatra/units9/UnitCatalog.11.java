package qualatra.units9;

import qualatra.force.ForceUnits;
import qualatra.frequency.FrequencyConverter;
import qualatra.fuel.FuelUnits;
import qualatra.illuminance.IlluminanceUnits;
import qualatra.units15.UnitCategory;
import qualatra.model.UnitDefinition;
import qualatra.renderers.ForceRenderer;
import qualatra.renderers.FrequencyRenderer;
import qualatra.renderers.FuelRenderer;
import qualatra.renderers.IlluminanceRenderer;
import qualatra.renderers.KinematicViscosityRenderer;
import qualatra.viscosity.KinematicViscosityConverter;
import java.util.List;

/**
 * Builds unit categories into a caller-supplied list. Each add method appends exactly one category
 * and then fills in its units, so the list grows by one entry per call, in call order.
 */
public class UnitCatalog {

    /**
     * Appends the force category. Every force unit names its own converter class and sets no
     * factor.
     */
    private static void addForceCategory(List<UnitCategory> categoryList) {

        UnitCategory category = new UnitCategory();
        // The category joins the list before any setter runs. The list holds this same object, so
        // all later settings are visible through it. If a setter throws, the list keeps a partly
        // configured category.
        categoryList.add(category);

        category.setCode("force");
        category.setLabel("mechanincs");
        category.setRenderer(ForceRenderer.class);

        category.setPrecision(21);
        // Summary and name equal the codes of the newton and kilogramForce units defined below.
        // Renaming either unit code without updating these strings breaks that match.
        category.setSummary("newton");
        category.setName("kilogramForce");

        category.setSize(2131953700);
        category.setDisplayOrder(2131954287);
        category.setLevel(2131953699);
        category.setOrder(2131231147);

        // In every unit of this class, the symbol resource id is the rank plus one. Ranks also
        // rise with the alphabetical order of unit codes (dyne lowest, tonForceShort highest), not
        // with logical order. The two orders are independent, so adding a unit means placing it in
        // each order separately.
        UnitDefinition meganewton = new UnitDefinition();
        meganewton.setCode("meganewton");
        meganewton.setConverterClass(ForceUnits.Meganewton.class);
        meganewton.setLogicalOrder(1.0);
        meganewton.setRank(2131957119);
        meganewton.setSymbolResId(2131957120);
        category.addUnit(meganewton);

        UnitDefinition kilonewton = new UnitDefinition();
        kilonewton.setCode("kilonewton");
        kilonewton.setConverterClass(ForceUnits.Kilonewton.class);
        kilonewton.setLogicalOrder(2.0);
        kilonewton.setRank(2131957113);
        kilonewton.setSymbolResId(2131957114);
        category.addUnit(kilonewton);

        UnitDefinition newton = new UnitDefinition();
        newton.setCode("newton");
        newton.setConverterClass(ForceUnits.Newton.class);
        newton.setLogicalOrder(3.0);
        newton.setRank(2131957129);
        newton.setSymbolResId(2131957130);
        category.addUnit(newton);

        UnitDefinition millinewton = new UnitDefinition();
        millinewton.setCode("millinewton");
        millinewton.setConverterClass(ForceUnits.Millinewton.class);
        millinewton.setLogicalOrder(4.0);
        millinewton.setRank(2131957127);
        millinewton.setSymbolResId(2131957128);
        category.addUnit(millinewton);

        UnitDefinition micronewton = new UnitDefinition();
        micronewton.setCode("micronewton");
        micronewton.setConverterClass(ForceUnits.Micronewton.class);
        micronewton.setLogicalOrder(5.0);
        micronewton.setRank(2131957121);
        micronewton.setSymbolResId(2131957122);
        category.addUnit(micronewton);

        UnitDefinition tonForceMetric = new UnitDefinition();
        tonForceMetric.setCode("tonForceMetric");
        tonForceMetric.setConverterClass(ForceUnits.TonForceMetric.class);
        tonForceMetric.setLogicalOrder(6.0);
        tonForceMetric.setRank(2131957141);
        tonForceMetric.setSymbolResId(2131957142);
        category.addUnit(tonForceMetric);

        UnitDefinition tonForceShort = new UnitDefinition();
        tonForceShort.setCode("tonForceShort");
        tonForceShort.setConverterClass(ForceUnits.TonForceShort.class);
        // 6.10 and 6.20 fall numerically between 6.0 and 7.0. This keeps the three ton-force units
        // together ahead of kipForce without renumbering the rest. A further ton-force unit needs
        // a value strictly between 6.0 and 7.0 that is not already used.
        tonForceShort.setLogicalOrder(6.10);
        tonForceShort.setRank(2131957143);
        tonForceShort.setSymbolResId(2131957144);
        category.addUnit(tonForceShort);

        UnitDefinition tonForceLong = new UnitDefinition();
        tonForceLong.setCode("tonForceLong");
        tonForceLong.setConverterClass(ForceUnits.TonForceLong.class);
        tonForceLong.setLogicalOrder(6.20);
        tonForceLong.setRank(2131957139);
        tonForceLong.setSymbolResId(2131957140);
        category.addUnit(tonForceLong);

        UnitDefinition kipForce = new UnitDefinition();
        kipForce.setCode("kipForce");
        kipForce.setConverterClass(ForceUnits.KipForce.class);
        kipForce.setLogicalOrder(7.0);
        kipForce.setRank(2131957117);
        kipForce.setSymbolResId(2131957118);
        category.addUnit(kipForce);

        UnitDefinition poundForce = new UnitDefinition();
        poundForce.setCode("poundForce");
        poundForce.setConverterClass(ForceUnits.PoundForce.class);
        poundForce.setLogicalOrder(8.0);
        poundForce.setRank(2131957133);
        poundForce.setSymbolResId(2131957134);
        category.addUnit(poundForce);

        UnitDefinition ounceForce = new UnitDefinition();
        ounceForce.setCode("ounceForce");
        ounceForce.setConverterClass(ForceUnits.OunceForce.class);
        ounceForce.setLogicalOrder(9.0);
        ounceForce.setRank(2131957131);
        ounceForce.setSymbolResId(2131957132);
        category.addUnit(ounceForce);

        UnitDefinition kilopond = new UnitDefinition();
        kilopond.setCode("kilopond");
        kilopond.setConverterClass(ForceUnits.Kilopond.class);
        kilopond.setLogicalOrder(11.0);
        kilopond.setRank(2131957115);
        kilopond.setSymbolResId(2131957116);
        category.addUnit(kilopond);

        UnitDefinition kilogramForce = new UnitDefinition();
        kilogramForce.setCode("kilogramForce");
        kilogramForce.setConverterClass(ForceUnits.KilogramForce.class);
        kilogramForce.setLogicalOrder(12.0);
        kilogramForce.setRank(2131957111);
        kilogramForce.setSymbolResId(2131957112);
        category.addUnit(kilogramForce);

        UnitDefinition graveForce = new UnitDefinition();
        graveForce.setCode("graveForce");
        graveForce.setConverterClass(ForceUnits.GraveForce.class);
        graveForce.setLogicalOrder(13.0);
        graveForce.setRank(2131957107);
        graveForce.setSymbolResId(2131957108);
        category.addUnit(graveForce);

        UnitDefinition gramForce = new UnitDefinition();
        gramForce.setCode("gramForce");
        gramForce.setConverterClass(ForceUnits.GramForce.class);
        gramForce.setLogicalOrder(14.0);
        gramForce.setRank(2131957105);
        gramForce.setSymbolResId(2131957106);
        category.addUnit(gramForce);

        UnitDefinition milligraveForce = new UnitDefinition();
        milligraveForce.setCode("milligraveForce");
        milligraveForce.setConverterClass(ForceUnits.MilligraveForce.class);
        milligraveForce.setLogicalOrder(15.0);
        milligraveForce.setRank(2131957125);
        milligraveForce.setSymbolResId(2131957126);
        category.addUnit(milligraveForce);

        UnitDefinition gravetForce = new UnitDefinition();
        gravetForce.setCode("gravetForce");
        gravetForce.setConverterClass(ForceUnits.GravetForce.class);
        gravetForce.setLogicalOrder(16.0);
        gravetForce.setRank(2131957109);
        gravetForce.setSymbolResId(2131957110);
        category.addUnit(gravetForce);

        UnitDefinition milligramForce = new UnitDefinition();
        milligramForce.setCode("milligramForce");
        milligramForce.setConverterClass(ForceUnits.MilligramForce.class);
        milligramForce.setLogicalOrder(17.0);
        milligramForce.setRank(2131957123);
        milligramForce.setSymbolResId(2131957124);
        category.addUnit(milligramForce);

        UnitDefinition sthene = new UnitDefinition();
        sthene.setCode("sthene");
        sthene.setConverterClass(ForceUnits.Sthene.class);
        sthene.setLogicalOrder(18.0);
        sthene.setRank(2131957137);
        sthene.setSymbolResId(2131957138);
        category.addUnit(sthene);

        UnitDefinition poundal = new UnitDefinition();
        poundal.setCode("poundal");
        poundal.setConverterClass(ForceUnits.Poundal.class);
        poundal.setLogicalOrder(19.0);
        poundal.setRank(2131957135);
        poundal.setSymbolResId(2131957136);
        category.addUnit(poundal);

        UnitDefinition dyne = new UnitDefinition();
        dyne.setCode("dyne");
        dyne.setConverterClass(ForceUnits.Dyne.class);
        dyne.setLogicalOrder(20.0);
        dyne.setRank(2131957103);
        dyne.setSymbolResId(2131957104);
        category.addUnit(dyne);

    }

    /**
     * Appends the frequency category. Unlike force, fuel and illuminance, every unit here shares
     * FrequencyConverter. The factor string is the only per-unit scale the shared class is handed.
     */
    private static void addFrequencyCategory(List<UnitCategory> categoryList) {


        UnitCategory category = new UnitCategory();
        categoryList.add(category);

        category.setCode("frequency");
        category.setLabel("motion");
        category.setRenderer(FrequencyRenderer.class);

        category.setPrecision(32);
        category.setSummary("pixel");
        category.setName("millimeter");

        category.setSize(2131953702);
        category.setDisplayOrder(2131954288);
        category.setLevel(2131953701);
        category.setOrder(2131231390);

        // Each factor is how many of this unit make one hertz, and hertz itself carries "1". For
        // example, 1 Hz = 1000 mHz ("1000") and 1 Hz = 0.001 kHz ("0.001"). A new unit must follow
        // the same direction, or its conversions come out inverted.
        UnitDefinition attohertz = new UnitDefinition();
        attohertz.setCode("attohertz");
        attohertz.setConverterClass(FrequencyConverter.class);
        attohertz.setLogicalOrder(1.0);
        // The factor is kept as the literal string here, so no rounding to double happens at this
        // point.
        attohertz.setFactor("1000000000000000000");
        attohertz.setRank(2131957149);
        attohertz.setSymbolResId(2131957150);
        category.addUnit(attohertz);

        // Logical order follows the alphabetical order of codes, not magnitude. For example,
        // exahertz (1e-18 per hertz) sits between dekahertz and femtohertz (1e15 per hertz).
        UnitDefinition centihertz = new UnitDefinition();
        centihertz.setCode("centihertz");
        centihertz.setConverterClass(FrequencyConverter.class);
        centihertz.setLogicalOrder(2.0);
        centihertz.setFactor("100");
        centihertz.setRank(2131957151);
        centihertz.setSymbolResId(2131957152);
        category.addUnit(centihertz);

        UnitDefinition decihertz = new UnitDefinition();
        decihertz.setCode("decihertz");
        decihertz.setConverterClass(FrequencyConverter.class);
        decihertz.setLogicalOrder(3.0);
        decihertz.setFactor("10");
        decihertz.setRank(2131957153);
        decihertz.setSymbolResId(2131957154);
        category.addUnit(decihertz);

        UnitDefinition degree_hour = new UnitDefinition();
        degree_hour.setCode("degree_hour");
        degree_hour.setConverterClass(FrequencyConverter.class);
        degree_hour.setLogicalOrder(4.0);
        // One hertz is 360 degrees per second, which is 360 × 3600 = 1296000 degrees per hour.
        degree_hour.setFactor("1296000 ");
        degree_hour.setRank(2131957155);
        degree_hour.setSymbolResId(2131957156);
        category.addUnit(degree_hour);

        UnitDefinition degree_minute = new UnitDefinition();
        degree_minute.setCode("degree_minute");
        degree_minute.setConverterClass(FrequencyConverter.class);
        degree_minute.setLogicalOrder(5.0);
        // 360 degrees per second × 60 = 21600 degrees per minute.
        degree_minute.setFactor("21600");
        degree_minute.setRank(2131957157);
        degree_minute.setSymbolResId(2131957158);
        category.addUnit(degree_minute);

        UnitDefinition degree_second = new UnitDefinition();
        degree_second.setCode("degree_second");
        degree_second.setConverterClass(FrequencyConverter.class);
        degree_second.setLogicalOrder(6.0);
        degree_second.setFactor("360");
        degree_second.setRank(2131957159);
        degree_second.setSymbolResId(2131957160);
        category.addUnit(degree_second);

        UnitDefinition dekahertz = new UnitDefinition();
        dekahertz.setCode("dekahertz");
        dekahertz.setConverterClass(FrequencyConverter.class);
        dekahertz.setLogicalOrder(7.0);
        dekahertz.setFactor("0.1");
        dekahertz.setRank(2131957161);
        dekahertz.setSymbolResId(2131957162);
        category.addUnit(dekahertz);

        UnitDefinition exahertz = new UnitDefinition();
        exahertz.setCode("exahertz");
        exahertz.setConverterClass(FrequencyConverter.class);
        exahertz.setLogicalOrder(8.0);
        // Factors mix plain decimals and exponent notation. The same scale appears as
        // "0.000000001" for gigahertz and as "1e-18" for exahertz.
        exahertz.setFactor("1e-18");
        exahertz.setRank(2131957163);
        exahertz.setSymbolResId(2131957164);
        category.addUnit(exahertz);

        UnitDefinition femtohertz = new UnitDefinition();
        femtohertz.setCode("femtohertz");
        femtohertz.setConverterClass(FrequencyConverter.class);
        femtohertz.setLogicalOrder(9.0);
        femtohertz.setFactor("1000000000000000");
        femtohertz.setRank(2131957165);
        femtohertz.setSymbolResId(2131957166);
        category.addUnit(femtohertz);

        UnitDefinition gigahertz = new UnitDefinition();
        gigahertz.setCode("gigahertz");
        gigahertz.setConverterClass(FrequencyConverter.class);
        gigahertz.setLogicalOrder(10.0);
        gigahertz.setFactor("0.000000001");
        gigahertz.setRank(2131957167);
        gigahertz.setSymbolResId(2131957168);
        category.addUnit(gigahertz);

        UnitDefinition hectohertz = new UnitDefinition();
        hectohertz.setCode("hectohertz");
        hectohertz.setConverterClass(FrequencyConverter.class);
        hectohertz.setLogicalOrder(11.0);
        hectohertz.setFactor("0.01");
        hectohertz.setRank(2131957169);
        hectohertz.setSymbolResId(2131957170);
        category.addUnit(hectohertz);

        UnitDefinition hertz = new UnitDefinition();
        hertz.setCode("hertz");
        hertz.setConverterClass(FrequencyConverter.class);
        hertz.setLogicalOrder(12.0);
        hertz.setFactor("1");
        hertz.setRank(2131957171);
        hertz.setSymbolResId(2131957172);
        category.addUnit(hertz);

        UnitDefinition kilohertz = new UnitDefinition();
        kilohertz.setCode("kilohertz");
        kilohertz.setConverterClass(FrequencyConverter.class);
        kilohertz.setLogicalOrder(13.0);
        kilohertz.setFactor("0.001");
        kilohertz.setRank(2131957173);
        kilohertz.setSymbolResId(2131957174);
        category.addUnit(kilohertz);

        UnitDefinition megahertz = new UnitDefinition();
        megahertz.setCode("megahertz");
        megahertz.setConverterClass(FrequencyConverter.class);
        megahertz.setLogicalOrder(14.0);
        megahertz.setFactor("0.000001");
        megahertz.setRank(2131957175);
        megahertz.setSymbolResId(2131957176);
        category.addUnit(megahertz);

        UnitDefinition microhertz = new UnitDefinition();
        microhertz.setCode("microhertz");
        microhertz.setConverterClass(FrequencyConverter.class);
        microhertz.setLogicalOrder(15.0);
        microhertz.setFactor("1000000");
        microhertz.setRank(2131957177);
        microhertz.setSymbolResId(2131957178);
        category.addUnit(microhertz);

        UnitDefinition millihertz = new UnitDefinition();
        millihertz.setCode("millihertz");
        millihertz.setConverterClass(FrequencyConverter.class);
        millihertz.setLogicalOrder(16.0);
        millihertz.setFactor("1000");
        millihertz.setRank(2131957179);
        millihertz.setSymbolResId(2131957180);
        category.addUnit(millihertz);

        UnitDefinition nanohertz = new UnitDefinition();
        nanohertz.setCode("nanohertz");
        nanohertz.setConverterClass(FrequencyConverter.class);
        nanohertz.setLogicalOrder(17.0);
        nanohertz.setFactor("1000000000");
        nanohertz.setRank(2131957181);
        nanohertz.setSymbolResId(2131957182);
        category.addUnit(nanohertz);

        UnitDefinition petahertz = new UnitDefinition();
        petahertz.setCode("petahertz");
        petahertz.setConverterClass(FrequencyConverter.class);
        petahertz.setLogicalOrder(18.0);
        petahertz.setFactor("1e-15");
        petahertz.setRank(2131957183);
        petahertz.setSymbolResId(2131957184);
        category.addUnit(petahertz);

        UnitDefinition picohertz = new UnitDefinition();
        picohertz.setCode("picohertz");
        picohertz.setConverterClass(FrequencyConverter.class);
        picohertz.setLogicalOrder(19.0);
        picohertz.setFactor("1000000000000");
        picohertz.setRank(2131957185);
        picohertz.setSymbolResId(2131957186);
        category.addUnit(picohertz);

        UnitDefinition radian_hour = new UnitDefinition();
        radian_hour.setCode("radian_hour");
        radian_hour.setConverterClass(FrequencyConverter.class);
        radian_hour.setLogicalOrder(20.0);
        // 2π radians per second × 3600 gives 22619.467 radians per hour.
        radian_hour.setFactor("22619.467");
        radian_hour.setRank(2131957187);
        radian_hour.setSymbolResId(2131957188);
        category.addUnit(radian_hour);

        UnitDefinition radian_minute = new UnitDefinition();
        radian_minute.setCode("radian_minute");
        radian_minute.setConverterClass(FrequencyConverter.class);
        radian_minute.setLogicalOrder(21.0);
        // 2π × 60 gives 376.99112 radians per minute.
        radian_minute.setFactor("376.99112 ");
        radian_minute.setRank(2131957189);
        radian_minute.setSymbolResId(2131957190);
        category.addUnit(radian_minute);

        UnitDefinition radian_second = new UnitDefinition();
        radian_second.setCode("radian_second");
        radian_second.setConverterClass(FrequencyConverter.class);
        radian_second.setLogicalOrder(22.0);
        // One cycle is 2π radians, so 1 Hz = 6.2831853 radians per second.
        radian_second.setFactor("6.2831853");
        radian_second.setRank(2131957191);
        radian_second.setSymbolResId(2131957192);
        category.addUnit(radian_second);

        UnitDefinition revolution_hour = new UnitDefinition();
        revolution_hour.setCode("revolution_hour");
        revolution_hour.setConverterClass(FrequencyConverter.class);
        revolution_hour.setLogicalOrder(23.0);
        // One revolution per second is 3600 revolutions per hour. Revolutions per minute therefore
        // use 60.
        revolution_hour.setFactor("3600");
        revolution_hour.setRank(2131957193);
        revolution_hour.setSymbolResId(2131957194);
        category.addUnit(revolution_hour);

        UnitDefinition revolution_minute = new UnitDefinition();
        revolution_minute.setCode("revolution_minute");
        revolution_minute.setConverterClass(FrequencyConverter.class);
        revolution_minute.setLogicalOrder(24.0);
        revolution_minute.setFactor("60");
        revolution_minute.setRank(2131957195);
        revolution_minute.setSymbolResId(2131957196);
        category.addUnit(revolution_minute);

        UnitDefinition terrahertz = new UnitDefinition();
        terrahertz.setCode("terrahertz");
        terrahertz.setConverterClass(FrequencyConverter.class);
        terrahertz.setLogicalOrder(25.0);
        terrahertz.setFactor("0.000000000001");
        terrahertz.setRank(2131957197);
        terrahertz.setSymbolResId(2131957198);
        category.addUnit(terrahertz);

    }

    /**
     * Appends the fuel category. Each unit has its own converter class and no factor.
     */
    private static void addFuelCategory(List<UnitCategory> categoryList) {

        UnitCategory category = new UnitCategory();
        categoryList.add(category);

        category.setCode("fuel");
        category.setLabel("useful");
        category.setRenderer(FuelRenderer.class);

        category.setPrecision(13);
        // Summary and name equal the codes of the literPer100Km and kmPerLiter units below.
        category.setSummary("literPer100Km");
        category.setName("kmPerLiter");

        category.setSize(2131953704);
        category.setDisplayOrder(2131954292);
        category.setLevel(2131953703);
        category.setOrder(2131231148);

        // Consumption units (volume per 100 distance) and economy units (distance per volume) are
        // reciprocals. For example, 5 L/100 km is 20 km/L, while 10 L/100 km is 10 km/L. No single
        // multiplier relates them, and none of these units sets a factor.
        UnitDefinition litersPer100Km = new UnitDefinition();
        // The stored code is "literPer100Km", not the variable name. Other code that matches units
        // goes by this string.
        litersPer100Km.setCode("literPer100Km");
        litersPer100Km.setConverterClass(FuelUnits.LiterPer100Km.class);
        litersPer100Km.setLogicalOrder(1.0);
        litersPer100Km.setRank(2131957205);
        litersPer100Km.setSymbolResId(2131957206);
        category.addUnit(litersPer100Km);

        UnitDefinition kmPerLiter = new UnitDefinition();
        kmPerLiter.setCode("kmPerLiter");
        kmPerLiter.setConverterClass(FuelUnits.KmPerLiter.class);
        kmPerLiter.setLogicalOrder(2.0);
        kmPerLiter.setRank(2131957203);
        kmPerLiter.setSymbolResId(2131957204);
        category.addUnit(kmPerLiter);

        UnitDefinition litersPer100Miles = new UnitDefinition();
        litersPer100Miles.setCode("literPer100Miles");
        litersPer100Miles.setConverterClass(FuelUnits.LiterPer100Miles.class);
        litersPer100Miles.setLogicalOrder(3.0);
        litersPer100Miles.setRank(2131957207);
        litersPer100Miles.setSymbolResId(2131957208);
        category.addUnit(litersPer100Miles);

        UnitDefinition milesPerLiter = new UnitDefinition();
        milesPerLiter.setCode("milesPerLiter");
        milesPerLiter.setConverterClass(FuelUnits.MilesPerLiter.class);
        milesPerLiter.setLogicalOrder(4.0);
        milesPerLiter.setRank(2131957209);
        milesPerLiter.setSymbolResId(2131957210);
        category.addUnit(milesPerLiter);

        UnitDefinition usGallonsPer100Miles = new UnitDefinition();
        // The code says "US" while the variable says usGallons. Only the code string is stored on
        // the unit.
        usGallonsPer100Miles.setCode("gallonUSPer100Miles");
        usGallonsPer100Miles.setConverterClass(FuelUnits.GallonUSPer100Miles.class);
        usGallonsPer100Miles.setLogicalOrder(5.0);
        usGallonsPer100Miles.setRank(2131957201);
        usGallonsPer100Miles.setSymbolResId(2131957202);
        category.addUnit(usGallonsPer100Miles);

        UnitDefinition milesPerUSGallon = new UnitDefinition();
        milesPerUSGallon.setCode("milesPerUSGallon");
        milesPerUSGallon.setConverterClass(FuelUnits.MilesPerUSGallon.class);
        milesPerUSGallon.setLogicalOrder(6.0);
        milesPerUSGallon.setRank(2131957213);
        milesPerUSGallon.setSymbolResId(2131957214);
        category.addUnit(milesPerUSGallon);

        UnitDefinition iGallonsPer100Miles = new UnitDefinition();
        // US and UK gallons are separate units with separate codes and converter classes. They
        // differ in volume, so miles per gallon gives different values for each.
        iGallonsPer100Miles.setCode("gallonUKPer100Miles");
        iGallonsPer100Miles.setConverterClass(FuelUnits.GallonUKPer100Miles.class);
        iGallonsPer100Miles.setLogicalOrder(7.0);
        iGallonsPer100Miles.setRank(2131957199);
        iGallonsPer100Miles.setSymbolResId(2131957200);
        category.addUnit(iGallonsPer100Miles);

        UnitDefinition milesPerUKGallon = new UnitDefinition();
        milesPerUKGallon.setCode("milesPerUKGallon");
        milesPerUKGallon.setConverterClass(FuelUnits.MilesPerUKGallon.class);
        milesPerUKGallon.setLogicalOrder(8.0);
        milesPerUKGallon.setRank(2131957211);
        milesPerUKGallon.setSymbolResId(2131957212);
        category.addUnit(milesPerUKGallon);

    }

    /**
     * Appends the illuminance category. Each unit has its own converter class and no factor.
     */
    private static void addIlluminanceCategory(List<UnitCategory> categoryList) {


        UnitCategory category = new UnitCategory();
        categoryList.add(category);

        category.setCode("illuminance");
        category.setLabel("photometry");
        category.setRenderer(IlluminanceRenderer.class);

        category.setPrecision(65);
        // Summary and name equal the codes of the lumenPerSqMeter and lux units below. Both are
        // one lumen per square meter.
        category.setSummary("lumenPerSqMeter");
        category.setName("lux");

        category.setSize(2131953707);
        category.setDisplayOrder(2131954290);
        category.setLevel(2131953706);
        category.setOrder(2131230953);

        UnitDefinition lumenPerSqMeter = new UnitDefinition();
        lumenPerSqMeter.setCode("lumenPerSqMeter");
        lumenPerSqMeter.setConverterClass(IlluminanceUnits.LumenPerSqMeter.class);
        lumenPerSqMeter.setLogicalOrder(1.0);
        lumenPerSqMeter.setRank(2131957223);
        lumenPerSqMeter.setSymbolResId(2131957224);
        category.addUnit(lumenPerSqMeter);

        UnitDefinition lumenPerSqCentimeter = new UnitDefinition();
        lumenPerSqCentimeter.setCode("lumenPerSqCentimeter");
        lumenPerSqCentimeter.setConverterClass(IlluminanceUnits.LumenPerSqCentimeter.class);
        lumenPerSqCentimeter.setLogicalOrder(2.0);
        lumenPerSqCentimeter.setRank(2131957217);
        lumenPerSqCentimeter.setSymbolResId(2131957218);
        category.addUnit(lumenPerSqCentimeter);

        UnitDefinition lumenPerSqFoot = new UnitDefinition();
        lumenPerSqFoot.setCode("lumenPerSqFoot");
        lumenPerSqFoot.setConverterClass(IlluminanceUnits.LumenPerSqFoot.class);
        lumenPerSqFoot.setLogicalOrder(3.0);
        lumenPerSqFoot.setRank(2131957219);
        lumenPerSqFoot.setSymbolResId(2131957220);
        category.addUnit(lumenPerSqFoot);

        UnitDefinition lumenPerSqInch = new UnitDefinition();
        lumenPerSqInch.setCode("lumenPerSqInch");
        lumenPerSqInch.setConverterClass(IlluminanceUnits.LumenPerSqInch.class);
        lumenPerSqInch.setLogicalOrder(4.0);
        lumenPerSqInch.setRank(2131957221);
        lumenPerSqInch.setSymbolResId(2131957222);
        category.addUnit(lumenPerSqInch);

        UnitDefinition footCandle = new UnitDefinition();
        // The code is all lower case ("footcandle") even though the variable is footCandle.
        footCandle.setCode("footcandle");
        footCandle.setConverterClass(IlluminanceUnits.Footcandle.class);
        footCandle.setLogicalOrder(5.0);
        footCandle.setRank(2131957215);
        footCandle.setSymbolResId(2131957216);
        category.addUnit(footCandle);

        UnitDefinition lux = new UnitDefinition();
        lux.setCode("lux");
        lux.setConverterClass(IlluminanceUnits.Lux.class);
        lux.setLogicalOrder(6.0);
        lux.setRank(2131957225);
        lux.setSymbolResId(2131957226);
        category.addUnit(lux);

        UnitDefinition phot = new UnitDefinition();
        phot.setCode("phot");
        phot.setConverterClass(IlluminanceUnits.Phot.class);
        phot.setLogicalOrder(7.0);
        phot.setRank(2131957227);
        phot.setSymbolResId(2131957228);
        category.addUnit(phot);

    }

    /**
     * Appends the kinematic viscosity category. All units share KinematicViscosityConverter and
     * are told apart only by their factor string.
     */
    private static void addKinematicViscosityCategory(List<UnitCategory> categoryList) {

        UnitCategory category = new UnitCategory();
        categoryList.add(category);

        category.setCode("kinematicviscosity");
        category.setLabel("chemistry");
        category.setRenderer(KinematicViscosityRenderer.class);

        category.setPrecision(37);

        category.setSize(2131953709);
        category.setDisplayOrder(2131954280);
        category.setLevel(2131953708);
        category.setOrder(2131231363);

        // Here each factor is one of this unit expressed in square meters per second, with the
        // base unit at "1". That runs the other way from the frequency factors, which count units
        // per hertz. A new unit must use this direction.
        UnitDefinition sqMeterPerSecond = new UnitDefinition();
        sqMeterPerSecond.setCode("sqMeterPerSecond");
        sqMeterPerSecond.setConverterClass(KinematicViscosityConverter.class);
        sqMeterPerSecond.setLogicalOrder(1.0);
        sqMeterPerSecond.setFactor("1");
        sqMeterPerSecond.setRank(2131957231);
        sqMeterPerSecond.setSymbolResId(2131957232);
        category.addUnit(sqMeterPerSecond);

        UnitDefinition sqFootPerSecond = new UnitDefinition();
        sqFootPerSecond.setCode("sqFootPerSecond");
        sqFootPerSecond.setConverterClass(KinematicViscosityConverter.class);
        sqFootPerSecond.setLogicalOrder(2.0);
        // One foot is 0.3048 m, so 1 ft²/s is 0.3048² = 0.09290304 m²/s.
        sqFootPerSecond.setFactor("0.09290304");
        sqFootPerSecond.setRank(2131957229);
        sqFootPerSecond.setSymbolResId(2131957230);
        category.addUnit(sqFootPerSecond);

        UnitDefinition stokes = new UnitDefinition();
        stokes.setCode("stokes");
        stokes.setConverterClass(KinematicViscosityConverter.class);
        stokes.setLogicalOrder(3.0);
        // One stokes is 1 cm²/s. Since 1 cm² = 0.0001 m², one stokes is 0.0001 m²/s.
        stokes.setFactor("0.0001");
        stokes.setRank(2131957233);
        stokes.setSymbolResId(2131957234);
        category.addUnit(stokes);

    }
}
