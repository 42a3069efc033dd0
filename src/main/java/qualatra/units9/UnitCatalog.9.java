package qualatra.units9;

import qualatra.decoy.BigIntHolder;
import qualatra.decoy.BooleanHolder;
import qualatra.decoy.ContextHolder;
import qualatra.decoy.InputHolder;
import qualatra.decoy.NameHolder;
import qualatra.decoy.StreamBox;
import java.util.List;

// Builds the unit categories for density, dynamic viscosity and the electrical quantities.
public class UnitCatalog {

    /**
     * Appends one density category to out, so each call grows the caller's list by exactly one
     * entry. Calling it twice would add a second category with the same code.
     */
    private static void addDensityUnits(List<qualatra.units15.UnitCategory> out) {
        // The category goes into the list before any of its fields are set, so the list entry is
        // this same object as it is filled in.
        qualatra.units15.UnitCategory c = new qualatra.units15.UnitCategory(); out.add(c);
        // The density and dynamic viscosity categories both use the label "chemistry". Each
        // category in this class sets its own precision, from 33 up to 59.
        c.setCode("density"); c.setLabel("chemistry"); c.setRenderer(StreamBox.class); c.setPrecision(33);
        // Both codes name units added below, gramPerLiter and ouncePerGallon. Renaming either unit
        // code without changing these leaves them pointing at no unit in this category.
        c.setSummary("gramPerLiter"); c.setName("ouncePerGallon");
        // In every category here the level value is one less than the size value, for example
        // 2131953683 and 2131953682. The display order value is the same for categories that share
        // a label.
        c.setSize(2131953683); c.setDisplayOrder(2131954280); c.setLevel(2131953682); c.setOrder(2131230982);

        // One variable is reused for every unit. Each assignment makes a new ConversionUnit, and
        // it is added before the variable is reassigned.
        qualatra.units15.ConversionUnit u;
        // In every unit of this class the symbol resource id is the rank plus one, for example
        // rank 2131956885 and symbol 2131956886. Ranks do not follow the logical order.
        u = new qualatra.units15.ConversionUnit(); u.setCode("tonnerPerCubMeter"); u.setConverterClass(qualatra.density.DensityScale.TonnePerCubicMeter.class); u.setLogicalOrder(1.0); u.setRank(2131956885); u.setSymbolResId(2131956886); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("kilogramPerCubMeter"); u.setConverterClass(qualatra.density.DensityScale.KilogramPerCubicMeter.class); u.setLogicalOrder(2.0); u.setRank(2131956869); u.setSymbolResId(2131956870); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("kilogramPerCubDecimeter"); u.setConverterClass(qualatra.density.DensityScale.KilogramPerCubicDecimeter.class); u.setLogicalOrder(3.0); u.setRank(2131956867); u.setSymbolResId(2131956868); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("kilogramPerLiter"); u.setConverterClass(qualatra.density.DensityScale.KilogramPerLiter.class); u.setLogicalOrder(4.0); u.setRank(2131956871); u.setSymbolResId(2131956872); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("gramPerCubMeter"); u.setConverterClass(qualatra.density.DensityScale.GramPerCubicMeter.class); u.setLogicalOrder(5.0); u.setRank(2131956861); u.setSymbolResId(2131956862); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("gramPerCubCentimeter"); u.setConverterClass(qualatra.density.DensityScale.GramPerCubicCentimeter.class); u.setLogicalOrder(6.0); u.setRank(2131956859); u.setSymbolResId(2131956860); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("gramPerLiter"); u.setConverterClass(qualatra.density.DensityScale.GramPerLiter.class); u.setLogicalOrder(7.0); u.setRank(2131956863); u.setSymbolResId(2131956864); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("gramPerMilliliter"); u.setConverterClass(qualatra.density.DensityScale.GramPerMilliliter.class); u.setLogicalOrder(8.0); u.setRank(2131956865); u.setSymbolResId(2131956866); c.addUnit(u);
        // Logical order runs from 1.0 to 8.0 and then from 10.0 to 15.0. No unit in this category
        // uses 9.0, so values are not contiguous.
        u = new qualatra.units15.ConversionUnit(); u.setCode("poundPerCubFoot"); u.setConverterClass(qualatra.density.DensityScale.PoundPerCubicFoot.class); u.setLogicalOrder(10.0); u.setRank(2131956879); u.setSymbolResId(2131956880); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("poundPerCubInch"); u.setConverterClass(qualatra.density.DensityScale.PoundPerCubicInch.class); u.setLogicalOrder(11.0); u.setRank(2131956881); u.setSymbolResId(2131956882); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("poundPerGallon"); u.setConverterClass(qualatra.density.DensityScale.PoundPerGallon.class); u.setLogicalOrder(12.0); u.setRank(2131956883); u.setSymbolResId(2131956884); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("ouncePerCubFoot"); u.setConverterClass(qualatra.density.DensityScale.OuncePerCubicFoot.class); u.setLogicalOrder(13.0); u.setRank(2131956873); u.setSymbolResId(2131956874); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("ouncePerCubInch"); u.setConverterClass(qualatra.density.DensityScale.OuncePerCubicInch.class); u.setLogicalOrder(14.0); u.setRank(2131956875); u.setSymbolResId(2131956876); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("ouncePerGallon"); u.setConverterClass(qualatra.density.DensityScale.OuncePerGallon.class); u.setLogicalOrder(15.0); u.setRank(2131956877); u.setSymbolResId(2131956878); c.addUnit(u);
    }

