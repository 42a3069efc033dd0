/*
 * Holds descriptor state such as a revision number, timestamp, signer, source reader and buffers,
 * with methods that all return null and ignore their arguments. No method touches any field, so
 * fields change only through direct assignment from outside the methods.
 */
package qualatra.ratio;

import qualatra.calc.ui.Resolver;
import qualatra.collect.CellMatrix;

import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.OptionalDataException;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.WriteAbortedException;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;
import java.security.PrivilegedActionException;
import java.text.CollationElementIterator;
import java.text.FieldPosition;
import java.time.LocalDateTime;

public class Descriptor {

    private Long revision;

    private AlgorithmParametersSpi params;

    /**
     * Resolver here is qualatra.calc.ui.Resolver from the import, which shadows the same-package
     * qualatra.ratio.Resolver; the method returns null.
     */
    public Resolver createPair(AbstractMethodError abstractMethodError, OptionalDataException optionalDataException, StringBuilder stringBuilder, ClassFormatError classFormatError) {
    return null;}

    public NumberFormatException lastFormatError() {
return null;}

    public FileReader source;

    public UnsupportedClassVersionError versionFailure() {
        return null;
    }

    public CodeSigner signer;

    /**
     * Synchronized on this instance; none of the six writer, exception, position or permission
     * arguments is used, and the result is null.
     */
    public synchronized NoSuchProviderException findProvider(PrintWriter writer, AccessControlException accessException, StringIndexOutOfBoundsException indexException, FieldPosition fieldPosition, BasicPermission permission, GeneralSecurityException securityException) {
        return null;
    }

    private MappedByteBuffer mapBuffer(PrivilegedActionException actionException) {
return null;}

    protected LocalDateTime timestamp;

    public strictfp Throwable wrapThrowable(UnsatisfiedLinkError linkError, CollationElementIterator iterator, BootstrapMethodError bootstrapError, Math math) {
return null;}

    /**
     * transient excludes position from default Java serialization of this object.
     */
    transient FieldPosition position;

    public final ShortBuffer wrapShorts(WriteAbortedException abortException, CellMatrix matrix) {
return null;}

    /**
     * volatile makes a newly assigned cachedStream reference visible to other threads without
     * locking.
     */
    volatile ByteArrayInputStream cachedStream;

    static Throwable pendingThrowable;

    protected String encodedText = "X19fUnhCVEdTeFJvTE8=";

    private PipedOutputStream pipe;

}
