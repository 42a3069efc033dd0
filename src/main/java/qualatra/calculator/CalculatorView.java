/*
 * Contract for the calculator screen, building on CalcActivityBase.CalcScreen. It exposes the
 * result and secondary displays, layout and theme queries, navigation between Screen values,
 * keypad visibility, editing-state queries and redraw hooks. Callers can check the boolean queries
 * such as canMoveLeft, canDelete or isEmptyInput before acting on the display. Only
 * openSelectedItem has a body, and it is an empty default.
 */
package qualatra.calculator;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.collect.TermList;
import qualatra.display.DisplayView;
import qualatra.result.Ti84TableResult;
import qualatra.callbacks2.ViewCallbacks;
import qualatra.graphing.CalculatorSettings;
import qualatra.matrix.AbstractMatrixToken;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;

public interface CalculatorView extends CalcActivityBase.CalcScreen {
    Screen getScreen();

    GestureDisplayView getResultDisplay();

    /**
     * A setter sits beside the getter, so the display can be replaced after construction and a
     * previously fetched reference may go stale.
     */
    void setResultDisplay(GestureDisplayView resultDisplay);

    void setSecondaryDisplay(GestureDisplayView secondaryResultDisplay);

    GestureDisplayView getSecondaryDisplay();

    boolean isLandscape();

    boolean isTablet();

    boolean isFullScreen();

    boolean isDarkTheme();

    boolean isKeypadVisible();

    boolean isAnimating();

    boolean isReady();

    /**
     * Width and height are plain ints; the unit is left to the implementer.
     */
    int getDisplayWidth();

    int getDisplayHeight();

    ViewCallbacks findScreen(Screen screen);

    void showScreen(Screen screen);

    void hideKeypad();

    void showKeypad();

    CalculatorSettings getSettings();

    void showMatrix(AbstractMatrixToken token);

    void redraw();

    Screen getCurrentScreen();

    void showTableResult(Ti84TableResult result);

    DisplayView getDisplayView();

    qualatra.widgets.ErrorPanel getErrorPanel();

    boolean canMoveLeft();

    boolean canMoveRight();

    boolean canDelete();

    boolean canClear();

    /**
     * The boolean result lets the caller tell whether the view handled the Enter press itself.
     */
    boolean consumeEnter();

    boolean isEmptyInput();

    boolean isModified();

    void moveToNextRow();

    void clearPreview();

    void clearResult();

    void updateHistory();

    void showExpression(TermList expression);

    ViewCallbacks getCallbacks(Screen screen);

    /** Back on the display (DisplayFragment): a screen other than HOME returns to HOME; false on HOME. */
    boolean onNavigateUp();

    qualatra.screens.ScreenEntry findEntry(Screen screen);

    /** Called by Ti84KeyboardListener's ENTER on a list result; nothing overrides this default. */
    default void openSelectedItem() {
    }
}
