package qualatra.history4;

/**
 * The history under the name the editors give it.
 */
public interface ItemList<T> extends HistoryList<T> {
}
