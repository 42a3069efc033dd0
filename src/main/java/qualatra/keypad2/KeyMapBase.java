package qualatra.keypad2;

import qualatra.multibutton.MultiButtonView;
import qualatra.keyboard.BaseKeyboardFragment;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.BufferOverflowException;

/**
 * Common functionality for building button maps.
 */
public class KeyMapBase {

    private String lookupKeyA = "X19fcndEWU9KSg==";
    protected String lookupKeyB = "X19fZlJBRGxG";
    protected String lookupKeyC = "X19fcmtxeXBRbA==";
    protected Integer pendingIndex;
    final BaseKeyboardFragment session;    // Allows interaction with the session's keys.

    public KeyMapBase(BaseKeyboardFragment session) {
        this.session = session;
    }

    /**
     * @return always null.
     */
    private OutputStream openOutput() {
        return null;
    }

    /**
     * @return always null.
     */
    private StringIndexOutOfBoundsException lastError() {
        return null;
    }

    /**
     * @return always null.
     */
    public BufferOverflowException overflowError() {
        return null;
    }

    /**
     * @return always null.
     */
    public OutputStreamWriter createWriter() {
        return null;
    }

    /**
     * @param view The button view that holds keys to add to the session's key mapping.
     */
    public void addKeys(MultiButtonView view) {
        // Every key view reaches the session through this call, including those from finishKeys.
        // An override here changes registration for both paths.
        session.registerKeyView(view);
    }

    /**
     * Finish the keys on a view.
     *
     * @param view view with keys to finish.
     */
    public void finishKeys(MultiButtonView view) {
        // Alpha is applied before the view is registered, so the session only receives the view
        // once it is finished. Keys that skip this step call addKeys directly and are registered
        // without the alpha helper.
        KeypadAlphaHelper.applyAlphaForButton(view);
        addKeys(view);
    }
}
