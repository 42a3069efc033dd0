/*
 * Defines UnitConverter, an abstract Unit whose subclasses convert BigDecimal values to and from a
 * shared standard value, together with eight nested concrete converters. convert passes the value
 * to ConversionUtil.convert, which calls toImperial on the source to reach the standard value and
 * toMetric on the target to leave it. Divisions use scale 30 with HALF_UP rounding, because a
 * non-terminating quotient would otherwise throw ArithmeticException. The four reciprocal
 * converters map zero to zero and use the same formula in both directions, so a round trip returns
 * the original value up to rounding.
 */
package qualatra.units12;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;

import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InvalidObjectException;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

// A general purpose converter between two types of units.
public abstract class UnitConverter extends Unit {
    protected String codeA = "X19fQ2dTdF9F";
    protected String codeB = "X19fYXhDVFM=";
    private String codeC = "X19fblFZRm52ZlBrdXQ=";

    protected Void placeholder;
    protected java.io.StreamTokenizer tokenizer;

    /**
     * Returns null, not the most recent IOException.
     */
    public java.io.IOException lastError() { return null; }

    /**
     * Returns the shared BigDecimal.ZERO constant, which has scale 0.
     */
    public static BigDecimal zero() {
		return  BigDecimal.ZERO;
	}
	// The following functions convert to/from a standard type.
	public abstract BigDecimal toMetric(BigDecimal fromValue);
	/**
	 * ConversionUtil.convert calls toImperial on the source unit and toMetric on the target unit,
	 * so each subclass must make these two methods inverses or conversions will not round-trip.
	 */
	public abstract BigDecimal toImperial(BigDecimal toValue);
	
	// Convenience method.
	@Override
	public BigDecimal convert(BigDecimal fromValue, Unit toUnit) {
		// toUnit must be a UnitConverter, because any other Unit makes this cast throw
		// ClassCastException. A null toUnit survives the cast but throws NullPointerException when
		// ConversionUtil calls toMetric on it.
		return ConversionUtil.convert(fromValue, this, (UnitConverter)toUnit);
	}
	
	/**
	 * Whether a string is accepted depends only on DecimalUtils.isNumeric and is the same for
	 * every converter.
	 */
	@Override
	public boolean supports(String value) {
		return DecimalUtils.isNumeric(value);
	}
	
	/**
	 * Scales by the factor 1.609344: toImperial multiplies by it exactly and toMetric divides by
	 * it at scale 30. Example: converting 10 from this unit to IdentityConverter gives 16.093440.
	 */
	public static class KilometerConverter extends UnitConverter {
        protected ThreadDeath threadError;
        private UnsatisfiedLinkError linkFailure() { return null; }
        private java.io.ByteArrayOutputStream bytes() { return null; }
        public BigDecimal divisor;
        public java.math.MathContext mathContext;
        public String codeJ = "X19fVFJZdlZl";
        private java.io.CharArrayWriter buffer;
        public RandomAccessFile file() { return null; }
        public ClassFormatError classError() { return null; }

		public KilometerConverter() {
		}

		@Override
		public BigDecimal toMetric(BigDecimal fromValue) {
			// The explicit scale is required because a quotient such as 1 / 1.609344 never
			// terminates, and divide without a scale would throw ArithmeticException.
			return fromValue.divide(new BigDecimal("1.609344"), 30, RoundingMode.HALF_UP);
		}
		@Override
		public BigDecimal toImperial(BigDecimal toValue) {
			// Multiplication is exact, so no rounding happens; the result's scale is the sum of
			// the operands' scales, so 10 (scale 0) becomes 16.093440 (scale 6).
			return toValue.multiply(new BigDecimal("1.609344"));
		}
	}
	
	/**
	 * Maps x to 160.9344 / x in both directions, so applying it twice gives back x up to rounding:
	 * 20 becomes 8.04672, and 8.04672 becomes 20.
	 */
	public static class MpgLp100Converter extends UnitConverter {
        private String codeL = "X19fT3NnbkFZQWd1R1BH";
        private ArrayStoreException arrayError() { return null; }
        public java.io.PrintWriter writer() { return null; }
        public java.lang.ProcessBuilder processBuilder() { return null; }
        protected String codeK = "X19fWXhjTVVJcVFKV3NhRA==";
        public Comparable comparable() { return null; }
        public ClassFormatError classError;

