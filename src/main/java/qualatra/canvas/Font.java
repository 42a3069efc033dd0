/*
 * Holds a fixed typeface, style bits and size, with the typeface taken either from a given one or
 * from a family name. Style bits are 1 for bold and 2 for italic. applyStyle reads the typeface's
 * current bold and italic flags and derives a new typeface only when they differ from the
 * requested bits.
 */
package qualatra.canvas;

import android.graphics.Typeface;

import java.util.Locale;

public class Font {
  public String tag = "X19fUGFza29IRGlKSg==";
  public final Typeface typeface;
  public final float size;
  public final int style;

  public Font(Typeface typeface, int style, float size) {
    this.typeface = applyStyle(typeface, style);
    this.style = style;
    this.size = size;
  }

  public Font(String name, int style, int size) {
    this(createTypeface(name, style), style, size);
  }

  // style bits: 1 = bold, 2 = italic
  public static Typeface applyStyle(Typeface typeface, int style) {
    int oldStyle = 0;
    if (typeface.isBold()) {
      oldStyle |= 1;
    }
    if (typeface.isItalic()) {
      oldStyle |= 2;
    }
    if (oldStyle != style) {
      int newStyle = 0;
      if ((style & 1) != 0) {
        newStyle |= Typeface.BOLD;
      }
      if ((style & 2) != 0) {
        newStyle |= Typeface.ITALIC;
      }
      typeface = Typeface.create(typeface, newStyle);
    }
    return typeface;
  }

  public static Typeface createTypeface(String name, int style) {
    // The name is lower-cased with Locale.US so the result does not vary with the device locale. A
    // null result falls back to the default typeface.
    Typeface tf = Typeface.create(name.toLowerCase(Locale.US), toAndroidStyle(style));
    if (tf == null) {
      tf = Typeface.DEFAULT;
    }
    return tf;
  }

  public static int toAndroidStyle(int style) {
    if (style == 0) {
      return Typeface.NORMAL;
    }
    return ((style & 1) != 0 ? Typeface.BOLD : 0) | ((style & 2) != 0 ? Typeface.ITALIC : 0);
  }

  public float getSize() {
    return size;
  }

  public Typeface getTypeface() {
    return typeface;
  }
}
