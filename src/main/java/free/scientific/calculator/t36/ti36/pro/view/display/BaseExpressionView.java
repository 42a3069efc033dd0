/*
 * Abstract Android view that keeps a TermList expression and a cursor index, styles four text
 * paints from layout attributes, and leaves the actual drawing to subclasses through
 * drawExpression. The cursor callbacks onCursorStart, onCursorShown, onCursorHidden and
 * onCursorBlink all run in the same order: clear pending state, enable the cursor, cancel blinking
 * so the cursor shows solid, move the index, then restart the blink timer and request a redraw.
 * Blinking runs on a Handler that reposts BlinkCursorRunnable every cursor interval until its
 * callbacks are removed. setExpression replaces the list contents and then notifies registered
 * listeners. The popup menu is built only for FormulaDisplayView instances, and its clicks go to
 * ContextMenuClickListener.
 */
package free.scientific.calculator.t36.ti36.pro.view.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import qualatra.calc.view.CalculatorView;
import qualatra.calc.view.Cursor2;
import qualatra.calc.view.CursorChangeListener;
import qualatra.calc.view.DisplayListener;
import qualatra.calc.view.ExpressionListener;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.check.ExpressionUtils;
import qualatra.check.TokenUtils;
import qualatra.collect.TermList;
import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.device.DeviceUtils;
import qualatra.graphing.CalculatorSettings;
import qualatra.graphing.DefaultGraphSettings;
import qualatra.graphing.GraphSettings;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.ColorUtils;
import qualatra.text.EvalContext;
import qualatra.text.MetricsProvider;

import com.soltavik.common.dialog.AutoCloseablePopupMenu;

import free.scientific.calculator.t36.ti36.pro.R;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base view that draws an expression with a blinking cursor.
 */
public abstract class BaseExpressionView extends View implements CalculatorView {
    /**
     * Log tag passed to Logger.fatal for parse errors and detach errors.
     */
    private final static String TAG = "class_ezBLYRcKtM_tdrIVwKWwxFIkWlGHnb";

    /**
     * Created in initFromAttributes with a metrics provider that reads the word size from
     * displayConfig and converts dp to pixels. setTextSize and setTypeface dereference it, so they
     * only work once construction has reached that point.
     */
    public EvalContext textRenderer;
    /**
     * Set at construction only when both gradient colors differ from white. onLayout checks it
     * before rebuilding the shader.
     */
    public final AtomicBoolean gradientEnabled = new AtomicBoolean(false);
    public final Path clipPath = new Path();
    /**
     * No-argument Handler, so it is bound to the looper of the thread that constructs the view.
     * Every blink callback is posted through it.
     */
    public final Handler blinkHandler = new Handler();
    /**
     * Default settings in the layout editor and app settings otherwise. It supplies the word size,
     * the typeface and the switch that scheduleBlink checks before posting a blink.
     */
    public GraphSettings displayConfig;

    /**
     * Listeners notified of changes to the expression
     */
    public final Set<ExpressionListener> listeners = new HashSet<>();
    /**
     * Holds the enabled flag, the visible flag and the blink interval. Its state is kept apart
     * from cursorIndex.
     */
    public final Cursor2 cursor = new Cursor2();
    /**
     * Built once per view and reused, so removeCallbacks(blinkCursorTask) can find every posting
     * of it.
     */
    public final Runnable blinkCursorTask = new BlinkCursorRunnable(this);
    /**
     * The expression being displayed
     */
    public final TermList expression = new TermList();
    /**
     * The four paints below are created together in initFromAttributes and handed to the
     * renderer's style in the order main, alt, stroke, outline.
     */
    public TextPaint mainPaint;
    public int textColor = Color.WHITE;
    public Paint strokePaint;
    public TextPaint outlinePaint;
    /**
     * Outline color at alpha 30 of 255. onDraw fills it over the whole view while the view is
     * selected.
     */
    public Paint selectionPaint;
    /**
     * Paint used for highlighted text.
     */
    public TextPaint altTextPaint;
    public int highlightColor = Color.RED;

