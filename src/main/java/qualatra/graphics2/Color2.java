package qualatra.graphics2;

import android.graphics.Color;

/**
 * Swing-like Color abstraction backed by an ARGB int.
 */
public class Color2 {
    // Canonical colors
    public static final Color2 BLACK = new Color2(0xFF000000);
    public static final Color2 WHITE = new Color2(0xFFFFFFFF);
    public static final Color2 RED = new Color2(0xFFFF0000);
    public static final Color2 GREEN = new Color2(0xFF00FF00);
    public static final Color2 BLUE = new Color2(0xFF0000FF);
    public static final Color2 CYAN = new Color2(Color.parseColor("cyan"));
    public static final Color2 MAGENTA = new Color2(Color.parseColor("magenta"));
    public static final Color2 YELLOW = new Color2(Color.parseColor("yellow"));

    // Defaults
    public static final Color2 DEFAULT_FOREGROUND = BLACK;
    public static final Color2 DEFAULT_BACKGROUND = RED;
    public final int value;


    /** Build from 0..1f components. */
    public Color2(float r, float g, float b) {
        // Rounds to the nearest step: 0.5f gives (int)(127.5 + 0.5) = 128. Inputs outside 0..1
        // give values outside 0..255.
        this((int)(r*255.0f+0.5f), (int)(g*255.0f+0.5f), (int)(b*255.0f+0.5f));
    }

    /** Build from 0xAARRGGBB. */
    public Color2(int value) {
        // Alpha is part of the value, so 0x00FF0000 is fully transparent.
        this.value = value;
    }

    /** Build from 0..255 ints. */
    public Color2(int r, int g, int b) {
        // Color.rgb sets alpha to 255, so colors built this way are always opaque.
        this(Color.rgb(r, g, b));
    }

    /** Parse using Android formats (e.g., "#FF00FF", "red", "cyan"). */
    public static Color2 parse(String colorString) {
        // Android's Color.parseColor throws IllegalArgumentException for unknown names or
        // malformed hex.
        return new Color2(Color.parseColor(colorString));
    }

    /** 0xAARRGGBB */
    public int getValue() {
        return value;
    }
}
