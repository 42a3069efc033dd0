/*
 * An abstract holder of formatting, buffer, signer, file and digest fields, with three encoded
 * string literals at public, protected and public visibility. Its placeholder, createSerializable
 * and openReader methods all return null.
 */
package qualatra.keyboard2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.FloatBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.MessageDigest;
import java.security.SecurityPermission;
import java.security.Signer;
import java.text.MessageFormat;
import java.util.AbstractList;

abstract class AbstractStreamHolder {
    /**
     * Static, so one formatter is shared by every instance and subclass, and assigning it through
     * any object changes it for all.
     */
    static MessageFormat formatter;
    transient String label;
    private StringBuilder builder;
    protected FloatBuffer floatBuffer;

    public String encodedPrimary = "X19fRU5QclZpR1BBaQ==";

    protected String encodedSecondary = "X19fQ25Bd0lRZk5MeQ==";

    public String encodedTertiary = "X19fTFNnZHNOdA==";

    private DomainLoadStoreParameter loadParameter;

    protected Signer signer;

    public Signer publicSigner;

    protected RandomAccessFile randomFile;

    public AbstractStreamHolder() {
    }

    private Void placeholder() {
        return null;
    }

    private Serializable createSerializable(Enum direction0,
                                            CharConversionException conversionEx, AbstractList invoker, ByteArrayInputStream s, SecurityPermission p
    ) {
        return null;
    }

    /**
     * Volatile, so a write from one thread is seen by later reads in other threads without
     * locking; digest below is declared the same way.
     */
    volatile ReflectiveOperationException lastError;

    public BufferedReader openReader() {
        return null;
    }

    volatile MessageDigest digest;
}
