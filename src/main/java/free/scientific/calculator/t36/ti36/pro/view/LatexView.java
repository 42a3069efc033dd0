/*
 * Renders a LaTeX string as a JLatexMathDrawable and fits it inside the view. setLatex builds the
 * drawable from the text size, color and background current at that moment and then requests
 * layout. onMeasure sizes the view to the drawable plus padding. When the drawable does not fit,
 * it picks a uniform scale that shrinks it, and it computes alignment offsets, storing all of
 * these in fields that onDraw applies to the canvas. Changing size or color afterwards has no
 * effect until setLatex runs again.
 */
package free.scientific.calculator.t36.ti36.pro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import qualatra.common.Logger;
import qualatra.common.UiUtils;

import free.scientific.calculator.t36.ti36.pro.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.noties.jlatexmath.JLatexMathDrawable;

public class LatexView extends View {

  /**
   * Marks int arguments that hold an alignment code as read by computeOffset.
   */
  @Retention(RetentionPolicy.CLASS)
  public @interface Align {
  }

  /**
   * Offset inside the free space: 0 for align 0, half for align 1, all of it otherwise.
   */
  public static float computeOffset(int align, float parentSize) {
    if (align == 0) {
      return 0;
    } else if (align == 1) {
      // For example, 40px of free space gives 0 for align 0, 20 for align 1 and 40 for any other
      // value.
      return parentSize / 2;
    }
    return parentSize;
  }

  public String latex;
  public JLatexMathDrawable latexDrawable;
  public Drawable backgroundDrawable;
  /**
   * Written by onMeasure and read by onDraw; they stay zero until the first measure.
   */
  public float scale, translateX, translateY;
  public int horizontalAlign, verticalAlign;
  public int textSize, textColor;
  public String encodedKeyO = "X19fdmhCamRmRm8=";
  public String encodedKeyP = "X19fTlROUmlBV1Nl";

  public LatexView(Context context) {
    super(context);
    init(context, null);
  }

