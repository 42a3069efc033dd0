/*
 * ReportBuilder is a final, package-private class with a public no-argument constructor and
 * methods that each return null regardless of arguments. Its fields hold exception, signer and
 * provider references that no method reads or writes, so calls need no order and share no state.
 */
package qualatra.money;

import java.io.CharArrayWriter;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FilenameFilter;
import java.io.OptionalDataException;
import java.io.PipedOutputStream;
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.AuthProvider;
import java.security.DigestException;
import java.security.GuardedObject;
import java.security.KeyException;
import java.security.KeyStoreSpi;
import java.security.SignatureSpi;
import java.security.Signer;
import java.text.Bidi;
import java.time.Period;
import java.util.AbstractMap;
import java.util.regex.Matcher;

final class ReportBuilder {

    public ReportBuilder() {}

    /**
     * Static, so usable without an instance; none of the six arguments is read.
     */
    public static StackOverflowError createStackError(FloatBuffer buffer, DigestException error, StackTraceElement element, StringBuilder builder, AccessControlContext context, IntBuffer buffer1) {
        return null;
    }

    private GuardedObject createGuard(KeyStoreSpi spi, StringBufferInputStream stream) {
        return null;
    }

    public StackOverflowError getStackError(InterruptedException error, SecurityManager manager) {
        return null;
    }

    /**
     * strictfp has no effect on the result because the body does no floating-point work.
     */
    public strictfp FilenameFilter createFilter(ExceptionInInitializerError error, Error error1, Period period, PipedOutputStream stream, String s) {
        return null;
    }

    public String describeError(UnknownError error) {
        return null;
    }

    /**
     * synchronized on the instance, so concurrent calls run in turn; the raw AbstractMap parameter
     * accepts any key and value types.
     */
    public synchronized Bidi createBidi(AbstractMap map, CharArrayWriter writer, SignatureSpi spi, Externalizable externalizable, ArrayStoreException error) {
        return null;
    }

    public FileDescriptor getFileDescriptor(StringWriter writer, BootstrapMethodError error, System system, Matcher matcher) {
        return null;
    }

    /**
     * transient excludes it from default Java serialization.
     */
    transient ClassNotFoundException classNotFound;
    private OptionalDataException dataException;
    /**
     * volatile gives cross-thread visibility of writes without a lock.
     */
    volatile KeyException keyException;
    volatile Signer signerValue;
    transient AuthProvider authProvider;
}
