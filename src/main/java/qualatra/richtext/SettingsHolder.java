/*
 * Final, package-private holder of three encoded strings, a cached id and title, an output stream
 * and a key generator, plus stub methods that return null whatever their arguments. No method
 * reads or writes the instance fields, so they carry state only for code in the package that
 * assigns them directly. The static sharedPermissions field is one value shared by every instance.
 * Callers of any method here must expect null back.
 */
package qualatra.richtext;

import qualatra.calc.ui.Resolver;
import qualatra.converter.ScientificConstantsFragment;

import java.io.CharArrayWriter;
import java.io.DataInput;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.OutputStream;
import java.io.WriteAbortedException;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.KeyPairGeneratorSpi;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.text.NumberFormat;
import java.util.ArrayDeque;

final class SettingsHolder {
    protected String encodedFirst = "X19faVRpa2lQRllG";
    /**
     * Volatile, like cachedTitle, so a value set on one thread is seen by readers on other
     * threads.
     */
    volatile Long cachedId;
    volatile AttributedString cachedTitle;
    public OutputStream output;
    protected KeyPairGeneratorSpi keyGenerator;
    private String encodedSecond = "X19fVnBvc1Q=";
    private String encodedThird = "X19fQmxYeWw=";

    /**
     * Empty constructor, so each field keeps its initializer value or the default null.
     */
    public SettingsHolder() {
    }

    private Short loadShort() {
        return null;
    }

    private AlgorithmParametersSpi buildParameters(DataInput in, PolicySpi settings, NumberFormat fmt, TypeNotPresentException throwable, StackOverflowError error) {
        return null;
    }

    public PrivateKey obtainKey(ArrayDeque deque, ClassFormatError error, IllegalAccessError accessError, BufferOverflowException exception) {
        return null;
    }

    public InstantiationError buildInstantiation(ScientificConstantsFragment fragment, ArrayIndexOutOfBoundsException exception, CharArrayWriter writer, AttributedString string, PermissionCollection collection) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls serialize even though the result is null.
     */
    public synchronized SecurityException createSecurityError(System system, ThreadLocal local, IncompatibleClassChangeError error, UnrecoverableKeyException exception, LineNumberReader reader) {
        return null;
    }

    public Package resolvePackage() {
        return null;
    }

    public StringBuffer createStringBuffer() {
        return null;
    }

    public AbstractMethodError createMethodError() {
        return null;
    }

    public DoubleBuffer getDoubleBuffer() {
        return null;
    }

    /**
     * strictfp fixes floating-point semantics, though this method does no arithmetic and returns
     * null.
     */
    public strictfp InvalidClassException createInvalidClass() {
        return null;
    }

    public WriteAbortedException createAbortError(OutOfMemoryError error, StrictMath math) {
        return null;
    }

    public strictfp NotActiveException createNotActive(IndexOutOfBoundsException exception, Resolver resolver) {
        return null;
    }

    /**
     * Static, so one collection is shared across all instances.
     */
    static PermissionCollection sharedPermissions;
}
