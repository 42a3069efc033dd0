/*
 * Defines decimal unit converters that each map a value to and from a shared base unit, so any two
 * of them can be chained through UnitConversions.convert. Every subclass except IdentityConverter
 * multiplies exactly in one direction and divides in the other, with the division rounded HALF_UP
 * to 30 decimal places. Because of that rounding, toSi and fromSi are not exact inverses. Text
 * counts as supported when DecimalUtils.isNumeric accepts it.
 */
package qualatra.units5;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class UnitConverter extends Unit {

	public UnitConverter() {
        
	}

	public abstract BigDecimal fromSi(BigDecimal value);

	@Override
	public BigDecimal convert(BigDecimal value,
			Unit target) {
		// Uses this converter as the source. The target must be a UnitConverter or the cast throws
		// ClassCastException. A null target passes the cast and fails only when fromSi is called
		// on it.
		return UnitConversions.convert(value, this,
				(UnitConverter) target);
	}

	public abstract BigDecimal toSi(BigDecimal value);

	@Override
	public boolean supports(String text) {
		return DecimalUtils.isNumeric(text);
	}

	/**
	 * The factor is built with divide(divisor, 0), which keeps the dividend's scale of 8 and uses
	 * rounding mode 0 (ROUND_UP). Since 0.00064516 / 4.0 is exactly 0.00016129, no rounding
	 * happens before the multiplication by the 16-digit pi literal.
	 */
	public static class CircleAreaConverter extends
			UnitConverter {
		// pi / 4 square inches
		private final BigDecimal factor = new BigDecimal("0.00064516").divide(new BigDecimal("4.0"), 0)
				.multiply(new BigDecimal("3.141592653589793"));

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.divide(this.factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			// The product is exact, so the result's scale is the input scale plus the factor's
			// scale of 23.
			return value.multiply(this.factor);
		}
	}

	public static class HectoConverter extends UnitConverter {

		private final int exponent = 2;

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.multiply(BigDecimal.TEN.pow(2));
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			// Dividing at scale 30 keeps trailing zeros, so 500 becomes 5 followed by 30 decimal
			// zeros, which compareTo still treats as equal to 5.
			return value.divide(BigDecimal.TEN.pow(2), 30,
					RoundingMode.HALF_UP);
		}
	}

	/**
	 * Returns the same instance in both directions, so between two identity units only a zero
	 * result changes, becoming BigDecimal.ZERO in UnitConversions.convert.
	 */
	public static class IdentityConverter extends UnitConverter {
		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value;
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			return value;
		}
	}

	/**
	 * fromSi divides by 100, so 250 gives 2.5 at scale 30, and toSi multiplies back exactly.
	 */
	public static class InverseHectoConverter extends UnitConverter {

		private final int exponent = 2;

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.divide(BigDecimal.TEN.pow(2), 30,
					RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			return value.multiply(BigDecimal.TEN.pow(2));
		}
	}

	/**
	 * fromSi turns 1 into 0.0001 padded to 30 decimal places, and toSi multiplies by 10000
	 * exactly.
	 */
	public static class InverseTenThousandConverter extends
			UnitConverter {

		private final int exponent = 4;

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.divide(BigDecimal.TEN.pow(4), 30,
					RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			return value.multiply(BigDecimal.TEN.pow(4));
		}
	}

	/**
	 * toSi(2.5) gives 2500.0, and fromSi(2500) gives 2.5 at scale 30.
	 */
	public static class KiloConverter extends UnitConverter {

		private final int exponent = 3;

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.divide(BigDecimal.TEN.pow(3), 30,
					RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			return value.multiply(BigDecimal.TEN.pow(3));
		}
	}

	/**
	 * fromSi multiplies by 10^6, so 2 base units give 2000000, and toSi(2000000) divides back to 2
	 * at scale 30.
	 */
	public static class MegaConverter extends UnitConverter {

		private final int exponent = 6;

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.multiply(BigDecimal.TEN.pow(6));
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			return value.divide(BigDecimal.TEN.pow(6), 30,
					RoundingMode.HALF_UP);
		}
	}

	/**
	 * fromSi divides by 10^6, so any input below 5E-25 in magnitude rounds to zero at 30 places,
	 * which UnitConversions.convert then returns as BigDecimal.ZERO.
	 */
	public static class MicroConverter extends UnitConverter {

		private final int exponent = 6;

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.divide(BigDecimal.TEN.pow(6), 30,
					RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			return value.multiply(BigDecimal.TEN.pow(6));
		}
	}

	/**
	 * fromSi multiplies by 10^4, and toSi(1) gives 0.0001 with 30 decimal places.
	 */
	public static class TenThousandConverter extends UnitConverter {

		private final int exponent = 4;

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.multiply(BigDecimal.TEN.pow(4));
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			return value.divide(BigDecimal.TEN.pow(4), 30,
					RoundingMode.HALF_UP);
		}
	}

	/**
	 * Like the factor-based converters below, toSi multiplies by the factor and fromSi divides by
	 * it. Here toSi(2) gives 809.37128448 base units.
	 */
	public static class TenthAcreConverter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("404.68564224");

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.divide(this.factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			return value.multiply(this.factor);
		}
	}

	/**
	 * The factor is ten times TenthAcreConverter's, so toSi(1) gives 4046.8564224, which
	 * TenthAcreConverter.fromSi turns into exactly 10 at scale 30.
	 */
	public static class AcreConverter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("4046.8564224");

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.divide(this.factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			return value.multiply(this.factor);
		}
	}

	/**
	 * The factor is 100 times SquareFootConverter's, so one of these converts to 100 of those.
	 */
	public static class HundredSquareFeetConverter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("9.290304");

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.divide(this.factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			return value.multiply(this.factor);
		}
	}

	/**
	 * The factor is one quarter of AcreConverter's, so 4 of these map to 4046.8564224 base units,
	 * the same as 1 AcreConverter unit.
	 */
	public static class RoodConverter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("1011.7141056");

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.divide(this.factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			return value.multiply(this.factor);
		}
	}

	/**
	 * The factor is 144 times SquareInchConverter's, so one of these converts to 144 of those.
	 */
	public static class SquareFootConverter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.09290304");

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.divide(this.factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			return value.multiply(this.factor);
		}
	}

	/**
	 * The factor is below 0.001, so fromSi(1) grows the value to about 1550.0031, and the 30-place
	 * scale keeps the repeating fraction.
	 */
	public static class SquareInchConverter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.00064516");

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.divide(this.factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			return value.multiply(this.factor);
		}
	}

	/**
	 * The factor is a millionth of SquareInchConverter's, so one SquareInchConverter unit converts
	 * to exactly 1000000 of these.
	 */
	public static class SquareMilConverter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.00000000064516");

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.divide(this.factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			return value.multiply(this.factor);
		}
	}

	/**
	 * The factor is 640 times AcreConverter's, so one of these converts to 640 of those.
	 */
	public static class SquareMileConverter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("2589988.110336");

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.divide(this.factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			return value.multiply(this.factor);
		}
	}

	/**
	 * The factor is one fortieth of RoodConverter's, so 40 of these equal one of those.
	 */
	public static class SquareRodConverter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("25.29285264");

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.divide(this.factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			return value.multiply(this.factor);
		}
	}

	/**
	 * The factor is 9 times SquareFootConverter's, so one of these converts to 9 of those.
	 */
	public static class SquareYardConverter extends UnitConverter {
		private final BigDecimal factor = new BigDecimal("0.83612736");

		@Override
		public BigDecimal fromSi(BigDecimal value) {
			return value.divide(this.factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSi(BigDecimal value) {
			return value.multiply(this.factor);
		}
	}
}
