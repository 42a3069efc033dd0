/*
 * Popup with two buttons that scale the word size in a shared CalculatorSettings by about 10% up
 * or down, then call the listener after each change. The constructor builds the content view,
 * measures it with no size limit and sizes the window to exactly that measured size.
 */
package free.scientific.calculator.t36.ti36.pro.dialogs;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import qualatra.graphing.CalculatorSettings;

import com.soltavik.common.dialog.AutoCloseablePopupWindow;

import free.scientific.calculator.t36.ti36.pro.R;

public class FontSizePopup extends AutoCloseablePopupWindow {
    public String keyL = "X19fWG5ER2FrV09MS0VEZ0o=";
    public String keyM = "X19fUmNlcUZVV2RDQ3g=";
    public String keyN = "X19fdGxpcmZ2UHB2Z0s=";
    public final OnSettingsChanged listener;
    public final CalculatorSettings settings;

    public FontSizePopup(FragmentActivity anchor, OnSettingsChanged listener,
                         CalculatorSettings settings) {
        super(anchor);
        this.listener = listener;
        this.settings = settings;

        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);

        View contentView = createContentView(anchor);
        // UNSPECIFIED lets the content take its natural size; the measured width and height then
        // become the popup's fixed size before the view is attached.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        setWidth(contentView.getMeasuredWidth());
        setHeight(contentView.getMeasuredHeight());

        setContentView(contentView);
    }

    /**
     * Grows by 10% then truncates. For example, 20 becomes 22, but 9 gives 9.9 and stays 9. The
     * result is stored through setWordSize.
     */
    private void increaseTextSize(View v) {
        float textSize = settings.getWordSize();
        textSize = (int) (textSize * 1.1f);
        settings.setWordSize((int) textSize);
        notifyChanged();
    }

    /**
     * Shrinks by 10% and then truncates. For example, 20 becomes 18, 5 gives 4.5 and becomes 4,
     * and 1 gives 0.9 and becomes 0. Once the size reaches 0, increasing leaves it at 0, because 0
     * times 1.1 is 0.
     */
    private void decreaseTextSize(View v) {
        float textSize = settings.getWordSize();
        textSize = (int) (textSize * 0.9f);
        settings.setWordSize((int) textSize);
        notifyChanged();
    }

    /**
     * Each button is null-checked, so a layout that lacks either id still inflates; that button
     * simply does nothing.
     */
    public final View createContentView(FragmentActivity anchor) {
        // Inflate your popup layout
        View layout = LayoutInflater.from(anchor)
                .inflate(R.layout.popup_font_size, null);

        View increaseButton = layout.findViewById(R.id.increase_text_size);
        if (increaseButton != null) {
            increaseButton.setOnClickListener(v -> increaseTextSize(v));
        }

        View decreaseButton = layout.findViewById(R.id.decrease_text_size);
        if (decreaseButton != null) {
            decreaseButton.setOnClickListener(v -> decreaseTextSize(v));
        }

        return layout;
    }

    /**
     * Runs synchronously after setWordSize, so the listener sees the new size when it reads the
     * settings.
     */
    public final void notifyChanged() {
        listener.onChanged();
    }

    /**
     * interface for listener
     */
    public interface OnSettingsChanged {
        /**
         * Called once per button press, after the new word size has been stored.
         */
        void onChanged();
    }
}
