/*
 * Supplies the Greek font resource path and the Greek and Greek Extended Unicode blocks through
 * the FontProvider interface, and returns itself from toSelf.
 */
package qualatra.fonts;

import qualatra.typeface.FontProvider;

public class GreekFontProvider implements FontProvider {

    @Override
    public Object toSelf() {
        return this;
    }

    @Override
    public String getFontResource() {
        return "fonts/language_greek.xml";
    }

    @Override
    public Character.UnicodeBlock[] getUnicodeBlocks() {
        return new Character.UnicodeBlock[]{
                Character.UnicodeBlock.GREEK,
                Character.UnicodeBlock.GREEK_EXTENDED
        };
    }
}
