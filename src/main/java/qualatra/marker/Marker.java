package qualatra.marker;

/**
 * Has no members, so implementing it only tags a type.
 */
public interface Marker {
}
