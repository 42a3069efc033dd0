/*
 * Keypad key that draws its label as an image and implements the multi-button contract by handing
 * every call to one MultiButtonViewImpl. That helper keeps the commands, the active mode, the
 * label and the size scale, so this view adds only the image tint. Callers that colour text keys
 * can colour this key through the same setTextColor call.
 */
package free.scientific.calculator.t36.ti36.pro.view.calcbutton;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import qualatra.keyboard.KeyboardHost;
import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.multibutton.MultiButtonViewImpl;
import qualatra.ui3.ButtonLabel;

import java.util.ArrayList;

/**
 * A keypad key that shows its label as an image; its "text colour" tints the image. Its commands
 * are kept by a {@link MultiButtonViewImpl}.
 */
public class CalcImageButton extends AppCompatImageView implements MultiButtonView {
    /**
     * Built with this view, so the helper can act on the key that owns it; it is created once and
     * kept for the view's whole life.
     */
    private final MultiButtonViewImpl buttonView = new MultiButtonViewImpl(this);

    public CalcImageButton(Context context) {
        super(context);
    }

    public CalcImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalcImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextColor(int color) {
        // SRC_IN keeps the image's shape and alpha and replaces its colours with the given one, so
        // the label takes the colour that a text key would.
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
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
