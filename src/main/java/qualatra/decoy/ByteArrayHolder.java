/*
 * Extends UnitConverterFragment with four fields nothing here assigns and getException, which
 * returns null instead of an Exception instance.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.ByteArrayOutputStream;
import java.nio.FloatBuffer;

public class ByteArrayHolder extends UnitConverterFragment {
    public FloatBuffer floatBuffer;
    private Appendable appendable;
    public Long boxedLong;
    public Exception getException() {
        return null;
    }

    protected ByteArrayOutputStream byteStream;
}
