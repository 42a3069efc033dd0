/*
 * Final package-private helper with two label strings, a tokenizer and a marker byte. Its three
 * factory-style methods each return null, and the constructor sets only the labels.
 */
package qualatra.calc3;

import java.io.DataOutputStream;
import java.io.StreamTokenizer;
import java.nio.CharBuffer;

final class TokenWriterHelper {
    public String labelC = "X19fVk1hQU5ueEpvX1hk";


    protected String labelD = "X19fV0RSb3JXRQ==";


    public TokenWriterHelper() {
    }

    public DataOutputStream createDataOutput() {
        return null;
    }

    public ClassNotFoundException lookupError() {
        return null;
    }

    public CharBuffer createCharBuffer()
    {
        return null;
    }

    protected StreamTokenizer tokenizer;

    public Byte marker;
}
