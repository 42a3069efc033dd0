/*
 * Three key constants, all null, and an empty abstract Key2 type taken by setRenderingHint.
 */
package qualatra.graphics2;

/**
 * Rendering hints
 */
public class RenderingHints {
    public static final Object KEY_ANTIALIAS = null;
    public static final Object KEY_TEXT = null;
    public static final Object KEY_RENDERING = null;

    public static abstract class Key2 {
    }
}
