/*
 * Gesture display that starts with its cursor disabled and shows a highlight frame when selected.
 * Its background is a state list: selected draws a rounded outline in the theme colour, pressed
 * uses a drawable from the theme, and any other state keeps the view's original background.
 * Expressions are normalized before display, and showExpression passes no display flags.
 */
package free.scientific.calculator.t36.ti36.pro.view.display;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import qualatra.common.UiUtils;
import qualatra.formula.DisplayFlag;
import qualatra.collect.TermList;
import qualatra.evaluation.ExpressionNormalizer;
import qualatra.drawable.DrawableUtils;

import java.util.EnumSet;
import java.util.Map;

public class SelectableDisplayView extends GestureDisplayView {
    public String first = "X19feWxyT0k=";
    public String second = "X19fR0FyZFZCcVRjbWpzVg==";
    public String third = "X19fSHZibXY=";

    public SelectableDisplayView(Context context) {
        super(context);
        setup(context);
    }

    public SelectableDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public SelectableDisplayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    public static Drawable createSelectorBackground(Context context, Drawable normalDrawable) {
        // Outline width and corner radius are both 2 dp, converted to pixels for the screen
        // density.
        int lineWidth = UiUtils.dpToPx(context, 2.0F);
        int round = UiUtils.dpToPx(context, 2.0F);
        GradientDrawable selectedDrawable = new GradientDrawable();
        selectedDrawable.setColor(Color.TRANSPARENT);
        selectedDrawable.setCornerRadius(round);
        selectedDrawable.setStroke(lineWidth, UiUtils.getThemeColor(context));
        TypedValue typedValue = new TypedValue();
        Drawable pressedDrawable;
        // If the theme does not resolve the pressed attribute, the pressed state gets no drawable.
        if (context.getTheme().resolveAttribute(free.scientific.calculator.t36.ti36.pro.R.attr.displayPressedBackground, typedValue, true)) {
            pressedDrawable = DrawableUtils.getDrawable(context, typedValue.resourceId);
        } else {
            pressedDrawable = null;
        }
        StateListDrawable selector = new StateListDrawable();
        // A StateListDrawable uses the first entry that matches, so selected takes priority over
        // pressed, and StateSet.NOTHING as the last entry catches every other state.
        selector.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        selector.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        selector.addState(StateSet.NOTHING, normalDrawable);
        return selector;
    }

    private void setup(Context context) {
        // Selecting the view never turns the cursor back on; only deselection acts on it, by
        // turning it off.
        setCursorEnable(false);
        if (isInteractive()) {
            setClickable(true);
            setFocusable(true);
        }
        // The background set by XML or style is read before it is replaced, and becomes the
        // default state.
        setBackgroundDrawable(createSelectorBackground(context, getBackground()));
    }

    @Override
    public void setExpression(TermList terms, EnumSet<DisplayFlag> enumSet, Map<String, TermList> map) {
        // Normalization runs on a new TermList built from terms, and its result is then displayed.
        super.setExpression(ExpressionNormalizer.normalize(new TermList(terms)), enumSet, map);
    }

    @Override
    public void showExpression(TermList terms) {
        // Uses an empty flag set rather than the default flags used by FormulaDisplayView.
        setExpression(terms, EnumSet.noneOf(DisplayFlag.class), null);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Losing selection disables the cursor, while gaining it leaves the cursor state
        // unchanged.
        if (!selected) {
            setCursorEnable(false);
        }
    }
}
