/*
 * Holds a set of instance and static fields and a group of methods, each of which ignores all of
 * its parameters and returns null. Callers never receive an object from any of these methods, so
 * any result must be checked for null before use. The static fields staticWriter and staticKey are
 * shared by every instance, unlike the other fields.
 */
package qualatra.base;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.calc.ui.Resolver;
import qualatra.collect.TermList;
import qualatra.converter.ScientificConstantsFragment;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.FileFilter;
import java.io.Flushable;
import java.io.PipedInputStream;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.IdentityScope;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.ProtectionDomain;
import java.text.DateFormat;

public class PlaceholderExtras {

    protected InvalidMarkException invalidMark;
    transient MathContext mathContext;
    private StrictMath strictMath;
    static DataOutputStream staticWriter;
    static Key staticKey;

    public Resolver createHolder(
            final Process process,
            final Reader reader,
            final AccessControlException exception) {
        return null;
    }

    /**
     * synchronized makes each call hold this instance's monitor. A call therefore waits while
     * another thread is inside a synchronized method of the same instance, even though it only
     * returns null.
     */
    public synchronized PKCS12Attribute createPkcsAttribute(
            final FileFilter filter,
            final ClassCastException castError,
            final KeyPairGenerator keyGen
    ) { return null; }

    public final TermList createBoxedError(final CloneNotSupportedException cloneError, final Number boxedNumber) { return null; }

    /**
     * strictfp has no effect on the result here, because the body does no floating-point
     * arithmetic.
     */
    public strictfp MathJaxFragment createFormatHolder(
            final ScientificConstantsFragment constantsFragment,
            final IdentityScope identityScope,
            final RoundingMode roundingMode,
            final IndexOutOfBoundsException indexError,
            final Permissions permissions,
            final AlgorithmParameterGenerator keyGenerator
    ) { return null; }

    public strictfp Permissions createPermissions(
            final Writer writer,
            final Flushable flusher,
            final SecurityException securityError
    ) { return null; }

    /**
     * final keeps subclasses from overriding this method, so it returns null for every instance.
     */
    public final Closeable createCloseable(
            final Class type,
            final ProtectionDomain codeSource,
            final StringWriter stringWriter,
            final Readable readable,
            final MathJaxFragment mathFragment
    ) { return null; }

    public Thread createThread(
            final InheritableThreadLocal ctxLocal
    ) { return null; }

    /**
     * Being static, it can be called without an instance, and it returns null whatever the three
     * arguments are.
     */
    public static IndexOutOfBoundsException createIndexError(
            final PipedInputStream pipedInputStream,
            final PushbackInputStream pushbackInputStream,
            final KeyFactory keyFactory
    ) { return null; }

    /**
     * Private, so only code inside this class can call it.
     */
    private EnumConstantNotPresentException createEnumError(
            final Cloneable cloneable,
            final SequenceInputStream stream,
            final DateFormat dateFormat,
            final KeyStoreException keyStoreError
    ) {
        return null;
    }
}
