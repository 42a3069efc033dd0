/*
 * Holds a few exception-typed fields and three preset strings, with a no-argument constructor and
 * two accessors that return null.
 */
package qualatra.graph6;

import java.io.CharConversionException;

final class Defaults {
    protected CharConversionException conversionError;
    public RuntimeException runtimeError;
    public UnsupportedClassVersionError versionError;
    protected ClassCastException castError;
    public String tag = "X19faENPaWJIbndOZg==";
    public String marker = "X19fa29pcm9IeHlYeVNidA==";
    public String token = "X19fdXJRT09FaWtqVmtxWA==";

    public Defaults() {
    }

    private Class getType() {
        return null;
    }

    public CharSequence getText() {
        return null;
    }
}
