/*
 * Ring structure that adds normalize, which returns an element.
 */
package qualatra.yp;

public interface RingStructure<C extends RingElement<C>> extends Structure<C> {
    C normalize();
}
