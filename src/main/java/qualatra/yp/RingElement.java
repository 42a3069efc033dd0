/*
 * Ring element operations: addition, subtraction, negation, reciprocal, degree and zero test.
 */
package qualatra.yp;

public interface RingElement<C extends RingElement<C>> extends Element2<C> {

  C add(C c2);

  int degree();

  boolean isZero();

  C negate();

  C reciprocal();

  C subtract(C c2);
}
