package qualatra.callbacks;

import android.view.View;
import qualatra.annotation.ExampleTag;
import qualatra.expr5.BaseVariable;

/**
 * Sibling of PrimaryViewCallbacks over the same ViewCallbacks base; none of their shown method
 * names clash, so one class can implement both.
 */
public interface SecondaryViewCallbacks extends ViewCallbacks {
    void functionTwo(View view);

    void selectView(View view);

    void animateView(View view);

    /** The TI-84's ALPHA F1 (on Y=): the function menu's FRAC page. */
    void functionOne(View view);

    void unbindView(View holder);

    void closeList();

    /** 2nd − on the TI-84 (KeyBinder.onMinusShift): the list's "]". */
    default void closeBracket() {
        closeList();
    }

    @ExampleTag
    void onSwipe(View view);

    boolean isAnimating();

    void openListMenu(View view);

    void insertListBracket();

    /** 2nd × on the TI-84 (KeyBinder.onMultiplyShift): the list's "[". */
    default void openBracket() {
        insertListBracket();
    }

    void openView(View view);

    /** 2nd Test (KeyBinder.onMathShift): the TEST menu. */
    boolean openTestMenu(View panel);

    void openStatsCatalog(View view);

    void appendVariable(BaseVariable event);

    /** Y= (KeyBinder.onYEqualsNormal): the Y= screen. */
    void openGraphEditor();

    /** STATPLOT (KeyBinder.onYEqualsShift): the stat plot screen. */
    void openStatPlotEditor(View view);

    void expandPanel(View panel);

    /** MATH (KeyBinder.onMathNormal): the MATH menu. */
    boolean openMathMenu(View view);

    void hidePanel(View panel);

    /** 2nd + on the TI-84 (KeyBinder.onPlusShift, MEMORY): the memory menu. */
    boolean openMemoryMenu(View panel);

    /** 2nd Distr (KeyBinder.onVarsShift): the distribution menu. */
    void openDistributionMenu(View view);

    void restore();

    /** The TI-84's ALPHA YVAR (F4): the function menu's YVAR page. */
    void functionFour(View container);

    /** 2nd CATALOG (KeyBinder.onZeroShift): the catalog. */
    void openCatalog(View view);
}
