package qualatra.graphics2;

import android.graphics.Typeface;

import java.util.Locale;

public class Font {
    public final Typeface typeface;
    public int style;
    public float size;

    /**
     * The typeface field holds the styled result, which may be a different object from
     * baseTypeface.
     */
    public Font(Typeface baseTypeface, int style, float size) {
        // Ensure the styled variant is applied
        this.typeface = applyStyle(baseTypeface, style);
        this.style = style;
        this.size = size;
    }

    /**
     * Construct from family name, style and size.
     */
    public Font(String name, int style, int size) {
        // The int size is widened to float.
        this(createTypeface(name, style), style, size);
    }

    /** Apply a style to an existing Typeface if needed (returns Typeface.create(...)). */
    public static Typeface applyStyle(Typeface base, int style) {
        // If base already has this style, keep it; otherwise create styled instance
        int baseStyle = (base.isBold() ? Typeface.BOLD : 0) |
                (base.isItalic() ? Typeface.ITALIC : 0);
        // The base is kept only when its bold and italic bits exactly equal the requested style.
        if (baseStyle != style) {
            // Convert the style bits to Android's BOLD/ITALIC constants.
            int and = 0;
            // Only the BOLD and ITALIC bits are passed on; any other bits in style are dropped.
            if ((style & Typeface.BOLD) != 0) and |= Typeface.BOLD;
            if ((style & Typeface.ITALIC) != 0) and |= Typeface.ITALIC;
            return Typeface.create(base, and);
        }
        return base;
    }

    /** Convenience for when you already have a Typeface (e.g., Typeface.DEFAULT, Typeface.SANS_SERIF). */
    public static Font fromTypeface(Typeface tf, float size) {
        return new Font(tf, 0, size);
    }

    /** Create a Typeface from family name + style. */
    public static Typeface createTypeface(String name, int style) {
        // Locale.US lowercasing keeps family names stable under locales with other case rules,
        // such as Turkish dotted and dotless i.
        Typeface base = Typeface.create(
                name.toLowerCase(Locale.US),
                toAndroidStyle(style)
        );

        // Fall back to DEFAULT if no typeface was created
        return (base != null) ? base : Typeface.DEFAULT;
    }

    /** Convert style bits to Android's Typeface style bits used by create(). */
    public static int toAndroidStyle(int fontStyle) {
        // Bits beyond BOLD and ITALIC are dropped: style 5 maps to BOLD.
        if (fontStyle == 0) return Typeface.NORMAL;
        int styles = 0;
        if ((fontStyle & Typeface.BOLD) != 0) styles |= Typeface.BOLD;
        if ((fontStyle & Typeface.ITALIC) != 0) styles |= Typeface.ITALIC;
        return styles; // NORMAL | BOLD | ITALIC | BOLD_ITALIC
    }

    /** Return a derived font with a new style but same size. */
    public Font deriveStyle(int fontStyle) {
        // This starts from the already-styled typeface, so applyStyle compares against that style,
        // not the original base.
        return new Font(this.typeface, fontStyle, this.size);
    }

    public float getSize() {
        return size;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
