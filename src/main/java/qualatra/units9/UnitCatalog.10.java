package qualatra.units9;

import qualatra.categories.EnergyRenderer;
import qualatra.categories.FlowRenderer;
import qualatra.energy.EnergyConverter;
import qualatra.flow.FlowRates;
import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;
import java.util.List;

// Builders that add the energy and flow unit categories, each with its conversion units, to a given list.
public class UnitCatalog {

    /**
     * Appends one new flow category holding 36 units in the order listed. Calling it again adds a
     * second, separate category, since nothing here checks what the list already holds.
     */
    private static void addFlowUnits(List<UnitCategory> units) {
        UnitCategory category = new UnitCategory();
        // The category goes into the list before it is configured. The list holds this same
        // object, so the setters below still take effect. If any of them throws, though, the
        // caller's list keeps a half-built category. A null list fails here with a
        // NullPointerException before any unit is built.
        units.add(category);

        category.setCode("flow");
        category.setLabel("motion");
        category.setRenderer(FlowRenderer.class);
        category.setPrecision(31);
        // Both the summary and the name are codes of units added below. Renaming either unit's
        // code means changing these to match.
        category.setSummary("gallonPerMin");
        category.setName("literPerMin");
        // This value is one above the setLevel value, the same pairing the energy category uses
        // (2131953695 and 2131953694).
        category.setSize(2131953698);
        category.setDisplayOrder(2131954288);
        category.setLevel(2131953697);
        category.setOrder(2131231144);
        // literPerDay, literPerHour, literPerMin, literPerSec, gallonPerDay, gallonPerHour, gallonPerMin, gallonPerSec, gallonUkPerDay, gallonUkPerHour, gallonUkPerMin, gallonUkPerSec, cubKmPerDay, cubKmPerHour, cubKmPerMin, cubKmPerSec, cubMeterPerDay, cubMeterPerHour, cubMeterPerMin, cubMeterPerSec, cubCentimeterPerDay, cubCentimeterPerHour, cubCentimeterPerMin, cubCentimeterPerSec, cubMilePerDay, cubMilePerHour, cubMilePerMin, cubMilePerSec, cubFootPerDay, cubFootPerHour, cubFootPerMin, cubFootPerSec, cubInchPerDay, cubInchPerHour, cubInchPerMin, cubInchPerSec
        {
            ConversionUnit unit0 = new ConversionUnit();
            unit0.setCode("literPerDay");
            // Flow units set no factor. Each unit's conversion comes from its own FlowRates class,
            // so adding a flow unit also needs a matching class there.
            unit0.setConverterClass(FlowRates.LiterPerDay.class);
            unit0.setLogicalOrder(1.0);
            // In every unit in both categories the symbol id is the rank plus one, e.g. 2131957095
            // and 2131957096. Keep each pair together when adding or reordering units.
            unit0.setRank(2131957095);
            unit0.setSymbolResId(2131957096);
            category.addUnit(unit0);
        }
        {
            ConversionUnit unit1 = new ConversionUnit();
            unit1.setCode("literPerHour");
            unit1.setConverterClass(FlowRates.LiterPerHour.class);
            unit1.setLogicalOrder(2.0);
            unit1.setRank(2131957097);
            unit1.setSymbolResId(2131957098);
            category.addUnit(unit1);
        }
        {
            ConversionUnit unit2 = new ConversionUnit();
            unit2.setCode("literPerMin");
            unit2.setConverterClass(FlowRates.LiterPerMinute.class);
            unit2.setLogicalOrder(3.0);
            unit2.setRank(2131957099);
            unit2.setSymbolResId(2131957100);
            category.addUnit(unit2);
        }
        {
            ConversionUnit unit3 = new ConversionUnit();
            unit3.setCode("literPerSec");
            unit3.setConverterClass(FlowRates.LiterPerSecond.class);
            unit3.setLogicalOrder(4.0);
            unit3.setRank(2131957101);
            unit3.setSymbolResId(2131957102);
            category.addUnit(unit3);
        }
        {
            ConversionUnit unit4 = new ConversionUnit();
            unit4.setCode("gallonPerDay");
            unit4.setConverterClass(FlowRates.GallonPerDay.class);
            unit4.setLogicalOrder(5.0);
            unit4.setRank(2131957079);
            unit4.setSymbolResId(2131957080);
            category.addUnit(unit4);
        }
        {
            ConversionUnit unit5 = new ConversionUnit();
            unit5.setCode("gallonPerHour");
            unit5.setConverterClass(FlowRates.GallonPerHour.class);
            unit5.setLogicalOrder(6.0);
            unit5.setRank(2131957081);
            unit5.setSymbolResId(2131957082);
            category.addUnit(unit5);
        }
        {
            ConversionUnit unit6 = new ConversionUnit();
            unit6.setCode("gallonPerMin");
            unit6.setConverterClass(FlowRates.GallonPerMinute.class);
            unit6.setLogicalOrder(7.0);
            unit6.setRank(2131957083);
            unit6.setSymbolResId(2131957084);
            category.addUnit(unit6);
        }
        {
            ConversionUnit unit7 = new ConversionUnit();
            unit7.setCode("gallonPerSec");
            unit7.setConverterClass(FlowRates.GallonPerSecond.class);
            unit7.setLogicalOrder(8.0);
            unit7.setRank(2131957085);
            unit7.setSymbolResId(2131957086);
            category.addUnit(unit7);
        }
        {
            ConversionUnit unit8 = new ConversionUnit();
            unit8.setCode("gallonUkPerDay");
            unit8.setConverterClass(FlowRates.GallonUkPerDay.class);
            unit8.setLogicalOrder(9.0);
            unit8.setRank(2131957087);
            unit8.setSymbolResId(2131957088);
            category.addUnit(unit8);
        }
        {
            ConversionUnit unit9 = new ConversionUnit();
            unit9.setCode("gallonUkPerHour");
            unit9.setConverterClass(FlowRates.GallonUkPerHour.class);
            unit9.setLogicalOrder(10.0);
            unit9.setRank(2131957089);
            unit9.setSymbolResId(2131957090);
            category.addUnit(unit9);
        }
        {
            ConversionUnit unit10 = new ConversionUnit();
            unit10.setCode("gallonUkPerMin");
            unit10.setConverterClass(FlowRates.GallonUkPerMinute.class);
            unit10.setLogicalOrder(11.0);
            unit10.setRank(2131957091);
            unit10.setSymbolResId(2131957092);
            category.addUnit(unit10);
        }
        {
            ConversionUnit unit11 = new ConversionUnit();
            unit11.setCode("gallonUkPerSec");
            unit11.setConverterClass(FlowRates.GallonUkPerSecond.class);
            unit11.setLogicalOrder(12.0);
            unit11.setRank(2131957093);
            unit11.setSymbolResId(2131957094);
            category.addUnit(unit11);
        }
        {
            ConversionUnit unit12 = new ConversionUnit();
            unit12.setCode("cubKmPerDay");
            unit12.setConverterClass(FlowRates.CubicKmPerDay.class);
            unit12.setLogicalOrder(13.0);
            unit12.setRank(2131957055);
            unit12.setSymbolResId(2131957056);
            category.addUnit(unit12);
        }
        {
            ConversionUnit unit13 = new ConversionUnit();
            unit13.setCode("cubKmPerHour");
            unit13.setConverterClass(FlowRates.CubicKmPerHour.class);
            unit13.setLogicalOrder(14.0);
            unit13.setRank(2131957057);
            unit13.setSymbolResId(2131957058);
            category.addUnit(unit13);
        }
        {
            ConversionUnit unit14 = new ConversionUnit();
            unit14.setCode("cubKmPerMin");
            unit14.setConverterClass(FlowRates.CubicKmPerMinute.class);
            unit14.setLogicalOrder(15.0);
            unit14.setRank(2131957059);
            unit14.setSymbolResId(2131957060);
            category.addUnit(unit14);
        }
        {
            ConversionUnit unit15 = new ConversionUnit();
            unit15.setCode("cubKmPerSec");
            unit15.setConverterClass(FlowRates.CubicKmPerSecond.class);
            unit15.setLogicalOrder(16.0);
            unit15.setRank(2131957061);
            unit15.setSymbolResId(2131957062);
            category.addUnit(unit15);
        }
        {
            ConversionUnit unit16 = new ConversionUnit();
            unit16.setCode("cubMeterPerDay");
            unit16.setConverterClass(FlowRates.CubicMeterPerDay.class);
            unit16.setLogicalOrder(17.0);
            unit16.setRank(2131957063);
            unit16.setSymbolResId(2131957064);
            category.addUnit(unit16);
        }
        {
            ConversionUnit unit17 = new ConversionUnit();
            unit17.setCode("cubMeterPerHour");
            unit17.setConverterClass(FlowRates.CubicMeterPerHour.class);
            unit17.setLogicalOrder(18.0);
            unit17.setRank(2131957065);
            unit17.setSymbolResId(2131957066);
            category.addUnit(unit17);
        }
        {
            ConversionUnit unit18 = new ConversionUnit();
            unit18.setCode("cubMeterPerMin");
            unit18.setConverterClass(FlowRates.CubicMeterPerMinute.class);
            unit18.setLogicalOrder(19.0);
            unit18.setRank(2131957067);
            unit18.setSymbolResId(2131957068);
            category.addUnit(unit18);
        }
        {
            ConversionUnit unit19 = new ConversionUnit();
            unit19.setCode("cubMeterPerSec");
            unit19.setConverterClass(FlowRates.CubicMeterPerSecond.class);
            unit19.setLogicalOrder(20.0);
            unit19.setRank(2131957069);
            unit19.setSymbolResId(2131957070);
            category.addUnit(unit19);
        }
        {
            ConversionUnit unit20 = new ConversionUnit();
            unit20.setCode("cubCentimeterPerDay");
            unit20.setConverterClass(FlowRates.CubicCentimeterPerDay.class);
            // Logical order jumps from 20.0 to 30.0 here, leaving 21.0 to 29.0 unused. The order
            // values still rise in the same sequence as the addUnit calls.
            unit20.setLogicalOrder(30.0);
            unit20.setRank(2131957031);
            unit20.setSymbolResId(2131957032);
            category.addUnit(unit20);
        }
        {
            ConversionUnit unit21 = new ConversionUnit();
            unit21.setCode("cubCentimeterPerHour");
            unit21.setConverterClass(FlowRates.CubicCentimeterPerHour.class);
            unit21.setLogicalOrder(31.0);
            unit21.setRank(2131957033);
            unit21.setSymbolResId(2131957034);
            category.addUnit(unit21);
        }
        {
            ConversionUnit unit22 = new ConversionUnit();
            unit22.setCode("cubCentimeterPerMin");
            unit22.setConverterClass(FlowRates.CubicCentimeterPerMinute.class);
            unit22.setLogicalOrder(32.0);
            unit22.setRank(2131957035);
            unit22.setSymbolResId(2131957036);
            category.addUnit(unit22);
        }
        {
            ConversionUnit unit23 = new ConversionUnit();
            unit23.setCode("cubCentimeterPerSec");
            unit23.setConverterClass(FlowRates.CubicCentimeterPerSecond.class);
            unit23.setLogicalOrder(33.0);
            unit23.setRank(2131957037);
            unit23.setSymbolResId(2131957038);
            category.addUnit(unit23);
        }
        {
            ConversionUnit unit24 = new ConversionUnit();
            unit24.setCode("cubMilePerDay");
            unit24.setConverterClass(FlowRates.CubicMilePerDay.class);
            unit24.setLogicalOrder(34.0);
            unit24.setRank(2131957071);
            unit24.setSymbolResId(2131957072);
            category.addUnit(unit24);
        }
        {
            ConversionUnit unit25 = new ConversionUnit();
            unit25.setCode("cubMilePerHour");
            unit25.setConverterClass(FlowRates.CubicMilePerHour.class);
            unit25.setLogicalOrder(35.0);
            unit25.setRank(2131957073);
            unit25.setSymbolResId(2131957074);
            category.addUnit(unit25);
        }
        {
            ConversionUnit unit26 = new ConversionUnit();
            unit26.setCode("cubMilePerMin");
            unit26.setConverterClass(FlowRates.CubicMilePerMinute.class);
            unit26.setLogicalOrder(36.0);
            unit26.setRank(2131957075);
            unit26.setSymbolResId(2131957076);
            category.addUnit(unit26);
        }
        {
            ConversionUnit unit27 = new ConversionUnit();
            unit27.setCode("cubMilePerSec");
            unit27.setConverterClass(FlowRates.CubicMilePerSecond.class);
            unit27.setLogicalOrder(37.0);
            unit27.setRank(2131957077);
            unit27.setSymbolResId(2131957078);
            category.addUnit(unit27);
        }
        {
            ConversionUnit unit28 = new ConversionUnit();
            unit28.setCode("cubFootPerDay");
            unit28.setConverterClass(FlowRates.CubicFootPerDay.class);
            unit28.setLogicalOrder(38.0);
            unit28.setRank(2131957039);
            unit28.setSymbolResId(2131957040);
            category.addUnit(unit28);
        }
        {
            ConversionUnit unit29 = new ConversionUnit();
            unit29.setCode("cubFootPerHour");
            unit29.setConverterClass(FlowRates.CubicFootPerHour.class);
            unit29.setLogicalOrder(39.0);
            unit29.setRank(2131957041);
            unit29.setSymbolResId(2131957042);
            category.addUnit(unit29);
        }
        {
            ConversionUnit unit30 = new ConversionUnit();
            unit30.setCode("cubFootPerMin");
            unit30.setConverterClass(FlowRates.CubicFootPerMinute.class);
            unit30.setLogicalOrder(40.0);
            unit30.setRank(2131957043);
            unit30.setSymbolResId(2131957044);
            category.addUnit(unit30);
        }
        {
            ConversionUnit unit31 = new ConversionUnit();
            unit31.setCode("cubFootPerSec");
            unit31.setConverterClass(FlowRates.CubicFootPerSecond.class);
            unit31.setLogicalOrder(41.0);
            unit31.setRank(2131957045);
            unit31.setSymbolResId(2131957046);
            category.addUnit(unit31);
        }
        {
            ConversionUnit unit32 = new ConversionUnit();
            unit32.setCode("cubInchPerDay");
            unit32.setConverterClass(FlowRates.CubicInchPerDay.class);
            unit32.setLogicalOrder(42.0);
            unit32.setRank(2131957047);
            unit32.setSymbolResId(2131957048);
            category.addUnit(unit32);
        }
        {
            ConversionUnit unit33 = new ConversionUnit();
            unit33.setCode("cubInchPerHour");
            unit33.setConverterClass(FlowRates.CubicInchPerHour.class);
            unit33.setLogicalOrder(43.0);
            unit33.setRank(2131957049);
            unit33.setSymbolResId(2131957050);
            category.addUnit(unit33);
        }
        {
            ConversionUnit unit34 = new ConversionUnit();
            unit34.setCode("cubInchPerMin");
            unit34.setConverterClass(FlowRates.CubicInchPerMinute.class);
            unit34.setLogicalOrder(44.0);
            unit34.setRank(2131957051);
            unit34.setSymbolResId(2131957052);
            category.addUnit(unit34);
        }
        {
            ConversionUnit unit35 = new ConversionUnit();
            unit35.setCode("cubInchPerSec");
            unit35.setConverterClass(FlowRates.CubicInchPerSecond.class);
            unit35.setLogicalOrder(45.0);
            unit35.setRank(2131957053);
            unit35.setSymbolResId(2131957054);
            category.addUnit(unit35);
        }
    }