    /**
     * Appends the dynamic viscosity category. Unlike the other categories here, it never calls
     * setSummary or setName, so those fields keep whatever UnitCategory starts with.
     */
    private static void addDynamicViscosityUnits(List<qualatra.units15.UnitCategory> out) {
        qualatra.units15.UnitCategory c = new qualatra.units15.UnitCategory(); out.add(c);
        // The renderer and converters are passed as Class objects, not instances, so nothing is
        // constructed at this point.
        c.setCode("dynamicviscosity"); c.setLabel("chemistry"); c.setRenderer(BigIntHolder.class); c.setPrecision(35);
        c.setSize(2131953685); c.setDisplayOrder(2131954280); c.setLevel(2131953684); c.setOrder(2131230967);

        qualatra.units15.ConversionUnit u;
        // pascalSecond is the first unit at logical order 1.0 and the only one here bound to
        // IdentityScale. The other five units each use a different ScaleBase class.
        u = new qualatra.units15.ConversionUnit(); u.setCode("pascalSecond"); u.setConverterClass(qualatra.math2.ScaleBase.IdentityScale.class); u.setLogicalOrder(1.0); u.setRank(2131956887); u.setSymbolResId(2131956888); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("poise"); u.setConverterClass(qualatra.math2.ScaleBase.UnitScale.class); u.setLogicalOrder(2.0); u.setRank(2131956889); u.setSymbolResId(2131956890); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("poundPerFootHour"); u.setConverterClass(qualatra.math2.ScaleBase.SmallScale.class); u.setLogicalOrder(3.0); u.setRank(2131956895); u.setSymbolResId(2131956896); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("poundPerFootSecond"); u.setConverterClass(qualatra.math2.ScaleBase.RatioScale.class); u.setLogicalOrder(4.0); u.setRank(2131956897); u.setSymbolResId(2131956898); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("poundForceSecondPerSqFoot"); u.setConverterClass(qualatra.math2.ScaleBase.MidScale.class); u.setLogicalOrder(5.0); u.setRank(2131956891); u.setSymbolResId(2131956892); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("poundForceSecondPerSqInch"); u.setConverterClass(qualatra.math2.ScaleBase.LargeScale.class); u.setLogicalOrder(6.0); u.setRank(2131956893); u.setSymbolResId(2131956894); c.addUnit(u);
    }

