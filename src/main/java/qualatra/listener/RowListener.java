package qualatra.listener;

/**
 * A row-list editor under the listener name its screens use.
 */
public interface RowListener extends qualatra.controller.RowListener {
}
