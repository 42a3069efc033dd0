package qualatra.state;

import qualatra.modes.Mode;

/**
 * The state of the keypad that the display shows: the pressed modifier (ALPHA or SHIFT) and the
 * calculator mode.
 */
public class KeyboardState {
    private boolean alpha;
    private boolean shift;
    private Mode mode;

    public boolean isAlpha() {
        return alpha;
    }

    public KeyboardState setAlpha(boolean alpha) {
        this.alpha = alpha;
        return this;
    }

    public boolean isShift() {
        return shift;
    }

    public KeyboardState setShift(boolean shift) {
        this.shift = shift;
        return this;
    }

    public Mode getMode() {
        return mode;
    }

    public KeyboardState setMode(Mode mode) {
        this.mode = mode;
        return this;
    }
}
