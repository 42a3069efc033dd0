package qualatra.layout;

@SuppressWarnings("ALL")
public class ChildMeasureSpecs {

    /**
     * Takes the mode and size out of a measure spec, computes the parameters
     * for the child and returns the resulting measure spec value.
     *
     * @param spec        The measure spec of this layout.
     * @param padding     The padding of this layout.
     * @param childLayout The size requested by the child.
     * @return a measure spec value to use to measure the child.
     */
    @SuppressWarnings({"ResultOfMethodCallIgnored", "deprecation"})
    public static int getChildMeasureSpec(int spec, int padding, int childLayout) {
        // A spec mode of 3 << 30 matches no case below and yields spec 0.
        int specMode = MeasureSpecs.MeasureSpec.getMode(spec);
        int specSize = MeasureSpecs.MeasureSpec.getSize(spec);
        // The clamp keeps a padding wider than the spec from producing a negative size. For
        // example, EXACTLY 300 with padding 20 leaves 280.
        int size = Math.max(0, specSize - padding);
        // Any childLayout other than a non-negative size, MATCH_PARENT or WRAP_CONTENT leaves
        // these at 0, which is UNSPECIFIED with size 0.
        int resultSize = 0;
        int resultMode = 0;
        switch (specMode) {
            // Parent has imposed an exact size on us
            case MeasureSpecs.MeasureSpec.EXACTLY: {
                // An explicit child size is always EXACTLY, even when it exceeds the space left
                // after padding.
                if (childLayout >= 0) {
                    resultSize = childLayout;
                    resultMode = MeasureSpecs.MeasureSpec.EXACTLY;
                } else if (childLayout == LayoutParams.MATCH_PARENT) {
                    // Child wants to be our size. So be it.
                    resultSize = size;
                    resultMode = MeasureSpecs.MeasureSpec.EXACTLY;
                } else if (childLayout == LayoutParams.WRAP_CONTENT) {
                    // Child wants to determine its own size. It can't be
                    // bigger than us.
                    resultSize = size;
                    resultMode = MeasureSpecs.MeasureSpec.AT_MOST;
                }
                break;
            }
            // Parent has imposed a maximum size on us
            case MeasureSpecs.MeasureSpec.AT_MOST: {
                if (childLayout >= 0) {
                    // Child wants a specific size... so be it
                    resultSize = childLayout;
                    resultMode = MeasureSpecs.MeasureSpec.EXACTLY;
                } else if (childLayout == LayoutParams.MATCH_PARENT) {
                    // Child wants to be our size, but our size is not fixed.
                    // Constrain child to not be bigger than us.
                    resultSize = size;
                    resultMode = MeasureSpecs.MeasureSpec.AT_MOST;
                } else if (childLayout == LayoutParams.WRAP_CONTENT) {
                    // Child wants to determine its own size. It can't be
                    // bigger than us.
                    resultSize = size;
                    resultMode = MeasureSpecs.MeasureSpec.AT_MOST;
                }
                break;
            }
            // Parent asked to see how big we want to be
            case MeasureSpecs.MeasureSpec.UNSPECIFIED: {
                if (childLayout >= 0) {
                    // Child wants a specific size... let him have it
                    resultSize = childLayout;
                    resultMode = MeasureSpecs.MeasureSpec.EXACTLY;
                } else if (childLayout == LayoutParams.MATCH_PARENT) {
                    // Child wants to be our size; the size is dropped when zero sizes are ignored
                    resultSize = MeasureSpecs.ignoreZeroSize ? 0 : size;
                    // The mode stays UNSPECIFIED, so the size passed along is a hint, not a bound.
                    resultMode = MeasureSpecs.MeasureSpec.UNSPECIFIED;
                } else if (childLayout == LayoutParams.WRAP_CONTENT) {
                    // Child wants to determine its own size; the size is dropped
                    // when zero sizes are ignored
                    resultSize = MeasureSpecs.ignoreZeroSize
                            ? 0
                            : size;
                    resultMode = MeasureSpecs.MeasureSpec.UNSPECIFIED;
                }
                break;
            }
        }
        //noinspection ResourceType
        return MeasureSpecs.MeasureSpec.makeMeasureSpec(resultSize, resultMode);
    }

