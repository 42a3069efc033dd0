/*
 * Declares a final holder of security-related fields with seven methods that each return null; two
 * of those methods are synchronized on the instance, and one string field is public while the
 * other is private.
 */
package qualatra.time;

import qualatra.collect.CellMatrix;
import java.io.Console;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.PushbackInputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.IdentityScope;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.security.UnrecoverableEntryException;
import java.text.Collator;
import java.text.DateFormatSymbols;
import java.util.ArrayList;

final class SecurityHolder {

    /**
     * Static, so one value is shared across all instances.
     */
    static NoSuchProviderException providerFault;

    public SecurityHolder() {
    }

    private ObjectStreamField fieldOf() {
        return null;
    }

    private AlgorithmParameterGenerator generatorOf(ThreadGroup group, GeneralSecurityException error, ReflectiveOperationException error2, DomainLoadStoreParameter parameter, DateFormatSymbols symbols) {
        return null;
    }

    public String tagThirtySix = "X19fSWJ2TVdPeWpmVUREZQ==";

    public static AccessControlContext contextOf() {
        return null;
    }

    public StringWriter writerFor(Appendable appendable, Class type, Policy policy, Cloneable cloneable, Appendable other) {
        return null;
    }

    public UnrecoverableEntryException entryFault(Serializable serializable, KeyStore store, Collator collator) {
        return null;
    }

    /**
     * synchronized on this instance, so calls to it wait on calls to guardFor and the other way
     * round; both only return null.
     */
    public synchronized Number numberFor(IdentityScope scope, PushbackInputStream stream, Console console, ObjectOutputStream output, Runnable runnable) {
        return null;
    }

    private StrictMath mathRefD;

    private String tagThirtySeven = "X19fd0JRQVlNcnVo";

    /**
     * Takes a CellMatrix from qualatra.collect alongside platform types; all four arguments are
     * ignored.
     */
    public synchronized Guard guardFor(CellMatrix matrix, ProcessBuilder builder, MessageDigest digest, ArrayList list) {
        return null;
    }

    /**
     * volatile gives other threads visibility of the reference without locking.
     */
    volatile Error pendingError;

    /**
     * transient leaves it out of the default Java serialization of an instance.
     */
    transient IdentityScope scope;
}
