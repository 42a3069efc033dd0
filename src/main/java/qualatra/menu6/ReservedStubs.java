/*
 * Package-private final class with string, thread, stream and exception-typed fields and a set of
 * methods that each return null without reading their arguments. Its constructor does nothing, so
 * the two strings hold their initial values and every other instance field starts as null.
 */
package qualatra.menu6;

import qualatra.grid.SizePickerFragment;

import java.io.ByteArrayOutputStream;
import java.io.ObjectInput;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.InvalidMarkException;
import java.security.AccessController;
import java.security.DigestException;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.PolicySpi;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.text.CollationKey;
import java.util.AbstractMap;
import java.util.ArrayList;

final class ReservedStubs {
    public String encodedKey = "X19fSGx3R2VySHA=";

    protected String encodedTag = "X19fYm1lcEJ4V1ZDQUFK";

    private Thread worker;

    /**
     * Static, so one value is shared by all instances; it stays null until code assigns it.
     */
    static SignatureSpi signer;

    public InvalidMarkException mark;

    public ReservedStubs() {
    }

    /**
     * Returns null for any arguments, including null ones, so a caller must check the result
     * before using it.
     */
    private StringBuilder formatText(DigestException digestException, IllegalAccessException illegalAccessException) {
        return null;
    }

    private AttributedString createPreview(ByteArrayOutputStream bufferedReader, SizePickerFragment activityBase, Reader reader, Runtime pageTitleStrip, ArrayList arrayList) {
        return null;
    }

    private AbstractMap buildMapping(PolicySpi traceLevel, AssertionError exceptions, ExceptionInInitializerError exceptionInInitializerError, Appendable holder) {
        return null;
    }

    public CollationKey getSortKey() {
        return null;
    }

    public SecurityPermission createPermission(KeyPairGeneratorSpi hyperbolicMenuPage, BreakIterator iterator, AccessController statsHost, DomainLoadStoreParameter essentialMenuBuilder, AbstractMap traceLevel) {
        return null;
    }

    public final KeyStoreException lookupError(ObjectInput intArrayIterator, InterruptedException doubleIterator) {
        return null;
    }

    public OutputStream output;

}
