/*
 * Listener notified with an item change event.
 */
package qualatra.listener;

import qualatra.event.MouseWheelEvent;

import qualatra.marker.Marker;

public interface ItemListener extends Marker {
    void onItemChanged(MouseWheelEvent item);
}
