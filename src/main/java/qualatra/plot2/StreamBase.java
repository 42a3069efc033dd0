/*
 * An abstract base with a public no-argument constructor whose eight methods each return null
 * without reading their parameters. Its fields stay unassigned except tagH, which holds a fixed
 * string. No method touches any field or calls another, so subclasses inherit no shared state or
 * required call order from here.
 */
package qualatra.plot2;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.PipedWriter;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.KeyRep;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.security.Signer;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.time.OffsetTime;

abstract class StreamBase {

    public StreamBase() {

    }

    /**
     * Private, so subclasses cannot call it. It returns null for any BigInteger.
     */
    private Appendable buildAppendable(final BigInteger bigInteger) {
        return null;
    }

    private InterruptedIOException createInterrupted() {
        return null;
    }

    /**
     * The Compiler parameter can only be null, since java.lang.Compiler cannot be instantiated.
     * The method returns null.
     */
    private UnsupportedEncodingException buildUnsupportedEncoding(final OffsetTime offsetTime, final ObjectStreamField objectStreamField, final Number number, final PipedWriter pipedWriter, final Compiler compiler, final Integer integer) {
        return null;
    }

    /**
     * Public and overridable. It returns null rather than an ExceptionInInitializerError.
     */
    public ExceptionInInitializerError createInitializerError(final ChoiceFormat choiceFormat, final NoSuchAlgorithmException noSuchAlgorithmException, final FileNotFoundException fileNotFoundException, final Object o) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. It returns null rather than a SecureRandomSpi.
     */
    public final SecureRandomSpi getSecureRandom() {
        return null;
    }

    public DoubleBuffer getBuffer() {
        return null;
    }

    public DateFormat createDateFormat(final KeyRep keyRep, final InvalidKeyException invalidKeyException, final Runnable runnable, final MessageFormat messageFormat) {
        return null;
    }

    /**
     * Takes six exception and library objects and returns null without reading them.
     */
    public MessageDigestSpi createDigest(final NullPointerException nullPointerException, final ProviderException providerException, final AttributedString attributedString, final IdentityScope identityScope, final ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, final UncheckedIOException uncheckedIOException) {
        return null;
    }

    protected BreakIterator iterator;
    protected InvalidObjectException invalidObject;
    /**
     * Transient, so Java serialization skips this field. StreamBase declares no Serializable
     * interface, so this matters only for a subclass that does.
     */
    transient Signature signature;
    private Signer signerField;
    private String tagH = "X19fbHZsa3dfU0Jq";
    private EOFException eof;
    transient UnrecoverableKeyException keyError;
    private ObjectInputStream input;
}
