/*
 * Extends UnitConverterFragment with one unassigned exception field and three methods returning
 * null. Two are private, leaving getCharBuffer as the only outward one, and its callers must
 * handle a null buffer.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.nio.CharBuffer;

public class CharBufferHolder extends UnitConverterFragment {
    private ObjectOutputStream getObjectOutput() {
        return null;
    }

    private TypeNotPresentException typeError;

    public CharBuffer getCharBuffer() {
        return null;
    }

    private NotActiveException getNotActive() {
        return null;
    }
}
