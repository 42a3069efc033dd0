/*
 * Package-private final class with two public preset Strings, instance, static and transient
 * fields that stay null, and two methods that return null.
 */
package qualatra.support4;

import java.io.NotActiveException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.security.CodeSigner;
import java.security.Permissions;
import java.time.OffsetTime;
import java.util.ArrayDeque;

final class Session {
    public String tokenE = "X19fZGJWTkVYdFNRTGM=";

    public Session() {}

    /**
     * Returns null whatever its six arguments are, and the Runnable is not run.
     */
    private StringBuilder buildBuilder(OffsetTime offsetTime, IncompatibleClassChangeError error, CodeSigner caller, NotActiveException notActiveException, Runnable runnable, UnsupportedEncodingException encodingException) {
        return null;
    }

    private RandomAccessFile file;

    public String tokenF = "X19fRUtsWFR3dQ==";

    transient ArrayIndexOutOfBoundsException indexError;
    /**
     * noFieldError and deque are static, so every Session shares them and a write through one
     * instance is seen by all.
     */
    static NoSuchFieldError noFieldError;
    public Runnable getRunnable() {
        return null;
    }

    static ArrayDeque deque;

    private Permissions permissions;

    transient UnsupportedOperationException unsupported;
}