    /**
     * <p>Requested width and height of a child box.</p>
     */
    public static class LayoutParams {
        /**
         * Marker
         */
        public static final int WRAP_CONTENT = -2;
        /**
         * The markers are negative so they can never clash with a real size, which is 0 or more.
         */
        public static final int MATCH_PARENT = -1;
        /**
         * Holds a size of 0 or more, or one of the markers. The no-argument constructor leaves 0,
         * an exact zero size.
         */
        public int width;
        public int height;

        public LayoutParams() {
        }

        public LayoutParams(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @SuppressWarnings("NullableProblems")
        public LayoutParams(LayoutParams source) {
            // A null source throws NullPointerException here.
            this.width = source.width;
            this.height = source.height;
        }
    }

    /**
     * <p>Layout parameters with margins.</p>
     */
    public static class MarginLayoutParams extends LayoutParams {
        /**
         * Margin
         */
        public static final int UNDEFINED_MARGIN = Integer.MIN_VALUE;
        /**
         * Mask
         */
        private static final int LAYOUT_DIRECTION_MASK = 0x00000003;
        /**
         * Flag byte layout: bits 0-1 hold the direction, 0x04 means horizontal defined, 0x08 end
         * defined, 0x10 start defined and 0x20 needs resolve. All of them fit in the byte.
         */
        private static final int FLAG_HORIZONTAL_DEFINED = 0x00000004;
        private static final int FLAG_END_DEFINED = 0x00000008;
        private static final int FLAG_START_DEFINED = 0x00000010;
        private static final int FLAG_NEEDS_RESOLVE = 0x00000020;
        /**
         * Flag
         */
        private static final int LAYOUT_LTR = 0;

        /**
         * Resolved left margin.
         */
        public int leftMargin;

        /**
         * Top margin.
         */
        public int topMargin;

        /**
         * Resolved right margin.
         */
        public int rightMargin;

        /**
         * Bottom margin.
         */
        public int bottomMargin;

        /**
         * Start and end margins set explicitly, or {@link #UNDEFINED_MARGIN}
         * if they haven't been set.
         */
        private int explicitStart = UNDEFINED_MARGIN;
        /**
         * Integer.MIN_VALUE marks unset, so any other value, including 0, counts as explicit. The
         * checks below use "> UNDEFINED_MARGIN" for this reason.
         */
        private int explicitEnd = UNDEFINED_MARGIN;

        byte flags;

        public MarginLayoutParams(int width, int height) {
            super(width, height);
            // The horizontal and end bits are set and the start and resolve bits cleared, so
            // resolveMargins takes the direction-based branch.
            flags = (byte) ((byte) (flags | FLAG_HORIZONTAL_DEFINED) |
                    FLAG_END_DEFINED);
            flags = (byte) (flags & ~FLAG_NEEDS_RESOLVE);
            flags = (byte) (flags & ~FLAG_START_DEFINED);
        }

        @SuppressWarnings("NullableProblems")
        public MarginLayoutParams(LayoutParams source) {
            super(source);
            flags = (byte) ((byte) (flags | FLAG_HORIZONTAL_DEFINED) |
                    FLAG_END_DEFINED);
            flags = (byte) (flags & ~FLAG_NEEDS_RESOLVE);
            flags = (byte) (flags & ~FLAG_START_DEFINED);
        }

        /**
         * All state is copied, including a pending resolve, so the copy resolves the same way as
         * its source.
         */
        public MarginLayoutParams(MarginLayoutParams source) {
            this.width = source.width;
            this.height = source.height;
            this.leftMargin = source.leftMargin;
            this.topMargin = source.topMargin;
            this.rightMargin = source.rightMargin;
            this.bottomMargin = source.bottomMargin;
            this.explicitStart = source.explicitStart;
            this.explicitEnd = source.explicitEnd;
            this.flags = source.flags;
        }