    /**
     * Appends the electric charge category with fourteen units, numbered 1.0 to 14.0 without gaps.
     */
    private static void addElectricChargeUnits(List<qualatra.units15.UnitCategory> out) {
        qualatra.units15.UnitCategory c = new qualatra.units15.UnitCategory(); out.add(c);
        c.setCode("electriccharge"); c.setLabel("electricity"); c.setRenderer(InputHolder.class); c.setPrecision(53);
        // The summary is the first unit, coulomb, and the name is the eighth, milliampereHour.
        // Both must stay equal to unit codes below.
        c.setSummary("coulomb"); c.setName("milliampereHour");
        c.setSize(2131953687); c.setDisplayOrder(2131954283); c.setLevel(2131953686); c.setOrder(2131231313);

        qualatra.units15.ConversionUnit u;
        // Unit codes within this category are all distinct. Keep them unique, because the summary
        // and name above refer to units by code.
        u = new qualatra.units15.ConversionUnit(); u.setCode("coulomb"); u.setConverterClass(qualatra.currency.RateLedger.Coulomb.class); u.setLogicalOrder(1.0); u.setRank(2131956907); u.setSymbolResId(2131956908); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("milliCoulomb"); u.setConverterClass(qualatra.currency.RateLedger.MilliCoulomb.class); u.setLogicalOrder(2.0); u.setRank(2131956917); u.setSymbolResId(2131956918); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("microCoulomb"); u.setConverterClass(qualatra.currency.RateLedger.MicroCoulomb.class); u.setLogicalOrder(3.0); u.setRank(2131956915); u.setSymbolResId(2131956916); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("nanoCoulomb"); u.setConverterClass(qualatra.currency.RateLedger.NanoCoulomb.class); u.setLogicalOrder(4.0); u.setRank(2131956925); u.setSymbolResId(2131956926); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("kiloCoulomb"); u.setConverterClass(qualatra.currency.RateLedger.KiloCoulomb.class); u.setLogicalOrder(5.0); u.setRank(2131956911); u.setSymbolResId(2131956912); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("megaCoulomb"); u.setConverterClass(qualatra.currency.RateLedger.MegaCoulomb.class); u.setLogicalOrder(6.0); u.setRank(2131956913); u.setSymbolResId(2131956914); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("abcoulomb"); u.setConverterClass(qualatra.currency.RateLedger.Abcoulomb.class); u.setLogicalOrder(7.0); u.setRank(2131956899); u.setSymbolResId(2131956900); c.addUnit(u);
        // Prefixed codes are spelled in two styles: milliampereMin and ampereMin here, against
        // milliCoulomb and kiloAmpere elsewhere. The strings must be kept exactly as written.
        u = new qualatra.units15.ConversionUnit(); u.setCode("milliampereHour"); u.setConverterClass(qualatra.currency.RateLedger.MilliampereHour.class); u.setLogicalOrder(8.0); u.setRank(2131956919); u.setSymbolResId(2131956920); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("milliampereMin"); u.setConverterClass(qualatra.currency.RateLedger.MilliampereMinute.class); u.setLogicalOrder(9.0); u.setRank(2131956921); u.setSymbolResId(2131956922); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("milliampereSecond"); u.setConverterClass(qualatra.currency.RateLedger.MilliampereSecond.class); u.setLogicalOrder(10.0); u.setRank(2131956923); u.setSymbolResId(2131956924); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("ampereHour"); u.setConverterClass(qualatra.currency.RateLedger.AmpereHour.class); u.setLogicalOrder(11.0); u.setRank(2131956901); u.setSymbolResId(2131956902); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("ampereMin"); u.setConverterClass(qualatra.currency.RateLedger.AmpereMinute.class); u.setLogicalOrder(12.0); u.setRank(2131956903); u.setSymbolResId(2131956904); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("ampereSecond"); u.setConverterClass(qualatra.currency.RateLedger.AmpereSecond.class); u.setLogicalOrder(13.0); u.setRank(2131956905); u.setSymbolResId(2131956906); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("faraday"); u.setConverterClass(qualatra.currency.RateLedger.Faraday.class); u.setLogicalOrder(14.0); u.setRank(2131956909); u.setSymbolResId(2131956910); c.addUnit(u);
    }

