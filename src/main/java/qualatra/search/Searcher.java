/*
 * Contract for anything that returns the items matching query strings. The varargs parameter
 * accepts an array or separate strings.
 */
package qualatra.search;

import java.util.List;

public interface Searcher<E> {

    List<E> search(String... queries);

}
