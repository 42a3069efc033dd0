/*
 * Public class with three fixed string constants, a private input stream and a float buffer. Its
 * methods each return null without reading their arguments or fields, so the fields keep their
 * initial values.
 */
package qualatra.extra;

import qualatra.calc.ui.UiComponent;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.ObjectOutputStream;
import java.io.PipedInputStream;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.nio.FloatBuffer;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.util.AbstractCollection;

public class Registry {
    /**
     * Initialized once per instance. mainLabel is private, and no method in this class reads any
     * of the three strings.
     */
    protected String mainKey = "X19fTmxrcEZY";
    public String mainSuffix = "X19fQ0t3Q0Jqc3M=";
    private DataInputStream input;
    private String mainLabel = "X19fTVFvbkp5dXB5WVg=";
    private FloatBuffer floatBuffer;

    public Registry() {
    }

    /**
     * Final, so it cannot be overridden. It returns null, which means no failure object is
     * reported.
     */
    public final Throwable getFailure() {
        return null;
    }

    public final PipedInputStream openPipe(NoClassDefFoundError classError, Long value, UiComponent component, Closeable closeable) {
        return null;
    }

    /**
     * Synchronized on the instance. It accepts six unrelated parameters and returns null without
     * using any of them.
     */
    public synchronized CollationKey collate(Security security, EOFException eofException, ArrayStoreException storeException, ObjectOutputStream output, SequenceInputStream sequence, FileNotFoundException notFoundException) {
        return null;
    }

    /**
     * Returns a null Character, so unboxing the result to char would throw a NullPointerException.
     */
    public Character selectCharacter(SerializablePermission permission, UnrecoverableKeyException keyException, CollationElementIterator iterator, Class type, Process process, AbstractCollection collection) {
        return null;
    }
}
