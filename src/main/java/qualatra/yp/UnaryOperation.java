/*
 * One-argument operation mapping an element of one type to another.
 */
package qualatra.yp;

public interface UnaryOperation<C extends Element2<C>, D extends Element2<D>> {
    D apply(C c);
}
