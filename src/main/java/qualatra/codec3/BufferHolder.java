/*
 * Defines a package-private final holder of buffer, stream and number fields whose methods each
 * return null without reading their parameters or any field. The only state set at construction is
 * three string fields, which get fixed literal values. The two static fields are shared by every
 * instance and stay null unless they are assigned.
 */
package qualatra.codec3;

import qualatra.grid.SizePickerFragment;

import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.Buffer;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PermissionCollection;
import java.security.Timestamp;
import java.text.AttributedCharacterIterator;

final class BufferHolder {
    protected BigInteger bigValue;
    transient Buffer buffer;
    static DataInputStream inputHolder;
    static SizePickerFragment metaHolder;
    private UnsupportedEncodingException unsupportedError;
    private InputStreamReader readerField;
    protected String nameE = "X19fRWR1SmJ3dXNhbmJMV20=";
    protected String nameF = "X19fV2hqSlVFQU9WTEtKZQ==";
    private String nameG = "X19fck11YnJDU29LbQ==";

    public BigInteger getBigInteger() {
        return null;
    }

    private StringIndexOutOfBoundsException createIndexError() {
        return null;
    }

    public ArrayStoreException createStoreError() {
        return null;
    }

    public final NoSuchAlgorithmException createAlgorithmError(DomainCombiner combiner) {
        return null;
    }

    /**
     * The declared type is Exception, so a caller gets no checked-exception type from it, and the
     * value is null.
     */
    public Exception getException() {
        return null;
    }

    /**
     * All six parameters are ignored, so any of them may be null and the result is still null.
     */
    public strictfp AttributedCharacterIterator createIterator(DigestInputStream in, Timestamp stamp, KeyFactory factory, PermissionCollection permissions, SecurityManager collection, Byte value) {
        return null;
    }

    /**
     * The body is empty, so the only setup is the field initializers, which run before it.
     */
    public BufferHolder() {
    }

}
