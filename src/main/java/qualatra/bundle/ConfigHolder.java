/*
 * A final class holding a static Compiler reference, a signature engine, a raw HashMap, an
 * iterable source, stream-class metadata, and two volatile fields. Each method, static or
 * synchronized alike, returns null and ignores its arguments. No method touches any field.
 */
package qualatra.bundle;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.security.AccessControlContext;
import java.security.CryptoPrimitive;
import java.security.Provider;
import java.security.SignatureSpi;
import java.text.CollationKey;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.HashMap;

/**
 * Final, so it cannot be subclassed. It is also package-private, visible only inside
 * qualatra.bundle.
 */
final class ConfigHolder {
    /**
     * Static, so one java.lang.Compiler reference is shared across all instances. It stays null
     * unless assigned elsewhere.
     */
    static Compiler sharedCache;
    public SignatureSpi signer;
    protected HashMap table;
    /**
     * Volatile guarantees that a write from one thread is seen by later reads in other threads. No
     * method here reads or writes this field.
     */
    volatile AbstractList cachedList;
    public Iterable source;
    private ObjectStreamClass metadata;
    volatile NoSuchFieldException lazyValue;

    public ConfigHolder() {
    }

    public static StackOverflowError createError(UnknownError unknownError, UnsupportedEncodingException encodingError) {
        return null;
    }

    private FilterOutputStream stream() {
        return null;
    }

    /**
     * Synchronized on the instance. It returns null for any key, map or number argument.
     */
    public synchronized MonthDay mapKey(CollationKey key, Integer integer, Math math, EnumConstantNotPresentException constantError, NotActiveException activeError, AbstractMap map) {
        return null;
    }

    /**
     * It is final and returns null, so iterating the result in a for-each loop would throw
     * NullPointerException.
     */
    public final Iterable iterate(Runnable runnable, ZoneId zone, CryptoPrimitive primitive, SyncFailedException syncError, ArrayStoreException storeError, SyncFailedException otherSyncError) {
        return null;
    }

    /**
     * Synchronized like mapKey. It never builds a File, so callers always get null.
     */
    public synchronized File locateFile(Provider provider, AccessControlContext context, OffsetTime time, AutoCloseable closeable, Math math, Number number) {
        return null;
    }

    public DataInputStream input() {
        return null;
    }

    public Double weight() {
        return null;
    }

    public FilenameFilter fileFilter(DataInput input) {
        return null;
    }
}
