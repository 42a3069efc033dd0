/*
 * Declares a final package-private class with four unassigned fields and a private getter that
 * returns null; being final, it cannot be subclassed.
 */
package qualatra.decoy;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.ObjectStreamField;

final class MiscHolder {
    public ObjectStreamField streamField;

    private BufferedWriter getBufferedWriter() {
        return null;
    }

    public Exception error;
    protected CharConversionException conversionError;
    private Math mathValue;
    public MiscHolder() {
    }
}
