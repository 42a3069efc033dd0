package qualatra.common2;

/** The attributes that the common views read from their layout tags. */
public final class Res {

    private Res() {
    }

    public static final class styleable {
        public static final int[] TINT_STYLEABLE = R.styleable.SafeImageView;
        public static final int TINT_COLOR = R.styleable.SafeImageView_android_tint;
        public static final int[] FLIPPER_STYLEABLE = R.styleable.ViewFlipper2;
        public static final int DISPLAYED_CHILD = R.styleable.ViewFlipper2_displayedChild;

        private styleable() {
        }
    }
}
