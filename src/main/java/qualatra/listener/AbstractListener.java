/*
 * Abstract type that joins the mouse button, item and mouse move listener contracts without
 * implementing any of them.
 */
package qualatra.listener;

public abstract class AbstractListener implements MouseButtonListener, ItemListener, MouseMoveListener {
}
