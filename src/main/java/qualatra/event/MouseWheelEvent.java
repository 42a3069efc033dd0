package qualatra.event;

import weldatec.awt.Component;
import weldatec.awt.event.InputEvent;

/** A turn of the mouse wheel (or a scroll gesture) over a component, at a point. */
public class MouseWheelEvent extends InputEvent {

    public static final int WHEEL_UNIT_SCROLL = 0;

    private final int x;
    private final int y;
    private final int clickCount;
    private final boolean popupTrigger;
    private final int scrollType;
    private final int scrollAmount;
    private final int wheelRotation;

    public MouseWheelEvent(Component source, int id, long when, int modifiers, int x, int y, int clickCount,
                           boolean popupTrigger, int scrollType, int scrollAmount, int wheelRotation) {
        super(source, id, when, modifiers);
        this.x = x;
        this.y = y;
        this.clickCount = clickCount;
        this.popupTrigger = popupTrigger;
        this.scrollType = scrollType;
        this.scrollAmount = scrollAmount;
        this.wheelRotation = wheelRotation;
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

    public int getScrollType() {
        return scrollType;
    }

    public int getScrollAmount() {
        return scrollAmount;
    }

    /** Negative when the wheel turns up (away from the user), positive when down. */
    public int getWheelRotation() {
        return wheelRotation;
    }

    /** The units to scroll: the rotation times the scroll amount. */
    public int getUnitsToScroll() {
        return scrollAmount * wheelRotation;
    }
}
