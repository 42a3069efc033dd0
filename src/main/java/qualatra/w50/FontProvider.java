package qualatra.w50;

import java.lang.Character.UnicodeBlock;

/**
 * A font for the letters of some Unicode blocks: where its description is and which blocks it
 * serves.
 */
public interface FontProvider {
    String getFontPath();

    UnicodeBlock[] getUnicodeBlocks();

    Object getSelf();
}
