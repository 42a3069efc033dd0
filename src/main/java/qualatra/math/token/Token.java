/*
 * Marker type for math tokens; it adds nothing to Typed's getType.
 */
package qualatra.math.token;

public interface Token extends Typed {
}
