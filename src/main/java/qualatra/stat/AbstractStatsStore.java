/*
 * Groups fields typed after files, streams, writers and security classes with methods that each
 * return null without using their arguments, so callers of any of them get null. The constructor
 * assigns nothing, so every field except label starts null, and no method here touches the fields.
 */
package qualatra.stat;

import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.Writer;
import java.security.AccessControlContext;
import java.security.DomainCombiner;
import java.security.IdentityScope;
import java.security.Permission;
import java.security.Permissions;
import java.security.SecureClassLoader;
import java.time.DateTimeException;
import java.time.Instant;
import java.util.Collections;
import java.util.Comparator;

/**
 * Abstract with no abstract members and package-private, so only subclasses in qualatra.stat can
 * be instantiated.
 */
abstract class AbstractStatsStore {
    transient AccessControlContext accessContext;
    protected InternalError internalError;
    protected FileInputStream fileInput;
    /**
     * Starts as a fixed literal that nothing in this class reads; it is public and non-final, so
     * other code may replace it.
     */
    public String label = "X19fVFBqQXk=";
    public SequenceInputStream sequenceSource;
    /**
     * Volatile: a handle written by one thread is seen by others without further synchronization.
     */
    volatile Object lockHandle;
    /**
     * Static, so one value is shared by every instance, subclass instances included, rather than
     * held per object.
     */
    static IdentityScope identityScope;
    protected FilterOutputStream filterOutput;
    private IllegalThreadStateException stateError;
    public Appendable appendable;
    volatile IncompatibleClassChangeError changeError;
    private FilterWriter writerFilter;

    public AbstractStatsStore() {}

    public static DomainCombiner createCombiner(DateTimeException exception, Instant instant, FileOutputStream fileOutputStream, UnsupportedOperationException operationException, Permission permission, SecurityException securityException) {
        return null;
    }

    /**
     * Synchronized on the instance, so it cannot run alongside another synchronized call on the
     * same object.
     */
    public synchronized ClassCircularityError createClassError(SecurityManager securityManager, FileFilter fileFilter, Permissions permissions, SecureClassLoader secureClassLoader) {

        return null;
    }

    public ProcessBuilder createProcessBuilder() {

        return null;
    }

    public Number getNumber() {

        return null;
    }

    public Writer getWriter() {

        return null;
    }

    public OutputStreamWriter createStreamWriter(IllegalMonitorStateException monitorStateException, ClassCastException castException, Comparator comparator, DateTimeException exception, Collections collections) {

        return null;
    }


}
