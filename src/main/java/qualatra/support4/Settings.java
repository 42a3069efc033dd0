/*
 * Public class whose fields (a key store, a reader, an iterator, formats and errors) start null
 * except three String literals, alongside two private methods that return null.
 */
package qualatra.support4;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ObjectStreamField;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.KeyStore;
import java.text.CollationElementIterator;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

public class Settings {
    private Exception exception;
    protected KeyStore keyStore;
    /**
     * manager and streamField are volatile, so a write from one thread is seen by the next read in
     * another.
     */
    volatile SecurityManager manager;
    private BufferedWriter createWriter() {
        return null;
    }

    /**
     * dateFormat and numberFormat are static, so all instances share them, and both start as null.
     */
    static SimpleDateFormat dateFormat;
    private ThreadLocal threadLocal;
    static NumberFormat numberFormat;
    protected BufferedReader reader;
    public CollationElementIterator iterator;
    volatile ObjectStreamField streamField;
    transient ThreadDeath threadDeath;

    protected UnsupportedOperationException unsupported;

    private ByteBuffer buffer;
    private LongBuffer createLongBuffer() {
        return null;
    }

    public IllegalAccessError accessError;
    /**
     * tokenL and tokenM are protected and tokenN is public, and each instance gets its own
     * reference to the literal.
     */
    protected String tokenL = "X19fU2dZR0lIZGg=";
    protected String tokenM = "X19fcEtmQnc=";
    public String tokenN = "X19faU15aVN5WEl5Y29LbU4=";
}
