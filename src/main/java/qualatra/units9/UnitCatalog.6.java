package qualatra.units9;

import qualatra.astronomy.AstronomyUnits;
import qualatra.categories.Astronomy;
import qualatra.categories.Capacitance;
import qualatra.electricity.CapacitanceUnits;
import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;
import java.util.List;

/** Build system-defined measurement units for all conversion modules. */
public class UnitCatalog {

    /** Adds the astronomy category with its distance units. */
    private static void addAstronomyCategory(List<UnitCategory> cats) {
        final UnitCategory cat = new UnitCategory();
        // The category is added to the list before it is filled in. The list holds this same
        // object, so the setters below still apply to it. Its position in the list depends on when
        // this method is called.
        cats.add(cat);

        cat.setCode("astronomy");
        cat.setLabel("mathematics");
        cat.setRenderer(Astronomy.class);
        cat.setPrecision(81);
        // Size is always level plus one here: 2131953671 against 2131953670.
        cat.setSize(2131953671);
        cat.setDisplayOrder(2131954286);
        cat.setLevel(2131953670);
        cat.setOrder(2131231338);

        // One variable is reused, but each unit gets a new ConversionUnit before its setters run,
        // so no values carry over from the previous unit.
        ConversionUnit cf;

        (cf = new ConversionUnit()).setCode("astronomicalUnit");
        cf.setConverterClass(AstronomyUnits.AstronomicalUnit.class);
        // Logical orders run from 1 to 11 in the order the units are added. Inserting a unit means
        // renumbering the ones after it.
        cf.setLogicalOrder(1.);
        // Ranks step by two in alphabetical order of unit code, not in the order added here:
        // astronomicalUnit is 2131956330, gigaParsec 2131956332, up to parsec at 2131956350. Each
        // symbol id is its rank plus one.
        cf.setRank(2131956330);
        cf.setSymbolResId(2131956331);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("lightYear");
        cf.setConverterClass(AstronomyUnits.LightYear.class);
        cf.setLogicalOrder(2.);
        cf.setRank(2131956344);
        cf.setSymbolResId(2131956345);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("lightDay");
        cf.setConverterClass(AstronomyUnits.LightDay.class);
        cf.setLogicalOrder(3.);
        cf.setRank(2131956336);
        cf.setSymbolResId(2131956337);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("lightHour");
        cf.setConverterClass(AstronomyUnits.LightHour.class);
        cf.setLogicalOrder(4.);
        cf.setRank(2131956338);
        cf.setSymbolResId(2131956339);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("lightMinute");
        cf.setConverterClass(AstronomyUnits.LightMinute.class);
        cf.setLogicalOrder(5.);
        cf.setRank(2131956340);
        cf.setSymbolResId(2131956341);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("lightSecond");
        cf.setConverterClass(AstronomyUnits.LightSecond.class);
        cf.setLogicalOrder(6.);
        cf.setRank(2131956342);
        cf.setSymbolResId(2131956343);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("parsec");
        cf.setConverterClass(AstronomyUnits.Parsec.class);
        cf.setLogicalOrder(7.);
        cf.setRank(2131956350);
        cf.setSymbolResId(2131956351);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("megaParsec");
        cf.setConverterClass(AstronomyUnits.MegaParsec.class);
        cf.setLogicalOrder(8.);
        cf.setRank(2131956346);
        cf.setSymbolResId(2131956347);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("gigaParsec");
        cf.setConverterClass(AstronomyUnits.GigaParsec.class);
        cf.setLogicalOrder(9.);
        cf.setRank(2131956332);
        cf.setSymbolResId(2131956333);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("kilometer");
        cf.setConverterClass(AstronomyUnits.Kilometer.class);
        cf.setLogicalOrder(10.);
        cf.setRank(2131956334);
        cf.setSymbolResId(2131956335);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("mile");
        cf.setConverterClass(AstronomyUnits.Mile.class);
        cf.setLogicalOrder(11.);
        cf.setRank(2131956348);
        cf.setSymbolResId(2131956349);
        cat.addUnit(cf);
    }

