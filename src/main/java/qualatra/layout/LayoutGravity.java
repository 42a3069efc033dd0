/*
 * Computes where a box of given width and height sits inside a container rectangle and writes the
 * result into an output Rect. Gravity is a bit set: the low bits steer the horizontal axis, and
 * the same pattern shifted left by four steers the vertical axis. A high flag marks start and end
 * values that depend on layout direction. The direction-aware entry points resolve that flag with
 * getAbsoluteGravity first, then delegate to applyGravity, which handles each axis independently.
 */
package qualatra.layout;

import android.graphics.Rect;

public class LayoutGravity {
    public static final int AXIS_CLIP = 8;
    public static final int AXIS_PULL_AFTER = 4;
    public static final int AXIS_PULL_BEFORE = 2;
    public static final int AXIS_SPECIFIED = 1;
    /**
     * Composite constants are unions of the axis bits: LEFT 3 is specified plus pull-before and
     * RIGHT 5 is specified plus pull-after. TOP 48 and BOTTOM 80 are the same pairs shifted four
     * places.
     */
    public static final int BOTTOM = 80;
    public static final int TOP = 48;
    public static final int CENTER_BOTH = 17;
    public static final int CENTER_VERTICAL = 16;
    public static final int CLIP_VERTICAL = 128;
    public static final int CLIP_HORIZONTAL_FLAG = 8;
    /**
     * START and END add RELATIVE_START_FLAG to LEFT and RIGHT: 8388608 + 3 = 8388611 and 8388608 +
     * 5 = 8388613.
     */
    public static final int END = 8388613;
    public static final int FILL_ALL = 119;
    public static final int FILL_HORIZONTAL_MASK = 7;
    public static final int FILL_MASK = 7;
    public static final int FILL_VERTICAL_MASK = 112;
    public static final int LEFT = 3;
    public static final int LAYOUT_DIRECTION_RTL = 1;
    public static final int NONE = 0;
    public static final int RELATIVE_START_FLAG = 8388608;
    public static final int RIGHT = 5;
    public static final int START = 8388611;
    public static final int RELATIVE_HORIZONTAL_GRAVITY_MASK = 8388615;
    public static final int START_NONE = 0;
    public static final int TOP_START = 4;
    public static final int VERTICAL_MASK = 112;

    /**
     * Only outRect is written; container is only read. With both pull bits set, the box is
     * stretched to the container, w or h is ignored, and the offset shifts both edges. Without
     * pull bits the box is centred using integer division: a container from 0 to 100 with w = 40
     * gives left 30 and right 70, and a height gap of 7 leaves 3 above.
     */
    public static void applyGravity(int gravity, int w, int h, Rect container, int xAdj, int yAdj, Rect outRect) {
        // Horizontal axis: pull bits in bits 1-2, clip flag in bit 3
        switch (gravity & (AXIS_PULL_BEFORE | AXIS_PULL_AFTER)) {
            case AXIS_PULL_BEFORE /*2*/:
                outRect.left = container.left + xAdj;
                outRect.right = outRect.left + w;
                // Clipping only trims an edge that leaves the container; it never moves the other
                // edge.
                if ((gravity & CLIP_HORIZONTAL_FLAG) == CLIP_HORIZONTAL_FLAG && outRect.right > container.right) {
                    outRect.right = container.right;
                }
                break;
            case AXIS_PULL_AFTER /*4*/:
                outRect.right = container.right - xAdj;
                outRect.left = outRect.right - w;
                if ((gravity & CLIP_HORIZONTAL_FLAG) == CLIP_HORIZONTAL_FLAG && outRect.left < container.left) {
                    outRect.left = container.left;
                }
                break;
            case AXIS_PULL_BEFORE | AXIS_PULL_AFTER /*6*/:
                outRect.left = container.left + xAdj;
                outRect.right = container.right + xAdj;
                break;
            default:
                outRect.left = container.left + ((((container.right - container.left) - w) / 2) + xAdj);
                outRect.right = outRect.left + w;
                if ((gravity & CLIP_HORIZONTAL_FLAG) == CLIP_HORIZONTAL_FLAG) {
                    if (outRect.left < container.left) {
                        outRect.left = container.left;
                    }
                    if (outRect.right > container.right) {
                        outRect.right = container.right;
                        break;
                    }
                }
                break;
        }
        // Vertical axis: the same pull bits shifted by four, clip flag in bit 7
        switch (gravity & 0x60) {
            case 32:
                outRect.top = container.top + yAdj;
                outRect.bottom = outRect.top + h;
                if ((gravity & CLIP_VERTICAL) == CLIP_VERTICAL && outRect.bottom > container.bottom) {
                    outRect.bottom = container.bottom;
                    return;
                }
                return;
            case 64:
                outRect.bottom = container.bottom - yAdj;
                outRect.top = outRect.bottom - h;
                if ((gravity & CLIP_VERTICAL) == CLIP_VERTICAL && outRect.top < container.top) {
                    outRect.top = container.top;
                    return;
                }
                return;
            case 96:
                outRect.top = container.top + yAdj;
                outRect.bottom = container.bottom + yAdj;
                return;
            default:
                outRect.top = container.top + ((((container.bottom - container.top) - h) / 2) + yAdj);
                outRect.bottom = outRect.top + h;
                if ((gravity & CLIP_VERTICAL) == CLIP_VERTICAL) {
                    if (outRect.top < container.top) {
                        outRect.top = container.top;
                    }
                    if (outRect.bottom > container.bottom) {
                        outRect.bottom = container.bottom;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public static void applyGravityDirection(int gravity, int w, int h, Rect container, int xAdj, int yAdj, Rect outRect, int layoutDirection) {
        applyGravity(getAbsoluteGravity(gravity, layoutDirection), w, h, container, xAdj, yAdj, outRect);
    }

    public static void applyGravitySimple(int gravity, int w, int h, Rect container, Rect outRect) {
        applyGravity(gravity, w, h, container, NONE, NONE, outRect);
    }

    public static void applyGravityDirectionSimple(int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection) {
        applyGravity(getAbsoluteGravity(gravity, layoutDirection), w, h, container, NONE, NONE, outRect);
    }

    /**
     * Only values carrying RELATIVE_START_FLAG change. The negative masks are complements:
     * -8388612 is ~8388611 and -8388614 is ~8388613, so each clears the START or END bits before
     * LEFT or RIGHT is set by direction. The last mask clears the flag itself. START | TOP
     * (8388659) in left-to-right direction becomes 51, which is LEFT | TOP.
     */
    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        if ((RELATIVE_START_FLAG & gravity) > 0) {
            // START is tested first, so a flagged value with both pull bits resolves as start. A
            // flagged value matching neither pattern only loses the flag.
            if ((START & gravity) == START) {
                gravity &= -8388612;
                if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                    gravity |= RIGHT;
                } else {
                    gravity |= LEFT;
                }
            } else if ((END & gravity) == END) {
                gravity &= -8388614;
                if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                    gravity |= LEFT;
                } else {
                    gravity |= RIGHT;
                }
            }
            gravity &= -8388609;
        }
        return gravity;
    }

    /**
     * Non-positive values return false even when masked bits are set. The -1 default of
     * ParamsHolder.LayoutParams.gravity therefore counts as no gravity on either axis.
     */
    public static boolean hasHorizontalGravity(int gravity) {
        return gravity > 0 && (gravity & RELATIVE_HORIZONTAL_GRAVITY_MASK) != 0;
    }

    public static boolean hasVerticalGravity(int gravity) {
        return gravity > 0 && (gravity & VERTICAL_MASK) != 0;
    }
}
