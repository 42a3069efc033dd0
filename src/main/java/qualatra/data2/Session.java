/*
 * Declares a public class with reflective-error, digest, process-builder, writer and input fields,
 * and methods that return null. One field is static and shared by all instances, one is volatile,
 * and one accessor is synchronized. No method reads or sets a field.
 */
package qualatra.data2;

import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.FilterWriter;
import java.io.NotActiveException;
import java.io.ObjectStreamConstants;
import java.io.StreamCorruptedException;
import java.io.WriteAbortedException;
import java.nio.ByteBuffer;
import java.security.CodeSource;
import java.security.IdentityScope;
import java.security.MessageDigest;

public class Session {

    private NoSuchFieldException fieldError;
    protected IllegalAccessException accessError;
    /**
     * Private, so it can only be called inside Session, and it returns null for any scope, source
     * or buffer.
     */
    private StreamCorruptedException buildCorruption(IdentityScope identityScope, CodeSource codeSource, ObjectStreamConstants objectStreamConstants, ByteBuffer byteBuffer) {
        return null;
    }

    /**
     * Static, and returns null without reading from the given reader.
     */
    public static WriteAbortedException readAborted(CharArrayReader reader) {
        return null;
    }

    public StackOverflowError getOverflow() {
        return null;
    }

    public ArithmeticException getArithmetic() {
        return null;
    }

    /**
     * Synchronized on the instance, so it waits for other synchronized calls on the same Session.
     */
    public synchronized NotActiveException getNotActive() {
        return null;
    }

    protected String codeJ = "X19fUEFoaFRTX0ND";

    protected ReflectiveOperationException reflectError;
    public MessageDigest digest;
    /**
     * Static, so one value is shared across every Session rather than kept per instance.
     */
    static InstantiationException instanceError;
    /**
     * Volatile, so a builder stored by one thread is visible to others without locking.
     */
    volatile ProcessBuilder builder;
    private FilterWriter writer;
    public DataInputStream input;

    public String codeH = "X19fVWplZEZtYXRDUHE=";
    public String codeI = "X19fRnFWSWNBeQ==";

}
