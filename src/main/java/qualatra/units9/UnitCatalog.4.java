package qualatra.units9;

import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;
import qualatra.quantity.VolumeQuantity;
import qualatra.quantity.WeightQuantity;
import qualatra.volume.VolumeUnits;
import qualatra.weight.WeightUnits;

import java.util.ArrayList;
import java.util.List;

/**
 * Static catalog of unit categories; each category and its units are built in code, with titles,
 * names, symbols and icons given as numeric resource ids.
 */
public class UnitCatalog {

    /**
     * Adds the volume category and its units to the end of categories, so where this is called in
     * loadAllUnits decides where volume sits in the list.
     */
    private static void addVolumeUnits(List<UnitCategory> categories) {
        UnitCategory cat = new UnitCategory();
        // The category is added before its setters run. The list holds this same object, so the
        // later settings and units still show up in the list.
        categories.add(cat);
        cat.setCategoryId("volume");
        cat.setGroup( "dimension");
        cat.setQuantityClass(VolumeQuantity.class);
        cat.setTypeCode(5);
        cat.setDefaultFromUnit( "gallonLiq");
        // This has to be the unitId of a unit added below; here it is the liter entry.
        cat.setDefaultToUnit("liter");
        cat.setTitleRes(2131953741);
        cat.setDescriptionRes(2131954282);
        cat.setSubtitleRes(2131953740);
        cat.setIconRes(2131231179);

        ConversionUnit unit;
        // Every block creates a new ConversionUnit before calling setters, so nothing below
        // changes a unit that was already passed to addUnit. Reusing the variable without new
        // would change the previous entry.
        unit = new ConversionUnit();
        unit.setUnitId("hectoliter");
        unit.setConverterClass(VolumeUnits.Hectoliter.class);
        // Sort order is a double, and its value, not the order of addUnit calls, is what places a
        // unit. Volume metric units use the low values 1 to 4.
        unit.setSortOrder(1);
        unit.setNameRes(2131957835);
        unit.setSymbolRes(2131957836);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("decaliter");
        unit.setConverterClass(VolumeUnits.Decaliter.class);
        unit.setSortOrder(2);
        unit.setNameRes(2131957793);
        unit.setSymbolRes(2131957794);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("liter");
        unit.setConverterClass(VolumeUnits.Liter.class);
        unit.setSortOrder(3);
        unit.setNameRes(2131957837);
        unit.setSymbolRes(2131957838);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("deciliter");
        unit.setConverterClass(VolumeUnits.Deciliter.class);
        unit.setSortOrder(3);
        unit.setNameRes(2131957795);
        unit.setSymbolRes(2131957796);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("centiliter");
        unit.setConverterClass(VolumeUnits.Centiliter.class);
        unit.setSortOrder(3);
        unit.setNameRes(2131957763);
        unit.setSymbolRes(2131957764);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("milliliter");
        unit.setConverterClass(VolumeUnits.Milliliter.class);
        unit.setSortOrder(4);
        unit.setNameRes(2131957839);
        unit.setSymbolRes(2131957840);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("barrelOil");
        unit.setConverterClass(VolumeUnits.BarrelOil.class);
        // The values jump from 4 to 11, which leaves free slots for more metric units before the
        // barrel group.
        unit.setSortOrder(11);
        unit.setNameRes( 2131957751);
        unit.setSymbolRes( 2131957752);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("barrelUS");
        unit.setConverterClass(VolumeUnits.BarrelUs.class);
        unit.setSortOrder(12);
        unit.setNameRes( 2131957757);
        unit.setSymbolRes( 2131957758);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("barrelUK");
        unit.setConverterClass(VolumeUnits.BarrelUk.class);
        unit.setSortOrder(12);
        unit.setNameRes( 2131957755);
        unit.setSymbolRes( 2131957756);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("bushel");
        unit.setConverterClass(VolumeUnits.Bushel.class);
        unit.setSortOrder(13);
        unit.setNameRes( 2131957761);
        unit.setSymbolRes( 2131957762);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("bucket");
        unit.setConverterClass(VolumeUnits.Bucket.class);
        unit.setSortOrder(14);
        unit.setNameRes( 2131957759);
        unit.setSymbolRes( 2131957760);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("peck");
        unit.setConverterClass(VolumeUnits.Peck.class);
        unit.setSortOrder(15);
        unit.setNameRes( 2131957847);
        unit.setSymbolRes( 2131957848);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("gallonUK");
        unit.setConverterClass(VolumeUnits.GallonUk.class);
        unit.setSortOrder(16);
        unit.setNameRes( 2131957821);
        unit.setSymbolRes( 2131957822);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("gallonUsLiq");
        unit.setConverterClass(VolumeUnits.GallonUsLiquid.class);
        unit.setSortOrder(17);
        unit.setNameRes( 2131957825);
        unit.setSymbolRes( 2131957826);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("gallonUsDry");
        unit.setConverterClass(VolumeUnits.GallonUsDry.class);
        unit.setSortOrder(18);
        unit.setNameRes( 2131957823);
        unit.setSymbolRes( 2131957824);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("quartUs");
        unit.setConverterClass(VolumeUnits.QuartUs.class);
        unit.setSortOrder(19);
        unit.setNameRes( 2131957857);
        unit.setSymbolRes( 2131957858);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("quartUK");
        unit.setConverterClass(VolumeUnits.QuartUk.class);
        unit.setSortOrder(19);
        unit.setNameRes( 2131957855);
        unit.setSymbolRes( 2131957856);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("pintUS");
        unit.setConverterClass(VolumeUnits.PintUs.class);
        // 19.1 falls between the quarts at 19 and cupMetric at 20. Fractional values let a unit go
        // into an existing band without renumbering its neighbours.
        unit.setSortOrder(19.1);
        unit.setNameRes( 2131957851);
        unit.setSymbolRes( 2131957852);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("pintUK");
        unit.setConverterClass(VolumeUnits.PintUk.class);
        unit.setSortOrder(19.1);
        unit.setNameRes( 2131957849);
        unit.setSymbolRes( 2131957850);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("cupMetric");
        unit.setConverterClass(VolumeUnits.CupMetric.class);
        unit.setSortOrder(20);
        unit.setNameRes( 2131957785);
        unit.setSymbolRes( 2131957786);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("cupUS");
        unit.setConverterClass(VolumeUnits.CupUs.class);
        unit.setSortOrder(20.1);
        unit.setNameRes( 2131957789);
        unit.setSymbolRes( 2131957790);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("cupUK");
        unit.setConverterClass(VolumeUnits.CupUk.class);
        // 20.11 puts cupUK after cupUS at 20.1 and before tablespoonMetric at 20.2. A second
        // decimal digit adds room inside one tenth, as the tablespoon (20.2x) and teaspoon (20.3x)
        // bands do.
        unit.setSortOrder(20.11);
        unit.setNameRes( 2131957787);
        unit.setSymbolRes( 2131957788);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("tablespoonMetric");
        unit.setConverterClass(VolumeUnits.TablespoonMetric.class);
        unit.setSortOrder(20.2);
        unit.setNameRes( 2131957865);
        unit.setSymbolRes( 2131957866);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("tablespoonUK");
        unit.setConverterClass(VolumeUnits.TablespoonUk.class);
        unit.setSortOrder(20.21);
        unit.setNameRes( 2131957867);
        unit.setSymbolRes( 2131957868);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("tablespoonUS");
        unit.setConverterClass(VolumeUnits.TablespoonUs.class);
        unit.setSortOrder(20.22);
        unit.setNameRes( 2131957869);
        unit.setSymbolRes( 2131957870);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("teaspoonMetric");
        unit.setConverterClass(VolumeUnits.TeaspoonMetric.class);
        unit.setSortOrder(20.3);
        unit.setNameRes( 2131957875);
        unit.setSymbolRes( 2131957876);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("teaspoonUS");
        unit.setConverterClass(VolumeUnits.TeaspoonUs.class);
        unit.setSortOrder(20.31);
        unit.setNameRes( 2131957879);
        unit.setSymbolRes( 2131957880);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("teaspoonUK");
        unit.setConverterClass(VolumeUnits.TeaspoonUk.class);
        unit.setSortOrder(20.32);
        unit.setNameRes( 2131957877);
        unit.setSymbolRes( 2131957878);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("dessertspoonUS");
        unit.setConverterClass(VolumeUnits.DessertspoonUs.class);
        unit.setSortOrder(20.3);
        unit.setNameRes( 2131957799);
        unit.setSymbolRes( 2131957800);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("dessertspoonUK");
        unit.setConverterClass(VolumeUnits.DessertspoonUk.class);
        unit.setSortOrder(20.33);
        unit.setNameRes( 2131957797);
        unit.setSymbolRes( 2131957798);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("gillUS");
        unit.setConverterClass(VolumeUnits.GillUs.class);
        // The values jump from the 20.x kitchen measures to 27, so the gills and smaller imperial
        // and US measures (27 to 38) form their own band.
        unit.setSortOrder(27);
        unit.setNameRes( 2131957831);
        unit.setSymbolRes( 2131957832);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("gillUK");
        unit.setConverterClass(VolumeUnits.GillUk.class);
        unit.setSortOrder(27);
        unit.setNameRes( 2131957829);
        unit.setSymbolRes( 2131957830);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("flOunceUK");
        unit.setConverterClass(VolumeUnits.FluidOunceUk.class);
        unit.setSortOrder(28);
        unit.setNameRes( 2131957807);
        unit.setSymbolRes( 2131957808);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("flOunceUS");
        unit.setConverterClass(VolumeUnits.FluidOunceUs.class);
        unit.setSortOrder(29);
        unit.setNameRes( 2131957809);
        unit.setSymbolRes( 2131957810);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("flDram");
        unit.setConverterClass(VolumeUnits.FluidDram.class);
        unit.setSortOrder(34);
        unit.setNameRes( 2131957805);
        unit.setSymbolRes( 2131957806);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("flScruple");
        unit.setConverterClass(VolumeUnits.FluidScruple.class);
        unit.setSortOrder(35);
        unit.setNameRes( 2131957813);
        unit.setSymbolRes( 2131957814);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("dropImp");
        unit.setConverterClass(VolumeUnits.DropImperial.class);
        unit.setSortOrder(36);
        unit.setNameRes( 2131957801);
        unit.setSymbolRes( 2131957802);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("dropMetric");
        unit.setConverterClass(VolumeUnits.DropMetric.class);
        unit.setSortOrder(37);
        unit.setNameRes( 2131957803);
        unit.setSymbolRes( 2131957804);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("minimUS");
        unit.setConverterClass(VolumeUnits.MinimUs.class);
        unit.setSortOrder(38);
        unit.setNameRes( 2131957843);
        unit.setSymbolRes( 2131957844);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("minimUK");
        unit.setConverterClass(VolumeUnits.MinimUk.class);
        unit.setSortOrder(38);
        unit.setNameRes( 2131957841);
        unit.setSymbolRes( 2131957842);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("cubKilometer");
        unit.setConverterClass(VolumeUnits.CubicKilometer.class);
        // Cubic metric units take 39 to 43 and the cubic imperial units start at 51, so each group
        // has spare slots after it.
        unit.setSortOrder(39);
        unit.setNameRes( 2131957773);
        unit.setSymbolRes( 2131957774);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("cubMeter");
        unit.setConverterClass(VolumeUnits.CubicMeter.class);
        unit.setSortOrder(40);
        unit.setNameRes( 2131957775);
        unit.setSymbolRes( 2131957776);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("cubDecimeter");
        unit.setConverterClass(VolumeUnits.CubicDecimeter.class);
        unit.setSortOrder(41);
        unit.setNameRes( 2131957767);
        unit.setSymbolRes( 2131957768);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("cubCentimeter");
        unit.setConverterClass(VolumeUnits.CubicCentimeter.class);
        unit.setSortOrder(42);
        unit.setNameRes( 2131957765);
        unit.setSymbolRes( 2131957766);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("cubMillimeter");
        unit.setConverterClass(VolumeUnits.CubicMillimeter.class);
        unit.setSortOrder(43);
        unit.setNameRes( 2131957779);
        unit.setSymbolRes( 2131957780);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("cubMile");
        unit.setConverterClass(VolumeUnits.CubicMile.class);
        unit.setSortOrder(51);
        unit.setNameRes( 2131957777);
        unit.setSymbolRes( 2131957778);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("cubYard");
        unit.setConverterClass(VolumeUnits.CubicYard.class);
        unit.setSortOrder(52);
        unit.setNameRes( 2131957781);
        unit.setSymbolRes( 2131957782);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("cubFoot");
        unit.setConverterClass(VolumeUnits.CubicFoot.class);
        unit.setSortOrder(53);
        unit.setNameRes( 2131957769);
        unit.setSymbolRes( 2131957770);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("cubInch");
        unit.setConverterClass(VolumeUnits.CubicInch.class);
        unit.setSortOrder(54);
        unit.setNameRes( 2131957771);
        unit.setSymbolRes( 2131957772);
        cat.addUnit(unit);
    }

