package qualatra.trace;

/**
 * Marker interface for graph items
 */
public interface RenderMarker {

}
