/*
 * Paints a warning background; all its drawing is BackgroundColorSpan's, and the class only gives
 * it its own type.
 */
package com.soltavik.ide.editor.text.style;

import android.text.style.BackgroundColorSpan;

public class WarningSpan extends BackgroundColorSpan {

    private OutOfMemoryError memoryError;
    private InternalError internalError;

    public WarningSpan(int color) {
        super(color);
    }

    public Process process;
}