        private void resolveMargins() {
            // With the start bit set, each explicit value replaces its side only when that side's
            // defined bit is set and the value is set. Otherwise the stored margin is kept.
            if ((flags & FLAG_START_DEFINED) == FLAG_START_DEFINED) {
                leftMargin = (flags & FLAG_HORIZONTAL_DEFINED) ==
                        FLAG_HORIZONTAL_DEFINED && explicitStart > UNDEFINED_MARGIN
                        ? explicitStart : leftMargin;
                rightMargin = (flags & FLAG_END_DEFINED) ==
                        FLAG_END_DEFINED && explicitEnd > UNDEFINED_MARGIN
                        ? explicitEnd : rightMargin;
            } else {
                // Left-to-right maps start to left and end to right, and direction 1 swaps them.
                // An unset explicit value becomes 0 and overwrites any margin from setMargins.
                // Values 2 and 3 fall through to the default.
                switch (flags & LAYOUT_DIRECTION_MASK) {
                    default: {
                        leftMargin = explicitStart > UNDEFINED_MARGIN ? explicitStart : 0;
                        rightMargin = explicitEnd > UNDEFINED_MARGIN ? explicitEnd : 0;
                        break;
                    }
                    // right-to-left
                    case 1: {
                        leftMargin = explicitEnd > UNDEFINED_MARGIN ? explicitEnd : 0;
                        rightMargin = explicitStart > UNDEFINED_MARGIN ? explicitStart : 0;
                        break;
                    }
                }
            }
            // Getters skip resolution until a setter raises the flag again.
            flags = (byte) (flags & ~FLAG_NEEDS_RESOLVE);
        }

        public int getLayoutDirection() {
            return (flags & LAYOUT_DIRECTION_MASK);
        }

        public int getRightMargin() {
            // A set explicit end is returned as is, whatever the direction.
            if (explicitEnd != UNDEFINED_MARGIN) {
                return explicitEnd;
            }
            if ((flags & FLAG_NEEDS_RESOLVE) == FLAG_NEEDS_RESOLVE) {
                resolveMargins();
            }
            // For direction 1 the stored left margin is returned, not the right.
            return (flags & LAYOUT_DIRECTION_MASK) != 1
                    ? rightMargin : leftMargin;
        }

        public int getLeftMargin() {
            if (explicitStart != UNDEFINED_MARGIN) {
                return explicitStart;
            }
            if ((flags & FLAG_NEEDS_RESOLVE) == FLAG_NEEDS_RESOLVE) {
                resolveMargins();
            }
            return (flags & LAYOUT_DIRECTION_MASK) != 1
                    ? leftMargin : rightMargin;
        }

        public boolean hasExplicitMargins() {
            return explicitStart != UNDEFINED_MARGIN
                    || explicitEnd != UNDEFINED_MARGIN;
        }

        public void setLayoutDirection(int layoutDirection) {
            // only left-to-right (0) and right-to-left (1) are accepted
            if (layoutDirection == LAYOUT_LTR
                    || layoutDirection == 1) {
                // Nothing changes when the direction is already set. A new direction needs
                // re-resolution only if explicit margins exist.
                if (layoutDirection != (flags & LAYOUT_DIRECTION_MASK)) {
                    flags = (byte) (flags & ~LAYOUT_DIRECTION_MASK);
                    flags = (byte) (flags | (layoutDirection &
                            LAYOUT_DIRECTION_MASK));

                    flags = (byte) (hasExplicitMargins()
                            ? (flags | FLAG_NEEDS_RESOLVE)
                            : (flags & ~FLAG_NEEDS_RESOLVE));
                }
            }
        }

        public void setExplicitEnd(int explicitEnd) {
            this.explicitEnd = explicitEnd;
            // Passing UNDEFINED_MARGIN clears the explicit value but still forces resolution.
            flags |= FLAG_NEEDS_RESOLVE;
        }

        public void setExplicitStart(int explicitStart) {
            this.explicitStart = explicitStart;
            flags |= FLAG_NEEDS_RESOLVE;
        }

        public void setMargins(int left, int top, int right, int bottom) {
            leftMargin = left;
            topMargin = top;
            rightMargin = right;
            bottomMargin = bottom;

            // Absolute margins clear the horizontal and end bits.
            flags = (byte) (flags & ~FLAG_HORIZONTAL_DEFINED);
            flags = (byte) (flags & ~FLAG_END_DEFINED);

            // If explicit start or end values exist, the next getter resolves them over the
            // margins just set.
            flags = (byte) (hasExplicitMargins()
                    ? (flags | FLAG_NEEDS_RESOLVE)
                    : (flags & ~FLAG_NEEDS_RESOLVE));
        }

        public void setRelativeMargins(int start, int top, int end, int bottom) {
            explicitStart = start;
            topMargin = top;
            explicitEnd = end;
            bottomMargin = bottom;
            // Relative margins are kept only as explicit values; left and right are derived on the
            // next getter call.
            flags |= FLAG_NEEDS_RESOLVE;
        }

    }
}
