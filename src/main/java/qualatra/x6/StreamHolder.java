/*
 * Groups stream, reader, formatting and key-store fields in a final package-private class; its
 * four methods each return null without reading any parameter. transient marks pipe and
 * streamError to be skipped by Java object serialization, and volatile on store makes a newly
 * written reference visible to other threads.
 */
package qualatra.x6;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.PipedInputStream;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.security.KeyStore;
import java.security.MessageDigestSpi;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.time.Instant;

final class StreamHolder {

    private Throwable cause;

    protected NotSerializableException serialError;

    private VerifyError verifyError;


    protected FilterOutputStream output;
    private FilterInputStream input;

     transient PipedInputStream pipe;

    private String keyL = "X19fbHVmaHVI";
    private String keyM = "X19fQ2RRdkE=";
    private String keyN = "X19fUERESWdVcnhHQQ==";

    /**
     * Static, so a single reference is shared by every instance and every caller in the package.
     */
    static Reader sharedReader;

    private DateFormat formatter;

    volatile KeyStore store;

    transient ObjectStreamException streamError;

    public Runtime runtime;

    private InstantiationError instantiationError;

    public StreamHolder() {
    }

    /**
     * Static, so it is callable without an instance; none of its six arguments is read and it
     * returns null.
     */
    public static Instant createInstant(ThreadLocal local, Byte value, Flushable flushable, CollationElementIterator iterator, SecurityException securityError, ExceptionInInitializerError initError) {
        return null;
    }

    public ByteArrayOutputStream openBuffer() {
        return null;
    }

    public InputStream openInput() {
        return null;
    }

    /**
     * Synchronizes on the instance, so concurrent calls on one holder run one at a time, each
     * returning null.
     */
    public synchronized PushbackInputStream createPushback(MessageDigestSpi spi,
                                                           RuntimeException runtimeError, StringBuilder builder) {
        return null;
    }

}
