package qualatra.fragment2;

import android.content.DialogInterface;

import qualatra.colorpicker.ColorSelectListener;

/**
 * Stores the chosen colour for the swatch's group and repaints the swatch at once.
 */
class ColorPickListener implements ColorSelectListener
{
    final ColorSwatchClickListener parent;

    public ColorPickListener(ColorSwatchClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onColorSelected(DialogInterface dialog, int selectedColor, Integer[] allColors)
    {
        parent.settings.moveItem(parent.mode, parent.column, selectedColor);
        parent.swatch.setColor(selectedColor);
    }
}
