package qualatra.currency;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;

public class RateConversion {

  public ByteArrayInputStream stream;
  protected IllegalStateException fault;

  // scales into the base unit, then out into the target unit; a zero result is normalized
  public static BigDecimal convert(BigDecimal value, Rate from, Rate to) {
    // Only the same instance skips rescaling. Two instances with equal factors still round to 30
    // places.
    if (from != to) value = to.fromBase10(from.toBase10(value));
    // compareTo ignores scale, so 0E-30 comes back as plain ZERO.
    return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
  }
}
