/*
 * Keypad key that shows its label as auto-fitted text, or as a drawable in place of the text, and
 * implements the multi-button contract by handing every call to one MultiButtonViewImpl. The
 * helper keeps the commands, mode, label and size scale, while this class adds only the drawable
 * swap. The text sizing comes from the AutofitTextView base class.
 */
package free.scientific.calculator.t36.ti36.pro.view.calcbutton;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import qualatra.keyboard.KeyboardHost;
import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.multibutton.MultiButtonViewImpl;
import qualatra.ui3.ButtonLabel;

import me.grantland.widget.AutofitTextView;

import java.util.ArrayList;

/**
 * A keypad key that shows its label as text fitted to its size; its commands are kept by a
 * {@link MultiButtonViewImpl}.
 */
public class CommandAutofitTextView extends AutofitTextView implements MultiButtonView {
    /**
     * Built with this view, so the helper can act on the key that owns it.
     */
    private final MultiButtonViewImpl buttonView = new MultiButtonViewImpl(this);

    public CommandAutofitTextView(Context context) {
        super(context);
    }

    public CommandAutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommandAutofitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shows the drawable in place of text, tinted with color unless color is -1.
     */
    public void setTextViewDrawableColor(Drawable drawable, int color) {
        // Clears the text so only the drawable is shown.
        setText(null);
        if (drawable != null && color != -1) {
            // mutate() gives this drawable its own state, so the tint does not reach other
            // drawables that share the same resource.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        // Placed in the top slot with its own size; a null drawable clears all compound drawables.
        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    @Override
    public boolean runCommand(KeyboardHost keyboardHost) {
        // Returns the helper's result unchanged.
        return buttonView.runCommand(keyboardHost);
    }

    @Override
    public void addCommands(ButtonDescriptor... buttonDescriptorArr) {
        buttonView.addCommands(buttonDescriptorArr);
    }

    @Override
    public void selectMode(ButtonMode buttonMode) {
        buttonView.selectMode(buttonMode);
    }

    @Override
    public void clear() {
        buttonView.clear();
    }

    @Override
    public ArrayList<ButtonDescriptor> getCommands() {
        return buttonView.getCommands();
    }

    @Override
    public void setCommands(ArrayList<ButtonDescriptor> arrayList) {
        buttonView.setCommands(arrayList);
    }

    @Override
    public void setLabel(ButtonLabel buttonLabel) {
        buttonView.setLabel(buttonLabel);
    }

    @Override
    public void setTextSizeScale(float scale) {
        buttonView.setTextSizeScale(scale);
    }
}
