/*
 * A horizontal row of equal-width children where clicking a child selects it and deselects the
 * rest. The selection lives only in each child's selected flag, so getSelectedIndex finds it by
 * scanning the children. Every add path goes through attachClickListeners, which binds each
 * child's click to selectIndex with that child's index and rebuilds the backgrounds. selectIndex
 * sets the selected flag and the text color, then tells the listener about the change. setColors
 * stores the three colors and rebuilds the backgrounds from strokeColor, but text colors change
 * only on the next selectIndex.
 */
package free.scientific.calculator.t36.ti36.pro.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import qualatra.common.UiUtils;
import qualatra.common.ViewBitmapUtils;
import qualatra.theme2.ColorUtils;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.calcbutton.CalcImageButton;

/**
 * A horizontal row of buttons with only one selected at a time. The selected child gets a
 * different text color and a filled background.
 */
public class CheckableButtonGroup extends LinearLayout {

  /**
   * previousIndex is -1 when no child was selected before; selectedIndex is whatever was passed to
   * selectIndex, so it can also be -1 or out of range.
   */
  public interface OnCheckedChangeListener {
    void onCheckedChanged(CheckableButtonGroup group, int previousIndex, int selectedIndex);
  }

  public OnCheckedChangeListener checkedListener;
  /**
   * The defaults are replaced in every constructor, because init calls setColors with colors taken
   * from the theme.
   */
  public int unselectedColor, selectedColor = Color.BLACK, strokeColor = Color.GRAY;
  public String encodedKeyE = "X19fSFZZT3NKU0NVZA==";
  public String encodedKeyJ = "X19fT0ZtcmxPRk9nWQ==";
  public String encodedKeyK = "X19fRkdQZ1RnZ1NEa1E=";

  public CheckableButtonGroup(Context context) {
    super(context);
    init(context, null);
  }

  public CheckableButtonGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public CheckableButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  /**
   * Inflates a text button with the given text and adds it to the group.
   */
  public void addTextButton(String text) {
    // attachToRoot is false so the view is not added here; the addView(View) override below then
    // gives it equal weight. The layout's root must be a TextView or the casts throw.
    View button =
        LayoutInflater.from(getContext()).inflate(R.layout.checkable_text_button, this, false);
    ((TextView) button).setText(text);
    ((TextView) button).setGravity(Gravity.CENTER);
    addView(button);
  }

  /**
   * Adds the given view, distributing evenly with existing weight children.
   */
  @Override
  public void addView(View child) {
    LinearLayout.LayoutParams params;
    // Zero width with weight 1 splits the row equally, e.g. three children in a 300px row get
    // 100px each.
    params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
    params.weight = 1;
    super.addView(child, params);
    // Rebinds every child, not just the new one, because each listener captures a fixed index.
    attachClickListeners();
  }

  /**
   * Adds the given view, distributing evenly with existing weight children.
   */
  @Override
  public void addView(View child, int index) {
    LinearLayout.LayoutParams params;
    params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
    params.weight = 1;
    // When inserting at an index, the children after it shift, so their old listeners would point
    // at stale positions until attachClickListeners rebinds them.
    super.addView(child, index, params);
    attachClickListeners();
  }

  public void selectIndex(int index) {
    // Read before the loop, which overwrites the selected flags this value depends on.
    int lastIndex = getSelectedIndex();

    for (int i = 0; i < getChildCount(); i++) {
      View view = getChildAt(i);
      // A child that is neither a CalcImageButton nor a TextView still gets its selected flag,
      // which drives its background, but its color is left unchanged.
      boolean calc = view instanceof CalcImageButton;
      // An index outside 0..count-1, such as -1, matches no child, so every child ends up
      // deselected.
      if (i == index) {
        if (calc) {
          ((CalcImageButton) view).setTextColor(selectedColor);
        } else if (view instanceof TextView) {
          ((TextView) view).setTextColor(selectedColor);
        }
        view.setSelected(true);
      } else {
        if (calc) {
          ((CalcImageButton) view).setTextColor(unselectedColor);
        } else if (view instanceof TextView) {
          ((TextView) view).setTextColor(unselectedColor);
        }
        view.setSelected(false);
      }
    }

    // Reselecting the current index fires nothing; deselecting everything with -1 from a selected
    // state fires with selectedIndex -1.
    if (checkedListener != null && lastIndex != index) {
      checkedListener.onCheckedChanged(this, lastIndex, index);
    }
  }

  /**
   * Gives every child a background that is filled with the stroke color when selected and
   * outlined with it otherwise.
   */
  public final void updateButtonStates() {
    for (int i = 0; i < getChildCount(); i++) {
      View view = getChildAt(i);
      View button = view;
      // Each child gets its own drawable instance, so children never share drawable state.
      StateListDrawable backDrawable = new StateListDrawable();
      // StateListDrawable uses the first entry that matches, and the empty state set added below
      // matches everything, so the selected entry must be added first.
      backDrawable.addState(new int[] {
              android.R.attr.state_selected,
      }, new ColorDrawable(strokeColor));
      GradientDrawable stroke = new GradientDrawable();
      stroke.setStroke(UiUtils.dpToPx(getContext(), 0.5f), strokeColor);
      stroke.setColor(Color.TRANSPARENT);
      backDrawable.addState(new int[0], stroke);
      button.setBackground(backDrawable);
      // Applies the child's current state now, so an already selected child shows the fill without
      // waiting for a state change.
      button.getBackground().setState(button.getDrawableState());
    }
  }

  /**
   * Sets the text colors of unselected and selected children and the color used for the border
   * and the background of the selected child.
   */
  public void setColors(int unselectedColor, int selectedColor, int strokeColor) {
    this.unselectedColor = unselectedColor;
    this.selectedColor = selectedColor;
    this.strokeColor = strokeColor;
    updateButtonStates();
  }

  public final void init(Context context, AttributeSet attrs) {
    setOrientation(HORIZONTAL);
    // The theme text color serves as both the unselected text color and the stroke; selected text
    // is black on a light fill and white on a dark one, so it stays readable on the filled
    // background.
    @ColorInt int strokeColor = ViewBitmapUtils.getTextColor(context);
    setColors(strokeColor, ColorUtils.isLight(strokeColor) ? Color.BLACK : Color.WHITE, strokeColor);
    updateButtonStates();
  }

  public final void attachClickListeners() {
    // Each listener captures its position when bound, so it stays tied to that index until this
    // runs again.
    for (int i = 0; i < getChildCount(); i++) {
      final int position = i;
      getChildAt(i).setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          selectIndex(position);
        }
      });
    }
    updateButtonStates();
  }

  public int getSelectedIndex() {
    for (int i = 0; i < getChildCount(); i++) {
      // Returns the first selected child; selectIndex keeps at most one selected.
      if (getChildAt(i).isSelected()) {
        return i;
      }
    }
    return -1;
  }

  @Override public void onFinishInflate() {
    super.onFinishInflate();
    // Children declared in XML are added through addView(View, LayoutParams), which this class
    // does not override, so they keep their XML params and only get click listeners and
    // backgrounds here.
    attachClickListeners();
  }

  public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
    this.checkedListener = listener;
  }
}