    /**
     * White at either end switches the gradient off, so a gradient can never end in pure white.
     */
    public int gradientStartColor = Color.WHITE;
    public int gradientEndColor = Color.WHITE;
    /**
     * The index of the cursor in the expression
     */
    public int cursorIndex = 0;
    public ContextMenuOptions contextMenuOptions = new ContextMenuOptions();
    /**
     * Changes from true only when the layout sets android:enabled. That same attribute also sets
     * the View's enabled state.
     */
    public boolean interactive = true;
    /**
     * Set to null by every cursor move, refreshView and reset.
     */
    public Cursor2 pendingState;
    /**
     * Handles the context menu actions.
     */
    public DisplayListener contextMenuDelegate;
    /**
     * Taken from the expressionText attribute, or a sample formula in the layout editor.
     * onFinishInflate parses it.
     */
    public String expressionText;
    /**
     * Single listener, replaced by each setOnCursorChangeListener call. It is told only about real
     * index changes.
     */
    public CursorChangeListener cursorChangeListener;

    public BaseExpressionView(Context context) {
        super(context);
        initFromAttributes(context, null);
    }

    public BaseExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public BaseExpressionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
    }

    /**
     * Read attrs from layout
     *
     * @param context the context
     * @param attrs   the attribute
     */
    private void initFromAttributes(Context context, AttributeSet attrs) {
        // The layout editor preview gets default settings instead of reading app settings through
        // the context.
        if (isInEditMode()) {
            displayConfig = new DefaultGraphSettings();
        } else {
            displayConfig = CalculatorSettings.create(context);
        }

        // Every attribute read must happen before attributes.recycle() further down.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BaseExpressionView);
        int accentColor = UiUtils.getThemeColor(context);

        // Outline and highlight colors fall
        // back to the theme color.
        final int outlineColor = attributes.getColor(R.styleable.BaseExpressionView_outlineColor, accentColor);
        highlightColor = attributes.getColor(R.styleable.BaseExpressionView_highlightColor, accentColor);
        float shadowRadius = attributes.getFloat(R.styleable.BaseExpressionView_android_shadowRadius, 0);
        float shadowDx = attributes.getFloat(R.styleable.BaseExpressionView_android_shadowDx, 0);
        float shadowDy = attributes.getFloat(R.styleable.BaseExpressionView_android_shadowDy, 0);

        int shadowColor = attributes.getColor(R.styleable.BaseExpressionView_android_shadowColor, 0);
        int defaultTextColor = attributes.getColor(R.styleable.BaseExpressionView_android_textColor, Color.BLACK);
        // Falls back to android:textColor, then to black.
        textColor = attributes.getColor(R.styleable.BaseExpressionView_displayTextColor, defaultTextColor);
        gradientStartColor = attributes.getColor(R.styleable.BaseExpressionView_gradientStartColor, Color.WHITE);
        gradientEndColor = attributes.getColor(R.styleable.BaseExpressionView_gradientEndColor, Color.WHITE);
        // Example: start red with end white leaves gradients off, while start red with end blue
        // turns them on.
        if (gradientStartColor != Color.WHITE && gradientEndColor != Color.WHITE) {
            gradientEnabled.set(true);
        }

        // Without android:textSize, the text size falls back to the settings' word size.
        float textSize = attributes.getDimension(R.styleable.BaseExpressionView_android_textSize, displayConfig.getWordSize());

        Typeface fontFamily = displayConfig.getTypeface();
        mainPaint = new TextPaint();
        mainPaint.setAntiAlias(true);
        mainPaint.setColor(textColor);
        mainPaint.setTypeface(fontFamily);

        // Copying mainPaint gives the highlight paint the same typeface and anti-aliasing, so only
        // its color differs.
        altTextPaint = new TextPaint(mainPaint);
        altTextPaint.setColor(highlightColor);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(textColor);
        strokePaint.setStrokeWidth(mainPaint.getStrokeWidth());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setTypeface(fontFamily);

        // Built from strokePaint, so the outline inherits the stroke style, round caps and joins,
        // and typeface, and takes the outline color instead.
        outlinePaint = new TextPaint(strokePaint);
        outlinePaint.setColor(outlineColor);
        outlinePaint.setStrokeWidth(mainPaint.getStrokeWidth());

        selectionPaint = new Paint();
        selectionPaint.setColor(ColorUtils.setAlphaComponent(outlineColor, 30));

        // Shadow values are used only with a non-transparent shadow color. The view switches to a
        // software layer first, and all four paints get the same shadow.
        if (shadowColor != Color.TRANSPARENT) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mainPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            outlinePaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            strokePaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            altTextPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        }

        // The first gradient spans one text height. onLayout replaces it with one spanning the
        // view height once the layout bounds change.
        if (gradientEnabled.get()) {
            Shader shader = new LinearGradient(0, 0, 0, mainPaint.getTextSize(),
                    gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
            setShader(shader);
        }

        textRenderer = new EvalContext(new MetricsProvider() {
            @Override
            public int getDefaultTextSize() {
                return displayConfig.getWordSize();
            }

            @Override
            public int toPixels(int size) {
                return UiUtils.dpToPx(getContext(), size);
            }
        });

        textRenderer.getStyle().setPaints(mainPaint, altTextPaint, strokePaint, outlinePaint);
        // Must follow the renderer's creation, because setTextSize forwards to textRenderer.
        setTextSize(textSize);

        boolean allowChangeCursor = attributes.getBoolean(R.styleable.BaseExpressionView_cursorEnabled, true);
        cursor.setEnabled(allowChangeCursor);

        expressionText = attributes.getString(R.styleable.BaseExpressionView_expressionText);

        boolean allowPaste = attributes.getBoolean(R.styleable.BaseExpressionView_allowPaste, true);
        // Paste defaults to allowed and share to not allowed when the attributes are absent.
        boolean allowShare = attributes.getBoolean(R.styleable.BaseExpressionView_allowShare, false);
        // Enabled state and interactive are overwritten only when android:enabled is present;
        // otherwise interactive stays true.
        if (attributes.hasValue(R.styleable.BaseExpressionView_android_enabled)) {
            boolean enabled = attributes.getBoolean(R.styleable.BaseExpressionView_android_enabled, true);
            setEnabled(enabled);
            interactive = enabled;
        }
        attributes.recycle();

        contextMenuOptions.setHelpEnabled(allowPaste);
        contextMenuOptions.setPasteEnabled(allowShare);

        // Makes sure the framework calls onDraw for this view.
        setWillNotDraw(false);

        // Gives the layout editor preview something to render when no expressionText is set.
        if (isInEditMode() && expressionText == null) {
            expressionText = "1+3+Sqrt(3)+1/2+ISurd(3,2)";
        }
    }

    /**
     * A null string leaves the expression untouched. A parse error is logged instead of thrown.
     */
    private void setExpression(String expressionText) {
        if (expressionText == null) return;
        try {
            TermList expr = ExpressionUtils.parseDecimal(expressionText);
            showExpression(expr);
        } catch (Exception e) {
            Logger.fatal(TAG, "setExpression error: " + e.getMessage());
        }
    }

    public final void clearPendingState() {
        pendingState = null;
    }

    @Override
    public void onCursorShown() {
        clearPendingState();
        getCursor().setEnabled(true);
        cancelBlink();
        // Example: with size 3 and index 1, the cursor moves to 2 and then forward to the next
        // stop. With index 3 (the end), it wraps to 0.
        if (cursorIndex < expression.size()) {
            setCursorIndex(cursorIndex + 1);
            moveCursorSkippingHidden(true);
        } else if (cursorIndex == expression.size()) {
            setCursorIndex(0);
            moveCursorSkippingHidden(false);
        }
        scheduleBlink();
        postInvalidate();
    }

    /**
     * Subclasses render the expression and the cursor here. onDraw calls it after the optional
     * selection fill.
     */
    public abstract void drawExpression(Canvas canvas);

    /**
     * Only clears pending state in this class. setExpression calls it under the expression lock.
     */
    @Override
    public void refreshView() {
        clearPendingState();
    }

    @Override
    public void redraw() {
        invalidate();
    }

    @Override
    public void reset() {
        clearPendingState();
        redraw();
    }

    /**
     * Finds the {@link FragmentActivity} that a particular {@link ContextThemeWrapper}'s {@link Context} wraps, or
     * {@code null} if it doesn't wrap one.
     *
     * @param context context
     * @return fragment activity
     */
    public final FragmentActivity findFragmentActivity(Context context) {
        // Unwraps androidx.appcompat.view.ContextThemeWrapper and ContextThemeWrapper layers recursively; any other context, such
        // as an application context, yields null.
        if (context instanceof FragmentActivity) return (FragmentActivity) context;

        if (context instanceof androidx.appcompat.view.ContextThemeWrapper) {
            context = ((androidx.appcompat.view.ContextThemeWrapper) context).getBaseContext();
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            else {
                return findFragmentActivity(context);
            }
        }

        if (context instanceof ContextThemeWrapper) {
            context = ((ContextThemeWrapper) context).getBaseContext();
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            else {
                return findFragmentActivity(context);
            }
        }
        return null;
    }

    /**
     * Removes a listener from the listeners which are notified on changes
     *
     * @param l the listener to remove
     */
    @Override
    public void removeListener(ExpressionListener l) {
        listeners.remove(l);
    }

    /**
     * Returns whether this view is interactive.
     *
     * @return true if this view is interactive
     */
    public boolean isInteractive() {
        return interactive;
    }

    /**
     * Shows the context popup menu below this view.
     */
    public void showPopupMenu() {
        if (!(this instanceof FormulaDisplayView)) return;
        final FragmentActivity activity = findFragmentActivity(getContext());
        if (activity == null) return;  //no activity, so we can't show
        // This PopupMenu is used only to inflate and hold the items. AutoCloseablePopupMenu below
        // is what displays them.
        PopupMenu menu = new PopupMenu(activity, this);

        Menu xMenu = menu.getMenu();
        menu.getMenuInflater().inflate(R.menu.display_context_menu, xMenu);
        // Delete is shown only with paste enabled and edit only with share enabled, and both also
        // need a delegate to receive the action.
        xMenu.findItem(R.id.action_delete)
                .setVisible(contextMenuOptions.isPasteEnabled() && contextMenuDelegate != null);
        xMenu.findItem(R.id.action_edit_equation)
                .setVisible(contextMenuOptions.isShareEnabled() && contextMenuDelegate != null);

        // Copy and share items are hidden when help is off or there is nothing to export.
        // Otherwise, a non-premium device gets the programming and Python items disabled, and
        // Python's title gains a " [Pro]" suffix.
        if (!contextMenuOptions.isHelpEnabled() || expression.isEmpty()) {
            xMenu.findItem(R.id.action_copy_as_latex_full).setVisible(false);
            xMenu.findItem(R.id.action_copy_as_latex_math).setVisible(false);
            xMenu.findItem(R.id.action_copy_as_mathml).setVisible(false);
            xMenu.findItem(R.id.menu_share_as_image).setVisible(false);
            xMenu.findItem(R.id.menu_share_as_text).setVisible(false);
        } else if (!DeviceUtils.isPremium(getContext())) {
            xMenu.findItem(R.id.action_open_in_programming).setEnabled(false);
            MenuItem python = xMenu.findItem(R.id.action_open_in_python);
            python.setTitle(python.getTitle() + " [Pro]");
            python.setEnabled(false);
        }

        // This decides the programming item's visibility whatever the premium check did. On a
        // non-premium standard build it therefore stays visible but disabled.
        if (contextMenuOptions.isHelpEnabled() && !expression.isEmpty()
                && CalcSettings.isStandardBuild(getContext())) {
            xMenu.findItem(R.id.action_open_in_programming).setVisible(true);
        } else {
            xMenu.findItem(R.id.action_open_in_programming).setVisible(false);
        }

        // Python visibility depends only on whether a context menu delegate exists.
        if (getContextMenuDelegate() != null) {
            xMenu.findItem(R.id.action_open_in_python).setVisible(true);
        } else {
            xMenu.findItem(R.id.action_open_in_python).setVisible(false);
        }
        final AutoCloseablePopupMenu closeableMenu = new AutoCloseablePopupMenu(activity, xMenu);
        closeableMenu.setItemClickListener(new ContextMenuClickListener(((FormulaDisplayView) this)));
        closeableMenu.showAsDropDown(this);
    }

    /**
     * Removes any pending blink callback, then schedules a new one
     * if the cursor and blinking are enabled.
     */
    public void scheduleBlink() {
        // Removing first leaves at most one pending blink, even when this is called repeatedly.
        blinkHandler.removeCallbacks(blinkCursorTask);

        if (cursor.isEnabled() && displayConfig.isEnabled()) {
            // The first toggle comes one full interval after this call.
            blinkHandler.postDelayed(blinkCursorTask, cursor.getInterval());
        }
    }

    /**
     * Removes any blink callbacks and shows the cursor if it is enabled.
     */
    public void cancelBlink() {
        // The cursor stays visible while no blink is pending, so it shows solid during movement.
        blinkHandler.removeCallbacks(blinkCursorTask);
        if (cursor.isEnabled()) cursor.setVisible(true);
    }

    /**
     * Move cursor forward or backward while it pointing to unscrollable element
     *
     * @param forward true if user press move right
     */
    public void moveCursorSkippingHidden(boolean forward) {
        // Clamps before walking. Example: with size 4, index -2 becomes 0 and index 9 becomes 4.
        setCursorIndex(Math.min(expression.size(), Math.max(cursorIndex, 0)));
        if (expression.size() != 0) {
            // Index 0 is treated as a valid stop without checking any element.
            if (getCursorIndex() == 0) {
                return;
            }
            if (forward) {
                // Advances while the element before the cursor disallows a cursor after it.
                // Example: with size 3, index 2, and elements 1 and 2 both non-stops, the index
                // goes to 3, then 4, and the loop ends.
                while (getCursorIndex() - 1 < expression.size()
                        && !expression.get(getCursorIndex() - 1).isCursorAfter()) {
                    setCursorIndex(getCursorIndex() + 1);
                }
                // Pulls the overshoot from the loop above back to the end. In the example, 4
                // becomes 3.
                if (getCursorIndex() > expression.size()) {
                    setCursorIndex(expression.size());
                }
                return;
            } else {
                // Walks back until the element before the cursor allows a cursor after it, or
                // index 0 is reached.
                while (getCursorIndex() > 0
                        && !expression.get(getCursorIndex() - 1).isCursorAfter()) {
                    setCursorIndex(cursorIndex - 1);
                }
                // After the loop the index is never negative, so the backward branch always
                // returns here.
                if (getCursorIndex() >= 0) {
                    return;
                }
            }
        }
        // Reached for an empty expression.
        setCursorIndex(0);
    }

    @Override
    public void onCursorHidden() {
        clearPendingState();
        getCursor().setEnabled(true);
        cancelBlink();
        if (!expression.isEmpty()) {
            // A non-negative result from TokenUtils.findPreviousStop becomes the new index. A
            // negative result, or an empty expression, falls back to onCursorStart.
            int nextVisibleIndex = TokenUtils.findPreviousStop(expression, cursorIndex - 1);
            if (nextVisibleIndex >= 0) {
                setCursorIndex(nextVisibleIndex);
                scheduleBlink();
                postInvalidate();
                return;
            }
        }
        onCursorStart();
    }

    public DisplayListener getContextMenuDelegate() {
        return contextMenuDelegate;
    }

    public ContextMenuOptions getContextMenuOptions() {
        return contextMenuOptions;
    }

    @Override
    public Cursor2 getCursor() {
        return cursor;
    }

    @Override
    public int getCursorIndex() {
        return cursorIndex;
    }

    @Override
    public TermList getDisplayingExpression() {
        return expression;
    }

    /**
     * Gets expression which is showing to display.
     *
     * @return expression
     */
    public final TermList getExpression() {
        return this.expression;
    }

    @Override
    public void onCursorStart() {
        clearPendingState();
        getCursor().setEnabled(true);
        cancelBlink();

        // Steps back one, or wraps from 0 to the end. Example: with size 4, index 0 becomes 4 and
        // index 3 becomes 2, and the backward skip then runs from there.
        setCursorIndex(cursorIndex > 0 ? cursorIndex - 1 : expression.size());
        //if we move cursor at wrong index, we need to move it to correct.
        moveCursorSkippingHidden(false);
        scheduleBlink();
        postInvalidate();
    }

    @Override
    public void onCursorEnd() {

    }

    @Override
    public void onCursorReset() {

    }

    @Override
    public void onDetachedFromWindow() {
        try {
            // Stops the self-reposting blink runnable. removeCallbacksAndMessages(null) also drops
            // anything else posted to this handler. Failures are logged rather than rethrown, so
            // super still runs.
            blinkHandler.removeCallbacks(blinkCursorTask);
            blinkHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            Logger.fatal(TAG, e.getMessage());
        }
        super.onDetachedFromWindow();
    }

    /**
     * Paint expression, cursor to canvas
     *
     * @param canvas canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The translucent selection fill goes under the expression, because drawExpression runs
        // afterwards.
        if (isSelected()) {
            float right = getWidth();
            float bottom = getHeight();
            canvas.drawRect(0, 0, right, bottom, selectionPaint);
        }

        drawExpression(canvas);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Parsing waits until inflation finishes. Listeners and subclass state set during
        // inflation are then in place before showExpression runs.
        if (expressionText != null) {
            setExpression(expressionText);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs only when the bounds changed. The gradient is then rebuilt to span the current
        // height instead of one text height.
        if (changed) {
            if (gradientEnabled.get()) {
                Shader shader = new LinearGradient(0, 0, 0, getHeight(),
                        gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
                setShader(shader);
            }
        }
    }

    /**
     * Moves the cursor to the next cursor stop after the current index.
     */
    @Override
    public void onCursorBlink() {
        clearPendingState();
        getCursor().setEnabled(true);

        cancelBlink();
        if (!expression.isEmpty()) {
            // The cursor lands after the element that TokenUtils.findNextStop returns. Example: a
            // result of 4 sets the index to 5. A negative result, or an empty expression, falls
            // back to onCursorShown.
            final int nextVisibleIndex = TokenUtils.findNextStop(expression, cursorIndex);
            if (nextVisibleIndex >= 0) {
                setCursorIndex(nextVisibleIndex + 1);
                scheduleBlink();
                postInvalidate();
                return;
            }
        }
        onCursorShown();
    }

    @Override
    public void hideCursor() {
        // Only requests a redraw. Cursor enabled and visible state are left unchanged.
        invalidate();
    }

    @Override
    public boolean isCursorVisible() {
        // Reports the enabled flag, not the current blink phase.
        return cursor.isEnabled();
    }

    /**
     * Sets the delegate which handles the context menu actions
     *
     * @param delegate listener
     */
    public void setContextMenuDelegate(DisplayListener delegate) {
        this.contextMenuDelegate = delegate;
    }

    /**
     * Set cursor can move
     *
     * @param enable true if can move
     */
    @Override
    public void setCursorEnable(boolean enable) {
        // Returning early on an unchanged value keeps the blink timer from restarting.
        if (enable == cursor.isEnabled()) return;

        // The pending blink must be removed before the enabled flag changes, and the flag must be
        // set before scheduleBlink checks it.
        blinkHandler.removeCallbacks(blinkCursorTask);
        cursor.setEnabled(enable);
        clearPendingState();

        if (!enable) {
            cursor.setVisible(false);
        } else {
            // cancelBlink turns the visibility set to false here back to true, because the cursor
            // is now enabled. scheduleBlink then starts a fresh full interval, so the net result
            // is a visible cursor.
            cursor.setVisible(false);
            cancelBlink();
            scheduleBlink();
        }
        invalidate();
    }

    @Override
    public void setCursorIndex(int index) {
        // Scroll requests and listener calls happen only when the index really changes, but
        // pending state is cleared on every call.
        int oldIndex = this.cursorIndex;
        if (oldIndex != index) {
            setNeedsScrollToCursor();
        }

        clearPendingState();
        this.cursorIndex = index;

        if (cursorChangeListener != null && oldIndex != index) {
            cursorChangeListener.onCursorChanged(this, oldIndex, index, getExpression());
        }
    }

    /**
     * Does nothing in this class. setCursorIndex calls it whenever the index changes.
     */
    @Override
    public void setNeedsScrollToCursor() {
    }

    /**
     * Sets the change listener of the cursor
     *
     * @param changeListener the listener to set
     */
    @Override
    public void setOnCursorChangeListener(CursorChangeListener changeListener) {
        cursorChangeListener = changeListener;
    }

    /**
     * Set Shader for paint gradient, use this method after you change {@link #mainPaint}
     *
     * @param shader shader
     */
    public void setShader(Shader shader) {
        // Only mainPaint is checked because all four paints are created together in
        // initFromAttributes.
        if (mainPaint != null) {
            mainPaint.setShader(shader);
            outlinePaint.setShader(shader);
            strokePaint.setShader(shader);
            altTextPaint.setShader(shader);

            //the renderer's paint state is reset so the new shader is used
            if (textRenderer != null) {
                if (textRenderer.getStyle() != null) {
                    textRenderer.getStyle().clear();
                }
            }
        }
    }

    /**
     * Sets the size of the display text
     */
    @Override
    public void setTextSize(float textSize) {
        // The float size is truncated to an int. Example: 14.7 becomes 14.
        textRenderer.setTextSize((int) textSize);
    }

    @Override
    public void setTypeface(Typeface typeface) {
        // Goes to the renderer's style, not to the four paints directly.
        textRenderer.getStyle().setTypeface(typeface);
    }

    /**
     * Adds a listener which will be notified of changes to this display.
     *
     * @param l the listener to add
     */
    @Override
    public void addListener(ExpressionListener l) {
        // Backed by a HashSet, so adding the same listener twice has no effect and the
        // notification order is unspecified.
        listeners.add(l);
    }

    /**
     * update expression
     *
     * @param expression expression
     */
    public void setExpression(TermList expression) {
        // Locks on the owned list so the clear and replace happen as one step. The list object
        // itself stays the same, so references obtained from getExpression remain valid.
        synchronized (this.expression) {
            refreshView();
            this.expression.replaceWithAll(expression);
        }
        // Listeners are called outside the lock and receive this view's own list, not the
        // argument.
        for (ExpressionListener listener : listeners) {
            listener.onExpressionUpdated(this, this.expression);
        }
    }

    /**
     * Flags read by showPopupMenu. pasteEnabled gates the delete item, shareEnabled gates the edit
     * item, and helpEnabled gates the copy, share and programming items.
     */
    public static class ContextMenuOptions {
        public boolean pasteEnabled = false;
        public boolean shareEnabled = false;
        public boolean helpEnabled = true;

        public boolean isHelpEnabled() {
            return helpEnabled;
        }

        public boolean isShareEnabled() {
            return shareEnabled;
        }

        public boolean isPasteEnabled() {
            return pasteEnabled;
        }

        public void setHelpEnabled(boolean helpEnabled) {
            this.helpEnabled = helpEnabled;
        }

        public void setShareEnabled(boolean shareEnabled) {
            this.shareEnabled = shareEnabled;
        }

        public void setPasteEnabled(boolean pasteEnabled) {
            this.pasteEnabled = pasteEnabled;
        }

        /**
         * The menu's copy and share items.
         */
        public void setEnabled(boolean enabled) {
            setHelpEnabled(enabled);
        }

        /**
         * The menu's delete item.
         */
        public void setEditEnabled(boolean editEnabled) {
            setPasteEnabled(editEnabled);
        }

        /**
         * Same effect as setEditEnabled.
         */
        public void setEditable(boolean editable) {
            setPasteEnabled(editable);
        }

        /**
         * A read-only display offers no edit item.
         */
        public void setReadOnly(boolean readOnly) {
            setShareEnabled(!readOnly);
        }
    }

    /**
     * Holds the view only weakly, so a blink still queued on the handler does not keep a detached
     * view reachable.
     */
    public static class BlinkCursorRunnable implements Runnable {
        public WeakReference<BaseExpressionView> viewRef;

        /**
         * Blink cursor runnable
         *
         * @param view view of expression
         */
        public BlinkCursorRunnable(BaseExpressionView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            BaseExpressionView view = viewRef.get();
            // Stops the blink chain once the view has been collected.
            if (view == null) return;

            // Toggles and then reposts itself, so blinking continues until a removeCallbacks call
            // breaks the chain.
            view.cursor.toggleVisible();
            view.blinkHandler.postDelayed(this, view.cursor.getInterval());
            view.invalidate();
        }
    }
}
