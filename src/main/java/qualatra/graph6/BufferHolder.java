/*
 * Groups stream, buffer and exception fields with two fixed text constants, and declares methods
 * that each return null whatever arguments they get. No method reads or writes any field, so the
 * class holds no state that its own methods use.
 */
package qualatra.graph6;

import qualatra.collect.TermList;
import qualatra.calc.ui.Resolver;

import java.io.ByteArrayInputStream;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Serializable;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.KeyException;
import java.security.ProtectionDomain;

/**
 * Abstract, so it only comes into use through a subclass. Its constructor does nothing beyond the
 * field initializers.
 */
abstract class BufferHolder {
    public IllegalThreadStateException illegalState;
    transient InputStream inputStream;
    transient DigestException digestError;
    public OutputStream outputStream;
    static FileInputStream fileInput;
    transient InterruptedIOException interruptedError;
    public ArithmeticException arithmeticError;
    public IncompatibleClassChangeError classChangeError;
    /**
     * Both text fields start as fixed string literals. Nothing in this class reads them.
     */
    protected String primaryText = "X19fTWZxbk5lS1BhVHN4dUE=";
    public String secondaryText = "X19fV2ZsTFVnRXFh";
    /**
     * Private, so only this class could reach it, and none of its methods touch it.
     */
    private DoubleBuffer doubleBuffer;

    public BufferHolder() {}

    private Double createDouble() {
        return null;
    }

    /**
     * Synchronized, yet it returns null without touching any state, so the lock affects nothing
     * here.
     */
    public synchronized Double getDouble() {
        return null;
    }

    public OutputStreamWriter createWriter() {
        return null;
    }

    /**
     * Ignores all six parameters. Callers get null and must handle that result.
     */
    public StringReader createReader(ObjectOutputStream objectOutputStream, Externalizable externalizable, PrintStream printStream, Short number, ByteArrayInputStream byteArrayInputStream, StrictMath strictMath) {
        return null;
    }

    public NoSuchMethodError createMethodError(ThreadDeath threadDeath, ProtectionDomain protectionDomain) {
        return null;
    }

    public final ArrayStoreException createArrayError(Serializable serializable, ClassLoader classLoader, Buffer buffer, CodeSigner codeSigner) {
        return null;
    }

    /**
     * Returns null rather than an empty TermList.
     */
    public TermList createResult(IncompatibleClassChangeError incompatibleClassChangeError, Buffer buffer, Resolver resolver, BigInteger bigInteger, KeyException keyException) {
        return null;
    }
}
