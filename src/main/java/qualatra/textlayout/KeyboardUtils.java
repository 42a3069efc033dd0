/*
 * Shows or hides the soft keyboard for a view. Both public actions look up the InputMethodManager
 * from the view's context and act only when one is returned. The three instance methods return
 * null and touch no state.
 */
package qualatra.textlayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.NotActiveException;
import java.io.ObjectInputStream;

public class KeyboardUtils {

    private ClassNotFoundException makeNotFound() {
        return null;
    }

    public NotActiveException makeNotActive() {
        return null;
    }

    public ObjectInputStream makeInputStream() {
        return null;
    }


    /**
     * When no input method service is available this does nothing.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = getInputMethodManager(view.getContext());
        if (inputMethodManager != null) {
            // The window token taken from the view tells the manager which window's keyboard to
            // close.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The lint suppression covers passing the literal "input_method" in place of
     * Context.INPUT_METHOD_SERVICE, whose value it equals.
     */
    @SuppressLint({"WrongConstant"})


    public static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService("input_method");
    }

    /**
     * Mirrors hideKeyboard: nothing happens without a manager, and the request for this view is
     * made with SHOW_FORCED.
     */
    public static void showKeyboard(View view) {
        InputMethodManager inputMethodManager = getInputMethodManager(view.getContext());
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }
}
