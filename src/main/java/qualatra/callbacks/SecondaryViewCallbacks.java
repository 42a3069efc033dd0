package qualatra.callbacks;

import android.view.View;
import qualatra.annotation.ExampleTag;
import qualatra.expr5.BaseVariable;

/**
 * Sibling of PrimaryViewCallbacks over the same ViewCallbacks base; none of their shown method
 * names clash, so one class can implement both.
 */
public interface SecondaryViewCallbacks extends ViewCallbacks {
    void flashView(View view);

    void selectView(View view);

    void animateView(View view);

    void isChecked(View view);

    void unbindView(View holder);

    void closeList();

    /** 2nd − on the TI-84 (KeyBinder.onMinusShift): the list's "]". */
    default void closeBracket() {
        closeList();
    }

    @ExampleTag
    void onSwipe(View view);

    boolean isAnimating();

    void dropView(View view);

    void resetState();

    /** 2nd × on the TI-84 (KeyBinder.onMultiplyShift): the list's "[". */
    default void openBracket() {
        resetState();
    }

    void openView(View view);

    boolean isOpen(View panel);

    void closeView(View view);

    void handleEvent(BaseVariable event);

    void cancel();

    void moveView(View view);

    void expandPanel(View panel);

    boolean isMoving(View view);

    void hidePanel(View panel);

    boolean isHidden(View panel);

    /** 2nd + on the TI-84 (KeyBinder.onPlusShift, MEMORY): the memory menu. */
    default boolean isOverflow(View view) {
        return isHidden(view);
    }

    /** 2nd APPS on the TI-84 (KeyBinder.onAppsShift, Angle): the angle menu. */
    default void openAngleMenu(View view) {
        removeItem(view);
    }

    void layoutView(View view);

    void restore();

    void measureView(View container);

    void snapView(View view);
}
