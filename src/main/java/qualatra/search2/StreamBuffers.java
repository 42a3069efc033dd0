/*
 * Final, package-private holder of a string writer, data input stream, signing key, assertion
 * error and two preset strings, with methods that each return null. Neither the empty constructor
 * nor any method assigns the other fields, so they stay null until package code sets them.
 */
package qualatra.search2;

import java.io.DataInputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.security.AllPermission;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyManagementException;
import java.text.AttributedCharacterIterator;

/**
 * Final, so it cannot be subclassed, and package-private, so only this package can use it.
 */
final class StreamBuffers {
    protected String labelA = "X19fUlFqdEJES2F3Tkg=";
    public String labelB = "X19fYU5mdHJJSkt3UnM=";
    protected AssertionError failure;
    private StringWriter buffer;
    volatile DataInputStream input;
    public Key signingKey;

    public StreamBuffers() {
    }

    /**
     * Static and returns null, not an empty iterator, so callers must check before iterating.
     */
    public static AttributedCharacterIterator emptyIterator(BufferUnderflowException bufferUnderflowException) {
        return null;
    }

    public static KeyManagementException keyError(InvalidMarkException invalidMarkException) {
        return null;
    }

    /**
     * Returns null rather than the private buffer field.
     */
    public Writer getWriter() {
        return null;
    }

    /**
     * None of the five arguments is read; the result is always null.
     */
    public IllegalMonitorStateException createMonitorError(Process process, ByteOrder byteOrder, StrictMath strictMath, InvalidKeyException invalidKeyException, AllPermission allPermission) {
        return null;
    }
}
