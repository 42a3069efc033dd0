/*
 * Package-private final class that only declares state and stub methods: every method, public or
 * private, returns null without reading its arguments or any field. Because of that, no order of
 * calls matters. Apart from the two string tags, every field starts as null, and the no-argument
 * constructor sets nothing further.
 */
package qualatra.convert3;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.io.InvalidObjectException;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.ByteOrder;
import java.security.AccessControlException;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.text.DateFormat;
import java.time.DateTimeException;
import java.util.AbstractCollection;
import java.util.ArrayDeque;

final class BufferHolder {

    /**
     * Initialized inline, so each new instance holds these literals before the empty constructor
     * body runs.
     */
    private String tagI = "X19fY05UVW5MeHFiVkx3dg==";
    public String tagJ = "X19fa3l5X1NPc29R";
    public ArrayDeque queue;
    public CloneNotSupportedException cloneError;
    public CharArrayWriter charBuffer;

    volatile UncheckedIOException ioError;
    private ByteOrder order;
    protected String name;
    public NoSuchMethodException lookupError;
    volatile InvalidObjectException stamp;

    private SequenceInputStream openChain() {
        return null;
    }

    private StringReader openReader() {
        return null;
    }

    strictfp public DateTimeException formatStamp(DateFormat resolver, GeneralSecurityException context, AccessControlException attributes, DomainLoadStoreParameter timeout, FileWriter version, AbstractCollection threshold) {
        return null;
    }

    public ByteArrayOutputStream getBytes() {
        return null;
    }

    public BufferHolder() {
    }

    public IllegalArgumentException getArgError() {
        return null;
    }
}
