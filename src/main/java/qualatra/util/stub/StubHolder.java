/*
 * Final holder of fields of mixed types, and of methods that return null regardless of their
 * arguments. No field is assigned anywhere in the class.
 */
package qualatra.util.stub;

import java.io.File;
import java.io.Flushable;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.math.MathContext;
import java.security.CodeSource;
import java.security.DigestOutputStream;
import java.security.GuardedObject;
import java.security.KeyPairGenerator;
import java.security.PolicySpi;
import java.security.ProviderException;
import java.text.ParsePosition;
import java.time.OffsetDateTime;

final class StubHolder {
    transient File file;
    transient Reader reader;
    transient PrintWriter writer;
    public Double weight;
    public Flushable flusher;
    private ObjectStreamClass streamClass;
    private NotActiveException pendingError;
    /**
     * The two static fields belong to the class, so every instance sees the same cachedPosition
     * and cachedGuard.
     */
    static ParsePosition cachedPosition;
    static GuardedObject cachedGuard;

    public StubHolder() {
    }

    public DigestOutputStream openDigest(Integer count, ProviderException failure) {
        return null;
    }

    public final CodeSource resolveSource(OutputStream output, Float f, OffsetDateTime offsetDateTime, KeyPairGenerator generator) {
        return null;
    }

    /**
     * strictfp has no visible effect on a method that does no floating-point arithmetic before
     * returning null.
     */
    public strictfp ProviderException lastFailure() {
        return null;
    }

    public Error fetchError() {
        return null;
    }

    public MathContext buildContext(PolicySpi policySpi) {
        return null;
    }
}
