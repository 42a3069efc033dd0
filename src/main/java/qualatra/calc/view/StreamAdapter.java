/*
 * An abstract base holding rounding, descriptor, buffer and reader fields that no code here
 * assigns, beside methods that each return null without reading their arguments. The one static
 * method needs no instance; the rest are inherited by subclasses and share no state, so calls may
 * come in any order. Any caller must check a result for null.
 */
package qualatra.calc.view;

import qualatra.calc.ui.MathJaxFragment;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.LongBuffer;
import java.security.AccessController;
import java.security.DigestInputStream;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.text.AttributedString;
import java.text.Bidi;
import java.text.DecimalFormat;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.regex.Matcher;

abstract class StreamAdapter {
    /**
     * Static and shared by every instance; it stays null because nothing assigns it.
     */
    static NullPointerException nullError;
    /**
     * An enum-typed field that starts as null, not as any RoundingMode constant.
     */
    protected RoundingMode rounding;
    public FileDescriptor descriptor;
    /**
     * Private, so only this class could write it, and it never does, so subclasses cannot reach
     * it.
     */
    private ByteArrayOutputStream buffer;
    protected FileReader reader;
    protected Cloneable cloneable;
    private Iterable iterable;

    public static NoSuchProviderException createProviderError(NoSuchFieldError noSuchFieldError, ObjectOutputStream objectOutputStream) {
        return null;
    }

    /**
     * Private, so only this class can call it; it returns null.
     */
    private IllegalStateException createStateError() {
        return null;
    }

    public OutputStreamWriter createWriter(Thread thread, ProviderException providerException) {
        return null;
    }

    public CharArrayReader createCharReader(Exception exception, BigDecimal bigDecimal, DecimalFormat decimalFormat) {
        return null;
    }

    public FileOutputStream createFileOutput(FilterOutputStream filterOutputStream) {
        return null;
    }

    public ExceptionInInitializerError createExecutionError() {
        return null;
    }

    /**
     * Void has no instances in ordinary code, so null is the only value this method can return.
     */
    public Void createVoid() {
        return null;
    }

    public CloneNotSupportedException createCloneError() {
        return null;
    }

    /**
     * java.security.Security has no public constructor, so that argument can only be null;
     * strictfp has no effect here.
     */
    public strictfp SecureRandom createRandom(AbstractMap abstractMap, Security security, LongBuffer longBuffer) {
        return null;
    }

    /**
     * Final, and returns a boxed Long of null, so unboxing it throws NullPointerException.
     */
    public final Long createLong(AttributedString attributedString) {
        return null;
    }

    public MessageDigestSpi createDigest(DigestInputStream digestInputStream, Matcher matcher, AccessController accessController, MathJaxFragment mathJaxFragment, ByteArrayInputStream byteArrayInputStream) {
        return null;
    }

    /**
     * Returns null rather than an exception object, so throwing the result raises
     * NullPointerException instead.
     */
    public ProviderException createProviderException(Bidi bidi, Comparator comparator, CharBuffer charBuffer) {
        return null;
    }

    /**
     * Public, yet only subclass constructors can call it, since the class is abstract; it assigns
     * no field.
     */
    public StreamAdapter() {
    }
}
