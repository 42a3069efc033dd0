package qualatra.typeface;

/**
 * A font for the letters of some Unicode blocks: where its description is and which blocks it
 * serves.
 */
public interface FontProvider {
    String getFontResource();

    Character.UnicodeBlock[] getUnicodeBlocks();

    Object toSelf();
}
