package me.grantland.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Fits a TextView's text size by bisection between a minimum and maximum in pixels, and refits on
 * every text or layout change while enabled. The view's size before fitting is kept in originalTextSize so that
 * disabling can restore it.
 */
public class TextSizeFitter {

    public static TextSizeFitter create(TextView textView) {
        return create(textView, null, 0);
    }

    /**
     * Attributes are read only when attrs is non-null; otherwise the constructor defaults stay and
     * fitting stays disabled. Enabling comes last, so the first fit already uses the attribute
     * values.
     */
    public static TextSizeFitter create(TextView textView, AttributeSet attrs, int defStyle) {
        TextSizeFitter helper = new TextSizeFitter(textView);
        boolean enabled = false;

        if (attrs != null) {
            final Context context = textView.getContext();
            final TypedArray ta = context.obtainStyledAttributes(
                attrs, me.grantland.widget.R.styleable.AutofitTextView, defStyle, 0);

            //noinspection ResourceType
            enabled = ta.getBoolean(me.grantland.widget.R.styleable.AutofitTextView_sizeToFit, false);
            // Missing attributes fall back to the helper's current values. The minimum is read as
            // whole pixels, so the default is truncated by the cast.
            final int minTextSize = ta.getDimensionPixelSize(me.grantland.widget.R.styleable.AutofitTextView_minTextSize,
                (int) helper.getMinTextSize());
            final float precision = ta.getFloat(me.grantland.widget.R.styleable.AutofitTextView_precision,
                helper.getPrecision());
            // The TypedArray must not be touched after recycle, so every value is read before this
            // line.
            ta.recycle();

            // Each setter whose value changes calls autofit(), which does not check enabled, so this can
            // resize the view before setEnabled() runs.
            helper.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
                .setPrecision(precision);
        }

        helper.setEnabled(enabled);
        return helper;
    }