    /**
     * Adds the weight category and its units, following the same pattern as addVolumeUnits: the
     * category is appended first and then filled in.
     */
    private static void addWeightUnits(List<UnitCategory> categories) {
        UnitCategory cat = new UnitCategory();
        categories.add(cat);
        cat.setCategoryId("weight");
        cat.setGroup( "mechanincs");
        cat.setQuantityClass(WeightQuantity.class);
        cat.setTypeCode(19);
        // Both defaults name units registered below, pound and gram. If either of those unitIds is
        // renamed, this pair has to change with it.
        cat.setDefaultFromUnit( "pound");
        cat.setDefaultToUnit("gram");
        cat.setTitleRes(2131953743);
        cat.setDescriptionRes(2131954287);
        cat.setSubtitleRes(2131953742);
        cat.setIconRes(2131231180);

        ConversionUnit unit;
        unit = new ConversionUnit();
        unit.setUnitId("tonne");
        unit.setConverterClass(WeightUnits.Tonne.class);
        // Weight metric units run from tonne at 1 down to nanogram at 7, from largest to smallest.
        unit.setSortOrder(1);
        unit.setNameRes(2131957930);
        unit.setSymbolRes(2131957931);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("centner");
        unit.setConverterClass(WeightUnits.Centner.class);
        unit.setSortOrder(2);
        unit.setNameRes(2131957890);
        unit.setSymbolRes(2131957891);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("kilogram");
        unit.setConverterClass(WeightUnits.Kilogram.class);
        unit.setSortOrder(3);
        unit.setNameRes(2131957902);
        unit.setSymbolRes(2131957903);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("gram");
        unit.setConverterClass(WeightUnits.Gram.class);
        unit.setSortOrder(4);
        unit.setNameRes(2131957898);
        unit.setSymbolRes(2131957899);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("milligram");
        unit.setConverterClass(WeightUnits.Milligram.class);
        unit.setSortOrder(5);
        unit.setNameRes(2131957906);
        unit.setSymbolRes(2131957907);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("microgram");
        unit.setConverterClass(WeightUnits.Microgram.class);
        unit.setSortOrder(6);
        unit.setNameRes(2131957904);
        unit.setSymbolRes(2131957905);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("nanogram");
        unit.setConverterClass(WeightUnits.Nanogram.class);
        unit.setSortOrder(7);
        unit.setNameRes(2131957908);
        unit.setSymbolRes(2131957909);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("tonLong");
        unit.setConverterClass(WeightUnits.TonLong.class);
        // The non-metric weights start at 10, which leaves 8 and 9 free for more metric units
        // after nanogram.
        unit.setSortOrder(10);
        unit.setNameRes( 2131957926);
        unit.setSymbolRes( 2131957927);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("tonShort");
        unit.setConverterClass(WeightUnits.TonShort.class);
        unit.setSortOrder(11);
        unit.setNameRes( 2131957928);
        unit.setSymbolRes( 2131957929);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("hundredweightLong");
        unit.setConverterClass(WeightUnits.HundredweightLong.class);
        unit.setSortOrder(12);
        unit.setNameRes( 2131957900);
        unit.setSymbolRes( 2131957901);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("cental");
        unit.setConverterClass(WeightUnits.Cental.class);
        unit.setSortOrder(13);
        unit.setNameRes( 2131957888);
        unit.setSymbolRes( 2131957889);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("quarter");
        unit.setConverterClass(WeightUnits.Quarter.class);
        unit.setSortOrder(14);
        unit.setNameRes( 2131957922);
        unit.setSymbolRes( 2131957923);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("stone");
        unit.setConverterClass(WeightUnits.Stone.class);
        unit.setSortOrder(15);
        unit.setNameRes( 2131957924);
        unit.setSymbolRes( 2131957925);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("pound");
        unit.setConverterClass(WeightUnits.Pound.class);
        unit.setSortOrder(16);
        unit.setNameRes( 2131957920);
        unit.setSymbolRes( 2131957921);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("poundTroy");
        unit.setConverterClass(WeightUnits.PoundTroy.class);
        unit.setSortOrder(17);
        unit.setNameRes( 2131957918);
        unit.setSymbolRes( 2131957919);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("ounce");
        unit.setConverterClass(WeightUnits.Ounce.class);
        unit.setSortOrder(18);
        unit.setNameRes( 2131957912);
        unit.setSymbolRes( 2131957913);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("ounceTroy");
        unit.setConverterClass(WeightUnits.OunceTroy.class);
        unit.setSortOrder(19);
        unit.setNameRes( 2131957910);
        unit.setSymbolRes( 2131957911);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("dram");
        unit.setConverterClass(WeightUnits.Dram.class);
        unit.setSortOrder(20);
        unit.setNameRes( 2131957894);
        unit.setSymbolRes( 2131957895);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("dramTroy");
        unit.setConverterClass(WeightUnits.DramTroy.class);
        unit.setSortOrder(21);
        unit.setNameRes( 2131957892);
        unit.setSymbolRes( 2131957893);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("pennyweight");
        unit.setConverterClass(WeightUnits.Pennyweight.class);
        unit.setSortOrder(22);
        unit.setNameRes( 2131957914);
        unit.setSymbolRes( 2131957915);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("carat");
        unit.setConverterClass(WeightUnits.Carat.class);
        unit.setSortOrder(23);
        unit.setNameRes( 2131957886);
        unit.setSymbolRes( 2131957887);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("caratMetr");
        unit.setConverterClass(WeightUnits.CaratMetric.class);
        unit.setSortOrder(24);
        unit.setNameRes( 2131957884);
        unit.setSymbolRes( 2131957885);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("grain");
        unit.setConverterClass(WeightUnits.Grain.class);
        unit.setSortOrder(25);
        unit.setNameRes( 2131957896);
        unit.setSymbolRes( 2131957897);
        cat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setUnitId("pood");
        unit.setConverterClass(WeightUnits.Pood.class);
        // 30 puts pood after grain at 25, with 26 to 29 free for more units between them.
        unit.setSortOrder(30);
        unit.setNameRes( 2131957916);
        unit.setSymbolRes( 2131957917);
        cat.addUnit(unit);

    }

