package qualatra.units9;

import qualatra.angle.AngleConverters;
import qualatra.angle.AngleUnits;
import qualatra.area.AreaConverters;
import qualatra.cache.UnitConverter;
import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;
import qualatra.decoy.FragmentHolder;
import qualatra.decoy.LineReaderHolder;
import qualatra.decoy.StreamHolder;
import qualatra.decoy.StringHolder;
import java.util.List;

public class UnitCatalog {
	/**
	 * Appends exactly one acceleration category to the caller's list and fills it with its units.
	 * A null list fails at the first add, before any field is set. Calling this twice on the same
	 * list leaves two categories with the code "acceleration".
	 */
	private static void addAccelerationUnits(List<UnitCategory> categories) {
		UnitCategory category = new UnitCategory();
		// The category is added before its fields are set. The list holds this same object, so the
		// setters below still show through it.
		categories.add(category);
		category.setCode("acceleration");
		category.setLabel("motion");
		category.setRenderer(StreamHolder.class);
		category.setPrecision(27);
		// Summary and name are plain strings that equal the codes of the standardGravity and gal
		// units added below. Keep them equal if a unit code is renamed, because nothing in this
		// method ties them together.
		category.setSummary("standardGravity");
		category.setName("gal");
		category.setSize(R.string.accelerationUnits);
		category.setDisplayOrder(R.string.displayOrderNumericPlus);
		category.setLevel(R.string.accelerationLevel);
		category.setOrder(R.drawable.ic_trending_up_24dp);

		{
			// Each unit sits in its own brace block so the local name unit can be declared afresh
			// for every entry.
			ConversionUnit unit = new ConversionUnit();
			// Standard gravity is 9.80665 m/s², the unit the category summary names.
			unit.setCode("standardGravity");
			unit.setConverterClass(UnitConverter.Gravity.class);
			unit.setLogicalOrder(1.0);
			unit.setRank(R.string.standardGravityUnit);
			unit.setSymbolResId(R.string.standardGravityUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			// 1 Gal = 1 cm/s² = 0.01 m/s², so 1 standard gravity is about 980.665 Gal.
			unit.setCode("gal");
			unit.setConverterClass(UnitConverter.Charge.class);
			unit.setLogicalOrder(2.0);
			unit.setRank(R.string.galUnit);
			unit.setSymbolResId(R.string.galUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			// One km/h per second is 1000 m / 3600 s per second, about 0.2778 m/s².
			unit.setCode("kmHourSecond");
			unit.setConverterClass(UnitConverter.Power.class);
			unit.setLogicalOrder(3.0);
			unit.setRank(R.string.kmhtUnit);
			unit.setSymbolResId(R.string.kmhtUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("kmMinSecond");
			unit.setConverterClass(UnitConverter.Energy.class);
			unit.setLogicalOrder(4.0);
			unit.setRank(R.string.kmnUnit);
			unit.setSymbolResId(R.string.kmnUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("kmSecondSquared");
			unit.setConverterClass(UnitConverter.Temperature.class);
			unit.setLogicalOrder(5.0);
			unit.setRank(R.string.kmssUnit);
			unit.setSymbolResId(R.string.kmssUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("kmHourSquared");
			unit.setConverterClass(UnitConverter.Area.class);
			unit.setLogicalOrder(8.0);
			unit.setRank(R.string.kmhUnit);
			unit.setSymbolResId(R.string.kmhUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("meterHourSecond");
			unit.setConverterClass(UnitConverter.Identity2.class);
			unit.setLogicalOrder(6.0);
			unit.setRank(R.string.mhsUnit);
			unit.setSymbolResId(R.string.mhsUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("meterMinSecond");
			unit.setConverterClass(UnitConverter.Force.class);
			unit.setLogicalOrder(7.0);
			unit.setRank(R.string.mmsUnit);
			unit.setSymbolResId(R.string.mmsUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("meterSecondSquared");
			unit.setConverterClass(UnitConverter.Mass.class);
			unit.setLogicalOrder(8.0);
			unit.setRank(R.string.mss);
			unit.setSymbolResId(R.string.mssUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("mileHourSecond");
			unit.setConverterClass(UnitConverter.Speed.class);
			unit.setLogicalOrder(9.0);
			unit.setRank(R.string.mhtUnit);
			unit.setSymbolResId(R.string.mhtUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("mileMinSecond");
			unit.setConverterClass(UnitConverter.Volume.class);
			unit.setLogicalOrder(10.0);
			unit.setRank(R.string.mmnUnit);
			unit.setSymbolResId(R.string.mmnUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("mileSecondSquared");
			unit.setConverterClass(UnitConverter.Pressure.class);
			unit.setLogicalOrder(11.0);
			unit.setRank(R.string.msssUnit);
			unit.setSymbolResId(R.string.msssUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("footHourSecond");
			unit.setConverterClass(UnitConverter.Resistance.class);
			unit.setLogicalOrder(12.0);
			unit.setRank(R.string.fhtUnit);
			unit.setSymbolResId(R.string.fhtUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("footMinSecond");
			unit.setConverterClass(UnitConverter.Data.class);
			unit.setLogicalOrder(13.0);
			unit.setRank(R.string.fmnUnit);
			unit.setSymbolResId(R.string.fmnUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("footSecondSquared");
			unit.setConverterClass(UnitConverter.Capacitance.class);
			unit.setLogicalOrder(14.0);
			unit.setRank(R.string.fssUnit);
			unit.setSymbolResId(R.string.fssUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("inchHourSecond");
			unit.setConverterClass(UnitConverter.Angle.class);
			unit.setLogicalOrder(15.0);
			unit.setRank(R.string.ihtUnit);
			unit.setSymbolResId(R.string.ihtUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("inchMinSecond");
			unit.setConverterClass(UnitConverter.Frequency.class);
			unit.setLogicalOrder(16.0);
			unit.setRank(R.string.imnUnit);
			unit.setSymbolResId(R.string.imnUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("inchSecondSquared");
			unit.setConverterClass(UnitConverter.Time.class);
			unit.setLogicalOrder(17.0);
			unit.setRank(R.string.issUnit);
			unit.setSymbolResId(R.string.issUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			// One knot per second is 1852 m / 3600 s per second, about 0.5144 m/s².
			unit.setCode("knotSecond");
			unit.setConverterClass(UnitConverter.Distance.class);
			unit.setLogicalOrder(17.0);
			unit.setRank(R.string.ktsUnit);
			unit.setSymbolResId(R.string.ktsUnitSymbol);
			category.addUnit(unit);
		}
	}

	/**
	 * Appends one angle category with its units. The same null and duplicate behaviour applies as
	 * for acceleration.
	 */
	private static void addAngleUnits(List<UnitCategory> categories) {
		UnitCategory category = new UnitCategory();
		categories.add(category);
		category.setCode("angle");
		category.setLabel("mathematics");
		category.setRenderer(StringHolder.class);
		category.setPrecision(73);
		// Summary "radian" and name "degree" equal unit codes added below and must stay in step
		// with them.
		category.setSummary("radian");
		category.setName("degree");
		category.setSize(R.string.angleUnits);
		category.setDisplayOrder(R.string.displayOrderNumeric);
		category.setLevel(R.string.anglesLevel);
		category.setOrder(R.drawable.ic_signal_cellular_4_bar_24dp);

		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("degree");
			unit.setConverterClass(AngleConverters.DegreeUnit.class);
			unit.setLogicalOrder(1.0);
			unit.setRank(R.string.degreeunit);
			unit.setSymbolResId(R.string.degreeUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			// 1° = 60′ = 3600″, so the three sexagesimal units take order values 1 to 3 from
			// largest to smallest.
			unit.setCode("arcMinute");
			unit.setConverterClass(AngleConverters.ArcMinute.class);
			unit.setLogicalOrder(2.0);
			unit.setRank(R.string.angleminutesunit);
			unit.setSymbolResId(R.string.angleMinutesUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("arcSecond");
			unit.setConverterClass(AngleConverters.ArcSecond.class);
			unit.setLogicalOrder(3.0);
			unit.setRank(R.string.anglesecondsunit);
			unit.setSymbolResId(R.string.angleSecondsUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("radian");
			unit.setConverterClass(AngleConverters.Radian.class);
			unit.setLogicalOrder(4.0);
			unit.setRank(R.string.radianunit);
			unit.setSymbolResId(R.string.radianUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			// The units from here to sign are fractions of a full turn: 1 turn = 360° = 4
			// quadrants = 6 sextants = 8 octants = 12 signs. A quadrant is therefore 90°, a
			// sextant 60°, an octant 45° and a sign 30°.
			unit.setCode("turn");
			unit.setConverterClass(AngleConverters.Revolution.class);
			unit.setLogicalOrder(5.0);
			unit.setRank(R.string.revolutionunit);
			unit.setSymbolResId(R.string.revolutionUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("quadrant");
			unit.setConverterClass(AngleConverters.Quadrant.class);
			unit.setLogicalOrder(6.0);
			unit.setRank(R.string.quadrantunit);
			unit.setSymbolResId(R.string.quadrantUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("sextant");
			unit.setConverterClass(AngleConverters.Sextant.class);
			unit.setLogicalOrder(7.0);
			unit.setRank(R.string.sextantunit);
			unit.setSymbolResId(R.string.sextantUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("octant");
			unit.setConverterClass(AngleConverters.Octant.class);
			unit.setLogicalOrder(8.0);
			unit.setRank(R.string.octantunit);
			unit.setSymbolResId(R.string.octantUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("sign");
			unit.setConverterClass(AngleConverters.Sign.class);
			unit.setLogicalOrder(9.0);
			unit.setRank(R.string.signunit);
			unit.setSymbolResId(R.string.signUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			// 400 gradians make a full turn, so 1 gradian = 0.9°.
			unit.setCode("gradian");
			unit.setConverterClass(AngleConverters.Gradian.class);
			unit.setLogicalOrder(10.0);
			unit.setRank(R.string.gradianunit);
			unit.setSymbolResId(R.string.gradianUnitSymbol);
			category.addUnit(unit);
		}
	}

	/**
	 * Appends one angular speed category. Units are grouped by angle unit (revolution, then
	 * radian, then degree), and within each group by time unit from week down to second. Order
	 * values run 1 to 15 straight through.
	 */
	private static void addAngularSpeedUnits(List<UnitCategory> categories) {
		UnitCategory category = new UnitCategory();
		categories.add(category);
		category.setCode("angularspeed");
		category.setLabel("motion");
		category.setRenderer(LineReaderHolder.class);
		category.setPrecision(29);
		// Summary "radianPerSec" and name "degreePerSec" equal unit codes added below and must
		// stay in step with them.
		category.setSummary("radianPerSec");
		category.setName("degreePerSec");
		category.setSize(R.string.angularSpeedUnits);
		category.setDisplayOrder(R.string.displayOrderNumericPlus);
		category.setLevel(R.string.angularSpeedLevel);
		category.setOrder(R.drawable.ic_compass_24dp);

		{
			ConversionUnit unit = new ConversionUnit();
			// A week is 7 × 86 400 = 604 800 s, so 1 revolution per week = 1/604 800 rev/s.
			// Likewise 1 rev/s = 60 rev/min = 3600 rev/h.
			unit.setCode("revolutionPerWeek");
			// Angular speed takes its converters from AngleUnits, not from the AngleConverters
			// used by the angle category.
			unit.setConverterClass(AngleUnits.DegreeUnit.class);
			unit.setLogicalOrder(1.0);
			unit.setRank(R.string.revsPerWeekUnit);
			unit.setSymbolResId(R.string.revsPerWeekUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("revolutionPerDay");
			unit.setConverterClass(AngleUnits.ScaledUnit.class);
			unit.setLogicalOrder(2.0);
			unit.setRank(R.string.revsPerDayUnit);
			unit.setSymbolResId(R.string.revsPerDayUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("revolutionPerHour");
			unit.setConverterClass(AngleUnits.WeekHourUnit.class);
			unit.setLogicalOrder(3.0);
			unit.setRank(R.string.revsPerHrUnit);
			unit.setSymbolResId(R.string.revsPerHourUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("revolutionPerMin");
			unit.setConverterClass(AngleUnits.WeekMinuteUnit.class);
			unit.setLogicalOrder(4.0);
			unit.setRank(R.string.revsMinUnit);
			unit.setSymbolResId(R.string.revsMinUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("revolutionPerSec");
			unit.setConverterClass(AngleUnits.WeekSecondUnit.class);
			unit.setLogicalOrder(5.0);
			unit.setRank(R.string.revsSecUnit);
			unit.setSymbolResId(R.string.revsSecUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("radianPerWeek");
			unit.setConverterClass(AngleUnits.RadianUnit.class);
			unit.setLogicalOrder(6.0);
			unit.setRank(R.string.radsPerWkUnit);
			unit.setSymbolResId(R.string.radsPerWeekUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("radianPerDay");
			unit.setConverterClass(AngleUnits.ScaledRadUnit.class);
			unit.setLogicalOrder(7.0);
			unit.setRank(R.string.radsPerDayUnit);
			unit.setSymbolResId(R.string.radsPerDayUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("radianPerHour");
			unit.setConverterClass(AngleUnits.WeekHourRadUnit.class);
			unit.setLogicalOrder(8.0);
			unit.setRank(R.string.radsPerHrUnit);
			unit.setSymbolResId(R.string.radsPerHourUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("radianPerMin");
			unit.setConverterClass(AngleUnits.WeekMinuteRadUnit.class);
			unit.setLogicalOrder(9.0);
			unit.setRank(R.string.radsMinUnit);
			unit.setSymbolResId(R.string.radsMinUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			// 1 rad/s = 180/π ≈ 57.296 °/s, and 1 rev/s = 2π rad/s = 360 °/s.
			unit.setCode("radianPerSec");
			unit.setConverterClass(AngleUnits.WeekSecondRadUnit.class);
			unit.setLogicalOrder(10.0);
			unit.setRank(R.string.radsSecUnit);
			unit.setSymbolResId(R.string.radsSecUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("degreePerWeek");
			unit.setConverterClass(AngleUnits.OneUnit.class);
			unit.setLogicalOrder(11.0);
			unit.setRank(R.string.degsPerWeekUnit);
			unit.setSymbolResId(R.string.degsPerWeekUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("degreePerDay");
			unit.setConverterClass(AngleUnits.DefaultScaledUnit.class);
			unit.setLogicalOrder(12.0);
			unit.setRank(R.string.degsPerDayUnit);
			unit.setSymbolResId(R.string.degsPerDayUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("degreePerHour");
			unit.setConverterClass(AngleUnits.HourUnit.class);
			unit.setLogicalOrder(13.0);
			unit.setRank(R.string.degsPerHrUnit);
			unit.setSymbolResId(R.string.degsPerHourUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("degreePerMin");
			unit.setConverterClass(AngleUnits.MinuteUnit.class);
			unit.setLogicalOrder(14.0);
			unit.setRank(R.string.degsPerMinUnit);
			unit.setSymbolResId(R.string.degsPerMinUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("degreePerSec");
			unit.setConverterClass(AngleUnits.SecondUnit.class);
			unit.setLogicalOrder(15.0);
			unit.setRank(R.string.degsPerSecUnit);
			unit.setSymbolResId(R.string.degsPerSecUnitSymbol);
			category.addUnit(unit);
		}
	}

	/**
	 * Appends one area category. Metric units come first and imperial units follow after a gap in
	 * the order values.
	 */
	private static void addAreaUnits(List<UnitCategory> categories) {
		UnitCategory category = new UnitCategory();
		categories.add(category);
		category.setCode("area");
		category.setLabel("dimension");
		category.setRenderer(FragmentHolder.class);
		category.setPrecision(3);
		// Summary "hectare" and name "sqMeter" equal unit codes added below and must stay in step
		// with them.
		category.setSummary("hectare");
		category.setName("sqMeter");
		category.setSize(R.string.areaUnits);
		category.setDisplayOrder(R.string.displayOrderArea);
		category.setLevel(R.string.areaLevel);
		category.setOrder(R.drawable.ic_texture_24dp);

		{
			ConversionUnit unit = new ConversionUnit();
			// Metric units run from largest to smallest with order values 1 to 8. For scale, 1 km²
			// = 100 ha = 1000 decares = 10 000 ares = 1 000 000 m².
			unit.setCode("sqKilometer");
			unit.setConverterClass(AreaConverters.MicroConverter.class);
			unit.setLogicalOrder(1.0);
			unit.setRank(R.string.sqkmUnit);
			unit.setSymbolResId(R.string.sqkmUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("hectare");
			// 1 ha = 10 000 m², the factor the converter's name carries.
			unit.setConverterClass(AreaConverters.InverseTenThousandConverter.class);
			unit.setLogicalOrder(2.0);
			unit.setRank(R.string.hectareUnit);
			unit.setSymbolResId(R.string.hectareUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("decare");
			unit.setConverterClass(AreaConverters.KiloConverter.class);
			unit.setLogicalOrder(3.0);
			unit.setRank(R.string.decareunit);
			unit.setSymbolResId(R.string.decareUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("are");
			unit.setConverterClass(AreaConverters.InverseHectoConverter.class);
			unit.setLogicalOrder(4.0);
			unit.setRank(R.string.areUnit);
			unit.setSymbolResId(R.string.areUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("sqMeter");
			unit.setConverterClass(AreaConverters.IdentityConverter.class);
			unit.setLogicalOrder(5.0);
			unit.setRank(R.string.sqmUnit);
			unit.setSymbolResId(R.string.sqmUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			// 1 m² = 100 dm² = 10 000 cm² = 1 000 000 mm², which matches the Hecto, TenThousand
			// and Mega names used for these three units.
			unit.setCode("sqDecimeter");
			unit.setConverterClass(AreaConverters.HectoConverter.class);
			unit.setLogicalOrder(6.0);
			unit.setRank(R.string.sqdmUnit);
			unit.setSymbolResId(R.string.sqdmUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("sqCentimeter");
			unit.setConverterClass(AreaConverters.TenThousandConverter.class);
			unit.setLogicalOrder(7.0);
			unit.setRank(R.string.squcmUnit);
			unit.setSymbolResId(R.string.sqcmUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("sqMillimeter");
			unit.setConverterClass(AreaConverters.MegaConverter.class);
			unit.setLogicalOrder(8.0);
			unit.setRank(R.string.sqmmUnit);
			unit.setSymbolResId(R.string.sqmmUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("sqMile");
			unit.setConverterClass(AreaConverters.SquareMileConverter.class);
			// The order values jump from 8 to 15 here, which leaves 9 to 14 free between the
			// metric and the imperial units.
			unit.setLogicalOrder(15.0);
			unit.setRank(R.string.sqmiUnit);
			unit.setSymbolResId(R.string.sqmiUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			// 1 acre = 4 roods = 10 square chains = 160 square rods = 4840 sq yd = 43 560 sq ft. A
			// square mile is 640 acres.
			unit.setCode("acre");
			unit.setConverterClass(AreaConverters.AcreConverter.class);
			unit.setLogicalOrder(16.0);
			unit.setRank(R.string.acreUnit);
			unit.setSymbolResId(R.string.acreUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("rood");
			unit.setConverterClass(AreaConverters.RoodConverter.class);
			unit.setLogicalOrder(17.0);
			unit.setRank(R.string.sqroodsUnit);
			unit.setSymbolResId(R.string.sqroodsUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("sqChain");
			unit.setConverterClass(AreaConverters.TenthAcreConverter.class);
			unit.setLogicalOrder(18.0);
			unit.setRank(R.string.sqchUnit);
			unit.setSymbolResId(R.string.sqchUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("sqRod");
			unit.setConverterClass(AreaConverters.SquareRodConverter.class);
			unit.setLogicalOrder(19.0);
			unit.setRank(R.string.sqrdUnit);
			unit.setSymbolResId(R.string.sqrdUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("square");
			// A roofing square is 100 sq ft, the factor the converter's name carries.
			unit.setConverterClass(AreaConverters.HundredSquareFeetConverter.class);
			unit.setLogicalOrder(20.0);
			unit.setRank(R.string.squareunit);
			unit.setSymbolResId(R.string.squareUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("sqYard");
			unit.setConverterClass(AreaConverters.SquareYardConverter.class);
			unit.setLogicalOrder(21.0);
			unit.setRank(R.string.sqydUnit);
			unit.setSymbolResId(R.string.sqydUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("sqFoot");
			unit.setConverterClass(AreaConverters.SquareFootConverter.class);
			unit.setLogicalOrder(22.0);
			unit.setRank(R.string.sqftUnit);
			unit.setSymbolResId(R.string.sqftUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("sqInch");
			unit.setConverterClass(AreaConverters.SquareInchConverter.class);
			unit.setLogicalOrder(23.0);
			unit.setRank(R.string.sqinUnit);
			unit.setSymbolResId(R.string.sqinUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("circInch");
			// One circular inch is the area of a circle 1 inch across, π/4 ≈ 0.7854 sq in.
			unit.setConverterClass(AreaConverters.CircleAreaConverter.class);
			unit.setLogicalOrder(24.0);
			unit.setRank(R.string.circinUnit);
			unit.setSymbolResId(R.string.circinUnitSymbol);
			category.addUnit(unit);
		}
		{
			ConversionUnit unit = new ConversionUnit();
			unit.setCode("sqThou");
			// A square thou is (0.001 in)², that is 10⁻⁶ sq in.
			unit.setConverterClass(AreaConverters.SquareMilConverter.class);
			unit.setLogicalOrder(25.0);
			unit.setRank(R.string.sqthouUnit);
			unit.setSymbolResId(R.string.sqthouUnitSymbol);
			category.addUnit(unit);
		}
	}

}
