/*
 * Public class with three string tags set to literals and four throwable-typed fields starting
 * null. Each method returns null without reading its arguments or fields, and the static openInput
 * needs no instance.
 */
package qualatra.core3;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.security.KeyFactorySpi;
import java.security.SecureRandomSpi;
import java.text.BreakIterator;

public class Source {
    private String tagE = "X19fa3Z1SXlwb3RObUFqb0I=";
    public String tagF = "X19fRkVBcGJPVlZheA==";
    private String tagG = "X19fT0FjeUVBTVhNZUQ=";
    protected Error fault;
    public InternalError internal;
    protected Exception exception;
    public IllegalThreadStateException threadError;

    public static DataInputStream openInput() {
        return null;
    }

    /**
     * All parameters are final and unread; the result is null for every input, so no random source
     * is produced.
     */
    public final SecureRandomSpi createRandom(final InstantiationError error, final StringReader reader, final BreakIterator iterator, final KeyFactorySpi spi, final Comparable comparable) {
        return null;
    }

    public Short code() {
        return null;
    }

    public SequenceInputStream stream() {
        return null;
    }

    public StringBuffer buffer() {
        return null;
    }

    public BufferedOutputStream outputBuffer() {
        return null;
    }
}
