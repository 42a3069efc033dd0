/*
 * Holds error, permission and process fields with methods that each return null, ignoring the
 * arguments passed. With no constructor, every field starts as null.
 */
package qualatra.util;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.FilePermission;
import java.io.NotSerializableException;
import java.io.OptionalDataException;
import java.security.BasicPermission;
import java.security.DigestException;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.SecureRandomSpi;
import java.time.Clock;
import java.time.Instant;
import java.time.Year;

public class Timer {

    /**
     * Static, shared by every instance.
     */
    static UnsupportedClassVersionError versionError;

    public NotSerializableException serialError;

    /**
     * Private and never initialised here, so it holds null.
     */
    private Process process;

    /**
     * Private, and returns null whatever arguments are given.
     */
    private IndexOutOfBoundsException createIndexError(FilePermission filePermission, UnsatisfiedLinkError unsatisfiedLinkError, SecureRandomSpi secureRandomSpi, Double b, MessageDigestSpi messageDigestSpi, NoSuchMethodException noSuchMethodException) {
        return null;
    }

    /**
     * Returns null rather than the given stream or a wrapper around it.
     */
    public BufferedInputStream createInputStream(BufferedInputStream bufferedInputStream, Comparable comparable, Runnable runnable, Clock calcClock) {
        return null;
    }

    /**
     * Private, and returns null for any Instant.
     */
    private KeyStoreException createKeyError(Instant instant) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls wait on its monitor before returning null.
     */
    public synchronized DigestException createDigestError(OptionalDataException optionalDataException, ReflectiveOperationException reflectiveOperationException, Exception exception) {
        return null;
    }

    public CharConversionException conversionError;

    public UnsupportedClassVersionError unsupportedVersion;

    /**
     * Returns null, not a permission for the given year.
     */
    public BasicPermission createPermission(Year year) {
        return null;
    }
}
