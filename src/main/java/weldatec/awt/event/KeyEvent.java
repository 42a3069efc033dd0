/*
 * Builds readable modifier text and provides a protected no-argument constructor. getModifiersText
 * checks six bits in a fixed order and adds the label from FeatureSupport.pickSecond, given a key
 * and a fallback, followed by a plus sign, for each set bit. The constructor passes a null
 * component and zero id, time and modifiers to InputEvent.
 */
package weldatec.awt.event;

public class KeyEvent extends InputEvent {


    /**
     * Labels always appear in the order of bits 4, 2, 8, 1, 0x20, 0x10 whatever order the bits are
     * set in; for example, modifiers 3 gives the label for 2, a plus sign, then the label for 1.
     */
    public static String getModifiersText(int modifiers) {
        StringBuilder buf = new StringBuilder();
        if ((modifiers & 4) != 0) {
            buf.append(qualatra.canvas.FeatureSupport.pickSecond("AWT.meta", "Meta"));
            buf.append("+");
        }
        if ((modifiers & 2) != 0) {
            buf.append(qualatra.canvas.FeatureSupport.pickSecond("AWT.control", "Ctrl"));
            buf.append("+");
        }
        if ((modifiers & 8) != 0) {
            buf.append(qualatra.canvas.FeatureSupport.pickSecond("AWT.alt", "Alt"));
            buf.append("+");
        }
        if ((modifiers & 1) != 0) {
            buf.append(qualatra.canvas.FeatureSupport.pickSecond("AWT.shift", "Shift"));
            buf.append("+");
        }
        if ((modifiers & 0x20) != 0) {
            buf.append(qualatra.canvas.FeatureSupport.pickSecond("AWT.altGraph", "Alt Graph"));
            buf.append("+");
        }
        if ((modifiers & 0x10) != 0) {
            buf.append(qualatra.canvas.FeatureSupport.pickSecond("AWT.button1", "Button1"));
            buf.append("+");
        }
        // With no matching bits the buffer stays empty and an empty string is returned.
        if (buf.length() > 0) {
            buf.setLength(buf.length() - 1); // remove trailing '+'
        }
        return buf.toString();
    }

    protected KeyEvent() {
        super(null, 0, 0L, 0);
    }
}
