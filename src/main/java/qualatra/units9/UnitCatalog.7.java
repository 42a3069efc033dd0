package qualatra.units9;
import qualatra.units14.DecimalCalculator;
import qualatra.decoy.ByteHolder;
import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;
import java.util.List;

/**
 * Holds hard-coded unit tables. The builder fills a list owned by the caller instead of returning
 * a new one.
 */
public class UnitCatalog {
	/**
	 * Appends one fully built currency category to units. units must be a non-null, modifiable
	 * List: a null list throws NullPointerException at the first add, and an unmodifiable one such
	 * as List.of() throws UnsupportedOperationException. Nothing already in the list is checked or
	 * replaced. Calling this twice adds a second currency category.
	 */
	private static void populateCurrencies(List<UnitCategory> units) {
		UnitCategory category = new UnitCategory();
		// The category goes into the list before it is configured or filled. The list holds the
		// same reference, so the setters and addUnit calls below still show through it. If any
		// later call throws, the list keeps a partly built category.
		units.add(category);
		category.setCode("currency");
		category.setGroup("useful");
		category.setRenderer(ByteHolder.class);
		category.setPrecision(7);
		// "usd" and "eur" match the codes of the first two units added below. If either unit code
		// changes, change it here too, or these strings no longer name any unit in this category.
		category.setSummary("usd");
		category.setName("eur");
		category.setTitleResId(2131953675);
		category.setLabel(2131954292);
		category.setLevel(2131953674);
		category.setOrder(2131230981);

		// A single local is reused for every unit. Each block has to start with new
		// ConversionUnit(); without it, the setters would change the object already passed to the
		// previous addUnit call.
		ConversionUnit unit;

		// Every block follows the same order: code, converter class, logicalOrder, rank, symbol
		// id, and addUnit last, so the unit is complete when it is handed over. In every entry
		// rank is symbolResId minus one. For example, "usd" uses 2131956671 and 2131956672. A new
		// entry should keep that pairing.
		unit = new ConversionUnit();
		// Codes are lowercase three-letter strings. With String.equals, a lookup by "USD" would
		// not find this unit.
		unit.setCode("usd");
		// The Class object is passed, not an instance. Every unit in this category names the same
		// converter class.
		unit.setConverterClass(DecimalCalculator.class);
		// logicalOrder is a double, and the call order of the blocks is a separate thing. In this
		// list the values are neither unique nor increasing in call order, so sorting by
		// logicalOrder alone gives tied units no defined order between them.
		unit.setLogicalOrder(1.0);
		unit.setRank(2131956671);
		unit.setSymbolResId(2131956672);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("eur");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(2.0);
		unit.setRank(2131956467);
		unit.setSymbolResId(2131956468);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("gbp");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(3.0);
		unit.setRank(2131956473);
		unit.setSymbolResId(2131956474);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("aud");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(4.0);
		unit.setRank(2131956393);
		unit.setSymbolResId(2131956394);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("jpy");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(5.0);
		unit.setRank(2131956515);
		unit.setSymbolResId(2131956516);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("cad");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(6.0);
		unit.setRank(2131956433);
		unit.setSymbolResId(2131956434);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("rub");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(7.0);
		unit.setRank(2131956613);
		unit.setSymbolResId(2131956614);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("afn");
		unit.setConverterClass(DecimalCalculator.class);
		// "afn" uses 7.0, the same as "rub" just above. Other pairs share a value the same way,
		// such as aoa/dzd at 11.0 and bob/bam at 25.0.
		unit.setLogicalOrder(7.0);
		unit.setRank(2131956381);
		unit.setSymbolResId(2131956382);
		category.addUnit(unit);

		unit = new ConversionUnit();
		// "all" is an ISO 4217 currency code, an ordinary entry like its neighbours. It is not a
		// marker meaning every unit.
		unit.setCode("all");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(8.0);
		unit.setRank(2131956383);
		unit.setSymbolResId(2131956384);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("aoa");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(11.0);
		unit.setRank(2131956389);
		unit.setSymbolResId(2131956390);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("dzd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(11.0);
		unit.setRank(2131956459);
		unit.setSymbolResId(2131956460);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("ars");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(12.0);
		unit.setRank(2131956391);
		unit.setSymbolResId(2131956392);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("amd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(13.0);
		unit.setRank(2131956385);
		unit.setSymbolResId(2131956386);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("awg");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(14.0);
		unit.setRank(2131956395);
		unit.setSymbolResId(2131956396);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("azn");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(15.0);
		unit.setRank(2131956397);
		unit.setSymbolResId(2131956398);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("bsd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(16.0);
		unit.setRank(2131956419);
		unit.setSymbolResId(2131956420);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("bhd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(17.0);
		unit.setRank(2131956407);
		unit.setSymbolResId(2131956408);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("bdt");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(18.0);
		unit.setRank(2131956403);
		unit.setSymbolResId(2131956404);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("bbd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(19.0);
		unit.setRank(2131956401);
		unit.setSymbolResId(2131956402);
		category.addUnit(unit);

		unit = new ConversionUnit();
		// "byr" and "byn" are separate entries, each with its own code, order value and ids. So
		// are std/stn, mro/mru, vef/ves and zmk/zmw below. Removing one block of a pair leaves the
		// other in place.
		unit.setCode("byr");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(20.0);
		unit.setRank(2131956429);
		unit.setSymbolResId(2131956430);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("byn");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(21.0);
		unit.setRank(2131956427);
		unit.setSymbolResId(2131956428);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("bzd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(22.0);
		unit.setRank(2131956431);
		unit.setSymbolResId(2131956432);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("bmd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(23.0);
		unit.setRank(2131956411);
		unit.setSymbolResId(2131956412);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("btn");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(24.0);
		unit.setRank(2131956423);
		unit.setSymbolResId(2131956424);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("bob");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(25.0);
		unit.setRank(2131956415);
		unit.setSymbolResId(2131956416);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("bam");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(25.0);
		unit.setRank(2131956399);
		unit.setSymbolResId(2131956400);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("bwp");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(26.0);
		unit.setRank(2131956425);
		unit.setSymbolResId(2131956426);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("brl");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(27.0);
		unit.setRank(2131956417);
		unit.setSymbolResId(2131956418);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("bnd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(28.0);
		unit.setRank(2131956413);
		unit.setSymbolResId(2131956414);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("bgn");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(29.0);
		unit.setRank(2131956405);
		unit.setSymbolResId(2131956406);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("bif");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(31.0);
		unit.setRank(2131956409);
		unit.setSymbolResId(2131956410);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("cny");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(32.0);
		unit.setRank(2131956441);
		unit.setSymbolResId(2131956442);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("khr");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(33.0);
		unit.setRank(2131956521);
		unit.setSymbolResId(2131956522);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("cve");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(34.0);
		unit.setRank(2131956449);
		unit.setSymbolResId(2131956450);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("kyd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(35.0);
		unit.setRank(2131956531);
		unit.setSymbolResId(2131956532);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("xof");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(36.0);
		unit.setRank(2131956695);
		unit.setSymbolResId(2131956696);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("xaf");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(37.0);
		unit.setRank(2131956687);
		unit.setSymbolResId(2131956688);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("clp");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(38.0);
		unit.setRank(2131956439);
		unit.setSymbolResId(2131956440);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("cop");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(41.0);
		unit.setRank(2131956443);
		unit.setSymbolResId(2131956444);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("cdf");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(41.0);
		unit.setRank(2131956435);
		unit.setSymbolResId(2131956436);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("kmf");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(42.0);
		unit.setRank(2131956523);
		unit.setSymbolResId(2131956524);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("crc");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(43.0);
		unit.setRank(2131956445);
		unit.setSymbolResId(2131956446);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("hrk");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(44.0);
		unit.setRank(2131956493);
		unit.setSymbolResId(2131956494);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("cup");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(45.0);
		unit.setRank(2131956447);
		unit.setSymbolResId(2131956448);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("czk");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(46.0);
		unit.setRank(2131956451);
		unit.setSymbolResId(2131956452);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("dkk");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(47.0);
		unit.setRank(2131956455);
		unit.setSymbolResId(2131956456);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("djf");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(48.0);
		unit.setRank(2131956453);
		unit.setSymbolResId(2131956454);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("dop");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(51.0);
		unit.setRank(2131956457);
		unit.setSymbolResId(2131956458);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("xcd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(52.0);
		unit.setRank(2131956693);
		unit.setSymbolResId(2131956694);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("egp");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(54.0);
		unit.setRank(2131956461);
		unit.setSymbolResId(2131956462);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("svc");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(55.0);
		unit.setRank(2131956643);
		unit.setSymbolResId(2131956644);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("ern");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(56.0);
		unit.setRank(2131956463);
		unit.setSymbolResId(2131956464);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("etb");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(58.0);
		unit.setRank(2131956465);
		unit.setSymbolResId(2131956466);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("fkp");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(61.0);
		unit.setRank(2131956471);
		unit.setSymbolResId(2131956472);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("fjd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(62.0);
		unit.setRank(2131956469);
		unit.setSymbolResId(2131956470);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("hkd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(63.0);
		unit.setRank(2131956489);
		unit.setSymbolResId(2131956490);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("idr");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(64.0);
		unit.setRank(2131956499);
		unit.setSymbolResId(2131956500);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("inr");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(65.0);
		unit.setRank(2131956503);
		unit.setSymbolResId(2131956504);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("gmd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(66.0);
		unit.setRank(2131956481);
		unit.setSymbolResId(2131956482);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("gel");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(66.0);
		unit.setRank(2131956475);
		unit.setSymbolResId(2131956476);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("gip");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(68.0);
		unit.setRank(2131956479);
		unit.setSymbolResId(2131956480);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("ghs");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(69.0);
		unit.setRank(2131956477);
		unit.setSymbolResId(2131956478);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("gtq");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(71.0);
		unit.setRank(2131956485);
		unit.setSymbolResId(2131956486);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("gnf");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(72.0);
		unit.setRank(2131956483);
		unit.setSymbolResId(2131956484);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("gyd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(73.0);
		unit.setRank(2131956487);
		unit.setSymbolResId(2131956488);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("htg");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(74.0);
		unit.setRank(2131956495);
		unit.setSymbolResId(2131956496);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("hnl");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(75.0);
		unit.setRank(2131956491);
		unit.setSymbolResId(2131956492);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("huf");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(76.0);
		unit.setRank(2131956497);
		unit.setSymbolResId(2131956498);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("isk");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(77.0);
		unit.setRank(2131956509);
		unit.setSymbolResId(2131956510);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("irr");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(78.0);
		unit.setRank(2131956507);
		unit.setSymbolResId(2131956508);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("iqd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(81.0);
		unit.setRank(2131956505);
		unit.setSymbolResId(2131956506);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("ils");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(82.0);
		unit.setRank(2131956501);
		unit.setSymbolResId(2131956502);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("jmd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(83.0);
		unit.setRank(2131956511);
		unit.setSymbolResId(2131956512);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("jod");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(84.0);
		unit.setRank(2131956513);
		unit.setSymbolResId(2131956514);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("kzt");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(85.0);
		unit.setRank(2131956533);
		unit.setSymbolResId(2131956534);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("kes");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(86.0);
		unit.setRank(2131956517);
		unit.setSymbolResId(2131956518);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("kwd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(87.0);
		unit.setRank(2131956529);
		unit.setSymbolResId(2131956530);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("kgs");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(88.0);
		unit.setRank(2131956519);
		unit.setSymbolResId(2131956520);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("lak");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(89.0);
		unit.setRank(2131956535);
		unit.setSymbolResId(2131956536);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("lbp");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(92.0);
		unit.setRank(2131956537);
		unit.setSymbolResId(2131956538);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("lsl");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(93.0);
		unit.setRank(2131956543);
		unit.setSymbolResId(2131956544);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("lrd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(94.0);
		unit.setRank(2131956541);
		unit.setSymbolResId(2131956542);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("lyd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(95.0);
		unit.setRank(2131956547);
		unit.setSymbolResId(2131956548);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("ltl");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(96.0);
		unit.setRank(2131956545);
		unit.setSymbolResId(2131956546);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("mop");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(97.0);
		unit.setRank(2131956561);
		unit.setSymbolResId(2131956562);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("mga");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(97.0);
		unit.setRank(2131956553);
		unit.setSymbolResId(2131956554);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("mkd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(98.0);
		unit.setRank(2131956555);
		unit.setSymbolResId(2131956556);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("mwk");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(101.0);
		unit.setRank(2131956571);
		unit.setSymbolResId(2131956572);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("myr");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(102.0);
		unit.setRank(2131956575);
		unit.setSymbolResId(2131956576);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("mvr");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(103.0);
		unit.setRank(2131956569);
		unit.setSymbolResId(2131956570);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("mro");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(105.0);
		unit.setRank(2131956563);
		unit.setSymbolResId(2131956564);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("mur");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(106.0);
		unit.setRank(2131956567);
		unit.setSymbolResId(2131956568);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("mxn");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(107.0);
		unit.setRank(2131956573);
		unit.setSymbolResId(2131956574);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("mdl");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(108.0);
		unit.setRank(2131956551);
		unit.setSymbolResId(2131956552);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("mnt");
		unit.setConverterClass(DecimalCalculator.class);
		// "mnt" gets 111.0, but "mzn" and "mru", which are added after it, get 109.0 and 110.0.
		// Here call order and logicalOrder disagree.
		unit.setLogicalOrder(111.0);
		unit.setRank(2131956559);
		unit.setSymbolResId(2131956560);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("mzn");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(109.0);
		unit.setRank(2131956577);
		unit.setSymbolResId(2131956578);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("mru");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(110.0);
		unit.setRank(2131956565);
		unit.setSymbolResId(2131956566);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("mad");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(112.0);
		unit.setRank(2131956549);
		unit.setSymbolResId(2131956550);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("mmk");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(113.0);
		unit.setRank(2131956557);
		unit.setSymbolResId(2131956558);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("nad");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(114.0);
		unit.setRank(2131956579);
		unit.setSymbolResId(2131956580);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("npr");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(115.0);
		unit.setRank(2131956587);
		unit.setSymbolResId(2131956588);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("ang");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(116.0);
		unit.setRank(2131956387);
		unit.setSymbolResId(2131956388);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("nzd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(117.0);
		unit.setRank(2131956589);
		unit.setSymbolResId(2131956590);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("nio");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(118.0);
		unit.setRank(2131956583);
		unit.setSymbolResId(2131956584);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("ngn");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(121.0);
		unit.setRank(2131956581);
		unit.setSymbolResId(2131956582);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("kpw");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(122.0);
		unit.setRank(2131956525);
		unit.setSymbolResId(2131956526);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("nok");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(123.0);
		unit.setRank(2131956585);
		unit.setSymbolResId(2131956586);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("omr");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(124.0);
		unit.setRank(2131956591);
		unit.setSymbolResId(2131956592);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("pkr");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(125.0);
		unit.setRank(2131956601);
		unit.setSymbolResId(2131956602);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("pab");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(126.0);
		unit.setRank(2131956593);
		unit.setSymbolResId(2131956594);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("pgk");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(127.0);
		unit.setRank(2131956597);
		unit.setSymbolResId(2131956598);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("pyg");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(128.0);
		unit.setRank(2131956605);
		unit.setSymbolResId(2131956606);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("pen");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(131.0);
		unit.setRank(2131956595);
		unit.setSymbolResId(2131956596);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("php");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(132.0);
		unit.setRank(2131956599);
		unit.setSymbolResId(2131956600);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("pln");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(133.0);
		unit.setRank(2131956603);
		unit.setSymbolResId(2131956604);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("qar");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(134.0);
		unit.setRank(2131956607);
		unit.setSymbolResId(2131956608);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("ron");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(135.0);
		unit.setRank(2131956609);
		unit.setSymbolResId(2131956610);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("rwf");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(136.0);
		unit.setRank(2131956615);
		unit.setSymbolResId(2131956616);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("chf");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(137.0);
		unit.setRank(2131956437);
		unit.setSymbolResId(2131956438);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("krw");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(138.0);
		unit.setRank(2131956527);
		unit.setSymbolResId(2131956528);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("wst");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(141.0);
		unit.setRank(2131956685);
		unit.setSymbolResId(2131956686);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("stn");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(141.0);
		unit.setRank(2131956641);
		unit.setSymbolResId(2131956642);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("std");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(142.0);
		unit.setRank(2131956639);
		unit.setSymbolResId(2131956640);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("sar");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(143.0);
		unit.setRank(2131956617);
		unit.setSymbolResId(2131956618);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("scr");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(144.0);
		unit.setRank(2131956621);
		unit.setSymbolResId(2131956622);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("sll");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(145.0);
		unit.setRank(2131956631);
		unit.setSymbolResId(2131956632);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("sgd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(146.0);
		unit.setRank(2131956627);
		unit.setSymbolResId(2131956628);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("rsd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(147.0);
		unit.setRank(2131956611);
		unit.setSymbolResId(2131956612);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("sbd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(151.0);
		unit.setRank(2131956619);
		unit.setSymbolResId(2131956620);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("sos");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(152.0);
		unit.setRank(2131956633);
		unit.setSymbolResId(2131956634);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("zar");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(153.0);
		unit.setRank(2131956705);
		unit.setSymbolResId(2131956706);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("ssp");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(154.0);
		unit.setRank(2131956637);
		unit.setSymbolResId(2131956638);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("lkr");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(154.0);
		unit.setRank(2131956539);
		unit.setSymbolResId(2131956540);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("shp");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(155.0);
		unit.setRank(2131956629);
		unit.setSymbolResId(2131956630);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("sdg");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(156.0);
		unit.setRank(2131956623);
		unit.setSymbolResId(2131956624);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("srd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(156.0);
		unit.setRank(2131956635);
		unit.setSymbolResId(2131956636);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("szl");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(157.0);
		unit.setRank(2131956647);
		unit.setSymbolResId(2131956648);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("sek");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(158.0);
		unit.setRank(2131956625);
		unit.setSymbolResId(2131956626);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("syp");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(160.0);
		unit.setRank(2131956645);
		unit.setSymbolResId(2131956646);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("tjs");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(161.0);
		unit.setRank(2131956651);
		unit.setSymbolResId(2131956652);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("thb");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(162.0);
		unit.setRank(2131956649);
		unit.setSymbolResId(2131956650);
		category.addUnit(unit);

		unit = new ConversionUnit();
		// This is the currency code string "try", with nothing to do with the Java keyword of the
		// same spelling.
		unit.setCode("try");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(163.0);
		unit.setRank(2131956659);
		unit.setSymbolResId(2131956660);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("twd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(164.0);
		unit.setRank(2131956663);
		unit.setSymbolResId(2131956664);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("tzs");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(165.0);
		unit.setRank(2131956665);
		unit.setSymbolResId(2131956666);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("top");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(166.0);
		unit.setRank(2131956657);
		unit.setSymbolResId(2131956658);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("ttd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(167.0);
		unit.setRank(2131956661);
		unit.setSymbolResId(2131956662);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("tnd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(168.0);
		unit.setRank(2131956655);
		unit.setSymbolResId(2131956656);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("tmt");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(169.0);
		unit.setRank(2131956653);
		unit.setSymbolResId(2131956654);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("aed");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(171.0);
		unit.setRank(2131956379);
		unit.setSymbolResId(2131956380);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("ugx");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(172.0);
		unit.setRank(2131956669);
		unit.setSymbolResId(2131956670);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("uah");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(173.0);
		unit.setRank(2131956667);
		unit.setSymbolResId(2131956668);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("uyu");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(174.0);
		unit.setRank(2131956673);
		unit.setSymbolResId(2131956674);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("uzs");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(175.0);
		unit.setRank(2131956675);
		unit.setSymbolResId(2131956676);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("vuv");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(176.0);
		unit.setRank(2131956683);
		unit.setSymbolResId(2131956684);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("ves");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(176.0);
		unit.setRank(2131956679);
		unit.setSymbolResId(2131956680);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("vef");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(177.0);
		unit.setRank(2131956677);
		unit.setSymbolResId(2131956678);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("vnd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(178.0);
		unit.setRank(2131956681);
		unit.setSymbolResId(2131956682);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("xpf");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(179.0);
		unit.setRank(2131956699);
		unit.setSymbolResId(2131956700);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("yer");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(180.0);
		unit.setRank(2131956703);
		unit.setSymbolResId(2131956704);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("zmw");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(180.0);
		unit.setRank(2131956709);
		unit.setSymbolResId(2131956710);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("zmk");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(181.0);
		unit.setRank(2131956707);
		unit.setSymbolResId(2131956708);
		category.addUnit(unit);

		unit = new ConversionUnit();
		// "btc" is the one code here outside ISO 4217. The four blocks after it use the ISO 4217
		// precious-metal codes xau, xag, xpt and xpd. The values from 190.0 to 194.0 keep these
		// five above every other unit, since the highest value before them is 181.0 for "zmk".
		unit.setCode("btc");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(190.0);
		unit.setRank(2131956421);
		unit.setSymbolResId(2131956422);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("xau");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(191.0);
		unit.setRank(2131956691);
		unit.setSymbolResId(2131956692);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("xag");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(192.0);
		unit.setRank(2131956689);
		unit.setSymbolResId(2131956690);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("xpt");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(193.0);
		unit.setRank(2131956701);
		unit.setSymbolResId(2131956702);
		category.addUnit(unit);

		unit = new ConversionUnit();
		unit.setCode("xpd");
		unit.setConverterClass(DecimalCalculator.class);
		unit.setLogicalOrder(194.0);
		unit.setRank(2131956697);
		unit.setSymbolResId(2131956698);
		category.addUnit(unit);
	}
}
