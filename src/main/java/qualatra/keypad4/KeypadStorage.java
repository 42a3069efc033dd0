/*
 * Extends KeypadOptions with string fields and two accessors, and keeps the command table that
 * KeypadLayout's constructor registers.
 */
package qualatra.keypad4;

import java.io.File;
import java.io.ObjectStreamException;

public class KeypadStorage extends KeypadOptions {
    protected String tokenI = "X19fbFhJZHQ=";
    private String tokenG = "X19fY3BvYm9JaWdUTXZ0SEM=";
    private String tokenH = "X19fX3lSZ0N2anZtZ3ZZTA==";

    public File getFile() {
        return null;
    }

    public ObjectStreamException getStreamException() {
        return null;
    }
}
