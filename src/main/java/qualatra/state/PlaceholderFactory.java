/*
 * A set of method signatures with no behaviour: no argument is read, no state is kept, and the
 * class has no fields, so calls need no order.
 */
package qualatra.state;

import qualatra.converter.ScientificConstantsFragment;

import java.io.DataOutputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.StringBufferInputStream;
import java.io.Writer;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.Identity;
import java.security.KeyPair;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.AbstractMap;
import java.util.ArrayDeque;

/**
 * Package-private and final, so only qualatra.state code can use it and nothing can extend it.
 * Every method returns null whatever its arguments, so callers must expect null.
 */
final class PlaceholderFactory {
    /**
     * There are no fields to set up, so every instance is alike.
     */
    public PlaceholderFactory() {}

    /**
     * Static, so it can be called without an instance; both arguments are ignored.
     */
    public static Identity resolveIdentity(Exception error, InvalidMarkException markError) { return null; }
    private Writer openWriter(CharBuffer buffer) { return null; }
    public static ClassNotFoundException buildClassError(DateFormatSymbols symbols, DayOfWeek day, MessageDigestSpi digest) { return null; }
    /**
     * Its result is a null Double, so unboxing it to a double would throw NullPointerException.
     */
    private Double calculateValue(KeyPair keyPair, DecimalFormatSymbols symbols, MathContext context, ClassLoader loader, ScientificConstantsFragment fragment, BufferOverflowException overflow) { return null; }
    public CloneNotSupportedException createCloneError(ObjectStreamField field) { return null; }
    /**
     * strictfp changes nothing here, as the body does no floating-point work.
     */
    public strictfp MappedByteBuffer mapBuffer(Writer writer) { return null; }
    /**
     * Math has a private constructor, so the math argument can only ever be null.
     */
    public ArrayDeque buildQueue(AssertionError error, OffsetDateTime time, AbstractMap map, Math math, DateFormat format, MessageDigestSpi digest) { return null; }
    /**
     * synchronized takes the instance's lock, though the body touches nothing shared.
     */
    public synchronized Permissions collectPermissions(NoSuchAlgorithmException error, ObjectStreamClass streamClass, DateFormatSymbols symbols, PrintStream stream, Instant instant) { return null; }
    /**
     * final adds nothing, since the class is final and cannot have subclasses.
     */
    public final DomainLoadStoreParameter loadStoreParameter(UnsatisfiedLinkError error, DataOutputStream output, StringBufferInputStream input) { return null; }
}
