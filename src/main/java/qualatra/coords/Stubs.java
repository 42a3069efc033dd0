/*
 * Collects static factory methods and instance methods that each return null whatever arguments
 * they get, next to static and instance fields that no code here assigns. Static fields such as
 * validator and numberCache are shared by all instances, while transient ones would be skipped by
 * Java serialization.
 */
package qualatra.coords;

import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.converter.ScientificConstantsFragment;

import java.io.ByteArrayInputStream;
import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamClass;
import java.io.PipedReader;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.nio.MappedByteBuffer;
import java.security.CodeSource;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.security.Signer;
import java.text.Collator;
import java.time.ZoneOffset;
import java.util.AbstractMap;
import java.util.Locale;
import java.util.regex.Matcher;

public class Stubs {
    public static Collator createCollator(Double value, ExceptionInInitializerError error, Throwable throwable, ZoneOffset offset, MessageDigestSpi spi) {
        return null;
    }

    private CodeSource buildCodeSource(Matcher matcher, TermList terms, KeyPairGenerator generator, SyncFailedException syncError, InterruptedException interruptedError, FilterOutputStream stream) {
        return null;
    }

    static ObjectInputValidation validator;
    static Number numberCache;
    /**
     * mapCache is a raw AbstractMap, so its keys and values are untyped Objects.
     */
    public AbstractMap mapCache;
    public static Policy createPolicy(IllegalAccessError error, ScientificConstantsFragment fragment, Signer signer, PipedReader reader, StringWriter writer) {
        return null;
    }

    /**
     * Returns null rather than a CellMatrix for every input, so a caller must handle null before
     * using the result.
     */
    public static CellMatrix loadCoordinates(IOException error, Key key, ObjectInputStream stream) {
        return null;
    }

    private FilterOutputStream openFilterStream(MappedByteBuffer buffer, PermissionCollection collection) {
        return null;
    }

    protected Math mathHelper;

    /**
     * strictfp has no effect here, because the body performs no floating-point arithmetic.
     */
    public strictfp Locale getLocale() {
        return null;
    }

    public InstantiationException instanceError;

    transient NoSuchMethodError pendingError;

    public ObjectStreamClass getStreamClass(ProtectionDomain domain) {
        return null;
    }

    transient AssertionError errorState;

    public NoClassDefFoundError getNoClassDefError(InterruptedIOException error, IllegalAccessException exception, String text, SecureClassLoader loader) {
        return null;
    }

    /**
     * Returns null instead of a stream, so a caller cannot read from the result.
     */
    public strictfp ByteArrayInputStream getByteStream(Flushable flushable) {
        return null;
    }
}
