/*
 * Holds buffer, stream, key and exception fields with methods that each return null without
 * reading arguments or fields. Only labelF is given a value. The static flushTarget is shared by
 * all instances and is not assigned here.
 */
package qualatra.loader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.io.ObjectInputValidation;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.Key;
import java.security.KeyFactory;

public class StreamHolder2 {

    public String labelF = "X19feEpvVHZP";
    protected IntBuffer indexBuffer;
    static BufferedOutputStream flushTarget;
    protected IllegalAccessException accessError;
    public ByteArrayInputStream inputBytes;

    protected NegativeArraySizeException sizeError;

    /**
     * Private and returns null, so neither the KeyFactory nor the validation callback is
     * consulted.
     */
    private FilterWriter wrapWriter(KeyFactory ignoredArg0, ObjectInputValidation ignoredArg1) {
        return null;
    }

    private CharBuffer charBufferOf() {
        return null;
    }

    public FloatBuffer floatBufferOf() {
        return null;
    }

    /**
     * Callers get null rather than a stream, so any read on the result would throw
     * NullPointerException.
     */
    public BufferedInputStream openBuffered() {
        return null;
    }

    public InterruptedIOException interruptOf() {
        return null;
    }
    /**
     * Private and never assigned within the class, so it holds null for the object's whole life.
     */
    private Key secretKey;
}
