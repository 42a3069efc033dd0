/*
 * Two-argument operation mapping elements of two types to a third type.
 */
package qualatra.yp;

public interface BinaryOperation<C1 extends Element2<C1>, C2 extends Element2<C2>, D extends Element2<D>> {
    D apply(C1 c1, C2 c2);
}
