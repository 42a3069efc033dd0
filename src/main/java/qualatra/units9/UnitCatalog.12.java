package qualatra.units9;

import qualatra.converters.LengthConverter;
import qualatra.converters.LuminanceConverter;
import qualatra.converters.MagneticFieldConverter;
import qualatra.lengthunits.LengthUnits;
import qualatra.luminanceunits.LuminanceUnits;
import qualatra.magneticunits.MagneticFieldUnits;
import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;
import java.util.List;

/**
 * Builds three unit categories: length, luminance and magnetic field. Each private method appends
 * exactly one UnitCategory to the list it is given and fills it with ConversionUnit entries. The
 * code strings set here identify categories and units, and other fields in the category refer back
 * to them.
 */
public class UnitCatalog {

    /**
     * Appends the length category with 36 units. The category renderer is LengthConverter, and
     * every unit's converter class is a nested type of LengthUnits.
     */
    private static void addLengthUnits(List<UnitCategory> list) {
        UnitCategory unitCat = new UnitCategory();
        // The category is added to the list before any field is set. The list holds the same
        // reference, so the setters below still reach the stored entry. Each call appends one more
        // category, so calling a method twice leaves two entries with the same code. The list must
        // be non-null and must accept add, or this throws before anything is configured.
        list.add(unitCat);
        unitCat.setCode("length");
        unitCat.setLabel("dimension");
        unitCat.setRenderer(LengthConverter.class);
        unitCat.setCategoryId(1);
        // Summary and name hold unit codes from this category ("foot" and "centimeter" below), not
        // display text. If either unit's code is renamed, these strings must be changed to match.
        unitCat.setSummary("foot");
        unitCat.setName("centimeter");
        unitCat.setTitleRes(2131953711);
        unitCat.setGroupRes(2131954282);
        unitCat.setDescriptionRes(2131953710);
        unitCat.setOrder(2131231154);

        ConversionUnit unit;
        // Each entry gets a new ConversionUnit, and the variable is reassigned rather than reused.
        // That way each addUnit call receives a distinct object, and setters for the next unit
        // never touch one already added.
        unit = new ConversionUnit();
        unit.setCode("kilometer");
        unit.setConverterClass(LengthUnits.Kilometer.class);
        // Positions are spaced in bands rather than numbered straight through: metric 1 to 11,
        // imperial 21 to 30, nautical 40 to 42, leagues 50 to 51 and Russian units 60 to 69.
        // Within a band the values rise by 1 in the order the units are added. The gaps between
        // bands leave room to add a unit at the end of a band without renumbering the next band.
        unit.setPosition(1.0);
        unit.setNameRes(2131957259);
        unit.setShortNameRes(2131957260);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("hectometer");
        unit.setConverterClass(LengthUnits.Hectometer.class);
        unit.setPosition(2.0);
        unit.setNameRes(2131957255);
        unit.setShortNameRes(2131957256);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("decameter");
        unit.setConverterClass(LengthUnits.Decameter.class);
        unit.setPosition(3.0);
        unit.setNameRes(2131957243);
        unit.setShortNameRes(2131957244);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("meter");
        unit.setConverterClass(LengthUnits.Meter.class);
        unit.setPosition(4.0);
        unit.setNameRes(2131957265);
        unit.setShortNameRes(2131957266);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("decimeter");
        unit.setConverterClass(LengthUnits.Decimeter.class);
        unit.setPosition(5.0);
        unit.setNameRes(2131957245);
        unit.setShortNameRes(2131957246);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("centimeter");
        unit.setConverterClass(LengthUnits.Centimeter.class);
        unit.setPosition(6.0);
        unit.setNameRes(2131957239);
        unit.setShortNameRes(2131957240);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("millimeter");
        unit.setConverterClass(LengthUnits.Millimeter.class);
        unit.setPosition(7.0);
        unit.setNameRes(2131957271);
        unit.setShortNameRes(2131957272);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("micron");
        unit.setConverterClass(LengthUnits.Micron.class);
        unit.setPosition(8.0);
        unit.setNameRes(2131957267);
        unit.setShortNameRes(2131957268);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("nanometer");
        unit.setConverterClass(LengthUnits.Nanometer.class);
        unit.setPosition(9.0);
        unit.setNameRes(2131957273);
        unit.setShortNameRes(2131957274);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("angstrom");
        unit.setConverterClass(LengthUnits.Angstrom.class);
        unit.setPosition(10.0);
        unit.setNameRes(2131957235);
        unit.setShortNameRes(2131957236);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("picometer");
        unit.setConverterClass(LengthUnits.Picometer.class);
        unit.setPosition(11.0);
        unit.setNameRes(2131957279);
        unit.setShortNameRes(2131957280);
        unitCat.addUnit(unit);

        // The imperial band starts at 21, leaving 12 to 20 free after the metric units.
        unit = new ConversionUnit();
        unit.setCode("mile");
        unit.setConverterClass(LengthUnits.Mile.class);
        unit.setPosition(21.0);
        unit.setNameRes(2131957269);
        unit.setShortNameRes(2131957270);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("furlong");
        unit.setConverterClass(LengthUnits.Furlong.class);
        unit.setPosition(22.0);
        unit.setNameRes(2131957251);
        unit.setShortNameRes(2131957252);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("chain");
        unit.setConverterClass(LengthUnits.Chain.class);
        unit.setPosition(23.0);
        unit.setNameRes(2131957241);
        unit.setShortNameRes(2131957242);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("rod");
        unit.setConverterClass(LengthUnits.Rod.class);
        unit.setPosition(24.0);
        unit.setNameRes(2131957281);
        unit.setShortNameRes(2131957282);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("yard");
        unit.setConverterClass(LengthUnits.Yard.class);
        unit.setPosition(25.0);
        unit.setNameRes(2131957305);
        unit.setShortNameRes(2131957306);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("foot");
        unit.setConverterClass(LengthUnits.Foot.class);
        unit.setPosition(26.0);
        unit.setNameRes(2131957249);
        unit.setShortNameRes(2131957250);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("link");
        unit.setConverterClass(LengthUnits.Link.class);
        unit.setPosition(27.0);
        unit.setNameRes(2131957263);
        unit.setShortNameRes(2131957264);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("hand");
        unit.setConverterClass(LengthUnits.Hand.class);
        unit.setPosition(28.0);
        unit.setNameRes(2131957253);
        unit.setShortNameRes(2131957254);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("inch");
        unit.setConverterClass(LengthUnits.Inch.class);
        unit.setPosition(29.0);
        unit.setNameRes(2131957257);
        unit.setShortNameRes(2131957258);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("thou");
        unit.setConverterClass(LengthUnits.Thou.class);
        unit.setPosition(30.0);
        unit.setNameRes(2131957303);
        unit.setShortNameRes(2131957304);
        unitCat.addUnit(unit);

        // The nautical units take their own band starting at 40.
        unit = new ConversionUnit();
        unit.setCode("nauticalMile");
        unit.setConverterClass(LengthUnits.NauticalMile.class);
        unit.setPosition(40.0);
        unit.setNameRes(2131957277);
        unit.setShortNameRes(2131957278);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("cable");
        unit.setConverterClass(LengthUnits.Cable.class);
        unit.setPosition(41.0);
        unit.setNameRes(2131957237);
        unit.setShortNameRes(2131957238);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("fathom");
        unit.setConverterClass(LengthUnits.Fathom.class);
        unit.setPosition(42.0);
        unit.setNameRes(2131957247);
        unit.setShortNameRes(2131957248);
        unitCat.addUnit(unit);

        // From here to the end of the method every unit is marked historical. No unit above this
        // point sets that flag.
        unit = new ConversionUnit();
        unit.setCode("league");
        unit.setConverterClass(LengthUnits.League.class);
        unit.setPosition(50.0);
        unit.setHistorical(true);
        unit.setNameRes(2131957261);
        unit.setShortNameRes(2131957262);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("nauticalLeague");
        unit.setConverterClass(LengthUnits.NauticalLeague.class);
        unit.setPosition(51.0);
        unit.setHistorical(true);
        unit.setNameRes(2131957275);
        unit.setShortNameRes(2131957276);
        unitCat.addUnit(unit);

        // The Russian units occupy 60 to 69. Their codes carry a "russia_" prefix with an
        // underscore, while their converter classes are named with a plain "Russia" prefix. The
        // code string is what identifies the unit, so it can't be derived from the class name.
        unit = new ConversionUnit();
        unit.setCode("russia_Verst");
        unit.setConverterClass(LengthUnits.RussiaVerst.class);
        unit.setPosition(60.0);
        unit.setHistorical(true);
        unit.setNameRes(2131957301);
        unit.setShortNameRes(2131957302);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("russia_MezhevayaVerst");
        unit.setConverterClass(LengthUnits.RussiaMezhevayaVerst.class);
        unit.setPosition(61.0);
        unit.setHistorical(true);
        unit.setNameRes(2131957293);
        unit.setShortNameRes(2131957294);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("russia_KosayaSazhen");
        unit.setConverterClass(LengthUnits.RussiaKosayaSazhen.class);
        unit.setPosition(62.0);
        unit.setHistorical(true);
        unit.setNameRes(2131957287);
        unit.setShortNameRes(2131957288);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("russia_MakhovayaSazhen");
        unit.setConverterClass(LengthUnits.RussiaMakhovayaSazhen.class);
        unit.setPosition(63.0);
        unit.setHistorical(true);
        unit.setNameRes(2131957291);
        unit.setShortNameRes(2131957292);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("russia_Sazhen");
        unit.setConverterClass(LengthUnits.RussiaSazhen.class);
        unit.setPosition(64.0);
        unit.setHistorical(true);
        unit.setNameRes(2131957295);
        unit.setShortNameRes(2131957296);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("russia_Arshin");
        unit.setConverterClass(LengthUnits.RussiaArshin.class);
        unit.setPosition(65.0);
        unit.setHistorical(true);
        unit.setNameRes(2131957283);
        unit.setShortNameRes(2131957284);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("russia_Span");
        unit.setConverterClass(LengthUnits.RussiaSpan.class);
        unit.setPosition(66.0);
        unit.setHistorical(true);
        unit.setNameRes(2131957297);
        unit.setShortNameRes(2131957298);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("russia_Vershok");
        unit.setConverterClass(LengthUnits.RussiaVershok.class);
        unit.setPosition(67.0);
        unit.setHistorical(true);
        unit.setNameRes(2131957299);
        unit.setShortNameRes(2131957300);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("russia_Line");
        unit.setConverterClass(LengthUnits.RussiaLine.class);
        unit.setPosition(68.0);
        unit.setHistorical(true);
        unit.setNameRes(2131957289);
        unit.setShortNameRes(2131957290);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("russia_Dot");
        unit.setConverterClass(LengthUnits.RussiaDot.class);
        unit.setPosition(69.0);
        unit.setHistorical(true);
        unit.setNameRes(2131957285);
        unit.setShortNameRes(2131957286);
        unitCat.addUnit(unit);
    }

