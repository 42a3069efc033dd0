package qualatra.event;

import java.util.EventListener;

/**
 * Defines an object which listens for named property change events.
 *
 */
public interface ChangeListener extends EventListener {
    /**
     * This callback method is invoked when {@code PropertyChangeHelper}
     * fires property change notifications.
     *
     * @param event
     *            object describing the event source, the property that has
     *            changed and its old and new value
     */
    void onChange(PropertyChangeEvent event);
}
