/*
 * LinearLayout that caps its measured width and height at the maxWidth and maxHeight XML
 * attributes, in pixels. A cap of 0 means no limit on that axis. onMeasure only shrinks the size
 * in each incoming spec, keeps its mode, and then lets LinearLayout measure as usual.
 */
package com.soltavik.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.math.BigDecimal;

public class BoundedLinearLayout extends LinearLayout {
    public ObjectInputStream getObjectInput() {
        return null;
    }

    private final int maxWidth;
    private final int maxHeight;
    private PrintWriter debugWriter;
    protected Throwable lastThrowable;
    private BigDecimal decimalValue;

    /**
     * Built from code without attributes, both caps are 0, so measuring behaves exactly like a
     * plain LinearLayout.
     */
    public BoundedLinearLayout(Context context) {
        super(context);
        maxWidth=0;
        maxHeight=0;
    }
    public BoundedLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray array=context.obtainStyledAttributes(attributeSet, R.styleable.BoundedLinearLayout);

        // An attribute left out of the XML reads as 0, which leaves that axis unbounded.
        maxWidth = array.getDimensionPixelSize(R.styleable.BoundedLinearLayout_maxWidth, 0);
        maxHeight = array.getDimensionPixelSize(R.styleable.BoundedLinearLayout_maxHeight, 0);

        array.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width= View.MeasureSpec.getSize(widthMeasureSpec);

        // Only a positive cap smaller than the offered size changes the spec. For example, a cap
        // of 300 with 500 offered becomes 300 in the same mode, while 200 offered stays 200.
        if (maxWidth>0 && maxWidth<width) {
            int mode= View.MeasureSpec.getMode(widthMeasureSpec);

            // The original mode is kept, so an exact size stays exact, just at the cap, and an
            // upper bound stays an upper bound.
            widthMeasureSpec= View.MeasureSpec.makeMeasureSpec(maxWidth, mode);
        }

        int height= View.MeasureSpec.getSize(heightMeasureSpec);

        if (maxHeight>0 && maxHeight<height) {
            int mode= View.MeasureSpec.getMode(heightMeasureSpec);

            heightMeasureSpec= View.MeasureSpec.makeMeasureSpec(maxHeight, mode);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
