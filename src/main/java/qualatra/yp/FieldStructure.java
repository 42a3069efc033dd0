/*
 * Structure of field elements that reports whether it is a field and supplies one.
 */
package qualatra.yp;

public interface FieldStructure<C extends FieldElement<C>> extends Structure<C> {

  boolean isField();

  C one();
}
