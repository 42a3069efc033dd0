/*
 * Base element contract: comparable, serializable, with magnitude comparison, a structure and
 * display names.
 */
package qualatra.yp;

import java.io.Serializable;

public interface Element2<C extends Element2<C>> extends Comparable<C>, Serializable {

  int compareMagnitude(C c2);

  Structure<C> getStructure();

  String name();

  String toDisplayString();
}
