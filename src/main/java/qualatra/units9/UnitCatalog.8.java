package qualatra.units9;

import qualatra.decimal.DecimalCalculator;
import qualatra.decimalmath.ScaledDecimalBase;
import qualatra.math.DecimalContext;
import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;
import qualatra.decoy.ByteArrayHolder;
import qualatra.decoy.CharBufferHolder;
import qualatra.decoy.PrintStreamHolder;
import java.util.List;

/**
 * Builds the three computing categories: two for data storage and one for data transfer. A unit
 * code is unique only within its category. "byte", "kibibyte" and most other storage codes appear
 * in both storage categories, so a code alone does not identify a unit.
 */
public class UnitCatalog {
    // Data storage with 1024-based prefixes only.
    private static void addBinaryDataStorageUnits(List<UnitCategory> categories){
        // The category goes into the caller's list before it is filled in. The list holds this
        // same object, so the setters below still reach it. Each call appends a new entry and does
        // not check for an existing "datastorage1024", so a second call adds a duplicate category.
        UnitCategory category = new UnitCategory();
        categories.add(category);
        category.setCode("datastorage1024");
        category.setLabel("computing");
        category.setRenderer(ByteArrayHolder.class);
        // 95 - 52 = 43. The other two categories use 95 - 54 = 41 and 95 - 50 = 45, so they differ
        // only in the subtracted term.
        category.setPrecision(95 - 52);
        // Summary and name both give the code of a unit added below ("mebibyte", "kibibyte"). A
        // renamed unit code has to be changed here too.
        category.setSummary("mebibyte");
        category.setName("kibibyte");

        // In all three categories, size is level plus one (…677 and …676 here). Display order is
        // the same value in all three.
        category.setSize(2131953677);
        category.setDisplayOrder(2131954281);
        category.setLevel(2131953676);
        category.setOrder(2131230950);

        // One variable serves every unit. Each block must begin with a new ConversionUnit. Without
        // it, the setters would change the unit the previous block already added.
        ConversionUnit unit;
        {
            unit = new ConversionUnit();
            unit.setCode("byte");
            // The converter suffixes follow the fact that a byte is 8 = 2^3 bits. Byte-based
            // entries carry 13, 23 … 63, and the matching bit-based entries below carry 10, 20 …
            // 60.
            unit.setConverterClass(DecimalContext.Precision3Alt.class);
            // Byte units here take only odd logical orders, from 1 to 13. The even numbers go to
            // the decimal units of the mixed category, so each binary unit has the same number in
            // both categories (kibibyte 3, mebibyte 5, exbibyte 13).
            unit.setLogicalOrder(1);
            // For every unit in this class, the symbol resource id is the rank plus one. New
            // entries keep that pairing.
            unit.setRank(2131956715);
            unit.setSymbolResId(2131956716);
            category.addUnit(unit);
        }{
            unit = new ConversionUnit();
            unit.setCode("kibibyte");
            // A kibibyte is 1024 bytes: 8 × 1024 = 8192 = 2^13 bits. This gives the 13 here,
            // against 10 for kibibit.
            unit.setConverterClass(DecimalContext.Precision13.class);
            unit.setLogicalOrder(3);
            unit.setRank(2131956729);
            unit.setSymbolResId(2131956730);
            category.addUnit(unit);
        }{
            unit = new ConversionUnit();
            unit.setCode("mebibyte");
            unit.setConverterClass(DecimalContext.Precision23.class);
            unit.setLogicalOrder(5);
            unit.setRank(2131956733);
            unit.setSymbolResId(2131956734);
            category.addUnit(unit);
        }{
            unit = new ConversionUnit();
            unit.setCode("gibibyte");
            unit.setConverterClass(DecimalContext.Precision33.class);
            unit.setLogicalOrder(7);
            unit.setRank(2131956725);
            unit.setSymbolResId(2131956726);
            category.addUnit(unit);
        }{
            unit = new ConversionUnit();
            unit.setCode("tebibyte");
            unit.setConverterClass(DecimalContext.Precision43.class);
            unit.setLogicalOrder(9);
            unit.setRank(2131956743);
            unit.setSymbolResId(2131956744);
            category.addUnit(unit);
        }{
            unit = new ConversionUnit();
            unit.setCode("pebibyte");
            unit.setConverterClass(DecimalContext.Precision53.class);
            unit.setLogicalOrder(11);
            unit.setRank(2131956739);
            unit.setSymbolResId(2131956740);
            category.addUnit(unit);
        }{
            unit = new ConversionUnit();
            unit.setCode("exbibyte");
            unit.setConverterClass(DecimalContext.Precision63.class);
            unit.setLogicalOrder(13);
            unit.setRank(2131956721);
            unit.setSymbolResId(2131956722);
            category.addUnit(unit);
        }
        {
            unit = new ConversionUnit();
            unit.setCode("bit");
            unit.setConverterClass(DecimalContext.UnitPrecision.class);
            // Bits start at 21, and 14 to 20 stay unused. Sorted by logical order, all byte units
            // come before all bit units. The bit units use only odd numbers, 21 to 33, the same as
            // the binary bits of the mixed category.
            unit.setLogicalOrder(21);
            unit.setRank(2131956711);
            unit.setSymbolResId(2131956712);
            category.addUnit(unit);
        }{
            unit = new ConversionUnit();
            unit.setCode("kibibit");
            unit.setConverterClass(DecimalContext.Precision10.class);
            unit.setLogicalOrder(23);
            unit.setRank(2131956727);
            unit.setSymbolResId(2131956728);
            category.addUnit(unit);
        }{
            unit = new ConversionUnit();
            unit.setCode("mebibit");
            unit.setConverterClass(DecimalContext.Precision20.class);
            unit.setLogicalOrder(25);
            unit.setRank(2131956731);
            unit.setSymbolResId(2131956732);
            category.addUnit(unit);
        }{
            unit = new ConversionUnit();
            unit.setCode("gibibit");
            unit.setConverterClass(DecimalContext.Precision30.class);
            unit.setLogicalOrder(27);
            unit.setRank(2131956723);
            unit.setSymbolResId(2131956724);
            category.addUnit(unit);
        }{
            unit = new ConversionUnit();
            unit.setCode("tebibit");
            unit.setConverterClass(DecimalContext.Precision40.class);
            unit.setLogicalOrder(29);
            unit.setRank(2131956741);
            unit.setSymbolResId(2131956742);
            category.addUnit(unit);
        }{
            unit = new ConversionUnit();
            unit.setCode("pebibit");
            unit.setConverterClass(DecimalContext.Precision50.class);
            unit.setLogicalOrder(31);
            unit.setRank(2131956737);
            unit.setSymbolResId(2131956738);
            category.addUnit(unit);
        }{
            unit = new ConversionUnit();
            unit.setCode("exbibit");
            unit.setConverterClass(DecimalContext.Precision60.class);
            unit.setLogicalOrder(33);
            unit.setRank(2131956719);
            unit.setSymbolResId(2131956720);
            category.addUnit(unit);
        }{
            unit = new ConversionUnit();
            unit.setCode("nibble");
            unit.setConverterClass(DecimalContext.Precision2.class);
            // Nibble, character, word and block take 34 to 37 in both storage categories, after
            // every prefixed bit unit.
            unit.setLogicalOrder(34);
            unit.setRank(2131956735);
            unit.setSymbolResId(2131956736);
            category.addUnit(unit);
        }{
            unit = new ConversionUnit();
            unit.setCode("character");
            unit.setConverterClass(DecimalContext.Precision3.class);
            unit.setLogicalOrder(35);
            unit.setRank(2131956717);
            unit.setSymbolResId(2131956718);
            category.addUnit(unit);
        }{
            unit = new ConversionUnit();
            unit.setCode("word");
            unit.setConverterClass(DecimalContext.Precision16.class);
            unit.setLogicalOrder(36);
            unit.setRank(2131956745);
            unit.setSymbolResId(2131956746);
            category.addUnit(unit);
        }{
            unit = new ConversionUnit();
            unit.setCode("block");
            unit.setConverterClass(DecimalContext.Precision12.class);
            unit.setLogicalOrder(37);
            unit.setRank(2131956713);
            unit.setSymbolResId(2131956714);
            category.addUnit(unit);
        }

    }

