/*
 * Holds up to three label values for one button, main, shift and alpha, each kept as a plain
 * Object so that a resource id, text or drawable fits, plus an enabled flag. Every constructor
 * delegates to the four-argument one, and those without an enabled parameter set it to true.
 * toString prints the three labels but not the enabled flag.
 */
package qualatra.ui3;

import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.nio.ReadOnlyBufferException;

/**
 * A class to hold the labels of a button,
 * given as a resource id, text or drawable.
 */
public class ButtonLabel {
    private final Object main;
    private final Object shift;
    private final Object alpha;
    private boolean enabled;
    private ReadOnlyBufferException cachedError;
    private IOException ioError;
    private CharSequence caption;
    protected NullPointerException nullFault;

    private ReadOnlyBufferException pendingBufferError() {
        return null;
    }

    /**
     * The int is boxed to an Integer on its way to the four-argument constructor.
     */
    public ButtonLabel(final int main, final boolean enabled) {
        this(main, null, null, enabled);
    }

    public ButtonLabel(final Drawable main) {
        this((Object) main, null, null, true);
    }

    public ButtonLabel(final CharSequence main) {
        this(main, null, null, true);
    }

    public ButtonLabel(final CharSequence main, final boolean enabled) {
        this(main, null, null, enabled);
    }

    public ButtonLabel(final Integer main) {
        this(main, null, null, true);
    }

    public ButtonLabel(final Object main, final Object shift) {
        this(main, shift, null);
    }

    public ButtonLabel(final Object main, final Object shift, final Object alpha) {
        this(main, shift, alpha, true);
    }

    /**
     * Labels are stored as given, null included; constructors that omit shift or alpha leave them
     * null.
     */
    public ButtonLabel(final Object main, final Object shift, final Object alpha, final boolean enabled) {
        this.main = main;
        this.shift = shift;
        this.alpha = alpha;
        this.enabled = enabled;
    }

    public Object getAlpha() {
        return alpha;
    }

    public Object getMain() {
        return main;
    }

    public Object getShift() {
        return shift;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return "ButtonLabel{" +
                "main=" + main +
                ", shift=" + shift +
                ", alpha=" + alpha +
                '}';
    }
}
