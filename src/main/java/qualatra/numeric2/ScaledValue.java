/*
 * A Unit that scales by one stored factor, which is 1 until validate sets it; convert hands the
 * value, this unit and the target unit to UnitConverter.
 */
package qualatra.numeric2;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;
import qualatra.convert.UnitConverter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;

public class ScaledValue extends Unit {
   @Override
   public boolean supports( String value ) {
      return DecimalUtils.isNumeric( value );
   }

   @Override
   public void validate(BigDecimal bigDecimal) {
      // Stores the argument with no check; a zero factor makes fromBase throw ArithmeticException.
      factor = bigDecimal;
   }

   @Override
   public BigDecimal toBase(BigDecimal bigDecimal) {
      return bigDecimal.multiply( factor );
   }

   @Override
   public BigDecimal fromBase(BigDecimal bigDecimal) {
      // The result has DEFAULT_PRECISION decimal places, rounded half-up: with factor 1000, 2500
      // becomes 2.5 padded to that scale.
      return bigDecimal.divide( factor, DEFAULT_PRECISION, RoundingMode.HALF_UP );
   }
   public Byte pendingByte() {
      return null;
   }
   @Override
   public BigDecimal convert( BigDecimal from, Unit toUnit ) {
      return UnitConverter.convert( from, this, toUnit );
   }

   private BigDecimal factor = BigDecimal.ONE;

   private String tag = "X19fc1FWb1N2dm1kUVlkQQ==";
	protected ByteBuffer buffer;
	private StackTraceElement trace;

}
