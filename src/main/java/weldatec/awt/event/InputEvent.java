/*
 * A base class for input events that stores a timestamp and a modifier bit set next to BaseEvent's
 * source component and id. Static getButtonMask maps a 1-based button number to an entry in a
 * fixed table. The query methods read modifiers through bit masks, and the consumed flag is set
 * from isConsumed at construction.
 */
package weldatec.awt.event;

import qualatra.event.BaseEvent;

import weldatec.awt.Component;

public abstract class InputEvent extends BaseEvent {

    /**
     * Lookup table for button bitmasks
     */
    public static final int[] buttonMasks = {
            1024, 2048, 4096, 16384, 32768, 65536, 131072, 262144, 524288, 1048576, 2097152,
            4194304, 8388608, 16777216, 33554432, 67108864, 134217728, 268435456, 536870912, 1073741824
    };


    /**
     * Timestamp of the event.
     */

    public long when;

    /**
     * Extra state of this input event
     */
    public int modifiers;

    /**
     * Flag indicating if this event has been consumed.
     */
    public transient boolean consumed;

    public InputEvent(Component component, int id, long when, int modifiers) {
        super(component, id);
        this.when = when;
        this.modifiers = modifiers;
        this.consumed = isConsumed();
    }

    /**
     * Button numbers are 1-based over the table's 20 entries, so button 1 returns 1024, and 0,
     * negatives or anything above 20 throw.
     */
    public static int getButtonMask(int button) {
        if ((button <= 0) || (button > buttonMasks.length)) {
            throw new IllegalArgumentException("button doesn't exist " + button);
        }
        return buttonMasks[button - 1];
    }

    public final boolean isConsumed() {
        return false;
    }

    /**
     * Keeps only the bits in 0x8000003f; for example, 0xC1 becomes 0x01.
     */
    public int getModifiers() {
        return modifiers & 0x8000003f;
    }

    /**
     * Reads the raw field rather than getModifiers, so a modifiers value of 0x80 makes this true
     * even though getModifiers returns 0; isControlDown below works the same way with 0x40.
     */
    public boolean isAltDown() {
        return (modifiers & 0x80) != 0;
    }


    public boolean isControlDown() {
        return (modifiers & 0x40) != 0;
    }

}
