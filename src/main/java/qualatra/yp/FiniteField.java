/*
 * Finite field structure reporting its characteristic as a BigInteger and whether it is prime.
 */
package qualatra.yp;

import java.math.BigInteger;

public interface FiniteField<C extends Algebra<C>> extends RingStructure<C>, FieldStructure<C> {
    BigInteger characteristic();

    boolean isPrime();
}