    /**
     * Appends the luminance category with 8 units, using positions 1 to 8 with no gaps. Inserting
     * a unit in the middle therefore means shifting the positions of every unit after it.
     */
    private static void addLuminanceUnits(List<UnitCategory> list) {
        UnitCategory unitCat = new UnitCategory();
        list.add(unitCat);
        unitCat.setCode("luminance");
        unitCat.setLabel("photometry");
        unitCat.setRenderer(LuminanceConverter.class);
        unitCat.setCategoryId(63);
        // "candelaPerSqMeter" and, on the next line, "lambert" are codes of units added below.
        // Both strings must stay in step with those codes.
        unitCat.setSummary("candelaPerSqMeter");
        unitCat.setName("lambert");
        unitCat.setTitleRes(2131953713);
        unitCat.setGroupRes(2131954290);
        unitCat.setDescriptionRes(2131953712);
        unitCat.setOrder(2131230767);

        ConversionUnit unit;
        unit = new ConversionUnit();
        unit.setCode("candelaPerSqMeter");
        unit.setConverterClass(LuminanceUnits.CandelaPerSqMeter.class);
        unit.setPosition(1.0);
        unit.setNameRes(2131957313);
        unit.setShortNameRes(2131957314);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("candelaPerSqCentimeter");
        unit.setConverterClass(LuminanceUnits.CandelaPerSqCentimeter.class);
        unit.setPosition(2.0);
        unit.setNameRes(2131957307);
        unit.setShortNameRes(2131957308);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("candelaPerSqFoot");
        unit.setConverterClass(LuminanceUnits.CandelaPerSqFoot.class);
        unit.setPosition(3.0);
        unit.setNameRes(2131957309);
        unit.setShortNameRes(2131957310);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("candelaPerSqInch");
        unit.setConverterClass(LuminanceUnits.CandelaPerSqInch.class);
        unit.setPosition(4.0);
        unit.setNameRes(2131957311);
        unit.setShortNameRes(2131957312);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("kilocandelaPerSqMeter");
        unit.setConverterClass(LuminanceUnits.KilocandelaPerSqMeter.class);
        unit.setPosition(5.0);
        unit.setNameRes(2131957317);
        unit.setShortNameRes(2131957318);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("lambert");
        unit.setConverterClass(LuminanceUnits.Lambert.class);
        unit.setPosition(6.0);
        unit.setNameRes(2131957319);
        unit.setShortNameRes(2131957320);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("footlambert");
        unit.setConverterClass(LuminanceUnits.Footlambert.class);
        unit.setPosition(7.0);
        unit.setNameRes(2131957315);
        unit.setShortNameRes(2131957316);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("stilb");
        unit.setConverterClass(LuminanceUnits.Stilb.class);
        unit.setPosition(8.0);
        unit.setNameRes(2131957321);
        unit.setShortNameRes(2131957322);
        unitCat.addUnit(unit);
    }

