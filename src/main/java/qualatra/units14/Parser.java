/*
 * Holds public fields for an underflow error, a BigDecimal amount and a linkage error, alongside
 * methods that return null whatever they receive. parse yields null for any symbols and stream, so
 * a caller that unboxes or formats its Number must check for null first.
 */
package qualatra.units14;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.PrivilegedActionException;
import java.security.Signature;
import java.text.BreakIterator;
import java.text.Collator;
import java.text.DecimalFormatSymbols;

public class Parser {

    public BufferUnderflowException underflow;
    /**
     * Public and mutable. No method here sets it, so it stays null until outside code assigns it.
     */
    public BigDecimal amount;
    public LinkageError linkage;

    /**
     * Returns a raw Class, which is always null.
     */
    public Class classify(KeyStoreException keyStoreError, ClassLoader loader, PrivilegedActionException actionError, Package pkg) {
        return null;
    }

    /**
     * Static, so it needs no Parser instance. It returns null for any arguments.
     */
    public static UnsupportedEncodingException convert(UnsupportedOperationException operationError, Signature signature, NoClassDefFoundError classError, ClassCastException castError, BufferedOutputStream stream) {
        return null;
    }

    public strictfp Collator collate(Character character) {
        return null;
    }

    public VerifyError verify(ClassCircularityError circularityError, PipedWriter writer, Iterable iterable) {
        return null;
    }

    public Number parse(NoSuchProviderException providerError, DecimalFormatSymbols symbols, InvalidKeyException keyError, PipedInputStream stream) {
        return null;
    }

    private BreakIterator breaker(Writer writer, FileInputStream stream, Character character, LongBuffer buffer) {
        return null;
    }

    /**
     * Private and declared last. Field initializers run in textual order, but none of them depends
     * on another.
     */
    private String encodedText = "X19feVdreHROU3g=";
}
