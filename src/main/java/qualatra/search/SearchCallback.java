package qualatra.search;

import java.util.List;

/**
 * Callback pair for a search: onStart runs before the search and onFinish receives the matches
 * afterward.
 */
public interface SearchCallback<E> {
    void onStart();

    void onFinish(List<E> foundScans);

}
