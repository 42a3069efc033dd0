/*
 * Package-private holder of key material (a KeyFactory, a KeyPair, a KeyRep), a reader, a char
 * buffer, a Boolean flag and several error fields, plus methods returning null. Transient fields
 * would be skipped by Java serialization and volatile ones give cross-thread visibility; the
 * methods neither read nor write any of them.
 */
package qualatra.ui2;

import java.io.FilenameFilter;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.time.Month;
import java.util.AbstractMap;

/**
 * Final and package-private: it cannot be subclassed and is used only within qualatra.ui2.
 */
final class Snapshot {

    transient StringReader reader;
    protected KeyFactory factory;
    volatile InvalidKeyException keyError;
    private KeyPair pair;
    transient KeyRep keyRep;
    /**
     * Boxed Boolean starts null, so unboxing enabled in an if test before it is assigned throws
     * NullPointerException.
     */
    protected Boolean enabled;
    volatile CharBuffer chars;
    public String encodedFooter = "X19fV1dCWVFwcklTUXc=";
    private IndexOutOfBoundsException indexError;
    volatile ClassCircularityError circularity;

    transient NoSuchFieldException missingField;
    protected String encodedHeader = "X19fTV9fYUZqZw==";

    public Snapshot() {
    }

    /**
     * Returns null, so a caller must not read objects from the result.
     */
    public ObjectInputStream openInput(SerializablePermission serializablePermission, ThreadGroup threadGroup, FilenameFilter filenameFilter) {
        return null;
    }

    private InvalidMarkException createMarkError() {
        return null;
    }

    /**
     * Result is null, so a switch on it throws NullPointerException.
     */
    public Month pickMonth(OutputStreamWriter outputStreamWriter, ProviderException providerException, SecureRandom secureRandom, AbstractMap abstractMap, ObjectInput objectInput) {
        return null;
    }
}
