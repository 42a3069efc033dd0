package qualatra.color;

/** Alpha of packed ARGB colours. */
public final class ColorAlpha {

    private ColorAlpha() {
    }

    /** The colour with its alpha replaced by alpha (0 transparent to 255 opaque). */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }
}
