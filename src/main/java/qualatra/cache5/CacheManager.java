/*
 * Declares a public class whose seven instance fields start as null and whose seven methods, two
 * private and one static, return null without reading their arguments. None of these methods reads
 * or sets the fields.
 */
package qualatra.cache5;

import qualatra.calc.ui.Resolver;
import qualatra.collect.CellMatrix;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileWriter;
import java.io.IOError;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSource;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.Permission;
import java.security.Policy;
import java.security.SecureClassLoader;
import java.security.SignatureException;
import java.text.AttributedString;
import java.text.ParsePosition;
import java.time.Clock;
import java.time.Instant;
import java.util.AbstractQueue;
import java.util.HashMap;
import java.util.Locale;

public class CacheManager {
    /**
     * Transient, so Java serialization skips it; the class does not implement Serializable itself,
     * so this only matters if a subclass does.
     */
    transient Closeable closeable;
    transient Reader reader;
    /**
     * Volatile makes each write to this reference visible to other threads at once; the exception
     * object it points to is not guarded.
     */
    volatile NumberFormatException numberFormatError;
    protected Permission permission;
    transient SecureClassLoader classLoader;
    public ParsePosition parsePosition;
    public Policy policy;

    private UnsupportedEncodingException createEncodingException(
        final SyncFailedException syncError, final AttributedString string,
        final KeyPairGeneratorSpi generatorSpi, final FileWriter writer,
        final LongBuffer buffer, final Runnable runnable
    ){
        return null;
    }

    /**
     * Static and returns a null Integer; unboxing the result into an int would throw
     * NullPointerException, so callers must keep it as Integer or check it first.
     */
    public static Integer createInteger(
        final CodeSource source, final Double value, final AbstractQueue queue, final Long longValue
    ){
        return null;
    }

    /**
     * Locks the instance while it runs and returns null, so the policy field keeps whatever value
     * it had before the call.
     */
    public synchronized Policy createPolicy(
        final SecurityManager manager, final NoSuchFieldException fieldError,
        final RandomAccessFile file, final BufferedReader bufferedReader,
        final RuntimePermission runtimePermission, final AccessController controller
    ){
        return null;
    }

    private IllegalThreadStateException createIllegalThreadState(
        final CellMatrix matrix, final Instant instant, final Clock clock
    ){
        return null;
    }

    /**
     * Final, so subclasses keep this behaviour; the raw HashMap return type would make any use of
     * a non-null map unchecked, but here the result is always null.
     */
    public final HashMap createHashMap(
        final Class type, final KeyPairGenerator generator, final UnsupportedOperationException unsupported,
        final InheritableThreadLocal local, final Appendable appendable, final SignatureException signatureError
    ){
        return null;
    }

    public strictfp StringWriter createStringWriter(
        final ArithmeticException arithmeticError, final RandomAccessFile file
    ){
        return null;
    }

    public AlgorithmParametersSpi getAlgorithmParameters(
        final Resolver resolver, final Locale locale, final IOError ioError, final IntBuffer buffer
    ){
        return null;
    }

}
