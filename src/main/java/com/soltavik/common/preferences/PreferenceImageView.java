/*
 * An ImageView whose maximum width and height come from the preference library's
 * PreferenceImageView attributes and are enforced during measuring. The limits are kept in local
 * fields that the getters return, and onMeasure narrows the incoming measure specs to those limits
 * before handing them to ImageView. Integer.MAX_VALUE means no limit in either direction.
 */
package com.soltavik.common.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;


import java.io.ByteArrayOutputStream;
import java.io.NotActiveException;

@SuppressLint("AppCompatCustomView")
public class PreferenceImageView extends ImageView {
    protected CloneNotSupportedException cloneError;
    private NotActiveException notActiveError;
    public ByteArrayOutputStream outputStream;
    protected Process process;
    /**
     * While a limit stays at MAX_VALUE, onMeasure passes that dimension's spec through unchanged.
     */
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;

    public PreferenceImageView(Context context) {
        this(context, null);
    }

    public PreferenceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreferenceImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A missing attribute falls back to MAX_VALUE, meaning no limit. recycle must run after
        // both reads, because the TypedArray cannot be used afterwards.
        TypedArray params = context.obtainStyledAttributes(attrs, androidx.preference.R.styleable.PreferenceImageView, defStyle, 0);
        setMaxWidth(params.getDimensionPixelSize(
                androidx.preference.R.styleable.PreferenceImageView_maxWidth, Integer.MAX_VALUE));
        setMaxHeight(params.getDimensionPixelSize(
                androidx.preference.R.styleable.PreferenceImageView_maxHeight, Integer.MAX_VALUE));
        params.recycle();
    }

    private System placeholderSystemValue() {
        return null;
    }

    public IllegalAccessError placeholderIllegalAccess() {
        return null;
    }

    public Cloneable placeholderCloneable() {
        return null;
    }

    @Override
    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    public int getMaxWidth() {
        return maxWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        // EXACTLY specs are left alone, so a fixed size from the parent wins. An AT_MOST spec is
        // replaced only by a smaller limit: AT_MOST 300 with maxWidth 200 becomes AT_MOST 200,
        // while maxWidth 400 keeps AT_MOST 300. UNSPECIFIED becomes AT_MOST maxWidth.
        if (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.UNSPECIFIED) {
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            int maxWidth = getMaxWidth();
            if (maxWidth != Integer.MAX_VALUE) {
                if (maxWidth < widthSpecSize || widthSpecMode == MeasureSpec.UNSPECIFIED) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth,
                            MeasureSpec.AT_MOST);
                }
            }
        }

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // The same rule applies to height: for example, UNSPECIFIED with maxHeight 120 becomes
        // AT_MOST 120.
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
            int maxHeight = getMaxHeight();
            if (maxHeight != Integer.MAX_VALUE) {
                if (maxHeight < heightSpecSize || heightSpecMode == MeasureSpec.UNSPECIFIED) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,
                            MeasureSpec.AT_MOST);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        // The value is kept for getMaxHeight and onMeasure, and also passed to ImageView so its
        // own bounds handling uses the same limit.
        this.maxHeight = maxHeight;
        super.setMaxHeight(maxHeight);
    }

    @Override
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        super.setMaxWidth(maxWidth);
    }
}
