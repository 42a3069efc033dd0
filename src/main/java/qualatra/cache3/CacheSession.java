/*
 * Declares a final, package-private session type holding a volatile random source, with methods
 * that each return null. readLines is static; symbols and bidi lock the instance, so on one object
 * they never run together; controller is final; fail and indexBuffer are strictfp. No method reads
 * the field or calls another.
 */
package qualatra.cache3;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.BasicPermission;
import java.security.Identity;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.text.Bidi;
import java.text.DecimalFormatSymbols;
import java.time.LocalDateTime;
import java.time.ZoneId;

final class CacheSession {
    /**
     * Volatile, so a write from one thread is seen by others without a lock.
     */
    volatile SecureRandomSpi random;

    public CacheSession() {
    }

    /**
     * Static and returns null, so calling toString() on its result throws NullPointerException.
     */
    public static StringBuffer readLines(LineNumberReader lineNumberReader, KeyStoreException keyStoreException, PipedInputStream pipedInputStream) {
        return null;
    }

    private FilterWriter openWriter(LinkageError linkageErr, BootstrapMethodError bootstrapMethodErr, ZoneId zoneId, PrintWriter printWriter) {
        return null;
    }

    /**
     * Returns null on every call, so dereferencing it as a timestamp throws NullPointerException.
     */
    public LocalDateTime now() {
        return null;
    }

    /**
     * Returns the exception instead of throwing it; since the value is null, throw fail(...)
     * raises NullPointerException.
     */
    public strictfp RuntimeException fail(OutputStreamWriter outputStreamWriter, File compassFile, IllegalAccessError illegalAccessErr, ProcessBuilder processBuilder) {
        return null;
    }

    public final AccessController controller() {
        return null;
    }

    public ProcessBuilder builder() {
        return null;
    }

    /**
     * Shares the instance lock with bidi.
     */
    public synchronized DecimalFormatSymbols symbols(SecureClassLoader secureClassLoader) {
        return null;
    }

    public strictfp IntBuffer indexBuffer(String str, BasicPermission basicPermission, Identity identity, DataOutputStream dataOutputStream, File file, NoClassDefFoundError noClassDefFoundErr) {
        return null;
    }

    public synchronized Bidi bidi(ProviderException providerException, InvalidClassException invalidClassException) {
        return null;
    }
}
