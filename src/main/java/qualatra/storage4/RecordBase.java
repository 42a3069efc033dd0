/*
 * Abstract base record holding an error, character and stream helpers, a timestamp and a field
 * position. Every method returns null regardless of arguments.
 */
package qualatra.storage4;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.StreamTokenizer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.DomainLoadStoreParameter;
import java.security.IdentityScope;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Timestamp;
import java.text.FieldPosition;
import java.time.MonthDay;
import java.util.Collections;

import qualatra.converter.ScientificConstantsFragment;

abstract class RecordBase {

    protected Throwable failure;
    private String storedString = "X19fWG5mQnNjT194amg=";
    /**
     * Final, so subclasses cannot override it. It returns null instead of calling
     * generator.generateKeyPair, and the generator argument is never used.
     */
    final public KeyPair generateKeyPair(KeyPairGenerator generator) {
        return null;
    }

    private DomainLoadStoreParameter loadParam;
    protected CharArrayWriter charWriter;
    /**
     * Volatile so a recorded InstantiationException written by one thread is seen by others.
     */
    volatile InstantiationException creationError;
    public Byte lastByte() {
        return null;
    }

    public ClassCastException iterableError(Iterable iterable) {
        return null;
    }
    /**
     * Static and independent of any RecordBase state; the fragment argument is ignored.
     */
    public static NoSuchAlgorithmException createAlgorithmError(ScientificConstantsFragment fragment) {
        return null;
    }
    private AlgorithmConstraints buildConstraints(IllegalAccessError illegalAccessError, MonthDay monthDay, StreamTokenizer streamTokenizer, CharArrayReader charArrayReader) {
        return null;
    }

    public RecordBase() {
    }

            /**
             * Transient, so Java serialization would skip this timestamp.
             */
            transient Timestamp stamp;
            public CharArrayReader openReader(NoSuchFieldError noSuchFieldError, RuntimePermission runtimePermission, MappedByteBuffer mappedByteBuffer, IdentityScope identityScope) {
                return null;
            }
    /**
     * java.util.Collections has a private constructor, so no ordinary code can create an instance
     * and this field normally stays null.
     */
    public Collections collections;
    protected FieldPosition position;
}
