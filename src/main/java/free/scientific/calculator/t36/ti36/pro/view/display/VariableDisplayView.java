/*
 * Gesture display bound to a variable. Each instance starts with an anonymous variable named after
 * its identity hash, and setting a value stores it in that variable before showing it. A caller
 * can swap in another variable, and its value is then displayed at once. Outside the layout editor
 * the background becomes a state list with a selected outline, a pressed drawable from the theme
 * and the original background otherwise.
 */
package free.scientific.calculator.t36.ti36.pro.view.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import qualatra.common.UiUtils;
import qualatra.formula.DisplayFlag;
import qualatra.collect.TermList;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.drawable.DrawableUtils;
import qualatra.result2.Result;

import java.util.EnumSet;
import java.util.Map;

public class VariableDisplayView extends GestureDisplayView {
    public String first = "X19fZlJyS3Y=";
    public String second = "X19fTkxrb012VFRId3FsTw==";

    /**
     * Set in every constructor and replaced by setVariable.
     */
    public BaseVariable variable;

    public VariableDisplayView(Context context) {
        super(context);
        initVariable();
        // Edit mode, as in the layout preview, skips the themed background.
        if (!isInEditMode()) {
            setBackground(createBackground(context));
        }
    }

    public final Drawable createBackground(Context context) {
        // Outline width and corner radius are both 2 dp, converted to pixels for the screen
        // density.
        int lineWidth = UiUtils.dpToPx(context, 2.0F);
        int round = UiUtils.dpToPx(context, 2.0F);
        GradientDrawable createRoundRectDrawable = new GradientDrawable();
        createRoundRectDrawable.setColor(Color.TRANSPARENT);
        createRoundRectDrawable.setCornerRadius(round);
        createRoundRectDrawable.setStroke(lineWidth, UiUtils.getThemeColor(context));
        // The current background is captured as the default state before setBackground replaces
        // it.
        Drawable backgroundDrawable = getBackground();

        TypedValue typedValue = new TypedValue();
        Drawable createRoundPressedDrawable;
        // The attribute is resolved against the view's own context theme, while the drawable is
        // loaded from the context that was passed in.
        if (getContext().getTheme().resolveAttribute(free.scientific.calculator.t36.ti36.pro.R.attr.displayPressedBackground, typedValue, true)) {
            createRoundPressedDrawable = DrawableUtils.getDrawable(context, typedValue.resourceId);
        } else {
            createRoundPressedDrawable = null;
        }

        StateListDrawable createStateListDrawable = new StateListDrawable();
        // The first matching entry wins, so selected beats pressed, and the last entry covers
        // every other state.
        createStateListDrawable.addState(new int[]{android.R.attr.state_selected}, createRoundRectDrawable);
        createStateListDrawable.addState(new int[]{android.R.attr.state_pressed}, createRoundPressedDrawable);
        createStateListDrawable.addState(StateSet.NOTHING, backgroundDrawable);
        return createStateListDrawable;
    }

    public VariableDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVariable();
        if (!isInEditMode()) {
            setBackground(createBackground(context));
        }
    }

    public VariableDisplayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initVariable();
        if (!isInEditMode()) {
            setBackground(createBackground(context));
        }
    }

    public BaseVariable getVariable() {
        return variable;
    }

    public final void initVariable() {
        // The identity hash gives each view its own name in practice, but identity hashes are not
        // guaranteed unique.
        this.variable = SpecialSymbols.anonymousVariable("" + System.identityHashCode(this));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return super.onTouchEvent(motionEvent);
    }

    public void setValue(TermList value) {
        // Null flags and map are passed on; the null map becomes an empty one in setExpression.
        setValue(value, null, null);
    }

    public void setValue(TermList value, EnumSet<DisplayFlag> enumSet, Map<String, TermList> map) {
        // The variable is set first, so it holds the value even if display fails; setExpression
        // catches display errors.
        this.variable.setValue(value);
        setExpression(value, enumSet, map);
    }

    public void setValue(Result result) {
        // Only the result's expression is stored and shown.
        this.variable.setValue(result.getExpression());
        showExpression(result.getExpression());
    }

    public void setVariable(BaseVariable newVariable) {
        this.variable = newVariable;
        // Shows the new variable's value through showExpression, which does not write that value
        // back into the variable.
        showExpression(newVariable.getValue());
    }

    @Override
    public String toString() {
        // Appends the token list's text to the superclass string, which is the formula tree when
        // one exists.
        return super.toString() + getExpression().toString();
    }
}
