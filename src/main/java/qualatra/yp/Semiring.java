/*
 * Algebraic element adding halving, squaring, addition and a nilpotency test.
 */
package qualatra.yp;

public interface Semiring<C extends Semiring<C>> extends AlgebraicElement<C> {
  C half();

  boolean isNilpotent();

  C plus(C c2);

  C square();
}
