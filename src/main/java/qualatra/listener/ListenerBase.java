/*
 * Marker-derived listener type that adds no methods.
 */
package qualatra.listener;

import qualatra.marker.Marker;

public interface ListenerBase extends Marker {
}
