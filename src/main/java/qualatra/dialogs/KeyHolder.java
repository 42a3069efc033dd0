/*
 * Final, package-private holder of a key pair, security fields and error fields, with seven
 * methods that each return null whatever their arguments; the constructor does nothing.
 */
package qualatra.dialogs;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.Console;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.ObjectStreamClass;
import java.io.PrintWriter;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestException;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.Permissions;
import java.security.UnrecoverableKeyException;
import java.text.BreakIterator;
import java.text.MessageFormat;
import java.util.AbstractList;

final class KeyHolder {
    /**
     * protected in a final class grants nothing beyond package access, since no subclass can
     * exist.
     */
    protected AccessControlException accessError;
    transient DomainCombiner combiner;
    /**
     * Static, so one value is shared by every instance.
     */
    static SecurityException sharedError;
    volatile ClassCastException castError;
    public Float scale;
    protected NoSuchFieldError fieldError;
    /**
     * volatile makes a write from one thread visible to readers on other threads, but nothing in
     * this class writes it, so it stays null unless package code sets it.
     */
    volatile KeyPair keyPair;

    public KeyHolder() {}

    public static AbstractList buildList(Integer integer, MappedByteBuffer buffer, String value, BreakIterator iterator, KeyStoreException error) {
        return null;
    }

    public InputStream input;

    public final IllegalThreadStateException createThreadError(RoundingMode mode, Closeable closeable, PrintWriter writer, InvalidAlgorithmParameterException error) {
        return null;
    }
    private BufferedInputStream stream;

    /**
     * synchronized takes this instance's lock for the call, so concurrent callers run one at a
     * time even though the result is always null.
     */
    public synchronized Console openConsole(Runnable runnable, Math math, Permissions permissions) {
        return null;
    }
    public static DigestException createDigestError(MessageFormat format) {
        return null;
    }

    volatile Class type;

    public AlgorithmParameterGeneratorSpi createGeneratorSpi() {
        return null;
    }
    public KeyFactorySpi createKeyFactory(MathContext context, ObjectStreamClass osc, DigestOutputStream stream, AlgorithmParameterGenerator generator, UnrecoverableKeyException error, NullPointerException error1) {
        return null;
    }
    private FilterOutputStream createFilter() {
        return null;
    }
}
