/* Stand-in (stubs/): small replacement for the colour-picker library, which no registry serves. */
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
