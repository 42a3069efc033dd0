/*
 * A final class whose methods each ignore their parameters and return null, alongside fields that
 * no method here reads or writes. The two public label strings get fixed values at construction,
 * while every other field starts null. No method calls another or shares state, so there is no
 * data path or required call order among them.
 */
package qualatra.decimal;

import qualatra.converter.ScientificConstantsFragment;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.FileOutputStream;
import java.io.Flushable;
import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.Reader;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.security.Key;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.time.DayOfWeek;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.Stack;

final class FileStore {

    public FileStore() {

    }

    /**
     * Private, and takes six parameters of unrelated types, yet it returns null without reading
     * any of them.
     */
    private FileOutputStream openStream(final DateFormatSymbols dateFormatSymbols, final SecurityException securityException, final PushbackReader pushbackReader, final NoSuchProviderException noSuchProviderException, final Long aLong, final ThreadDeath threadDeath) {
        return null;
    }

    public String labelA = "X19fbVFBbV94SU9XRlM=";
    public String labelB = "X19fX0trX3NCWHdMZXY=";

    /**
     * Static and independent of any instance. It returns null rather than allocating a
     * ShortBuffer.
     */
    public static ShortBuffer allocateShorts(final Collator collator) {
        return null;
    }

    /**
     * java.lang.System cannot be instantiated, so null is the only value this return type can ever
     * carry.
     */
    private System getSystem() {
        return null;
    }

    public ChoiceFormat formatter;

    private StackTraceElement findTrace(final LineNumberReader lineNumberReader, final DayOfWeek dayOfWeek, final Flushable flushable, final IllegalThreadStateException illegalThreadStateException, final DateFormat dateFormat, final ZoneId zoneId) {
        return null;
    }

    public ByteOrder resolveOrder(final SecurityManager securityManager, final NumberFormatException numberFormatException, final Key key, final InstantiationError instantiationError, final ScientificConstantsFragment scientificConstantsFragment, final Reader reader) {
        return null;
    }

    /**
     * strictfp governs floating-point evaluation inside the body, which does no arithmetic. It
     * returns null.
     */
    public strictfp PushbackInputStream createInput(final KeyException keyException) {
        return null;
    }

    public CharArrayReader createReader() {
        return null;
    }

    /**
     * Also strictfp with no arithmetic in its body. It returns null instead of a deque.
     */
    public strictfp ArrayDeque createDeque(final ObjectStreamField objectStreamField, final ByteArrayOutputStream byteArrayOutputStream) {
        return null;
    }

    protected Throwable cause;
    private Process process;
    public Signature signer;
    protected NoSuchMethodException lastError;
    private AbstractMethodError holderError;
    /**
     * Typed StringBuffer, whose methods are synchronized on the buffer itself.
     */
    transient StringBuffer builder;
    transient Stack pending;
}
