/*
 * Packs a measuring mode and a size into one int, and resolves desired sizes against such specs.
 * MeasureSpec keeps the mode in the top two bits and the size in the rest. The outer methods read
 * a spec back to choose a final size, and ChildMeasureSpecs uses both when deriving child specs.
 * The static ignoreZeroSize flag changes how unspecified specs are built, here and in
 * ChildMeasureSpecs.
 */
package qualatra.layout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("ALL")
class MeasureSpecs {

    static boolean ignoreZeroSize;
    private static boolean enabled;
    /**
     * Flag
     */
    public static final int NO_FLAGS = 0;
    public static final int FLAG_BIT_4 = 0x00000004;
    public static final int FLAG_BIT_8 = 0x00000008;
    public static final int FLAG_BIT_16 = 0x00000010;
    public static final int FLAG_BIT_16777216 = 0x01000000;
    /**
     * Marker
     */
    public static final int ZERO_FLAG = 0;
    public static final int ONE_FLAG = 1;
    /**
     * Mode
     */
    public static final int MODE_ZERO = ZERO_FLAG;
    public static final int MODE_ONE = ONE_FLAG;
    public static final int MODE_TWO = 2;
    /**
     * Mask
     */
    public static final int VALUE_MASK = 0x00ffffff;
    public static final int MODE_MASK_ALL = 0xff000000;

    public MeasureSpecs() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static int combineFlags(int flags, int newFlag) {
        return flags | newFlag;
    }

    /**
     * Returns the spec size for exact and at-most specs, otherwise the desired size.
     */
    @SuppressWarnings({"ResultOfMethodCallIgnored", "deprecation"})
    public static int resolveSize(int size, int measureSpec) {
        // Unlike resolveSizeAndState, an at-most spec returns its own size even when the desired
        // size is smaller: size 50 with AT_MOST 80 gives 80, not 50.
        int mode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST: {
                return specSize;
            }
            case MeasureSpec.EXACTLY: {
                return specSize;
            }
            default: {
                return size;
            }
        }
    }

    public static int resolveSizeMasked(int size, int measureSpec) {
        // Drops the high eight bits, which removes the state bit set for a too-small at-most spec:
        // 120 against AT_MOST 100 gives 100.
        return resolveSizeAndState(size, measureSpec, 0)
                & VALUE_MASK;
    }

    /**
     * Utility to reconcile a desired size and state, with constraints imposed
     * by a MeasureSpec.  Best case this ensures the desired size is selected.
     */
    public static int resolveSizeAndState(int size, int measureSpec,
                                          int childMeasuredState) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY: {
                result = specSize;
                break;
            }
            case MeasureSpec.AT_MOST: {
                // A desired size above the ceiling is clipped and marked with bit 0x01000000: size
                // 120 with AT_MOST 100 gives 100 | 0x01000000.
                if (specSize < size) {
                    result = specSize | FLAG_BIT_16777216;
                } else {
                    result = size;
                }
                break;
            }
            default: {
                result = size;
            }
        }
        // Only the child's bits above VALUE_MASK are merged, so a child state can add flags but
        // never change the size.
        return result | (childMeasuredState & ~VALUE_MASK);
    }

    public static class MeasureSpec {

        /**
         * Shift
         */
        private static final int MODE_SHIFT = 30;
        /**
         * Mode
         */
        public static final int UNSPECIFIED = 0 << MODE_SHIFT;
        /**
         * With a shift of 30, EXACTLY is 0x40000000 and AT_MOST is 0x80000000, a negative int;
         * UNSPECIFIED is 0.
         */
        public static final int EXACTLY = ONE_FLAG << MODE_SHIFT;
        public static final int AT_MOST = 2 << MODE_SHIFT;
        /**
         * Mask
         */
        private static final int MODE_MASK = 0x3 << MODE_SHIFT;

        public static int getMode(int measureSpec) {
            return measureSpec & MODE_MASK;
        }

        public static int getSize(int measureSpec) {
            return measureSpec & ~MODE_MASK;
        }

        public static int makeMeasureSpec(int size, int mode) {
            // When enabled, plain addition matches the masked form only for sizes from 0 to 2^30 -
            // 1. The masked form drops any size bits that overlap the mode, so size 100 with
            // EXACTLY gives 0x40000064.
            if (isEnabled()) {
                return size + mode;
            } else {
                return (size & ~MODE_MASK) | (mode & MODE_MASK);
            }
        }

        /**
         * Like {@link #makeMeasureSpec(int, int)}, but returns 0 for an unspecified
         * mode while zero sizes are ignored.
         */
        @SuppressWarnings("deprecation")
        public static int makeSafeMeasureSpec(int size, int mode) {
            // The 0 returned here is itself an UNSPECIFIED spec of size 0, because UNSPECIFIED is
            // 0.
            if (ignoreZeroSize && mode == UNSPECIFIED) {
                return 0;
            }
            return makeMeasureSpec(size, mode);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MeasureMode {
    }
}
