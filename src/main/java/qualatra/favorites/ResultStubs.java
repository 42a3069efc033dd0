/*
 * Declares a class whose eight methods each return null for any input. Its fields are never
 * assigned or read by those methods, so no state or call order ties them together.
 */
package qualatra.favorites;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;
import java.security.AuthProvider;
import java.security.DomainCombiner;
import java.security.KeyPair;
import java.security.PolicySpi;
import java.time.OffsetTime;
import java.util.Collections;
import java.util.Comparator;

public class ResultStubs {
    public StackOverflowError overflowError;
    protected BufferedReader reader;
    transient AuthProvider provider;
    private IllegalStateException pendingError;

    private OutputStream openStream() {
        return null;
    }

    /**
     * final prevents subclasses from overriding it; it always returns null.
     */
    public final OffsetTime currentOffset() {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls serialize on its lock even though the body
     * only returns null.
     */
    public synchronized ByteArrayInputStream readSpiBytes(PolicySpi mac) {
        return null;
    }

    public FileWriter openWriter() {
        return null;
    }

    public NullPointerException findNullFailure() {
        return null;
    }

    public ReadOnlyBufferException lastReadOnlyError() {
        return null;
    }

    public DomainCombiner combineDomains(BigInteger ui, Comparator authPermissionComparator, KeyPair kp, InheritableThreadLocal inheritableThreadLocal) {
        return null;
    }

    public ObjectInputStream buildObjectStream(Collections c, InputStreamReader isr, OutOfMemoryError oome, Byte b) {
        return null;
    }
}
