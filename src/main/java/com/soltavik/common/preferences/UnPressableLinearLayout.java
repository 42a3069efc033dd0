/*
 * A LinearLayout whose dispatchSetPressed has an empty body, so when the layout itself becomes
 * pressed its children are not told. They keep their own pressed state and drawables instead of
 * highlighting along with the parent.
 */
package com.soltavik.common.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.io.DataOutputStream;

public class UnPressableLinearLayout extends LinearLayout {
    private DataOutputStream outputStream;
    private NoSuchMethodError methodError;

    public UnPressableLinearLayout(Context context) {
        this(context, null);
    }

    public UnPressableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Comparable placeholderComparable() {
        return null;
    }

    public ClassCastException placeholderCastError() {
        return null;
    }

    @Override
    public void dispatchSetPressed(boolean pressed) {
    }
}
