/*
 * Declares a package-private final class that holds fields of assorted JDK types and a set of
 * methods, each of which returns null without reading its arguments. No method reads or writes any
 * field, so the methods share no state and need no order of calls. The two string fields start as
 * fixed literals, and nothing in the class changes them.
 */
package qualatra.chemistry;

import qualatra.calc.ui.Resolver;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InterruptedIOException;
import java.io.ObjectStreamConstants;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.SerializablePermission;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSource;
import java.security.Identity;
import java.security.SecureRandomSpi;
import java.text.AttributedCharacterIterator;
import java.text.CollationElementIterator;
import java.util.Collections;
import java.util.Stack;
import java.util.regex.Pattern;

/**
 * Final, so no subclass can override its methods; an instance comes only from the empty public
 * constructor, which leaves every field at its declared initial value.
 */
final class BufferHolder {
    volatile DataOutputStream unusedDataOutput;
    volatile DoubleBuffer unusedDoubleBuffer;
    static CharBuffer unusedCharBufferB;
    private BigInteger unusedBigInteger;
    protected Short unusedShort;
    protected String unusedName = "X19fUWdqaGJPeEc=";
    public String unusedLabel = "X19feWtmcWdLWXA=";

    public BufferHolder() {
    }

    /**
     * Returns null whatever stack is passed, including null, so a caller must handle a null
     * result.
     */
    public final DoubleBuffer buildDoubleBuffer(Stack odd) {
        return null;
    }

    public DoubleBuffer getUnusedDoubleBuffer() {
        return null;
    }

    public static AccessControlException getUnusedAccessException() {
        return null;
    }

    public strictfp InterruptedIOException buildInterruptedException(ObjectStreamConstants value, VerifyError element, SecureRandomSpi leading, BigInteger arbitrary, Integer extension) {
        return null;
    }

    public final Pattern buildPattern(PipedWriter overview, Package industrial, SerializablePermission historical, IllegalThreadStateException primitive) {
        return null;
    }

    public static StringBuilder buildBuilder(NullPointerException objective, CodeSource advisory, File dynamic) {
        return null;
    }

    public BufferOverflowException buildOverflow(ExceptionInInitializerError considerable, OutOfMemoryError bottom, Compiler affiliated, Collections glass, BufferedInputStream shallow) {
        return null;
    }

    public BufferedWriter buildWriterB(AttributedCharacterIterator translator, Resolver lightweight) {
        return null;
    }

    public Identity buildIdentity(AlgorithmParameterGenerator originator, CollationElementIterator laser, PrintStream truth) {
        return null;
    }
}