    /**
     * Appends the magnetic field category with 10 units at positions 1 to 10. The units run from
     * megaTesla down through the prefixes to picoTesla, then gauss, gamma and the per-square-meter
     * unit.
     */
    private static void addMagneticUnits(List<UnitCategory> list) {
        UnitCategory unitCat = new UnitCategory();
        list.add(unitCat);
        unitCat.setCode("magneticfield");
        unitCat.setLabel("magnetism");
        unitCat.setRenderer(MagneticFieldConverter.class);
        unitCat.setCategoryId(71);
        // This is the only category here that sets neither summary nor name, so both keep whatever
        // UnitCategory starts with.
        unitCat.setTitleRes(2131953715);
        unitCat.setGroupRes(2131954285);
        unitCat.setDescriptionRes(2131953714);
        unitCat.setOrder(2131231351);

        ConversionUnit unit;
        unit = new ConversionUnit();
        unit.setCode("megaTesla");
        unit.setConverterClass(MagneticFieldUnits.MegaTesla.class);
        unit.setPosition(1.0);
        unit.setNameRes(2131957329);
        unit.setShortNameRes(2131957330);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("kiloTesla");
        unit.setConverterClass(MagneticFieldUnits.KiloTesla.class);
        unit.setPosition(2.0);
        unit.setNameRes(2131957327);
        unit.setShortNameRes(2131957328);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("tesla");
        unit.setConverterClass(MagneticFieldUnits.Tesla.class);
        unit.setPosition(3.0);
        unit.setNameRes(2131957339);
        unit.setShortNameRes(2131957340);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("milliTesla");
        unit.setConverterClass(MagneticFieldUnits.MilliTesla.class);
        unit.setPosition(4.0);
        unit.setNameRes(2131957333);
        unit.setShortNameRes(2131957334);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("microTesla");
        unit.setConverterClass(MagneticFieldUnits.MicroTesla.class);
        unit.setPosition(5.0);
        unit.setNameRes(2131957331);
        unit.setShortNameRes(2131957332);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("nanoTesla");
        unit.setConverterClass(MagneticFieldUnits.NanoTesla.class);
        unit.setPosition(6.0);
        unit.setNameRes(2131957335);
        unit.setShortNameRes(2131957336);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("picoTesla");
        unit.setConverterClass(MagneticFieldUnits.PicoTesla.class);
        unit.setPosition(7.0);
        unit.setNameRes(2131957337);
        unit.setShortNameRes(2131957338);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("gauss");
        unit.setConverterClass(MagneticFieldUnits.Gauss.class);
        unit.setPosition(8.0);
        unit.setNameRes(2131957325);
        unit.setShortNameRes(2131957326);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        unit.setCode("gamma");
        unit.setConverterClass(MagneticFieldUnits.Gamma.class);
        unit.setPosition(9.0);
        unit.setNameRes(2131957323);
        unit.setShortNameRes(2131957324);
        unitCat.addUnit(unit);

        unit = new ConversionUnit();
        // The code string is set independently of the converter class below, so the two are not
        // required to share spelling.
        unit.setCode("waberPerSqMeter");
        unit.setConverterClass(MagneticFieldUnits.WeberPerSqMeter.class);
        unit.setPosition(10.0);
        unit.setNameRes(2131957341);
        unit.setShortNameRes(2131957342);
        unitCat.addUnit(unit);
    }
}
