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

    /** The TI-84's ALPHA F1 (on Y=): the function menu's FRAC page. */
    default void functionOne(View view) {
        isChecked(view);
    }

    void unbindView(View holder);

    void closeList();

    @ExampleTag
    void onSwipe(View view);

    boolean isAnimating();

    void dropView(View view);

    void resetState();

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

    void layoutView(View view);

    void restore();

    void measureView(View container);

    /** The TI-84's ALPHA YVAR (F4): the function menu's YVAR page. */
    default void functionFour(View view) {
        measureView(view);
    }

    void snapView(View view);
}
