/*
 * Positive-button handler for the colour picker: it stores the chosen colour in the settings for
 * the parent's mode and group column, then repaints the parent's swatch with that colour.
 */
package qualatra.fragment2;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

class ColorPickListener implements ColorPickerClickListener
{
    final ColorSwatchClickListener parent;

    public ColorPickListener(ColorSwatchClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors)
    {
        parent.settings.setItemColor(parent.mode, parent.column, selectedColor);
        parent.swatch.setColor(selectedColor);
    }
}