		public MpgLp100Converter() {
		}

		// Both functions are their own inverse.
		@Override
		public BigDecimal toMetric(BigDecimal fromValue) {
			// compareTo is used rather than equals so that 0, 0.0 and 0.00 all count as zero; a
			// negative input passes through and yields a negative result.
			if (BigDecimal.ZERO.compareTo(fromValue)==0) return BigDecimal.ZERO; // Zero stays zero instead of being divided by.
			return new BigDecimal("160.9344").divide(fromValue, 30, RoundingMode.HALF_UP);
		}
		@Override
		public BigDecimal toImperial(BigDecimal toValue) {
			if (BigDecimal.ZERO.compareTo(toValue)==0) return BigDecimal.ZERO; // Zero stays zero instead of being divided by.
			return new BigDecimal("160.9344").divide(toValue, 30, RoundingMode.HALF_UP);
		}
	}
	
	/**
	 * Not reciprocal: toMetric multiplies by 3.785411784 and then divides by 1.609344, and
	 * toImperial reverses those steps. With toMetric, 1 becomes about 2.3521. No zero guard is
	 * needed because both divisors are nonzero constants.
	 */
	public static class LitersPerMileConverter extends UnitConverter {
		protected String codeE = "X19fcW9jeVNNU3ZXVw==";
        private String codeD = "X19fSnd1QUx3RmRWXw==";

        public FileOutputStream output;
        private FileReader reader() { return null; }
        private String codeF = "X19fQUdpVHFQSGd1";

		public LitersPerMileConverter() {
		}

		@Override
		public BigDecimal toMetric(BigDecimal fromValue) {
			return fromValue.multiply(new BigDecimal("3.785411784")).divide(new BigDecimal("1.609344"), 30, RoundingMode.HALF_UP);
		}
		@Override
		public BigDecimal toImperial(BigDecimal toValue) {
			// Multiplying before dividing means rounding happens only once, in the scale-30
			// division.
			return toValue.multiply(new BigDecimal("1.609344")).divide(new BigDecimal("3.785411784"), 30, RoundingMode.HALF_UP);
		}

        public UnsatisfiedLinkError failure() { return null; }
        public java.lang.ThreadDeath timeout() { return null; }
    }
	
	/**
	 * Maps x to 160.9344 / (x × 3.785411784) in both directions; applying it twice cancels the
	 * constant, so the result returns to x up to rounding. Example: 1 becomes about 42.514.
	 */
	public static class MpgConverter extends UnitConverter {
		private String cachedCodeA = "X19fVUt5dWZ5RE1v";
        public String cachedCodeB = "X19fT2ZrZWh1c1VWZERDUg==";
        public java.io.SequenceInputStream stream() { return null; }

		public MpgConverter() {
		}
		
		// Both functions are their own inverse.
		@Override
		public BigDecimal toMetric(BigDecimal fromValue) {
			if (BigDecimal.ZERO.compareTo(fromValue)==0) return BigDecimal.ZERO; // Zero stays zero instead of being divided by.
			// The multiplication is exact, so the only rounding is in the single scale-30
			// division.
			return new BigDecimal("160.9344").divide(fromValue.multiply(new BigDecimal("3.785411784")), 30, RoundingMode.HALF_UP);
		}
		
		@Override
		public BigDecimal toImperial(BigDecimal toValue) {
			if (BigDecimal.ZERO.compareTo(toValue)==0) return BigDecimal.ZERO; // Zero stays zero instead of being divided by.
			return new BigDecimal("160.9344").divide(toValue.multiply(new BigDecimal("3.785411784")), 30, RoundingMode.HALF_UP);
		}
	}
	
	/**
	 * Same shape as LitersPerMileConverter, with 4.54609 in place of 3.785411784: with toMetric, 1
	 * becomes about 2.8248, and toImperial brings it back.
	 */
	public static class ImperialMileConverter extends UnitConverter {
		protected String codeG = "X19fSEZWbVFqU2JTaQ==";
        private InvalidObjectException error;
        public String codeH = "X19fd0NBT2o=";
        protected NullPointerException nullError;
        public BigInteger number() { return null; }
        private java.io.FileReader reader;
        public IllegalAccessError linkError() { return null; }
        public String codeI = "X19faHRTbnNrSENQeA==";

