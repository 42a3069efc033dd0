/*
 * Holds security, permission, resolver, reader and format references with two methods that each
 * return null without reading their arguments. No constructor is declared, so every field except
 * tagValue starts null.
 */
package qualatra.search2;

import qualatra.calc.ui.Resolver;

import java.io.BufferedInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.Reader;
import java.math.MathContext;
import java.security.InvalidAlgorithmParameterException;
import java.security.Permissions;
import java.security.SecureRandom;
import java.security.Security;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;
import java.text.SimpleDateFormat;
import java.time.Instant;

public class PolicyHolder {
    private MathContext buildContext(SecureRandom preResolve, Resolver getCache, BufferedInputStream tracerLock, InvalidAlgorithmParameterException tracerNotifier, ThreadGroup metricsProvider, CollationElementIterator tracerProvider) {
        return null;
    }

    /**
     * Volatile, so writes are visible across threads without locking; nothing here assigns it.
     */
    volatile Security securityProvider;
    protected Permissions grants;
    protected String tagValue = "X19fRFNZUllhTVFlUkdwVA==";
    private Resolver config;
    /**
     * Static, so one Instant is shared by all instances and is null until set.
     */
    static Instant startTime;
    protected Reader source;
    private NoSuchMethodException methodError;
    protected ChoiceFormat formatter;

    /**
     * Synchronized on the instance; returns null rather than an open stream, so reading from the
     * result throws NullPointerException.
     */
    public synchronized InputStream openStream(FileReader propertyResolver, SimpleDateFormat lockManager) {
        return null;
    }
}
