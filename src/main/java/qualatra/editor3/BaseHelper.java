/*
 * Carries three fixed string fields and references to an input buffer, an encoding error, a char
 * writer and the runtime, none of which the class assigns itself. Every method, static or
 * instance, returns null without reading its arguments or any field, so callers must handle null
 * results. The calls share no state, so they can be made in any order.
 */
package qualatra.editor3;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.Flushable;
import java.io.IOException;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.KeyRep;
import java.security.Permissions;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.SecureRandom;

final class BaseHelper {
    public String dataKeyA = "X19fU0dGUkhwSlhmVQ==";
    private String dataKeyB = "X19fZXdPV2VvRGc=";
    private String dataKeyC = "X19fYWxma2pQdVJVZw==";
    /**
     * Protected fields stay null until code in this package sets them, since protected also grants
     * package access.
     */
    protected BufferedInputStream inputBuffer;
    protected UnsupportedEncodingException encodingError;
    protected CharArrayWriter charWriter;
    protected Runtime runtime;

    /**
     * Empty constructor; the three string fields are set by their initializers before it runs.
     */
    public BaseHelper() {}

    /**
     * Static, so it can be called without an instance; all three arguments are ignored.
     */
    public static StringBuffer formatBuffer(TypeNotPresentException ex, IOException ioe, FileWriter writer1) {
        return null;
    }

    private AlgorithmParameters createParams(Exception ex, NegativeArraySizeException nase, SecureRandom rand, PrivateKey pk, FileNotFoundException fnf) {
        return null;
    }

    public qualatra.converter.ScientificConstantsFragment buildResult(qualatra.collect.TermList list, RuntimeException re, Permissions perms, RoundingMode mode, Object o) {
        return null;
    }

    public KeyRep createRep(Flushable flush) {
        return null;
    }

    /**
     * Returns null, so a caller that throws the result gets a NullPointerException instead.
     */
    public ObjectStreamException getStreamError() {
        return null;
    }

    public ThreadLocal getThreadLocal() {
        return null;
    }

    public Thread getThread() {
        return null;
    }

    public StringBuffer getBuffer() {
        return null;
    }

    /**
     * final adds nothing here because the enclosing class is already final.
     */
    public final EOFException getEofError(Iterable it, IllegalAccessException iae, Void v, BasicPermission perm, StreamCorruptedException sce) {
        return null;
    }

    public PrivilegedAction getPrivilegedAction(Provider provider) {
        return null;
    }
}