    /**
     * Appends the electric current category with nine units, numbered 1.0 to 9.0. Its summary is
     * the first unit and its name is the eighth, abampere.
     */
    private static void addElectricCurrentUnits(List<qualatra.units15.UnitCategory> out) {
        qualatra.units15.UnitCategory c = new qualatra.units15.UnitCategory(); out.add(c);
        // This shares the label "electricity" and the display order value 2131954283 with the
        // charge, potential and resistance categories.
        c.setCode("electriccurrent"); c.setLabel("electricity"); c.setRenderer(BooleanHolder.class); c.setPrecision(55);
        c.setSummary("ampere"); c.setName("abampere");
        c.setSize(2131953689); c.setDisplayOrder(2131954283); c.setLevel(2131953688); c.setOrder(2131231288);

        qualatra.units15.ConversionUnit u;
        // Each unit here uses a different nested class of CurrencyBase. No converter class is used
        // twice in this category.
        u = new qualatra.units15.ConversionUnit(); u.setCode("ampere"); u.setConverterClass(qualatra.currency.CurrencyBase.FlatRate.class); u.setLogicalOrder(1.0); u.setRank(2131956929); u.setSymbolResId(2131956930); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("milliAmpere"); u.setConverterClass(qualatra.currency.CurrencyBase.MoneyRate.class); u.setLogicalOrder(2.0); u.setRank(2131956941); u.setSymbolResId(2131956942); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("microAmpere"); u.setConverterClass(qualatra.currency.CurrencyBase.FeeRate.class); u.setLogicalOrder(3.0); u.setRank(2131956939); u.setSymbolResId(2131956940); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("nanoAmpere"); u.setConverterClass(qualatra.currency.CurrencyBase.AudioRate.class); u.setLogicalOrder(4.0); u.setRank(2131956943); u.setSymbolResId(2131956944); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("kiloAmpere"); u.setConverterClass(qualatra.currency.CurrencyBase.ShippingRate.class); u.setLogicalOrder(5.0); u.setRank(2131956935); u.setSymbolResId(2131956936); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("megaAmpere"); u.setConverterClass(qualatra.currency.CurrencyBase.TaxRate.class); u.setLogicalOrder(6.0); u.setRank(2131956937); u.setSymbolResId(2131956938); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("gigaAmpere"); u.setConverterClass(qualatra.currency.CurrencyBase.TipRate.class); u.setLogicalOrder(7.0); u.setRank(2131956933); u.setSymbolResId(2131956934); c.addUnit(u);
        // abampere is the code used as this category's name above.
        u = new qualatra.units15.ConversionUnit(); u.setCode("abampere"); u.setConverterClass(qualatra.currency.CurrencyBase.NullRate.class); u.setLogicalOrder(8.0); u.setRank(2131956927); u.setSymbolResId(2131956928); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("coulombPerSecond"); u.setConverterClass(qualatra.currency.CurrencyBase.RoundRate.class); u.setLogicalOrder(9.0); u.setRank(2131956931); u.setSymbolResId(2131956932); c.addUnit(u);
    }

    /**
     * Appends the electric potential category with ten units, numbered 1.0 to 10.0. Its name is
     * the last unit, wattPerAmpere.
     */
    private static void addElectricPotentialUnits(List<qualatra.units15.UnitCategory> out) {
        qualatra.units15.UnitCategory c = new qualatra.units15.UnitCategory(); out.add(c);
        c.setCode("electricpotential"); c.setLabel("electricity"); c.setRenderer(NameHolder.class); c.setPrecision(59);
        c.setSummary("volt"); c.setName("wattPerAmpere");
        c.setSize(2131953691); c.setDisplayOrder(2131954283); c.setLevel(2131953690); c.setOrder(2131230763);

        qualatra.units15.ConversionUnit u;
        // volt comes first at logical order 1.0 and is also the summary code. Each of the ten
        // units uses a separate nested class of qualatra.electric.Unit.
        u = new qualatra.units15.ConversionUnit(); u.setCode("volt"); u.setConverterClass(qualatra.electric.Unit.Identity2.class); u.setLogicalOrder(1.0); u.setRank(2131956961); u.setSymbolResId(2131956962); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("milliVolt"); u.setConverterClass(qualatra.electric.Unit.Foot.class); u.setLogicalOrder(2.0); u.setRank(2131956955); u.setSymbolResId(2131956956); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("microVolt"); u.setConverterClass(qualatra.electric.Unit.Pound.class); u.setLogicalOrder(3.0); u.setRank(2131956953); u.setSymbolResId(2131956954); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("nanoVolt"); u.setConverterClass(qualatra.electric.Unit.Gram.class); u.setLogicalOrder(4.0); u.setRank(2131956957); u.setSymbolResId(2131956958); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("kiloVolt"); u.setConverterClass(qualatra.electric.Unit.Celsius.class); u.setLogicalOrder(5.0); u.setRank(2131956949); u.setSymbolResId(2131956950); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("megaVolt"); u.setConverterClass(qualatra.electric.Unit.Gallon.class); u.setLogicalOrder(6.0); u.setRank(2131956951); u.setSymbolResId(2131956952); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("gigaVolt"); u.setConverterClass(qualatra.electric.Unit.Ounce.class); u.setLogicalOrder(7.0); u.setRank(2131956947); u.setSymbolResId(2131956948); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("abvolt"); u.setConverterClass(qualatra.electric.Unit.Mile.class); u.setLogicalOrder(8.0); u.setRank(2131956945); u.setSymbolResId(2131956946); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("statvolt"); u.setConverterClass(qualatra.electric.Unit.SpeedOfLight.class); u.setLogicalOrder(9.0); u.setRank(2131956959); u.setSymbolResId(2131956960); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("wattPerAmpere"); u.setConverterClass(qualatra.electric.Unit.Dimensionless.class); u.setLogicalOrder(10.0); u.setRank(2131956963); u.setSymbolResId(2131956964); c.addUnit(u);
    }