    // Data storage with both 1000-based and 1024-based prefixes.
    private static void addDataStorageUnits(List<UnitCategory> categories){
        // As in the 1024-only category, the category is appended first and configured after. A
        // repeated call adds a second "datastorage" entry.
        UnitCategory category = new UnitCategory();
        categories.add(category);
        category.setCode("datastorage");
        category.setLabel("computing");
        category.setRenderer(PrintStreamHolder.class);
        // 95 - 54 = 41.
        category.setPrecision(95 - 54);
        // "megabyte" and "byte" must match unit codes added below in this category.
        category.setSummary("megabyte");
        category.setName("byte");

        category.setSize(2131953679);
        category.setDisplayOrder(2131954281);
        category.setLevel(2131953678);
        category.setOrder(2131230950);

        ConversionUnit unit;
        {
            unit = new ConversionUnit();
            unit.setCode("byte");
            // Units are added in four groups: decimal bytes, binary bytes, decimal bits, binary
            // bits. Their logical orders interleave the groups: byte 1, kilobyte 2, kibibyte 3,
            // megabyte 4, mebibyte 5. List position and logical order do not agree. A new unit
            // needs a logical order that fits this interleaving, not just a place in the list.
            unit.setConverterClass(ScaledDecimalBase.FixedScale8Default.class);
                unit.setLogicalOrder(1);
                unit.setRank(2131956751);
                unit.setSymbolResId(2131956752);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("kilobyte");
                unit.setConverterClass(ScaledDecimalBase.FixedScale8M.class);
                // Decimal byte units take the even numbers 2 to 12. The odd numbers between them
                // belong to the binary units.
                unit.setLogicalOrder(2);
                unit.setRank(2131956777);
                unit.setSymbolResId(2131956778);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("kibibyte");
                // 8192 = 8 × 1024 bits in a kibibyte. The kibibit further down uses 1024, so each
                // byte-based scale is eight times its bit-based counterpart.
                unit.setConverterClass(ScaledDecimalBase.FixedScale8192.class);
                unit.setLogicalOrder(3);
                unit.setRank(2131956773);
                unit.setSymbolResId(2131956774);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("megabyte");
                unit.setConverterClass(ScaledDecimalBase.FixedScale8N.class);
                // Logical order jumps from 4 to 6 because mebibyte, added later, holds 5.
                unit.setLogicalOrder(4);
                unit.setRank(2131956785);
                unit.setSymbolResId(2131956786);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("gigabyte");
                unit.setConverterClass(ScaledDecimalBase.FixedScale8K.class);
                unit.setLogicalOrder(6);
                unit.setRank(2131956769);
                unit.setSymbolResId(2131956770);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("terabyte");
                unit.setConverterClass(ScaledDecimalBase.FixedScale8F.class);
                unit.setLogicalOrder(8);
                unit.setRank(2131956803);
                unit.setSymbolResId(2131956804);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("petabyte");
                unit.setConverterClass(ScaledDecimalBase.FixedScale8Y.class);
                unit.setLogicalOrder(10);
                unit.setRank(2131956795);
                unit.setSymbolResId(2131956796);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("exabyte");
                unit.setConverterClass(ScaledDecimalBase.FixedScale8I.class);
                unit.setLogicalOrder(12);
                unit.setRank(2131956757);
                unit.setSymbolResId(2131956758);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("mebibyte");
                // This unit is added after exabyte but numbered 5, between megabyte (4) and
                // gigabyte (6). The binary byte units from here on take the odd numbers 5 to 13.
                // These are the same numbers they have in the 1024-only category.
                unit.setConverterClass(ScaledDecimalBase.FixedScale2Pow23.class);
                unit.setLogicalOrder(5);
                unit.setRank(2131956781);
                unit.setSymbolResId(2131956782);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("gibibyte");
                unit.setConverterClass(ScaledDecimalBase.FixedScale2Pow33.class);
                unit.setLogicalOrder(7);
                unit.setRank(2131956765);
                unit.setSymbolResId(2131956766);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("tebibyte");
                unit.setConverterClass(ScaledDecimalBase.FixedScale2Pow43.class);
                unit.setLogicalOrder(9);
                unit.setRank(2131956799);
                unit.setSymbolResId(2131956800);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("pebibyte");
                unit.setConverterClass(ScaledDecimalBase.FixedScale2Pow53.class);
                unit.setLogicalOrder(11);
                unit.setRank(2131956791);
                unit.setSymbolResId(2131956792);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("exbibyte");
                unit.setConverterClass(ScaledDecimalBase.FixedScale2Pow63.class);
                unit.setLogicalOrder(13);
                unit.setRank(2131956761);
                unit.setSymbolResId(2131956762);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("bit");
                unit.setConverterClass(ScaledDecimalBase.FixedScaleOne.class);
                // The bare bit is 21 here as well. Decimal bit units follow at 22, 24 … 32, and
                // binary ones at 23, 25 … 33.
                unit.setLogicalOrder(21);
                unit.setRank(2131956747);
                unit.setSymbolResId(2131956748);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("kilobit");
                unit.setConverterClass(ScaledDecimalBase.FixedScaleM.class);
                // Decimal bits take even numbers from 22, so they sit between the binary bits.
                unit.setLogicalOrder(22);
                unit.setRank(2131956775);
                unit.setSymbolResId(2131956776);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("megabit");
                unit.setConverterClass(ScaledDecimalBase.FixedScaleN.class);
                unit.setLogicalOrder(24);
                unit.setRank(2131956783);
                unit.setSymbolResId(2131956784);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("gigabit");
                unit.setConverterClass(ScaledDecimalBase.FixedScaleK.class);
                unit.setLogicalOrder(26);
                unit.setRank(2131956767);
                unit.setSymbolResId(2131956768);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("terabit");
                unit.setConverterClass(ScaledDecimalBase.FixedScaleF.class);
                unit.setLogicalOrder(28);
                unit.setRank(2131956801);
                unit.setSymbolResId(2131956802);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("petabit");
                unit.setConverterClass(ScaledDecimalBase.FixedScaleY.class);
                unit.setLogicalOrder(30);
                unit.setRank(2131956793);
                unit.setSymbolResId(2131956794);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("exabit");
                unit.setConverterClass(ScaledDecimalBase.FixedScaleI.class);
                unit.setLogicalOrder(32);
                unit.setRank(2131956755);
                unit.setSymbolResId(2131956756);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("kibibit");
                unit.setConverterClass(ScaledDecimalBase.FixedScale1024.class);
                // Added after exabit but numbered 23, between kilobit (22) and megabit (24). 1024
                // = 2^10 bits, and the following binary bit units step the exponent by ten each
                // (2^20 … 2^60).
                unit.setLogicalOrder(23);
                unit.setRank(2131956771);
                unit.setSymbolResId(2131956772);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("mebibit");
                unit.setConverterClass(ScaledDecimalBase.FixedScale2Pow20.class);
                unit.setLogicalOrder(25);
                unit.setRank(2131956779);
                unit.setSymbolResId(2131956780);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("gibibit");
                unit.setConverterClass(ScaledDecimalBase.FixedScale2Pow30.class);
                unit.setLogicalOrder(27);
                unit.setRank(2131956763);
                unit.setSymbolResId(2131956764);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("tebibit");
                unit.setConverterClass(ScaledDecimalBase.FixedScale2Pow40.class);
                unit.setLogicalOrder(29);
                unit.setRank(2131956797);
                unit.setSymbolResId(2131956798);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("pebibit");
                unit.setConverterClass(ScaledDecimalBase.FixedScale2Pow50.class);
                unit.setLogicalOrder(31);
                unit.setRank(2131956789);
                unit.setSymbolResId(2131956790);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("exbibit");
                unit.setConverterClass(ScaledDecimalBase.FixedScale2Pow60.class);
                unit.setLogicalOrder(33);
                unit.setRank(2131956759);
                unit.setSymbolResId(2131956760);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("nibble");
                unit.setConverterClass(ScaledDecimalBase.FixedScale4.class);
                // These four close both storage categories with the same numbers, 34 to 37.
                unit.setLogicalOrder(34);
                unit.setRank(2131956787);
                unit.setSymbolResId(2131956788);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("character");
                unit.setConverterClass(ScaledDecimalBase.FixedScale8.class);
                unit.setLogicalOrder(35);
                unit.setRank(2131956753);
                unit.setSymbolResId(2131956754);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("word");
                unit.setConverterClass(ScaledDecimalBase.FixedScale16.class);
                unit.setLogicalOrder(36);
                unit.setRank(2131956805);
                unit.setSymbolResId(2131956806);
                category.addUnit(unit);
            }
            {   unit = new ConversionUnit();
                unit.setCode("block");
                unit.setConverterClass(ScaledDecimalBase.FixedScale4096.class);
                unit.setLogicalOrder(37);
                unit.setRank(2131956749);
                unit.setSymbolResId(2131956750);
                category.addUnit(unit);
            }

    }
    // Data transfer rates, per second.
    private static void addDataTransferUnits(List<UnitCategory> categories){
        // The transfer category is appended and then configured, like the storage ones. It has no
        // nibble, character, word or block units. It has only plain and prefixed byte and bit
        // rates.
        UnitCategory category = new UnitCategory();
        categories.add(category);
        category.setCode("datatransfer");
        category.setLabel("computing");
        category.setRenderer(CharBufferHolder.class);
        // 95 - 50 = 45.
        category.setPrecision(95 - 50);
        // "megabytePerSecond" and "bytePerSecond" must match unit codes added below.
        category.setSummary("megabytePerSecond");
        category.setName("bytePerSecond");

        category.setSize(2131953681);
        category.setDisplayOrder(2131954281);
        category.setLevel(2131953680);
        // The two storage categories share one order value. This category uses a different one.
        category.setOrder(2131231289);

        ConversionUnit unit;
        {
            unit = new ConversionUnit();
            unit.setCode("bytePerSecond");
            unit.setConverterClass(DecimalCalculator.ScaleEight.class);
            // Byte rates use the same numbering as the mixed storage category: decimal on even
            // numbers 2 to 12, binary on odd numbers 3 to 13.
            unit.setLogicalOrder(1);
            unit.setRank(2131956809);
            unit.setSymbolResId(2131956810);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("kilobytePerSecond");
            unit.setConverterClass(DecimalCalculator.ScaleEightM.class);
            unit.setLogicalOrder(2);
            unit.setRank(2131956833);
            unit.setSymbolResId(2131956834);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("megabytePerSecond");
            unit.setConverterClass(DecimalCalculator.ScaleEightN.class);
            unit.setLogicalOrder(4);
            unit.setRank(2131956841);
            unit.setSymbolResId(2131956842);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("gigabytePerSecond");
            unit.setConverterClass(DecimalCalculator.ScaleEightK.class);
            unit.setLogicalOrder(6);
            unit.setRank(2131956825);
            unit.setSymbolResId(2131956826);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("terabytePerSecond");
            unit.setConverterClass(DecimalCalculator.ScaleEightF.class);
            unit.setLogicalOrder(8);
            unit.setRank(2131956857);
            unit.setSymbolResId(2131956858);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("petabytePerSecond");
            unit.setConverterClass(DecimalCalculator.ScaleEightY.class);
            unit.setLogicalOrder(10);
            unit.setRank(2131956849);
            unit.setSymbolResId(2131956850);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("exabytePerSecond");
            unit.setConverterClass(DecimalCalculator.ScaleEightI.class);
            unit.setLogicalOrder(12);
            unit.setRank(2131956813);
            unit.setSymbolResId(2131956814);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("kibibytePerSecond");
            // This unit is added after exabytePerSecond but numbered 3, between kilo (2) and mega
            // (4). A kibibyte per second is 8 × 1024 = 2^13 bits per second. The byte-rate
            // exponents run 13 to 63, three above the bit-rate ones.
            unit.setConverterClass(DecimalCalculator.Scale2Pow13.class);
            unit.setLogicalOrder(3);
            unit.setRank(2131956829);
            unit.setSymbolResId(2131956830);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("mebibytePerSecond");
            unit.setConverterClass(DecimalCalculator.Scale2Pow23.class);
            unit.setLogicalOrder(5);
            unit.setRank(2131956837);
            unit.setSymbolResId(2131956838);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("gibibytePerSecond");
            unit.setConverterClass(DecimalCalculator.Scale2Pow33.class);
            unit.setLogicalOrder(7);
            unit.setRank(2131956821);
            unit.setSymbolResId(2131956822);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("tebibytePerSecond");
            unit.setConverterClass(DecimalCalculator.Scale2Pow43.class);
            unit.setLogicalOrder(9);
            unit.setRank(2131956853);
            unit.setSymbolResId(2131956854);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("pebibytePerSecond");
            unit.setConverterClass(DecimalCalculator.Scale2Pow53.class);
            unit.setLogicalOrder(11);
            unit.setRank(2131956845);
            unit.setSymbolResId(2131956846);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("exbibytePerSecond");
            unit.setConverterClass(DecimalCalculator.Scale2Pow63.class);
            unit.setLogicalOrder(13);
            unit.setRank(2131956817);
            unit.setSymbolResId(2131956818);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("bitPerSecond");
            unit.setConverterClass(DecimalCalculator.ScaleOne.class);
            // Bit rates start at 20, one lower than the bit units in storage. In this category
            // decimal bit rates take the odd numbers 21 to 31 and binary ones the even numbers 22
            // to 32. That is the reverse of the storage parity, so the numbers do not line up
            // across categories.
            unit.setLogicalOrder(20);
            unit.setRank(2131956807);
            unit.setSymbolResId(2131956808);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("kilobitPerSecond");
            unit.setConverterClass(DecimalCalculator.ScaleM.class);
            unit.setLogicalOrder(21);
            unit.setRank(2131956831);
            unit.setSymbolResId(2131956832);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("megabitPerSecond");
            unit.setConverterClass(DecimalCalculator.ScaleN.class);
            unit.setLogicalOrder(23);
            unit.setRank(2131956839);
            unit.setSymbolResId(2131956840);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("gigabitPerSecond");
            unit.setConverterClass(DecimalCalculator.ScaleK.class);
            unit.setLogicalOrder(25);
            unit.setRank(2131956823);
            unit.setSymbolResId(2131956824);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("terabitPerSecond");
            unit.setConverterClass(DecimalCalculator.ScaleF.class);
            unit.setLogicalOrder(27);
            unit.setRank(2131956855);
            unit.setSymbolResId(2131956856);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("petabitPerSecond");
            unit.setConverterClass(DecimalCalculator.ScaleY.class);
            unit.setLogicalOrder(29);
            unit.setRank(2131956847);
            unit.setSymbolResId(2131956848);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("exabitPerSecond");
            unit.setConverterClass(DecimalCalculator.ScaleI.class);
            unit.setLogicalOrder(31);
            unit.setRank(2131956811);
            unit.setSymbolResId(2131956812);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("kibibitPerSecond");
            // This unit is added after exabitPerSecond but numbered 22, between kilo (21) and mega
            // (23). The binary bit rates step by 2^10 each: 2^10, 2^20 … 2^60.
            unit.setConverterClass(DecimalCalculator.Scale2Pow10.class);
            unit.setLogicalOrder(22);
            unit.setRank(2131956827);
            unit.setSymbolResId(2131956828);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("mebibitPerSecond");
            unit.setConverterClass(DecimalCalculator.Scale2Pow20.class);
            unit.setLogicalOrder(24);
            unit.setRank(2131956835);
            unit.setSymbolResId(2131956836);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("gibibitPerSecond");
            unit.setConverterClass(DecimalCalculator.Scale2Pow30.class);
            unit.setLogicalOrder(26);
            unit.setRank(2131956819);
            unit.setSymbolResId(2131956820);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("tebibitPerSecond");
            unit.setConverterClass(DecimalCalculator.Scale2Pow40.class);
            unit.setLogicalOrder(28);
            unit.setRank(2131956851);
            unit.setSymbolResId(2131956852);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("pebibitPerSecond");
            unit.setConverterClass(DecimalCalculator.Scale2Pow50.class);
            unit.setLogicalOrder(30);
            unit.setRank(2131956843);
            unit.setSymbolResId(2131956844);
            category.addUnit(unit);
        }
        {   unit = new ConversionUnit();
            unit.setCode("exbibitPerSecond");
            unit.setConverterClass(DecimalCalculator.Scale2Pow60.class);
            unit.setLogicalOrder(32);
            unit.setRank(2131956815);
            unit.setSymbolResId(2131956816);
            category.addUnit(unit);
        }

    }
}
