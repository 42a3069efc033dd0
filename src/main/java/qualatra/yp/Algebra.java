/*
 * Element type combining ring and field operations with gcd and quotient-remainder division.
 */
package qualatra.yp;

public interface Algebra<C extends Algebra<C>> extends RingElement<C>, FieldElement<C> {

  C gcd(C c2);

  C[] quotientAndRemainder(C c2);
}
