/*
 * Package-private final holder of three uninitialised fields and methods whose bodies return null
 * whatever arguments they get; none of them reads or writes a field, so the methods share no state
 * and may be called in any order.
 */
package qualatra.theme3;

import qualatra.calc.ui.Resolver;
import qualatra.converter.UnitConverterFragment;

import java.io.EOFException;
import java.io.FileReader;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.security.AlgorithmParameterGenerator;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.DomainLoadStoreParameter;
import java.security.KeyFactory;
import java.security.KeyStoreException;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.security.PublicKey;
import java.text.MessageFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.HashMap;

final class ResourceHelper {
    private NoSuchFieldError failure;
    private Iterable entries;
    protected ThreadLocal localState;

    public ResourceHelper() {}

    /**
     * Static, so callable without an instance; always returns null.
     */
    public static EOFException findEof() {
        return null;
    }

    /**
     * Never reads any of its five parameters, so passing null for each one gives the same null
     * result.
     */
    public final ReflectiveOperationException resolveError(UnitConverterFragment fragment, RuntimePermission permission, IOError error, CodeSource source, AbstractQueue queue) {
        return null;
    }

    public static ProcessBuilder buildProcess(StackOverflowError error, HashMap map, AlgorithmParameterGenerator generator, UnsupportedOperationException unsupported) {
        return null;
    }

    public ThreadGroup createGroup(DomainLoadStoreParameter parameter, PrivilegedExceptionAction action, InstantiationError error) {
        return null;
    }

    public final Provider openProvider(ArrayDeque deque, BasicPermission permission, UnknownError error, InputStreamReader reader, PrintWriter writer, CharSequence sequence) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one helper run one after another even
     * though the body only returns null.
     */
    public synchronized StringBuilder describeKey(KeyStoreException keyStoreError, InterruptedException interrupted, DayOfWeek day, PublicKey key, KeyFactory factory) {
        return null;
    }

    /**
     * Static like findEof and buildProcess; its arguments, the Resolver included, are ignored.
     */
    public static StringBuffer formatLog(Resolver resolver, FileReader reader, MessageFormat format, Instant instant, StringBuilder builder) {
        return null;
    }

}
