package qualatra.currency;

import java.math.BigDecimal;

public class UnitConversion {
  protected String keyTwo = "X19fSUlEeE5UT0VxSGhNQg==";
  protected String keyOne = "X19fVWtwUVl1blZ1bw==";
  // scales into the base unit, then out into the target unit; a zero result is normalized
  public static BigDecimal convert(BigDecimal value, Unit from, Unit to) {
    // This compares instances, not classes. Only the very same instance skips rescaling and keeps
    // the value's original scale.
    if (from != to) value = to.fromBase9(from.toBase9(value));
    // compareTo ignores scale, so 0E-30 comes back as plain ZERO.
    return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
  }
}
