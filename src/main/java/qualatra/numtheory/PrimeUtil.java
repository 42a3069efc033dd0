/*
 * Lists primes in a range and finds the next prime using BigInteger's probabilistic tests;
 * primesBetween converts long bounds and delegates to primesInRange.
 */
package qualatra.numtheory;

import qualatra.core.Constants;
import qualatra.expr.ElementList;
import qualatra.expr.MutableList;
import qualatra.expr.FieldElement;

import java.math.BigInteger;

/**
 * primesBetween, nextPrimeOf, primesInRange
 */
public class PrimeUtil {


    public static FieldElement nextPrimeOf(FieldElement num) {
        // Returns the first probable prime strictly above num; BigInteger.nextProbablePrime throws
        // ArithmeticException for a negative value.
        return Constants.fromBigInteger(num.toBigInteger().nextProbablePrime());
    }

    public static ElementList primesBetween(long startingFrom, long upTo) {
        return primesInRange(Constants.fromLong(startingFrom), Constants.fromLong(upTo));
    }

    /**
     * @return list of primes from startingFrom up to, but excluding, endingAt;
     *         with a zero endingAt the range runs from 2 to startingFrom
     */
    public static ElementList primesInRange(FieldElement startingFrom, FieldElement endingAt) {
        MutableList table = Constants.newList();
        // A zero upper bound swaps the roles, so (10, 0) becomes the range from 2 to 10.
        if (endingAt.isZero()) {
            FieldElement two = Constants.C2;
            endingAt = startingFrom;
            startingFrom = two;
        }
        if (startingFrom.greaterThan(endingAt)) {
            return Constants.CEmptyList;
        }
        BigInteger b1 = startingFrom.toBigInteger();
        BigInteger b2 = endingAt.toBigInteger();
        // The start is added only if it passes the test at certainty 100; later primes are added
        // until one reaches endingAt, so (2, 9) gives 2, 3, 5 and 7 and stops at 11.
        if (b1.isProbablePrime(100)) {
            table.append(Constants.fromBigInteger(b1));
        }
        do {
            b1 = b1.nextProbablePrime();
            if (b2.compareTo(b1) <= 0) {
                break;
            }
            table.append(Constants.fromBigInteger(b1));
        } while (true);
        return table;
    }


}
