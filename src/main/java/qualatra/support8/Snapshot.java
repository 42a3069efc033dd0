/*
 * Holds three inline string literals, a Long, a volatile list reference and a few private
 * references, next to methods that each return null whatever they are given. The methods do not
 * touch the fields, so no shared state links them and they can be called in any order. Callers
 * must null-check every result, including those of openFileInput and getThrowable.
 */
package qualatra.support8;

import qualatra.calc.ui.Resolver;
import qualatra.converter.ScientificConstantsFragment;

import java.io.FileInputStream;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.ObjectStreamField;
import java.io.StreamTokenizer;
import java.io.WriteAbortedException;
import java.math.MathContext;
import java.security.DigestInputStream;
import java.security.InvalidKeyException;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.SecureClassLoader;
import java.time.MonthDay;
import java.util.AbstractList;
import java.util.ArrayDeque;

public class Snapshot {
    protected Long protectedLong;
    public String encodedValueA = "X19fa3hqSWpuU3A=";
    /**
     * Volatile, so a reference written by one thread is visible to later reads in another; the
     * list's contents get no such guarantee.
     */
    volatile AbstractList listCache;
    protected String encodedValueB = "X19feW5GaF9CUWFs";
    public String encodedValueC = "X19fb3NHQmtzWQ==";
    private Runnable runnableTask;
    private ObjectStreamField streamFieldRef;
    private Iterable iterableSource;

    private ArrayIndexOutOfBoundsException buildIndexError(ArrayDeque arrayDeque, ScientificConstantsFragment scientificConstantsFragment) {
        return null;
    }

    /**
     * Static, so it needs no instance; the four arguments have no effect on the null result.
     */
    public static InvalidKeyException buildInvalidKey(MonthDay monthDay, Package packageR, KeyStoreException keyStoreException, BootstrapMethodError bootstrapMethodError) {
        return null;
    }

    public static WriteAbortedException buildWriteAbortedFromReader(InstantiationError instantiationError, MathContext mathContext, SecureClassLoader secureClassLoader, InternalError internalError, InputStreamReader inputStreamReader) {
        return null;
    }

    public strictfp FileInputStream openFileInput() {
        return null;
    }

    public Throwable getThrowable() {
        return null;
    }

    public strictfp Resolver buildPackageResult(DigestInputStream digestInputStream, FileWriter fileWriter, FilePermission filePermission, KeyRep keyRep) {
        return null;
    }

    /**
     * Locks the instance, so it runs one at a time against other synchronized calls on the same
     * object.
     */
    public synchronized StreamTokenizer buildStreamTokenizer(Short sh) {
        return null;
    }
}
