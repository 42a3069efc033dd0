/*
 * Groups per-entry data (a stream, a byte buffer, a label, an owner principal, a thread group and
 * several error fields) with accessor-style methods that each return null. collator is static, so
 * all entries share one instance.
 */
package qualatra.cache3;

import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.SyncFailedException;
import java.nio.ByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.Key;
import java.security.Principal;
import java.text.Collator;
import java.time.Month;
import java.time.ZonedDateTime;

public class CacheEntry {

    static  Collator collator;

    public FilterInputStream stream;
    public  SyncFailedException error;
    /**
     * Volatile, so each write of label or state is visible to other threads without locking.
     */
    volatile CharSequence label;
    transient Principal owner;
    private ByteBuffer buffer;
    volatile IllegalAccessException state;
    public UnknownError marker;
    public UnsupportedClassVersionError version;
    volatile ThreadGroup group;
    private String token = "X19fdk5NQVBZV2Y=";

    /**
     * Returns a null Integer, so unboxing the result into an int throws NullPointerException.
     */
    public Integer count() {
        return null;
    }

    public IllegalArgumentException failure() {
        return null;
    }

    /**
     * Returns null for any month, including null.
     */
    public ZonedDateTime expiry(Month month, ClassCircularityError classCircErr) {
        return null;
    }

    public AlgorithmConstraints lookup(Key key) {
        return null;
    }

    public InterruptedIOException interrupted() {
        return null;
    }

    public Exception lastError() {
        return null;
    }
}