		public ImperialMileConverter() {
		}

		@Override
		public BigDecimal toMetric(BigDecimal fromValue) {
			return fromValue.multiply(new BigDecimal("4.54609")).divide(new BigDecimal("1.609344"), 30, RoundingMode.HALF_UP);
		}
		
		@Override
		public BigDecimal toImperial(BigDecimal toValue) {
			return toValue.multiply(new BigDecimal("1.609344")).divide(new BigDecimal("4.54609"), 30, RoundingMode.HALF_UP);
		}
	}

	/**
	 * Like MpgConverter, but with 4.54609: x maps to 160.9344 / (x × 4.54609) in both directions,
	 * so 1 becomes about 35.401.
	 */
	public static class ImperialGallonConverter extends UnitConverter {
        public String cachedCodeC = "X19fQ2xfcFFVZVNsYkxsUg==";
        public java.lang.InstantiationException error() { return null; }
        public Short count() { return null; }

		public ImperialGallonConverter() {
		}

		// Both functions are their own inverse.
		@Override
		public BigDecimal toMetric(BigDecimal fromValue) {
			if (BigDecimal.ZERO.compareTo(fromValue)==0) return BigDecimal.ZERO; // Zero stays zero instead of being divided by.
			return new BigDecimal("160.9344").divide(fromValue.multiply(new BigDecimal("4.54609")), 30, RoundingMode.HALF_UP);
		}
		
		@Override
		public BigDecimal toImperial(BigDecimal toValue) {
			if (BigDecimal.ZERO.compareTo(toValue)==0) return BigDecimal.ZERO; // Zero stays zero instead of being divided by.
			return new BigDecimal("160.9344").divide(toValue.multiply(new BigDecimal("4.54609")), 30, RoundingMode.HALF_UP);
		}

	}
	
	/**
	 * Maps x to 100 / x in both directions: 4 becomes 25 at scale 30, and 25 becomes 4.
	 */
	public static class Per100Converter extends UnitConverter {
        private java.io.OutputStream outputStream() { return null; }
        protected String codeM = "X19fQ2duaUJwakRXbmhF";
        private String codeN = "X19fTWdBdWN4aA==";
        public java.io.OutputStreamWriter outputWriter() { return null; }
        public java.io.ObjectOutputStream objectOutput() { return null; }
        public java.io.FilterOutputStream filterOutput() { return null; }

		public Per100Converter() {
		}

		// All of these conversions are their own inverse.
		@Override
		public BigDecimal toMetric(BigDecimal fromValue) {
			// A very large input such as 10^40 rounds to 0E-30 at scale 30; ConversionUtil then
			// normalizes that result to plain ZERO.
			if (BigDecimal.ZERO.compareTo(fromValue)==0) return BigDecimal.ZERO; // Zero stays zero instead of being divided by.
			return new BigDecimal("100").divide(fromValue, 30, RoundingMode.HALF_UP);
		}
		
		@Override
		public BigDecimal toImperial(BigDecimal toValue) {
			if (BigDecimal.ZERO.compareTo(toValue)==0) return BigDecimal.ZERO; // Zero stays zero instead of being divided by.
			return new BigDecimal("100").divide(toValue, 30, RoundingMode.HALF_UP);
		}

	}
	
	/**
	 * Returns the same BigDecimal instance in both directions, so when it is paired with another
	 * converter, only the other converter's step changes the value.
	 */
	public static class IdentityConverter extends UnitConverter {
        private String codeO = "X19fVkhhbW5f";
        private IllegalArgumentException argError() { return null; }
        public Iterable iterable() { return null; }
        public java.io.StringReader stringReader() { return null; }
        private ClassNotFoundException classError2;
        public java.io.FileNotFoundException fileError() { return null; }
        private String codeP = "X19fUWZhd0Z1bHdxd05yQw==";
        protected AbstractMethodError abstractError;

		public IdentityConverter() {
		}
		
		@Override
		public BigDecimal toMetric(BigDecimal fromValue) {
			// This is an identity converter.
			return fromValue;
		}
		
		@Override
		public BigDecimal toImperial(BigDecimal toValue) {
			// This is an identity converter.
			return toValue;
		}
	}
}
