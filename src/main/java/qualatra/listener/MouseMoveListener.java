/*
 * Listener notified of mouse movement events.
 */
package qualatra.listener;

import qualatra.marker.Marker;
import weldatec.awt.event.MouseEvent;

public interface MouseMoveListener extends Marker {
    void onMouseMoved(MouseEvent mouseEvent);
}
