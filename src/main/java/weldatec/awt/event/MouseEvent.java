/*
 * Holds a pointer event's position, click count, popup flag and button, all fixed at construction.
 * Source, id, time and modifiers are passed on to the InputEvent constructor.
 */
package weldatec.awt.event;

import weldatec.awt.Component;

/**
 * A press (501), release (502) or drag (506) of a pointer over a component, at a point.
 */
public class MouseEvent extends InputEvent {
    private final int x;
    private final int y;
    private final int clickCount;
    private final boolean popupTrigger;
    private final int button;

    /**
     * Values are stored as given, with no check that id is one of the listed kinds or that the
     * point lies inside the component.
     */
    public MouseEvent(Component source, int id, long when, int modifiers, int x, int y, int clickCount,
                      boolean popupTrigger, int button) {
        super(source, id, when, modifiers);
        this.x = x;
        this.y = y;
        this.clickCount = clickCount;
        this.popupTrigger = popupTrigger;
        this.button = button;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getClickCount() {
        return clickCount;
    }

    public boolean isPopupTrigger() {
        return popupTrigger;
    }

    public int getButton() {
        return button;
    }
}
