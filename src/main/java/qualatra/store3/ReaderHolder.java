/*
 * Public class mixing stream, buffer and permission fields with eleven methods, each returning
 * null at once and ignoring its arguments. Because no method reads or writes a field, the state
 * here is only what callers assign directly, and results are the same for any input or call order.
 */
package qualatra.store3;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.InputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.StringReader;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.AuthProvider;
import java.security.KeyFactory;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.time.DateTimeException;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Stack;

public class ReaderHolder {
    public SerializablePermission permission() {
        return null;
    }

    public MessageFormat formatter() {
        return null;
    }

    /**
     * strictfp changes nothing here since no arithmetic runs; the result is null whatever the
     * stream or value.
     */
    public strictfp Number computeNumber(PipedInputStream stream, StreamCorruptedException exception, Long value, AbstractCollection collection) {
        return null;
    }

    /**
     * Static, so one Readable is shared by every instance; it starts null.
     */
    static Readable source;
    protected PrivilegedAction action;
    protected StringReader stringReader;
    private String encodedTwo = "X19fQXhGTnFjdF9ETWQ=";
    public Runnable runner;
    protected InputStream input;
    protected String encodedOne = "X19fRlVYTUtN";

    public FloatBuffer floats() {
        return null;
    }

    public DoubleBuffer doubles() {
        return null;
    }

    /**
     * volatile makes a newly assigned map visible across threads, but it does not make operations
     * on the raw HashMap itself thread-safe.
     */
    volatile HashMap cache;

    public strictfp NoSuchFieldError fieldProblem(DateTimeException exception, Permissions permissions) {
        return null;
    }

    transient Math calculator;

    public IllegalArgumentException argumentError;

    private FileReader openReader() {
        return null;
    }

    public KeyFactory keyFactory;
    private AssertionError assertion;

    private FileNotFoundException notFound() {
        return null;
    }

    /**
     * Both synchronized methods lock the same instance, so outputStream and validate cannot run at
     * once on one object.
     */
    public synchronized ObjectOutputStream outputStream() {
        return null;
    }

    public FileInputStream openStream(Appendable appendable, StackOverflowError error, CharBuffer buffer, Stack stack, Collections collections, AuthProvider provider) {
        return null;
    }

    public synchronized ObjectInputValidation validate(NoClassDefFoundError error, PipedWriter writer) {
        return null;
    }
}
