/*
 * Computes the Frobenius number of a coefficient set, the largest value not expressible as a
 * nonnegative integer combination of them, using a table of residues modulo the first coefficient.
 * computeFrobeniusNumber fills that table with the smallest reachable value per residue class, one
 * further coefficient at a time, then subtracts the first coefficient from the largest entry.
 * toSafeInt guards each conversion from BigInteger to an array size or index.
 */
package qualatra.solver;

import qualatra.config.Comparison;
import qualatra.limits.SizeLimitExceeded;

import java.math.BigInteger;
import java.util.Arrays;

public class FrobeniusMath {
  //region Members
  // marks a residue class that has not been reached yet
  public static final BigInteger NONE = BigInteger.valueOf(-1);

  public static int DEFAULT_LIMIT = 100;

  public static BigInteger DEFAULT_LIMIT_BIG = BigInteger.valueOf(100);

  public static final BigInteger MAX_INT_VALUE = BigInteger.valueOf(2147483647L);

  //endregion

  public static BigInteger frobeniusNumber(
      BigInteger[] coefficients) {
    return computeFrobeniusNumber(coefficients);
  }

  /**
   * Compute Frobenius number
   *
   * @param coefficients solution coefficients
   * @return Frobenius number
   */

  public static BigInteger computeFrobeniusNumber(BigInteger[] coefficients) {
    // the first coefficient is used as the modulus

    int nLimit = toSafeInt(coefficients[0]);

    // Caps the table size; the first coefficient must also be positive, since zero leaves no slot
    // for residualResults[0].
    if (nLimit > Comparison.MAX_ARRAY_SIZE) {
      SizeLimitExceeded.raise(nLimit);
    }

    // Entry r holds the smallest value found so far congruent to r modulo coefficients[0], or NONE
    // if none is known yet; value 0 needs no coefficients.
    BigInteger[] residualResults = new BigInteger[nLimit];
    Arrays.fill(residualResults, NONE);

    residualResults[0] = BigInteger.ZERO;

    for (int i = 1; i < coefficients.length; ++i) {
      // Adding coefficients[i] splits the residues into j cycles, j being the gcd; each cycle k
      // starts from its smallest known entry, found by scanning k, k+j, and so on.
      int j = toSafeInt(
          coefficients[0].gcd(coefficients[i])
      );

      for (int k = 0; k < j; ++k) {
        BigInteger residualStartValue = NONE;
        if (k == 0)
          residualStartValue = BigInteger.ZERO;
        else {
          for (int l = k; l < nLimit; l += j) {
            if (!residualResults[l].equals(NONE)) {
              if (residualResults[l].compareTo
                  (residualStartValue) < 0 ||
                  residualStartValue.equals(NONE)) {
                residualStartValue = residualResults[l];
              }
            }
          }
        }

        if (!residualStartValue.equals(NONE)) {
          // nLimit / j additions walk once round the cycle, keeping the smaller of the new sum and
          // the stored entry. Example with [3, 5]: the table goes from [0, -1, -1] to [0, 10, 5].
          int iCount = nLimit / j;
          for (int l = 0; l < iCount; ++l) {

            BigInteger currentValue =
                residualStartValue.add(
                    coefficients[i]);

            int pos = toSafeInt(currentValue.remainder(coefficients[0]));

            if (!residualResults[pos].equals(NONE)) {
              if (residualResults[pos].compareTo(currentValue) < 0 ||
                  currentValue.equals(NONE)) {
                currentValue = residualResults[pos];
              }
            }

            residualResults[pos] = currentValue;
            residualStartValue = currentValue;
          }
        }
      }
    }

    BigInteger frobeniusNumber = BigInteger.ZERO;

    // Keeps the largest entry, which is 10 for [3, 5], so the result below is 10 - 3 = 7.
    for (int i = 0; i < nLimit; ++i) {
      if (residualResults[i].equals(NONE) ||
          residualResults[i]
              .compareTo(frobeniusNumber) > 0) {
        frobeniusNumber = residualResults[i];
      }
    }

    if (frobeniusNumber.equals(NONE)) {
      return NONE;
    } else {
      return frobeniusNumber.subtract(coefficients[0]);
    }
  }

  public static BigInteger gcd(BigInteger a, BigInteger b) {
    return a.gcd(b);
  }

  /**
   * Raises SizeLimitExceeded for values above Integer.MAX_VALUE before narrowing with intValue.
   */
  public static int toSafeInt(BigInteger val) {
    if (val.compareTo(MAX_INT_VALUE) > 0) {
      SizeLimitExceeded.raise(2147483647L);
    }
    return val.intValue();
  }
}
