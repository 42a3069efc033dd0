/*
 * Declares a public class with one static field, three string fields and six methods. Each method
 * returns null without using its arguments or the instance's fields, so every caller receives
 * null, including callers of the static createKeyFactory.
 */
package qualatra.calculator;

import java.io.Externalizable;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.PipedOutputStream;
import java.io.Reader;
import java.io.SerializablePermission;
import java.io.Writer;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivilegedAction;
import java.security.SignatureException;
import java.text.DateFormat;
import java.time.Month;
import java.util.ArrayDeque;

public class StringHolder {
    static PrivilegedAction factory;
    public String keyA = "X19fZm5vZ3BXZk9RVEY=";
    public String keyB = "X19fcURyakxKcFJo";
    public String keyC = "X19fcE1tcGRlQ2ltQWxjUXI=";

    /**
     * Static, so it can be called without an instance; all six reader and stream arguments are
     * ignored.
     */
    public static KeyFactory createKeyFactory(FilterReader filterReader, ThreadLocal threadLocal, PipedOutputStream pipedStream, InputStream inputStream, Reader reader, ObjectInputStream objectStream) {
        return null;
    }

    private NotSerializableException createNotSerializable(IllegalThreadStateException threadStateError, Externalizable externalizable, DigestOutputStream digestStream, SerializablePermission permission, SignatureException signatureError, ArrayDeque deque) {
        return null;
    }

    public ObjectInputStream getStream() {
        return null;
    }

    /**
     * Returns null rather than an empty buffer.
     */
    public StringBuffer getBuffer() {
        return null;
    }

    public NoSuchMethodError createNoSuchMethod(Writer writer, DateFormat format, GeneralSecurityException securityError, IllegalAccessError accessError) {
        return null;
    }

    /**
     * Declared strictfp, which only affects floating-point arithmetic; the method has none and
     * returns null.
     */
    public strictfp Month getMonth() {
        return null;
    }
}
