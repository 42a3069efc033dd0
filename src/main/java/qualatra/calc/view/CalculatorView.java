package qualatra.calc.view;

import android.graphics.Typeface;
import qualatra.collect.Tagged;
import qualatra.collect.TermList;
import qualatra.formula.DisplayFlag;
import qualatra.radix.NumberBase;
import qualatra.token2.Token;
import qualatra.view2.ScrollController;
import java.util.EnumSet;
import java.util.Map;

/**
 * Joins cursor callbacks, cursor hosting and gesture settings into one view contract.
 */
public interface CalculatorView extends CursorCallbacks, CursorHost, GestureConfigurable {
    void addListener(ExpressionListener expressionListener);

    void clearDisplay();

    void setButtons(Token[] tokens);

    @Tagged
    TermList getDisplayingExpression();

    void refreshView();

    /** Draws the line again with the marks that setButtons gave it; the entry stays. */
    void redraw();

    /** Drops the pending cursor state and redraws; the entry and its marks stay. */
    void reset();

    void removeListener(ExpressionListener expressionListener);

    void setBase(NumberBase numberBase);

    /**
     * Repeated from the package-private GestureConfigurable so these settings are declared on this
     * public interface.
     */
    @Override // qualatra.calc.view.GestureConfigurable
    void setEnableGestureDetector(boolean enabled);

    /**
     * Display flags arrive as an EnumSet, and named sub-expressions as a map from String to
     * TermList.
     */
    void setExpression(TermList termList, EnumSet<DisplayFlag> enumSet, Map<String, TermList> map);

    @Override // qualatra.calc.view.GestureConfigurable
    void setScrollView(ScrollController scrollController);

    void setTextSize(float size);

    void setTypeface(Typeface typeface);

    @Override // qualatra.calc.view.GestureConfigurable
    void setZoomEnable(boolean enabled);

    void showExpression(TermList termList);

    /** The cursor moved: the view scrolls so that it stays visible. */
    default void onCursorMove() {
        setNeedsScrollToCursor();
    }
}
