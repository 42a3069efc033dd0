/*
 * Six no-argument callbacks for cursor events such as blink, show, hide and reset.
 */
package qualatra.calc.view;

public interface CursorCallbacks {
    void onCursorBlink();

    void onCursorEnd();

    void onCursorHidden();

    void onCursorReset();

    void onCursorShown();

    void onCursorStart();
}
