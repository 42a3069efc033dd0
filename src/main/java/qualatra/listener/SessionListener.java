/*
 * Listener notified of session events.
 */
package qualatra.listener;

import qualatra.events.SessionEvent;
import qualatra.marker.Marker;

public interface SessionListener extends Marker {
    void onSessionEvent(SessionEvent event);
}
