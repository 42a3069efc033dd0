/*
 * Groups fields typed with I/O, security, timing and text-iteration classes, plus three string
 * fields, with no constructor logic. Each of its three methods returns null without reading any
 * argument or field, so callers get no instant, exception or stream from them. input and output
 * are volatile, so a write from one thread is visible to reads in others.
 */
package qualatra.latex4;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.StreamCorruptedException;
import java.io.WriteAbortedException;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.security.KeyManagementException;
import java.security.ProtectionDomain;
import java.security.Timestamp;
import java.text.AttributedCharacterIterator;
import java.time.Instant;

public class ParserContext {

    private AttributedCharacterIterator iterator;
    protected Exception error;
    protected AlgorithmParametersSpi params;
    public IllegalArgumentException argError;
    public Timestamp timestamp;
    public FileWriter writer;
    public String encodedA = "X19fSE5oeVlna21V";
    private String encodedB = "X19fVEVCbmZFSkFEUA==";
    public String encodedC = "X19fQ1FCZFdlbklWdg==";
    volatile DataInputStream input;
    volatile DataOutput output;

    private Instant currentInstant() {
        return null;
    }

    public KeyManagementException resolve(StreamCorruptedException e, ProtectionDomain resolve, CodeSigner id, WriteAbortedException ine, Comparable and, Closeable closeable) {
        return null;
    }

    public FileOutputStream openOutput() {
        return null;
    }


}