    public static void autofit(TextSizeFitter helper) {
        helper.autofit();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Listener
    ///////////////////////////////////////////////////////////////////////////

    public interface OnTextSizeChangeListener {
        /**
         * Sizes are in pixels. This is called only when a fit actually changed the view's size.
         */
        void onTextSizeChange(float newSize, float oldSize);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Members
    ///////////////////////////////////////////////////////////////////////////

    // The view whose text is fitted
    public final TextView textView;
    // Paint used for measuring
    public final TextPaint paint;
    /**
     * Single instances, so that setEnabled(false) removes the same objects setEnabled(true) added.
     */
    public final TextWatcher textWatcher = new AutofitTextWatcher();
    public final View.OnLayoutChangeListener onLayoutChangeListener = new AutofitOnLayoutChangeListener();

    // Listeners notified when the text size changes
    public ArrayList<OnTextSizeChangeListener> listeners;

    // Text size the view had before fitting
    public float originalTextSize;
    // Maximum text size in pixels
    public float maxTextSize;
    // Minimum text size in pixels
    public float minTextSize;
    // Precision of the size search
    public float precision;
    // Maximum number of lines
    public int maxLines;

    // Whether fitting is enabled
    public boolean enabled;
    // Whether a fit is in progress
    public boolean autofitting;

    ///////////////////////////////////////////////////////////////////////////
    // Initialize
    ///////////////////////////////////////////////////////////////////////////

    public TextSizeFitter(TextView textView) {
        // By default the maximum equals the view's current size, so fitting only shrinks. The
        // minimum is 8 scaled pixels; with scaledDensity 2.0 that is 16 px.
        final DisplayMetrics displayMetrics = textView.getContext()
            .getResources()
            .getDisplayMetrics();

        this.textView = textView;
        this.paint = new TextPaint();
        this.setRawTextSize(textView.getTextSize());
        this.maxLines = getMaxLines(textView);
        this.minTextSize = displayMetrics.scaledDensity * 8;
        // Must follow setRawTextSize(), which sets originalTextSize.
        this.maxTextSize = this.originalTextSize;
        this.precision = 0.5f;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public Methods
    ///////////////////////////////////////////////////////////////////////////

    public TextSizeFitter setEnabled(boolean enabled) {
        // Acts only on a change, so repeated calls never add the listeners twice. Enabling fits at
        // once; disabling puts back the size recorded in originalTextSize.
        if (this.enabled != enabled) {
            this.enabled = enabled;

            if (enabled) {
                this.textView.addTextChangedListener(this.textWatcher);
                this.textView.addOnLayoutChangeListener(this.onLayoutChangeListener);
                autofit();
            } else {
                this.textView.removeTextChangedListener(this.textWatcher);
                this.textView.removeOnLayoutChangeListener(this.onLayoutChangeListener);
                this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.originalTextSize);
            }
        }

        return this;
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    /**
     * A value of 0 or less, or Integer.MAX_VALUE, makes autofit() return without resizing.
     */
    public TextSizeFitter setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            autofit();
        }

        return this;
    }

    public TextSizeFitter setMaxTextSize(float size) {
        return setMaxTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Uses the view's display metrics, or the system's when the view has no context.
     */
    public TextSizeFitter setMaxTextSize(int unit, float size) {
        final Context c = this.textView.getContext();
        final Resources r = c == null ? Resources.getSystem() : c.getResources();
        final float px = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        setRawMaxTextSize(px);
        return this;
    }

    /**
     * Exact float comparison; only a different value triggers a refit.
     */
    public final void setRawMaxTextSize(float maxTextSize) {
        if (maxTextSize != this.maxTextSize) {
            this.maxTextSize = maxTextSize;
            autofit();
        }
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    public TextSizeFitter setMinTextSize(int unit, float minTextSize) {
        final Context c = this.textView.getContext();
        final Resources r = c == null ? Resources.getSystem() : c.getResources();
        final float px = TypedValue.applyDimension(unit, minTextSize, r.getDisplayMetrics());
        setRawMinTextSize(px);
        return this;
    }

    public final void setRawMinTextSize(float minTextSize) {
        if (minTextSize != this.minTextSize) {
            this.minTextSize = minTextSize;
            autofit();
        }
    }

    public float getPrecision() {
        return precision;
    }

    /**
     * The bisection stops once its range is narrower than this, so a smaller value costs more
     * layout passes.
     */
    public TextSizeFitter setPrecision(float precision) {
        if (this.precision != precision) {
            this.precision = precision;
            autofit();
        }

        return this;
    }

    /**
     * The list is created on first use. Duplicates are kept, and each copy is notified.
     */
    public TextSizeFitter addOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }

        this.listeners.add(listener);
        return this;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Re-sizes the textSize of the TextView so that the text fits within the bounds of the View.
     */
    public final void autofit() {
        final float oldTextSize = this.textView.getTextSize();

        // autofitting stays true only during the fit, so setTextSize() ignores size changes the fit itself causes.
        this.autofitting = true;
        autofit(
            this.textView,
            this.paint,
            this.minTextSize,
            this.maxTextSize,
            this.maxLines,
            this.precision);
        this.autofitting = false;

        final float newTextSize = this.textView.getTextSize();
        if (newTextSize != oldTextSize) {
            sendTextSizeChange(newTextSize, oldTextSize);
        }
    }

    public final void sendTextSizeChange(float newSize, float oldSize) {
        if (this.listeners == null) {
            return;
        }

        for (OnTextSizeChangeListener listener : this.listeners) {
            listener.onTextSizeChange(newSize, oldSize);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // textSize adjustment
    ///////////////////////////////////////////////////////////////////////////

    public static void autofit(TextView textView, TextPaint textPaint, float minTextSize,
        float maxTextSize, int maxLines, float precision) {
        // Returns without resizing on an unlimited line count.
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            // Don't auto-size since there's no limit on lines.
            return;
        }

        // Width excludes both view padding and the background drawable's padding; height excludes
        // only view padding.
        int targetWidth = textView.getWidth() - textView.getPaddingLeft()
            - textView.getPaddingRight();
        final int targetHeight = textView.getHeight() - textView.getPaddingTop()
            - textView.getPaddingBottom();

        final Drawable background = textView.getBackground();
        if (background != null) {
            final Rect backgroundPadding = new Rect();
            background.getPadding(backgroundPadding);
            targetWidth = targetWidth - backgroundPadding.left - backgroundPadding.right;
        }

        // Before the first layout the size is 0, so nothing is fitted; the layout listener refits
        // once the view has bounds.
        if (targetWidth <= 0 || targetHeight <= 0) {
            return;
        }

        CharSequence text = textView.getText();

        // Handle transformation
        final TransformationMethod transformation = textView.getTransformationMethod();
        // Measure the text as displayed, not as stored.
        if (transformation != null) {
            text = transformation.getTransformation(text, textView);
        }

        // Retrieve text dimensions
        final Context context = textView.getContext();
        final Resources r = (context == null ? Resources.getSystem() : context.getResources());
        final DisplayMetrics displayMetrics = r.getDisplayMetrics();

        final TextPaint paint = textPaint;
        float textSize;

        LayoutSize layout = null;

        // Copying the view's paint each time keeps typeface and flags in step; only the size is
        // changed afterwards.
        paint.set(textView.getPaint());
        paint.setTextSize(maxTextSize);

        // Determine whether we should limit by width or by height
        if (maxLines == 1 && paint.measureText(text, 0, text.length()) > targetWidth) {
            // A single line wider than the target is fitted by width. The search starts at 0, so
            // the result may fall below the minimum until the clamp at the end.
            textSize = getAutofitTextSize(text, paint, targetWidth, maxLines, 0, maxTextSize, precision, displayMetrics);
        } else {
            // Text that fits the line limit at the maximum size keeps that size.
            layout = measureLayout(text, paint, maxTextSize, targetWidth, displayMetrics);
            if (layout.lineCount > maxLines) {
                // If we're over maxlines, search for the best size using width
                textSize = getAutofitTextSize(text, paint, targetWidth, maxLines, 0, maxTextSize, precision, displayMetrics);
            } else {
                textSize = maxTextSize;
            }
        }

        // If we're still too tall, then search for the best size based on the height
        if ((layout == null || layout.height > targetHeight)
            && measureLayout(text, paint, textSize, targetWidth, displayMetrics).height > targetHeight) {
            // Height is checked again at the chosen size, then searched over the full 0 to max
            // range, independent of the width result.
            textSize = bisectByHeight(text, paint, targetWidth, targetHeight, 0, maxTextSize, precision, displayMetrics);
        }

        // Never go below the minimum text size.
        if (textSize < minTextSize) {
            // Clamping comes after both searches, so at the minimum the text may still overflow.
            textSize = minTextSize;
        }

        // Commit our stored text size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Bisection on layout height. It returns the lower bound, which is the largest tried size that
     * fit, or the starting minimum when none did. With a range of 0 to 40 and precision 0.5 it
     * builds 8 layouts, stopping when the range reaches 0.3125.
     */
    public static float bisectByHeight(CharSequence text, TextPaint textPaint,
        int targetWidth, int targetHeight, float minTextSize, float maxTextSize,
        float precision, DisplayMetrics displayMetrics) {
        final float textSize = (minTextSize + maxTextSize) / 2;
        textPaint.setTextSize(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX, textSize, displayMetrics));


        final StaticLayout layout = new StaticLayout(
            text,
            textPaint,
            targetWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            true);

        // The stop check follows the layout build, so the last layout is never used.
        if ((maxTextSize - minTextSize) < precision) {
            return minTextSize;
        } else if (layout.getHeight() > targetHeight) {
            return bisectByHeight(
                text,
                textPaint,
                targetWidth,
                targetHeight,
                minTextSize,
                textSize,
                precision,
                displayMetrics);
        } else {
            return bisectByHeight(
                text,
                textPaint,
                targetWidth,
                targetHeight,
                textSize,
                maxTextSize,
                precision,
                displayMetrics);
        }
    }

    /**
     * Bisection on line count, then on the widest line. More lines than allowed shrinks the range,
     * fewer grows it. With one line no layout is built and the count stays 1, so only measureText
     * decides.
     */
    public static float getAutofitTextSize(CharSequence text, TextPaint textPaint,
        float targetWidth, int maxLines, float minTextSize, float maxTextSize,
        float precision, DisplayMetrics displayMetrics) {

        final float textSize = (minTextSize + maxTextSize) / 2;
        textPaint.setTextSize(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX, textSize, displayMetrics));

        StaticLayout layout = null;
        int lineCount = 1;
        if (maxLines != 1) {
            layout = new StaticLayout(
                text,
                textPaint,
                (int) targetWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                true);
            lineCount = layout.getLineCount();
        }

        if (lineCount > maxLines) {
            // Textsize is too large, I don't care what width is, search for small values.
            if ((maxTextSize - minTextSize) < precision) {
                return minTextSize;
            }

            return getAutofitTextSize(
                text,
                textPaint,
                targetWidth,
                maxLines,
                minTextSize,
                textSize,
                precision,
                displayMetrics);
        } else if (lineCount < maxLines) {
            // Textsize might be too small, let's find some bigger values.
            return getAutofitTextSize(
                text,
                textPaint,
                targetWidth,
                maxLines,
                textSize,
                maxTextSize,
                precision,
                displayMetrics);
        } else {
            // Only reached when the line count equals maxLines.
            float maxLineWidth = 0;
            if (maxLines == 1) {
                maxLineWidth = textPaint.measureText(text, 0, text.length());
            } else {
                for (int i = 0; i < lineCount; i++) {
                    if (layout.getLineWidth(i) > maxLineWidth) {
                        maxLineWidth = layout.getLineWidth(i);
                    }
                }
            }

            if ((maxTextSize - minTextSize) < precision) {
                return minTextSize;
            }

            if (maxLineWidth > targetWidth) {
                return getAutofitTextSize(
                    text,
                    textPaint,
                    targetWidth,
                    maxLines,
                    minTextSize,
                    textSize,
                    precision,
                    displayMetrics);
            } else if (maxLineWidth < targetWidth) {
                return getAutofitTextSize(
                    text,
                    textPaint,
                    targetWidth,
                    maxLines,
                    textSize,
                    maxTextSize,
                    precision,
                    displayMetrics);
            } else {
                // An exact width match returns the midpoint rather than a bound.
                return textSize;
            }
        }
    }


    /**
     * Result of measureLayout(): line count and height at the tried size, plus the width it was laid out in.
     */
    public static class LayoutSize {
        // Line count
        public final int lineCount;
        // Height
        public final int height;
        // Width
        public final int width;

        public LayoutSize(int lineCount, int height, int width) {
            this.lineCount = lineCount;
            this.height = height;
            this.width = width;
        }
    }

    /**
     * A single-line transformation counts as one line whatever getMaxLines returns.
     */
    public static int getMaxLines(TextView view) {
        return view.getTransformationMethod() instanceof SingleLineTransformationMethod ? 1 : view.getMaxLines();
    }

    /**
     * Leaves the paint at textSize; the width is truncated to whole pixels.
     */
    public static LayoutSize measureLayout(CharSequence text, TextPaint textPaint,
        float textSize, float targetWidth, DisplayMetrics displayMetrics) {
        textPaint.setTextSize(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX, textSize, displayMetrics));
        final StaticLayout layout = new StaticLayout(
            text,
            textPaint,
            (int) targetWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            true);
        return new LayoutSize(layout.getLineCount(), layout.getHeight(), (int) targetWidth);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Auto Size TextWatcher and LayoutListener
    ///////////////////////////////////////////////////////////////////////////

    public void setTextSize(int unit, float size) {
        // Size changes made by the fit itself must not overwrite the recorded size.
        if (this.autofitting == true) {
            return;
        }
        final Context c = this.textView.getContext();
        final Resources r = c == null ? Resources.getSystem() : c.getResources();
        final float px = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        setRawTextSize(px);
    }

    /**
     * Only records the size; it does not refit.
     */
    public final void setRawTextSize(float originalTextSize) {
        if (this.originalTextSize != originalTextSize) {
            this.originalTextSize = originalTextSize;
        }
    }

    public class AutofitTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int after) {
            // Every edit refits at once, inside the watcher callback.
            autofit();
        }

        @Override
        public void afterTextChanged(Editable s) {
            //do nothing
        }
    }

    public class AutofitOnLayoutChangeListener implements View.OnLayoutChangeListener {

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Every bounds change refits.
            autofit();
        }
    }
}
