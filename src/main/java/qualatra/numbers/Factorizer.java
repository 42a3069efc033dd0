package qualatra.numbers;

import qualatra.callback.Callback;
import qualatra.expr.ElementList;
import qualatra.expr.FieldElement;

import java.math.BigInteger;
import java.util.SortedMap;

/**
 * SumOfSquaresSolver reads factor's result as prime to exponent, in ascending key order.
 */
public interface Factorizer {
    ElementList toLattice(FieldElement u);

    void sieve(BigInteger n, Callback<BigInteger> callback);

    /**
     * Get the prime factorization of {@code n}.
     *
     * @param n the number to factor.
     * @return a map containing the prime factorization.
     */
    SortedMap<BigInteger, Integer> factor(BigInteger n);
}
