/*
 * Two display states, viewing and editing, with no attached data.
 */
package qualatra.display;

public enum Mode {
    VIEWING,
    EDITING
}
