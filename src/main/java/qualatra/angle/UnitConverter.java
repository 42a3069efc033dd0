/*
 * Converts a BigDecimal amount between two AngleUnits by scaling it through their factors; the
 * remaining instance methods return null.
 */
package qualatra.angle;

import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;

public class UnitConverter {
  protected ByteArrayInputStream input;
  public AbstractMethodError methodError;
  protected String tag = "X19fSklPZ3NvaGhBbA==";
  private String label = "X19fbkFiZ1ZvSA==";

  private Cloneable cloneable() {
    return null;
  }

  public static BigDecimal convertBetween(BigDecimal value, AngleUnits fromUnit, AngleUnits toUnit) {
    BigDecimal convertedValue = value;
    // Compares by reference, so only the very same instance skips scaling and keeps the input's
    // scale. Two separate DegreeUnit objects still go through the multiply and divide and yield
    // DEFAULT_PRECISION decimals.
    if (fromUnit != toUnit) {
      convertedValue = toUnit.divideByFactor(fromUnit.multiplyByFactor(value));
    }


    // Any zero, whatever its scale, comes back as BigDecimal.ZERO.
    if (BigDecimal.ZERO.compareTo(convertedValue) == 0) {
      return (BigDecimal.ZERO);
    }

    return (convertedValue);
  }

  public InterruptedIOException ioError() {
    return null;
  }

  public OutputStreamWriter writer() {
    return null;
  }

  public IllegalThreadStateException threadStateError() {
    return null;
  }

}