    /** Adds the capacitance category with its units. */
    private static void addCapacitanceCategory(List<UnitCategory> cats) {
        final UnitCategory cat = new UnitCategory();
        cats.add(cat);

        cat.setCode("capacitance");
        cat.setLabel("electricity");
        cat.setRenderer(Capacitance.class);
        cat.setPrecision(61);
        // Both strings equal codes of units added below, with the same spelling: "farad" is the
        // first unit and "coulumbPerVolt" the eleventh. The astronomy category sets neither.
        cat.setSummary("farad");
        cat.setName("coulumbPerVolt");
        // As for astronomy, size is level plus one: 2131953673 against 2131953672.
        cat.setSize(2131953673);
        cat.setDisplayOrder(2131954283);
        cat.setLevel(2131953672);
        cat.setOrder(2131231185);

        ConversionUnit cf;

        (cf = new ConversionUnit()).setCode("farad");
        cf.setConverterClass(CapacitanceUnits.Farad.class);
        // Logical orders run from 1 to 13 in the order the units are added.
        cf.setLogicalOrder(1.);
        // Capacitance ranks follow on from the astronomy ones, from 2131956352 (abfarad) to
        // 2131956376 (statfarad). They are again two apart in alphabetical order of code, with
        // each symbol id one above its rank.
        cf.setRank(2131956358);
        cf.setSymbolResId(2131956359);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("milliFarad");
        cf.setConverterClass(CapacitanceUnits.MilliFarad.class);
        cf.setLogicalOrder(2.);
        cf.setRank(2131956370);
        cf.setSymbolResId(2131956371);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("microFarad");
        cf.setConverterClass(CapacitanceUnits.MicroFarad.class);
        cf.setLogicalOrder(3.);
        cf.setRank(2131956368);
        cf.setSymbolResId(2131956369);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("nanoFarad");
        cf.setConverterClass(CapacitanceUnits.NanoFarad.class);
        cf.setLogicalOrder(4.);
        cf.setRank(2131956372);
        cf.setSymbolResId(2131956373);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("picoFarad");
        cf.setConverterClass(CapacitanceUnits.PicoFarad.class);
        cf.setLogicalOrder(5.);
        cf.setRank(2131956374);
        cf.setSymbolResId(2131956375);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("decaFarad");
        cf.setConverterClass(CapacitanceUnits.DecaFarad.class);
        cf.setLogicalOrder(6.);
        cf.setRank(2131956356);
        cf.setSymbolResId(2131956357);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("hectoFarad");
        cf.setConverterClass(CapacitanceUnits.HectoFarad.class);
        cf.setLogicalOrder(7.);
        cf.setRank(2131956362);
        cf.setSymbolResId(2131956363);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("kiloFarad");
        cf.setConverterClass(CapacitanceUnits.KiloFarad.class);
        cf.setLogicalOrder(8.);
        cf.setRank(2131956364);
        cf.setSymbolResId(2131956365);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("megaFarad");
        cf.setConverterClass(CapacitanceUnits.MegaFarad.class);
        cf.setLogicalOrder(9.);
        cf.setRank(2131956366);
        cf.setSymbolResId(2131956367);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("gigaFarad");
        cf.setConverterClass(CapacitanceUnits.GigaFarad.class);
        cf.setLogicalOrder(10.);
        cf.setRank(2131956360);
        cf.setSymbolResId(2131956361);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("coulumbPerVolt");
        cf.setConverterClass(CapacitanceUnits.CoulombPerVolt.class);
        cf.setLogicalOrder(11.);
        cf.setRank(2131956354);
        cf.setSymbolResId(2131956355);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("abfarad");
        cf.setConverterClass(CapacitanceUnits.Abfarad.class);
        cf.setLogicalOrder(12.);
        cf.setRank(2131956352);
        cf.setSymbolResId(2131956353);
        cat.addUnit(cf);

        (cf = new ConversionUnit()).setCode("statfarad");
        cf.setConverterClass(CapacitanceUnits.Statfarad.class);
        cf.setLogicalOrder(13.);
        cf.setRank(2131956376);
        cf.setSymbolResId(2131956377);
        cat.addUnit(cf);
    }

}