  public LatexView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public final void init(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LatexView);
    try {
      // Size and color are set before setLatex, because the drawable is built from the values
      // current at that moment. The size defaults to 16sp.
      setTextSize(a.getDimensionPixelSize(R.styleable.LatexView_latexTextSize, UiUtils.spToPx(context, 16)));
      setTextColor(a.getColor(R.styleable.LatexView_latexTextColor,
          UiUtils.getAttrColor(context, android.R.attr.textColorPrimary)));
      // Both default to 0, which computeOffset maps to no offset, i.e. the start and top edges.
      setAlign(a.getInteger(R.styleable.LatexView_latexAlignHorizontal, 0), a.getInteger(R.styleable.LatexView_latexAlignVertical, 0));
      String latex = a.getString(R.styleable.LatexView_latex);
      if (latex != null) {
        // Without the attribute no drawable is built, so the view measures as a plain View and
        // draws nothing.
        setLatex(latex);
      }
    } finally {
      a.recycle();
    }
  }

  /**
   * Only stores the values; they take effect at the next measure because no layout is requested
   * here.
   */
  public LatexView setAlign(@Align int horizontal, @Align int vertical) {
    this.horizontalAlign = horizontal;
    this.verticalAlign = vertical;
    return this;
  }

  public LatexView setTextColor(int textColor) {
    this.textColor = textColor;
    return this;
  }

  /**
   * Only stored; an existing drawable keeps its old size until setLatex builds a new one.
   */
  public LatexView setTextSize(int textSize) {
    this.textSize = textSize;
    return this;
  }

  public JLatexMathDrawable getDrawable() {
    return latexDrawable;
  }

  public String getText() {
    return latex;
  }

  public int getTextColor() {
    return textColor;
  }

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (isInEditMode()) return;

    if (latexDrawable == null) return;

    // Save and restore keep the translate and scale from leaking into later drawing on the same
    // canvas.
    int restore = canvas.save();
    try {
      // The offsets already include padding, so they are positive whenever there is left or top
      // padding or alignment space.
      if (translateX > 0) {
        canvas.translate(translateX, 0);
      }
      if (translateY > 0) {
        canvas.translate(0, translateY);
      }
      // A scale of 0 means no measure has happened yet, so the drawable is drawn at its intrinsic
      // size; a scale of exactly 1 is skipped as a no-op.
      if (scale > 0 && Float.compare(scale, 1.f) != 0) {
        canvas.scale(scale, scale);
      }
      latexDrawable.draw(canvas);
    } finally {
      canvas.restoreToCount(restore);
    }
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    if (latexDrawable == null) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    final int latexWidth = latexDrawable.getIntrinsicWidth();
    final int latexHeight = latexDrawable.getIntrinsicHeight();

    final int paddingLeft = getPaddingLeft();
    final int paddingTop = getPaddingTop();

    // AT_MOST clamps the desired size to the limit, UNSPECIFIED takes it as is, and EXACTLY keeps
    // the given size.
    if (MeasureSpec.EXACTLY != widthMode) {

      int desiredWidth = paddingLeft + latexWidth + getPaddingRight();

      if (MeasureSpec.AT_MOST == widthMode) {
        widthSize = Math.min(desiredWidth, widthSize);
      } else {
        widthSize = desiredWidth;
      }
    }

    if (MeasureSpec.EXACTLY != heightMode) {

      int desiredHeight = paddingTop + latexHeight + getPaddingBottom();

      if (MeasureSpec.AT_MOST == heightMode) {
        heightSize = Math.min(desiredHeight, heightSize);
      } else {
        heightSize = desiredHeight;
      }
    }

    int contentWidth = widthSize - paddingLeft - getPaddingRight();
    int contentHeight = heightSize - paddingTop - getPaddingBottom();

    float scale = 1.f;

    // Only ever shrinks. For example, a 200x50 drawable in 100x80 content gives min(0.5, 1.6) =
    // 0.5, which is drawn as 100x25. When both sides fit, the scale stays 1.
    if (latexWidth >= contentWidth || latexHeight >= contentHeight) {
      scale = Math.min((float) contentWidth / (float) latexWidth,
          (float) contentHeight / (float) latexHeight);
    } // else -> no scale

    // Adding 0.5 before the int cast rounds to the nearest pixel rather than truncating.
    final int scaledWidth = (int) ((latexWidth * scale) + .5F);
    final int scaledHeight = (int) ((latexHeight * scale) + .5F);

    // A non-exact dimension shrinks to hug the scaled formula; an exact one keeps its size, and
    // the leftover space goes to alignment.
    if (MeasureSpec.EXACTLY != widthMode) {
      widthSize = paddingLeft + scaledWidth + getPaddingRight();
    }

    if (MeasureSpec.EXACTLY != heightMode) {
      heightSize = paddingTop + scaledHeight + getPaddingBottom();
    }

    // For example, an exact width of 300 with 10px padding on each side and a scaled width of 100
    // leaves 180 free; align 1 gives 90, so translateX becomes 100.
    float translateX = computeOffset(horizontalAlign, widthSize - paddingLeft
        - getPaddingRight() - scaledWidth);
    float translateY = computeOffset(verticalAlign,  heightSize - paddingTop
        - getPaddingBottom() - scaledHeight);

    this.scale = scale;
    this.translateX = translateX + paddingLeft;
    this.translateY = translateY + paddingTop;

    setMeasuredDimension(widthSize, heightSize);
  }

  public void setLatex(String latex) {
    // The raw text is stored even if parsing fails, so getText still returns it.
    this.latex = latex;
    try {
      setLatexDrawable(JLatexMathDrawable.builder(flattenNewlines(latex))
          .textSize(textSize)
          .color(textColor)
          .background(backgroundDrawable)
          .build());
    } catch (Exception e) {
      // Any build failure, including a null string reaching flattenNewlines, is logged and clears
      // the drawable, so the view draws nothing.
      Logger.logException(e);
      setLatexDrawable(null);
    }
  }

  public void setLatexDrawable(JLatexMathDrawable drawable) {
    this.latexDrawable = drawable;
    // Layout is requested so onMeasure recomputes the size, scale and offsets for the new
    // drawable.
    requestLayout();
  }

  public void setText(String expression) {
    setLatex(expression);
  }

  public static String flattenNewlines(String latex) {
    // Each run of CR and LF characters becomes one space, e.g. "a\r\n\nb" becomes "a b".
    return latex.replaceAll("[\r\n]+", " ");
  }
}
