/*
 * Empty class with no fields or methods, so it holds no state.
 */
package qualatra.editor3;

public class AccessMarker {
}
