/*
 * Extends UnitConverterFragment with three string literal fields, four unassigned references and
 * three methods that each return null.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.FilterInputStream;
import java.nio.CharBuffer;

public class BufferHolder extends UnitConverterFragment {
    public String tagA = "X19fSVNncFNLT2F1";

    public CharBuffer getCharBuffer() {
        return null;
    }

    /**
     * Private, so only code in this class can call it; it returns null.
     */
    private FilterInputStream getFilterInput() {
        return null;
    }

    protected CharSequence sequence;
    public ProcessBuilder builder;
    protected IndexOutOfBoundsException indexError;

    public AssertionError getAssertion() {
        return null;
    }

    private RuntimeException runtimeError;
    private String tagC = "X19fc2VKaWhDbXdyQVY=";
    public String tagB = "X19fa0xUT2ZuYw==";
}
