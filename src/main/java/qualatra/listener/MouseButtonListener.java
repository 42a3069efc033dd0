/*
 * Listener notified when a mouse button is pressed and when it is released.
 */
package qualatra.listener;

import qualatra.marker.Marker;
import weldatec.awt.event.MouseEvent;

public interface MouseButtonListener extends Marker {
    void onMousePressed(MouseEvent e);

    void onMouseReleased(MouseEvent e);
}