    /**
     * Appends the electric resistance category with nine units, numbered 1.0 to 9.0. Its summary
     * is ohm and its name is voltPerAmpere, the first and last units.
     */
    private static void addElectricResistanceUnits(List<qualatra.units15.UnitCategory> out) {
        qualatra.units15.UnitCategory c = new qualatra.units15.UnitCategory(); out.add(c);
        c.setCode("electricresistance"); c.setLabel("electricity"); c.setRenderer(ContextHolder.class); c.setPrecision(57);
        c.setSummary("ohm"); c.setName("voltPerAmpere");
        c.setSize(2131953693); c.setDisplayOrder(2131954283); c.setLevel(2131953692); c.setOrder(2131231189);

        qualatra.units15.ConversionUnit u;
        // Ranks in this category run from 2131956965 to 2131956981 in steps of two, each paired
        // with the next odd-or-even id as its symbol.
        u = new qualatra.units15.ConversionUnit(); u.setCode("ohm"); u.setConverterClass(qualatra.currency.Rate.Newton.class); u.setLogicalOrder(1.0); u.setRank(2131956979); u.setSymbolResId(2131956980); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("milliOhm"); u.setConverterClass(qualatra.currency.Rate.Meter.class); u.setLogicalOrder(2.0); u.setRank(2131956975); u.setSymbolResId(2131956976); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("microOhm"); u.setConverterClass(qualatra.currency.Rate.Kelvin.class); u.setLogicalOrder(3.0); u.setRank(2131956973); u.setSymbolResId(2131956974); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("nanoOhm"); u.setConverterClass(qualatra.currency.Rate.Liter.class); u.setLogicalOrder(4.0); u.setRank(2131956977); u.setSymbolResId(2131956978); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("kiloOhm"); u.setConverterClass(qualatra.currency.Rate.Volt.class); u.setLogicalOrder(5.0); u.setRank(2131956969); u.setSymbolResId(2131956970); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("megaOhm"); u.setConverterClass(qualatra.currency.Rate.Joule.class); u.setLogicalOrder(6.0); u.setRank(2131956971); u.setSymbolResId(2131956972); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("gigaOhm"); u.setConverterClass(qualatra.currency.Rate.Ampere.class); u.setLogicalOrder(7.0); u.setRank(2131956967); u.setSymbolResId(2131956968); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("abohm"); u.setConverterClass(qualatra.currency.Rate.Second.class); u.setLogicalOrder(8.0); u.setRank(2131956965); u.setSymbolResId(2131956966); c.addUnit(u);
        u = new qualatra.units15.ConversionUnit(); u.setCode("voltPerAmpere"); u.setConverterClass(qualatra.currency.Rate.Hertz.class); u.setLogicalOrder(9.0); u.setRank(2131956981); u.setSymbolResId(2131956982); c.addUnit(u);
    }
}
