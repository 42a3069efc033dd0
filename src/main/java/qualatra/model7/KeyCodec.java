/*
 * Abstract base declaring conversion-style methods over keys, readers, dates and class loaders.
 * Each method ignores its arguments and returns null, and no method reads or writes the fields, so
 * a subclass inherits signatures and field slots but no behaviour. Because no method is abstract,
 * a subclass need override nothing to be instantiated.
 */
package qualatra.model7;

import qualatra.calc.ui.Resolver;

import java.io.CharArrayReader;
import java.io.Externalizable;
import java.io.ObjectStreamField;
import java.io.Reader;
import java.io.WriteAbortedException;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.CodeSource;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.SecureRandomSpi;
import java.text.AttributedString;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Locale;

abstract class KeyCodec {
    public ArrayList items;
    protected InvalidKeyException keyError;
    public Class type;
    private Externalizable serializer;
    /**
     * volatile, so a value written by one thread is seen by later reads on other threads without
     * locking.
     */
    volatile InheritableThreadLocal local;
    private CharArrayReader reader;
    private Comparable comparator;
    private Cloneable copy;

    public KeyCodec() {}

    /**
     * Static and independent of instance state; returns null for any argument.
     */
    public static String formatName(NoSuchProviderException providerError) {
        return null;
    }

    private Locale currentLocale() {
        return null;
    }

    public ArrayStoreException createArray(Void voidValue, PolicySpi policy) {
        return null;
    }

    public ReadOnlyBufferException buildReadOnly(CodeSource source, KeyException keyException) {
        return null;
    }

    private PrivateKey decodeKey(AccessControlContext context, Reader input) {
        return null;
    }

    /**
     * strictfp only governs floating-point evaluation inside the body, which has none, so the
     * result is simply null.
     */
    public strictfp AttributedString buildAttributed(WriteAbortedException abortError) {
        return null;
    }

    public strictfp ClassLoader createLoader(OffsetDateTime time, SecureRandomSpi randomSpi, AbstractCollection collection) {
        return null;
    }

    /**
     * synchronized takes this instance's monitor, so concurrent calls on one object run one at a
     * time even though each returns null.
     */
    public synchronized SimpleDateFormat formatDate(ObjectStreamField field, ClassLoader classLoader) {
        return null;
    }

    private Resolver resolveParams() {
        return null;
    }
}