    /**
     * Appends one new energy category with 24 units, each carrying its size in joules as a decimal
     * string. Repeated calls add duplicate categories.
     */
    private static void addEnergyUnits(List<UnitCategory> units) {
        UnitCategory category = new UnitCategory();
        units.add(category);

        category.setCode("energy");
        category.setLabel("energy");
        category.setRenderer(EnergyRenderer.class);
        category.setPrecision(47);
        // "joule" and "calorie" are codes of units in this category. Keep them equal to the codes
        // set below.
        category.setSummary("joule");
        category.setName("calorie");

        category.setSize(2131953695);
        category.setDisplayOrder(2131954284);
        category.setLevel(2131953694);
        category.setOrder(2131230984);
        // joule, kilojoule, megajoule, gigajoule, calorie, kilocalorie, megacalorie, gigacalorie, wattHour, kilowattHour, megawattHour, wattSecond, erg, quad, therm, thermie, btuIso, btuIT, footPound, barrelOil, tonneTNT, kilogramTNT, tonTNT, electronVolt
        // Each factor is the unit's size in joules.
        {
            ConversionUnit unit0 = new ConversionUnit();
            unit0.setCode("joule");
            // Every energy unit shares EnergyConverter, so the factor string is the only thing
            // that tells them apart. A new energy unit needs just a code, an order and a factor.
            unit0.setConverterClass(EnergyConverter.class);
            unit0.setLogicalOrder(1.0);
            // Joule is the base unit, so its factor is exactly 1 and every other factor reads
            // directly as joules per unit.
            unit0.setFactor("1");
            unit0.setRank(2131957001);
            unit0.setSymbolResId(2131957002);
            category.addUnit(unit0);
        }
        {
            ConversionUnit unit1 = new ConversionUnit();
            unit1.setCode("kilojoule");
            unit1.setConverterClass(EnergyConverter.class);
            unit1.setLogicalOrder(2.0);
            unit1.setFactor("1000");
            unit1.setRank(2131957007);
            unit1.setSymbolResId(2131957008);
            category.addUnit(unit1);
        }
        {
            ConversionUnit unit2 = new ConversionUnit();
            unit2.setCode("megajoule");
            unit2.setConverterClass(EnergyConverter.class);
            unit2.setLogicalOrder(3.0);
            unit2.setFactor("1000000");
            unit2.setRank(2131957013);
            unit2.setSymbolResId(2131957014);
            category.addUnit(unit2);
        }
        {
            ConversionUnit unit3 = new ConversionUnit();
            unit3.setCode("gigajoule");
            unit3.setConverterClass(EnergyConverter.class);
            unit3.setLogicalOrder(4.0);
            unit3.setFactor("1000000000");
            unit3.setRank(2131956999);
            unit3.setSymbolResId(2131957000);
            category.addUnit(unit3);
        }
        {
            ConversionUnit unit4 = new ConversionUnit();
            unit4.setCode("calorie");
            unit4.setConverterClass(EnergyConverter.class);
            unit4.setLogicalOrder(5.0);
            unit4.setFactor("4.1868");
            unit4.setRank(2131956989);
            unit4.setSymbolResId(2131956990);
            category.addUnit(unit4);
        }
        {
            ConversionUnit unit5 = new ConversionUnit();
            unit5.setCode("kilocalorie");
            unit5.setConverterClass(EnergyConverter.class);
            unit5.setLogicalOrder(6.0);
            // Each calorie multiple is 4.1868 scaled by a power of ten: kilocalorie 4.1868 × 1000
            // = 4186.8, megacalorie × 10^6 = 4186800, gigacalorie × 10^9 = 4186800000.
            unit5.setFactor("4186.8");
            unit5.setRank(2131957003);
            unit5.setSymbolResId(2131957004);
            category.addUnit(unit5);
        }
        {
            ConversionUnit unit6 = new ConversionUnit();
            unit6.setCode("megacalorie");
            unit6.setConverterClass(EnergyConverter.class);
            unit6.setLogicalOrder(7.0);
            unit6.setFactor("4186800");
            unit6.setRank(2131957011);
            unit6.setSymbolResId(2131957012);
            category.addUnit(unit6);
        }
        {
            ConversionUnit unit7 = new ConversionUnit();
            unit7.setCode("gigacalorie");
            unit7.setConverterClass(EnergyConverter.class);
            unit7.setLogicalOrder(8.0);
            // 4186800000 exceeds Integer.MAX_VALUE (2147483647), as do the megawattHour,
            // barrelOil, tonneTNT and tonTNT factors. Keeping factors as text means none of them
            // passes through an int literal.
            unit7.setFactor("4186800000");
            unit7.setRank(2131956997);
            unit7.setSymbolResId(2131956998);
            category.addUnit(unit7);
        }
        {
            ConversionUnit unit8 = new ConversionUnit();
            unit8.setCode("wattHour");
            unit8.setConverterClass(EnergyConverter.class);
            unit8.setLogicalOrder(9.0);
            // One watt for 3600 seconds. kilowattHour and megawattHour scale this by 1000 and
            // 10^6, giving 3600000 and 3600000000.
            unit8.setFactor("3600");
            unit8.setRank(2131957027);
            unit8.setSymbolResId(2131957028);
            category.addUnit(unit8);
        }
        {
            ConversionUnit unit9 = new ConversionUnit();
            unit9.setCode("kilowattHour");
            unit9.setConverterClass(EnergyConverter.class);
            unit9.setLogicalOrder(10.0);
            unit9.setFactor("3600000");
            unit9.setRank(2131957009);
            unit9.setSymbolResId(2131957010);
            category.addUnit(unit9);
        }
        {
            ConversionUnit unit10 = new ConversionUnit();
            unit10.setCode("megawattHour");
            unit10.setConverterClass(EnergyConverter.class);
            unit10.setLogicalOrder(11.0);
            unit10.setFactor("3600000000");
            unit10.setRank(2131957015);
            unit10.setSymbolResId(2131957016);
            category.addUnit(unit10);
        }
        {
            ConversionUnit unit11 = new ConversionUnit();
            unit11.setCode("wattSecond");
            unit11.setConverterClass(EnergyConverter.class);
            unit11.setLogicalOrder(12.0);
            // Same factor as joule, so wattSecond and joule convert 1:1.
            unit11.setFactor("1");
            unit11.setRank(2131957029);
            unit11.setSymbolResId(2131957030);
            category.addUnit(unit11);
        }
        {
            ConversionUnit unit12 = new ConversionUnit();
            unit12.setCode("erg");
            unit12.setConverterClass(EnergyConverter.class);
            unit12.setLogicalOrder(13.0);
            // 0.0000001 is 10^-7 J. Like every factor here it is text, so no binary rounding
            // happens in this file.
            unit12.setFactor("0.0000001");
            unit12.setRank(2131956993);
            unit12.setSymbolResId(2131956994);
            category.addUnit(unit12);
        }
        {
            ConversionUnit unit13 = new ConversionUnit();
            unit13.setCode("quad");
            unit13.setConverterClass(EnergyConverter.class);
            unit13.setLogicalOrder(14.0);
            // Equals 10^15 BTU at the btuIT factor: 1055.05585262 × 10^15 = 1055055852620000000.
            // It fits in a long, being below 9.22 × 10^18, but is far beyond int range.
            unit13.setFactor("1055055852620000000");
            unit13.setRank(2131957017);
            unit13.setSymbolResId(2131957018);
            category.addUnit(unit13);
        }
        {
            ConversionUnit unit14 = new ConversionUnit();
            unit14.setCode("therm");
            unit14.setConverterClass(EnergyConverter.class);
            unit14.setLogicalOrder(15.0);
            // One therm is 100000 btuIT: 1055.05585262 × 100000 = 105505585.262.
            unit14.setFactor("105505585.262");
            unit14.setRank(2131957019);
            unit14.setSymbolResId(2131957020);
            category.addUnit(unit14);
        }
        {
            ConversionUnit unit15 = new ConversionUnit();
            unit15.setCode("thermie");
            unit15.setConverterClass(EnergyConverter.class);
            unit15.setLogicalOrder(16.0);
            // Same factor as megacalorie, so converting between thermie and megacalorie leaves the
            // value unchanged.
            unit15.setFactor("4186800");
            unit15.setRank(2131957021);
            unit15.setSymbolResId(2131957022);
            category.addUnit(unit15);
        }
        {
            ConversionUnit unit16 = new ConversionUnit();
            unit16.setCode("btuIso");
            unit16.setConverterClass(EnergyConverter.class);
            unit16.setLogicalOrder(17.0);
            // btuIso and btuIT differ by about 0.56 J (1055.05585262 − 1054.5), roughly 0.05%, so
            // the two codes do not give the same result.
            unit16.setFactor("1054.5");
            unit16.setRank(2131956987);
            unit16.setSymbolResId(2131956988);
            category.addUnit(unit16);
        }
        {
            ConversionUnit unit17 = new ConversionUnit();
            unit17.setCode("btuIT");
            unit17.setConverterClass(EnergyConverter.class);
            unit17.setLogicalOrder(18.0);
            unit17.setFactor("1055.05585262");
            unit17.setRank(2131956985);
            unit17.setSymbolResId(2131956986);
            category.addUnit(unit17);
        }
        {
            ConversionUnit unit18 = new ConversionUnit();
            unit18.setCode("footPound");
            unit18.setConverterClass(EnergyConverter.class);
            unit18.setLogicalOrder(19.0);
            unit18.setFactor("1.3558179483314004");
            unit18.setRank(2131956995);
            unit18.setSymbolResId(2131956996);
            category.addUnit(unit18);
        }
        {
            ConversionUnit unit19 = new ConversionUnit();
            unit19.setCode("barrelOil");
            unit19.setConverterClass(EnergyConverter.class);
            unit19.setLogicalOrder(20.0);
            unit19.setFactor("6119348090");
            unit19.setRank(2131956983);
            unit19.setSymbolResId(2131956984);
            category.addUnit(unit19);
        }
        {
            ConversionUnit unit20 = new ConversionUnit();
            unit20.setCode("tonneTNT");
            unit20.setConverterClass(EnergyConverter.class);
            unit20.setLogicalOrder(21.0);
            unit20.setFactor("4612070450");
            unit20.setRank(2131957025);
            unit20.setSymbolResId(2131957026);
            category.addUnit(unit20);
        }
        {
            ConversionUnit unit21 = new ConversionUnit();
            unit21.setCode("kilogramTNT");
            unit21.setConverterClass(EnergyConverter.class);
            unit21.setLogicalOrder(22.0);
            // tonneTNT divided by 1000: 4612070450 / 1000 = 4612070.45.
            unit21.setFactor("4612070.45");
            unit21.setRank(2131957005);
            unit21.setSymbolResId(2131957006);
            category.addUnit(unit21);
        }
        {
            ConversionUnit unit22 = new ConversionUnit();
            unit22.setCode("tonTNT");
            unit22.setConverterClass(EnergyConverter.class);
            unit22.setLogicalOrder(23.0);
            // This is the tonneTNT factor times 0.90718474, the tonnes in one short ton:
            // 4612070450 × 0.90718474 ≈ 4183999932.04. The two TNT tons stay consistent only while
            // both are changed together.
            unit22.setFactor("4183999932.044933");
            unit22.setRank(2131957023);
            unit22.setSymbolResId(2131957024);
            category.addUnit(unit22);
        }
        {
            ConversionUnit unit23 = new ConversionUnit();
            unit23.setCode("electronVolt");
            unit23.setConverterClass(EnergyConverter.class);
            unit23.setLogicalOrder(24.0);
            // This is 1.6 × 10^-19 J. As text the digits stay exactly as typed, while a double
            // cannot hold this decimal value exactly.
            unit23.setFactor("0.00000000000000000016");
            unit23.setRank(2131956991);
            unit23.setSymbolResId(2131956992);
            category.addUnit(unit23);
        }
    }

}
