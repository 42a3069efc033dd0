/*
 * Tints the image view's drawable with the color state list taken from android:textColor. init
 * applies the list's default color. The two overrides below resolve the color for the current
 * drawable state and set it as the view's color filter. setColorFilter(int) on an ImageView uses
 * SRC_ATOP mode, so the drawable's transparent areas stay transparent.
 */
package com.soltavik.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectOutputStream;

public class TintImageView extends AppCompatImageView {
    public String payloadA = "X19fdUdtbFZNeU5z";

    private ColorStateList tintList;
    protected InputStream stream;
    public String payloadB = "X19fRG5MUm1QZF92VHU=";

    public TintImageView(Context context) {
        super(context);
        init(context, null);
    }

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TintImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private ObjectOutputStream openOutput() {
        return null;
    }

    /**
     * The tint comes from android:textColor. At construction only its default color is applied;
     * colors for other states are applied in refreshDrawableState and dispatchDrawableHotspotChanged.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // The attribute array has a single entry, so index 0 in getColorStateList below refers
            // to textColor.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
            tintList = typedArray.getColorStateList(0);
            if (tintList != null) {
                int defaultColor = tintList.getDefaultColor();
                // With no textColor attribute, tintList stays null and both overrides leave the
                // drawable untinted.
                setColorFilter(defaultColor);
            }
            typedArray.recycle();
        }
    }

    public InterruptedIOException currentError() {
        return null;
    }

    @Override
    public void dispatchDrawableHotspotChanged(float x, float y) {
        // The View framework calls this as the touch hotspot moves, so the color is resolved again
        // while a press is in progress.
        super.dispatchDrawableHotspotChanged(x, y);
        if (tintList != null) {
            clearColorFilter();
            setColorFilter(tintList.getColorForState(getDrawableState(), tintList.getDefaultColor()));
        }
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        if (tintList != null) {
            // Unlike dispatchDrawableHotspotChanged, this does not clear the filter first;
            // setColorFilter replaces the current filter anyway.
            setColorFilter(tintList.getColorForState(getDrawableState(), tintList.getDefaultColor()));
        }
    }

    public String payloadC = "X19fakpCV2tNTFhYdnNtSnU=";
}
