/*
 * Collects stream, security and text-related fields alongside factory-style methods, each of which
 * returns null without using its arguments or any field. The static signer slot is shared by all
 * instances; the transient fields would be skipped by Java serialization. Since no method depends
 * on another, they may be called in any order.
 */
package qualatra.holder2;

import java.io.BufferedOutputStream;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.AuthProvider;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.SecureRandom;
import java.security.Signer;
import java.text.BreakIterator;
import java.time.Year;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayDeque;

public class StreamHolder {
    private AbstractCollection collection;
    static Signer signer;
    private AccessControlException makeAccessError() {
        return null;
    }

    /**
     * Final, so a subclass cannot change the null result; the buffer argument is never read.
     */
    public final ArrayDeque buildDeque(CharBuffer charBuffer) {
        return null;
    }

    public ObjectStreamException makeStreamError() {
        return null;
    }

    protected PrintWriter writer;
    transient BreakIterator breakIterator;

    private StringWriter createStringWriter() {
        return null;
    }

    public InternalError internalError() {
        return null;
    }

    public CharSequence charSequence() {
        return null;
    }

    public strictfp StringIndexOutOfBoundsException makeIndexError(AbstractMap abstractMap, Throwable throwable, Year year, AuthProvider authProvider) {
        return null;
    }

    /**
     * Returns a boxed Short that is always null, so a caller assigning it to a primitive short, as
     * in short s = shortFromName("a", g), throws NullPointerException on unboxing.
     */
    public Short shortFromName(String string, AlgorithmParameterGenerator algorithmParameterGenerator) {
        return null;
    }

    private BufferedOutputStream createOutputStream() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; both exception arguments are ignored.
     */
    public static SecureRandom createRandom(InterruptedIOException interruptedIOException, UTFDataFormatException uTFDataFormatException) {
        return null;
    }

    transient InvalidKeyException invalidKey;
    transient ClassCastException classCast;
    transient InvalidMarkException invalidMark;
    /**
     * Fixed literal assigned on every construction; protected, so subclasses and this package may
     * replace it.
     */
    protected String label = "X19fckdRYVFtZkl4THc=";
    /**
     * Private and never assigned here, so it stays null for the life of the object.
     */
    private Double doubleValue;
    private SequenceInputStream createStream() {
        return null;
    }

    private InvalidParameterException makeParamError(GeneralSecurityException generalSecurityException, NoClassDefFoundError noClassDefFoundError, ThreadLocal threadLocal) {
        return null;
    }
}
