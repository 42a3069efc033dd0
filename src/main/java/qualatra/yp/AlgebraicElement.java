/*
 * Marker for algebraic elements; it adds nothing to Algebra.
 */
package qualatra.yp;

public interface AlgebraicElement<C extends AlgebraicElement<C>> extends Algebra<C> {
}
