/*
 * Supplies a FontProvider that names one font resource path and declares Cyrillic as the only
 * Unicode block that font covers. Each call to getUnicodeBlocks builds a new one-element array, so
 * a caller may change the array it receives without affecting later calls.
 */
package qualatra.x50;

import qualatra.w50.FontProvider;

import java.lang.Character.UnicodeBlock;

public class CyrillicFontProvider implements FontProvider {
    /**
     * Constructs a {@code FontProvider} instance.
     */
    public CyrillicFontProvider() {
    }

    @Override
    public String getFontPath() {
        return "fonts/language_cyrillic.xml";
    }

    @Override
    public UnicodeBlock[] getUnicodeBlocks() {
        return new UnicodeBlock[] {
                UnicodeBlock.CYRILLIC
        };
    }

    @Override
    public Object getSelf() {
        return this;
    }
}
