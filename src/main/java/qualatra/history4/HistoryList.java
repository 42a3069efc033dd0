package qualatra.history4;

/**
 * The history a keyboard browses: a {@link HistoryCollection} with its ends.
 */
public interface HistoryList<T> extends HistoryCollection<T> {

    /** The oldest entry, or null when the history is empty. */
    default T first() {
        return size() == 0 ? null : get(0);
    }

    /** The newest entry, or null when the history is empty. */
    default T last() {
        return size() == 0 ? null : get(size() - 1);
    }

    /**
     * A screen that takes an entry the user picked from the history list.
     */
    interface Callback extends HistoryAdapter.Listener {
        void onHistorySelected(ResultItem data);

        @Override
        default void onItemSelected(ResultItem item) {
            onHistorySelected(item);
        }
    }
}
