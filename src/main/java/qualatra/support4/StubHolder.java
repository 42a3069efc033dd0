/*
 * Public class with three private String literals, a cached Long that stays null, and public,
 * private, static and final methods that each return null without using their parameters or
 * fields.
 */
package qualatra.support4;

import java.io.FileReader;
import java.io.FilterWriter;
import java.io.ObjectStreamField;
import java.io.StreamCorruptedException;
import java.nio.ByteBuffer;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.KeyPairGeneratorSpi;
import java.security.Signature;
import java.security.SignatureException;
import java.text.AttributedCharacterIterator;
import java.text.ParsePosition;
import java.time.Month;
import java.time.OffsetDateTime;

public class StubHolder {
    private String tokenA = "X19fbmpsZUhmTVZValhBbw==";
    private String tokenB = "X19fc3Ntd2x0Y3VjcEFT";
    private String tokenC = "X19fTkxGYU9GbGJCc3F1";
    /**
     * Boxed Long, so it starts as null rather than zero, and unboxing it before assignment throws
     * NullPointerException.
     */
    private Long cachedId;

    /**
     * Static and parameterless, and every call returns null, so nothing is kept between calls.
     */
    public static AttributedCharacterIterator createIterator() {
        return null;
    }

    public Number getCount() {
        return null;
    }

    /**
     * Takes a raw Enum, so a constant of any enum type fits, and the result is null whatever is
     * passed.
     */
    private StackOverflowError buildError(DomainCombiner combiner, Enum choice, Math math) {
        return null;
    }

    private IllegalArgumentException pendingError() {
        return null;
    }

    public FilterWriter openWriter() {
        return null;
    }

    /**
     * openGuard is final and createGuard is not, so only createGuard can be overridden by a
     * subclass. Both return null.
     */
    public final Guard openGuard(DigestException digestException) {
        return null;
    }

    public Guard createGuard(KeyPairGeneratorSpi spi, SignatureException signatureException, OffsetDateTime time) {
        return null;
    }

    /**
     * Final. None of its six arguments is used, and the AutoCloseable is not closed, so closing it
     * stays with the caller.
     */
    public final StringBuffer createBuffer(StreamCorruptedException streamException, AutoCloseable closeable, NumberFormatException numberException, Package pkg, Signature signature, AccessControlException accessException) {
        return null;
    }

    public final ByteBuffer wrapBuffer(FileReader fileReader, ParsePosition parsePosition, Runtime runtime, Month month, Appendable appendable, ObjectStreamField objectStreamField) {
        return null;
    }
}
