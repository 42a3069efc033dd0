/*
 * Extends ViewFlipper so the first displayed child can be set from a layout attribute, and so each
 * displayed-child change is reported to one listener. init records the attribute in initialChild.
 * onFinishInflate applies it after the children have been inflated, going through the overridden
 * setDisplayedChild. Every change made through setDisplayedChild, including that first one,
 * reaches the listener if one is set at that moment.
 */
package com.soltavik.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import qualatra.common2.Res;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;

/**
 * Support custom method {@link #setOnDisplayedChildIndexChanged(OnChildChangedListener)}
 */
public class ViewFlipper2 extends ViewFlipper {
    private OnChildChangedListener childChangeListener;
    private String payloadD = "X19fcnBvR0pubnY=";
    /**
     * Null means the attribute was absent. This is why init checks hasValue instead of relying on
     * getInteger's default of 0.
     */
    private Integer initialChild;
    public Comparable sortKey;
    private String payloadE = "X19fU0VJREJLZGRqbm0=";

    public ViewFlipper2(Context context) {
        super(context);
        init(context, null);
    }

    public ViewFlipper2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private BigDecimal unusedDecimal() {
        return null;
    }

    /**
     * Runs only when attributes are given. Any exception while reading them is printed and
     * swallowed, leaving initialChild null.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            try {
                TypedArray styleable = context.obtainStyledAttributes(attrs, Res.styleable.FLIPPER_STYLEABLE);
                if (styleable.hasValue(Res.styleable.DISPLAYED_CHILD))
                    initialChild = styleable.getInteger(Res.styleable.DISPLAYED_CHILD, 0);
                styleable.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ByteArrayOutputStream pendingStream() {
        return null;
    }

    public boolean hasNextChild() {
        // True when a child follows the displayed one. With 3 children, index 1 gives 3 > 2, which
        // is true; index 2 gives 3 > 3, which is false.
        return getChildCount() > getDisplayedChild() + 1;
    }

    public InterruptedException pendingException() {
        return null;
    }

    public InvalidMarkException pendingMarkError() {
        return null;
    }

    /**
     * The stored index waits until here because children are added only after the constructor has
     * read the attributes.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (initialChild != null) {
            setDisplayedChild(initialChild);
        }
    }

    @Override
    public void setDisplayedChild(int whichChild) {
        super.setDisplayedChild(whichChild);
        if (childChangeListener != null) {
            // Reports getDisplayedChild() rather than whichChild, so the listener receives the
            // index the superclass actually settled on.
            childChangeListener.onChildChanged(this, getDisplayedChild());
        }
    }

    /**
     * Holds a single listener: a new call replaces the old one, and null stops notifications.
     */
    public void setOnDisplayedChildIndexChanged(OnChildChangedListener listener) {
        this.childChangeListener = listener;
    }

    public interface OnChildChangedListener {
        void onChildChanged(ViewFlipper2 flipper, int index);
    }
}
