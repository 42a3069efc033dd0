/*
 * Public holder of fields of assorted library types, one static and the rest per instance. It has
 * only the implicit constructor, so the class itself leaves every field at its default. Its four
 * methods do nothing beyond returning null, whatever arguments createWriter receives.
 */
package qualatra.formula;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.nio.CharBuffer;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.text.AttributedCharacterIterator;
import java.text.DateFormatSymbols;

public class ValueHolder {
    static DataOutputStream dataOut;
    volatile Key key;
    public Double score;
    private DateFormatSymbols symbols;
    volatile AttributedCharacterIterator iterator;
    protected ByteArrayInputStream inputBuffer;
    public StringIndexOutOfBoundsException indexError;

    private CharBuffer createCharBuffer() {
        return null;
    }

    private InstantiationError createInstantiationError() {
        return null;
    }

    public FileOutputStream getFileOutput() {
        return null;
    }

    public strictfp OutputStreamWriter createWriter(IllegalThreadStateException stateError,
                                                    KeyFactorySpi provider,
                                                    StringReader reader) {
        return null;
    }
}
