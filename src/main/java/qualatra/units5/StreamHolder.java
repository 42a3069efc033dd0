/*
 * Declares a final package-private holder whose constructor sets three string fields to fixed
 * constants. The dialog, buffer, fragment and other reference fields stay null, and its three
 * methods each return null.
 */
package qualatra.units5;

import qualatra.calc.ui.FormatDialog;
import qualatra.grid.SizePickerFragment;

import java.io.FileInputStream;
import java.io.ObjectStreamException;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

final class StreamHolder {
    public FormatDialog descriptor;
    public FloatBuffer floatBuffer;

    protected Exception exception;
    protected SizePickerFragment handler;
    protected ThreadGroup group;

    private String encodedNameG;
    public String encodedNameH;
    protected String encodedNameI;
    private ObjectStreamException streamError;

    public StreamHolder() {
        this.encodedNameG = "X19fRGNtQ2p0RA==";
        this.encodedNameH = "X19fX09odnhZUUc=";
        this.encodedNameI = "X19fdnJydU1idm9yVg==";
    }

    private ShortBuffer createShortBuffer() {
        return null;
    }

    public FileInputStream openStream() {
        return null;
    }

    /**
     * Returns null rather than text, so string concatenation shows "null" and any method call on
     * the result throws.
     */
    public String describe() {
        return null;
    }
}
