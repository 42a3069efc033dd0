/*
 * Abstract package-private base that sets three string names to fixed literals in its constructor
 * and otherwise only declares fields. Both of its methods return null and leave the fields
 * untouched.
 */
package qualatra.graph5;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.Flushable;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.security.Signature;
import java.security.SignedObject;
import java.security.Signer;
import java.security.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;

abstract class AbstractGraphView {
    private String nameI;
    protected String nameK;
    transient SignedObject signedValue;
    static Timestamp timestamp;
    volatile StringBuffer buffer;
    private ClassCastException castError;
    public Enum mode;
    private Runtime getRuntime(StreamTokenizer tokenizer, Flushable in, SimpleDateFormat baos, InstantiationError sql) {
        return null;
    }
    /**
     * Synchronized on this instance. It returns null for any arguments, so callers get no stream
     * to write to.
     */
    public synchronized FileOutputStream openSignedStream(FilterInputStream signedObject, Signature stringBuffer, ByteArrayOutputStream pipedReader, NumberFormatException queue, Iterable weakReference) {
        return null;
    }
    public RuntimeException fault;
    protected PrintStream stream;
    volatile ArrayDeque queue;
    public String nameJ;
    public Signer signer;

    /**
     * Every instance starts with nameI, nameJ and nameK set to these literals. Every other field
     * stays null until something assigns it.
     */
    public AbstractGraphView() {
        nameI = "X19fSWhVTGtobEFVdE50V3I=";
        nameJ = "X19fbHVCcmxEQWtwYUFpQQ==";
        nameK = "X19fTEdsa2pkY3BoaVB0VG0=";
    }
}
