package qualatra.text;

/**
 * Packs colour channels into an ARGB int.
 */
public final class Colors {
    private Colors() {
    }

    public static int argb(int alpha, int red, int green, int blue) {
        return (alpha & 0xff) << 24 | (red & 0xff) << 16 | (green & 0xff) << 8 | (blue & 0xff);
    }
}