    // Builds every unit category in display order.
    public static List<UnitCategory> loadAllUnits() {
        // A new list is built on every call, so a caller can change the list it gets back without
        // affecting later calls.
        ArrayList<UnitCategory> categories = new ArrayList<>();

        // Each add or populate call appends its categories, so moving a call here moves those
        // categories in the returned list. The blank lines only group the calls.
        addLengthUnits(categories);
        addAreaUnits(categories);
        addVolumeUnits(categories);
        populateCurrencies(categories);
        addFuelCategory(categories);

        addTimeUnits(categories);
        addPressureUnits(categories);
        addWeightUnits(categories);
        addForceCategory(categories);
        addTorqueUnits(categories);

        addSpeedUnits(categories);
        addAccelerationUnits(categories);
        addAngularSpeedUnits(categories);
        addFlowUnits(categories);
        addFrequencyCategory(categories);
        addDensityUnits(categories);
        addDynamicViscosityUnits(categories);
        addKinematicViscosityCategory(categories);
        addMineralizationUnits(categories);

        addDataStorageUnits(categories);
        addBinaryDataStorageUnits(categories);
        addDataTransferUnits(categories);

        addEnergyUnits(categories);
        addPowerUnits(categories);
        addTemperatureUnits(categories);
        addElectricChargeUnits(categories);
        addElectricCurrentUnits(categories);
        addElectricResistanceUnits(categories);
        addElectricPotentialUnits(categories);
        addCapacitanceCategory(categories);

        addLuminanceUnits(categories);
        addIlluminanceCategory(categories);
        addRadiationUnits(categories);
        addRadioactivityUnits(categories);
        addMagneticUnits(categories);

        addAngleUnits(categories);
        addMathematicsUnits(categories);
        addMetricPrefixUnits(categories);
        addAstronomyCategory(categories);
        addTypographyUnits(categories);

        return categories;
    }

}
