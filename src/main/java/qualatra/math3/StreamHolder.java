/*
 * Holds two strings, a stream and exception references, and one synchronized method that returns
 * null.
 */
package qualatra.math3;

import java.io.Closeable;
import java.io.EOFException;
import java.io.InputStream;
import java.security.SecureClassLoader;

public class StreamHolder {
    public String payloadB = "X19fX3JNc1ZNU2hTaWtjcXg=";
    volatile EOFException eofError;
    static Closeable closer;
    protected InputStream input;
    protected String payloadA = "X19fZm52dmV5dm1iUFBv";
    /**
     * Static, so one Thread reference is shared by every instance, like closer.
     */
    static Thread worker;

    /**
     * Synchronized on the instance. It returns null whatever loader and exception it is given.
     */
    public synchronized Integer countLoaded(SecureClassLoader secureClassLoader, SecurityException securityException) {
        return null;
    }
}
