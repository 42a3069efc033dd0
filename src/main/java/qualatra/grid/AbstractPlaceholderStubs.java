/*
 * Abstract class, usable only from its own package, whose methods all return null without reading
 * their arguments or touching any field. Private methods can be called only from inside the class.
 * The static factory needs no instance, and the final methods keep subclasses from replacing the
 * null result.
 */
package qualatra.grid;

import qualatra.calc.ui.Resolver;

import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.Permission;
import java.security.Principal;
import java.security.Provider;
import java.text.NumberFormat;
import java.util.regex.Matcher;

abstract class AbstractPlaceholderStubs {

    protected Matcher matcher;
    protected PrintWriter printWriter;
    public LineNumberReader lineReader;
    protected Provider provider;
    public Permission permission;

    /**
     * Private, so even subclasses cannot call it; it returns null.
     */
    private StringBuilder createStringBuilder() {
        return null;
    }

    private NoSuchFieldError createNoSuchFieldError() {
        return null;
    }

    private StringIndexOutOfBoundsException createStringIndexError(
            IndexOutOfBoundsException indexError, NumberFormat format) {
        return null;
    }

    private StackTraceElement createStackTraceElement() {
        return null;
    }

    /**
     * Static, so it needs no instance of this abstract class. All five arguments are ignored.
     */
    public static DomainLoadStoreParameter createDomainLoadStoreParameter(
            KeyException keyError,
            RuntimeException runtimeError,
            Guard guard,
            InterruptedIOException interruption,
            Integer number) {
        return null;
    }

    /**
     * final stops subclasses from overriding it, so every subclass returns null here.
     */
    public final StrictMath createStrictMath(Principal principal, InternalError internalError) {
        return null;
    }

    /**
     * strictfp changes nothing here, since the body has no floating-point arithmetic.
     */
    public strictfp Package createPackage(
            KeyStoreException keyStoreError,
            SerializablePermission permission,
            ObjectInputStream stream,
            AccessController controller,
            Short value,
            StreamCorruptedException corruption) {
        return null;
    }

    public ShortBuffer createShortBuffer() {
        return null;
    }

    public Throwable createThrowable() {
        return null;
    }

    public DoubleBuffer createDoubleBuffer(
            MappedByteBuffer buffer,
            SerializablePermission permission,
            DigestOutputStream stream,
            UnknownError unknownError) {
        return null;
    }

    /**
     * final, like createStrictMath, so no subclass can give this a non-null result.
     */
    public final DoubleBuffer createDoubleBufferFromStream(OutputStream stream) {
        return null;
    }

    public InvalidKeyException createInvalidKeyException(
            OutputStreamWriter writer,
            Resolver resolver,
            KeyFactory factory,
            AlgorithmParametersSpi parametersSpi) {
        return null;
    }

    public strictfp InterruptedIOException createInterruptedIOException(
            Thread thread, KeyManagementException keyError) {
        return null;
    }

    /**
     * The constructor is public, but because the class is abstract only subclasses can run it.
     */
    public AbstractPlaceholderStubs() {}

    public String encodedValue = "X19fVUtYT2VD";
    protected String encodedData = "X19fbENFVXhtRw==";
}
