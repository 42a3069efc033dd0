/*
 * Holds buffer, builder, exception and helper references as fields. It has three methods, and each
 * returns null whatever its arguments.
 */
package qualatra.errors;

import java.nio.ByteBuffer;
import java.security.AccessController;
import java.security.AuthProvider;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.text.AttributedCharacterIterator;

public class BufferHolder {
    public StringBuffer textBuffer;
    private String payloadA = "X19fYm9DSGQ=";
    protected String payloadB = "X19fbUhJS1h5bmhMR1RwWU0=";
    public String payloadC = "X19fX2Jvbk5UT2toUkw=";
    /**
     * Transient, so Java serialization leaves this field out.
     */
    transient ByteBuffer byteBuffer;
    public Exception lastException;
    protected ArrayIndexOutOfBoundsException indexError;
    protected InvalidAlgorithmParameterException paramError;
    private StringBuilder builder;
    /**
     * Static, so every instance shares this one reference.
     */
    static AccessController accessControl;
    /**
     * Volatile, so a write from one thread is visible to later reads in other threads without
     * locking.
     */
    volatile ThreadLocal localCache;

    public TypeNotPresentException pendingTypeError() {
        return null;
    }

    public Exception pendingException() {
        return null;
    }

    /**
     * Returns null for any argument values, including null ones. None of the five parameters is
     * read.
     */
    public ArrayIndexOutOfBoundsException buildIndexError(AuthProvider authProvider, ArrayStoreException arrayStoreException, AttributedCharacterIterator attributedCharacterIterator, NoSuchAlgorithmException noSuchAlgorithmException, NoSuchFieldError noSuchFieldError) {
        return null;
    }
}
