/*
 * Holds a mix of public, protected, package-level and static fields beside three methods that each
 * return null; the fields start null except for one string literal, and no shown method touches
 * them.
 */
package qualatra.cache5;

import java.io.FileReader;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.PipedWriter;
import java.nio.IntBuffer;
import java.security.InvalidParameterException;
import java.security.MessageDigest;

final class CacheListener {
    public Long longValue;
    protected FileReader fileReader;
    protected String encodedTag = "X19fdkF0QmJiaVg=";
    public AssertionError assertionError;
    transient FilterWriter filterWriter;
    public InvalidParameterException parameterError2;
    static IllegalAccessException pipedIllegalAccess;
    /**
     * Volatile, so a write from one thread is visible to later reads from other threads without
     * locking.
     */
    volatile PipedWriter pipedWriter;

    private IntBuffer intBuffer;

    public CacheListener(){
    }

    public static StringIndexOutOfBoundsException createIndexError(){
        return null;
    }

    public strictfp MessageDigest createDigest(){
        return null;
    }

    public InputStream getInputStream(){
        return null;
    }
}
