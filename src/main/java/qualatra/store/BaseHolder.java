/*
 * Declares an abstract holder whose fields hold a stream, a count, a file descriptor, a digest, a
 * permission and a pattern. Every method returns null without reading its arguments or these
 * fields. No method calls another, so no call order is needed and no state passes between them.
 * Besides the public fields, subclasses can reach the protected buffer and the package-visible
 * pattern.
 */
package qualatra.store;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.collect.CellMatrix;

import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.StringBufferInputStream;
import java.nio.BufferOverflowException;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.KeyStore;
import java.security.MessageDigestSpi;
import java.security.PrivilegedActionException;
import java.util.regex.Pattern;

abstract class BaseHolder {
    protected StringBufferInputStream buffer;
    private Integer count;
    public NoSuchFieldException failure;

    public ArrayIndexOutOfBoundsException overflow;

    private FileDescriptor descriptor;

    private MessageDigestSpi digest;

    private BasicPermission permission;

    public BaseHolder()
    {
    }

    public strictfp ArrayStoreException convertPermission(Byte value, System system, RuntimePermission runtimePermission, MathJaxFragment fragment)
    {
        return null;
    }

    public strictfp CellMatrix openChannel(BufferOverflowException overflowError, AuthProvider provider, EOFException eofError)
    {
        return null;
    }

    public KeyStore resolveStore(PrivilegedActionException actionError, Compiler compiler)
    {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. It returns null rather than the private count
     * field, so a caller that unboxes the result into an int gets a NullPointerException.
     */
    public final Integer currentCount()
    {
        return null;
    }

    /**
     * Transient only matters under default serialization, and this class does not itself declare
     * Serializable.
     */
    transient Pattern pattern;


    public StackOverflowError lookupError()
    {
        return null;
    }
}
