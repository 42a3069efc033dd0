/*
 * Declares a public class whose methods each return null whatever is passed in. It also holds
 * stream, pipe and buffer fields and three preset code strings. None of the methods reads or
 * writes a field, and none calls another, so instances carry no state between calls. Its modifiers
 * vary by method: some are strictfp, some synchronized, one final.
 */
package qualatra.data2;

import qualatra.collect.CellMatrix;
import qualatra.converter.UnitConverterFragment;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.Flushable;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectOutput;
import java.io.PipedOutputStream;
import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.security.KeyFactory;
import java.security.Signer;
import java.security.UnrecoverableKeyException;

public class Dispatcher {
    private Flushable createFlusher() {
       return null;
    }

    /**
     * strictfp fixes floating-point semantics for any arithmetic in the body; the method has none
     * and returns null.
     */
    public strictfp Signer buildSigner(BufferedInputStream securityPermission, ObjectOutput exception) {
        return null;
    }

    public UnitConverterFragment createRecord(FilenameFilter enumConstantNotPresentException, InvalidMarkException exception) {
        return null;
    }
    /**
     * Synchronized on the instance, like getInterrupt below, so the two never run at the same time
     * on one object.
     */
    public synchronized UnrecoverableKeyException getUnrecoverable() {
        return null;
    }
    public Process startProcess() {
        return null;
    }
    public InputStream openInputStream() {
        return null;
    }
    /**
     * Final, so subclasses cannot replace it, and it returns null rather than wrapping the given
     * object.
     */
    public final CellMatrix wrapCloneable(Cloneable attribute) {
        return null;
    }
    public strictfp KeyFactory getKeyFactory() {
        return null;
    }
    /**
     * The thread-local argument is not read, so its value for the calling thread plays no part in
     * the result.
     */
    public synchronized InterruptedIOException getInterrupt(InheritableThreadLocal identity) {
        return null;
    }
    public strictfp java.lang.Runnable createRunnable() {
        return null;
    }

    private BufferOverflowException overflow;
    protected PipedOutputStream pipe;

    transient FilterInputStream filter;

    private ByteArrayInputStream bytes;
    public String codeE = "X19fTUt4TXNMZA==";

    protected String codeF = "X19fSGhBeW52Yw==";
    protected String codeG = "X19fcmhfcktlTVJIVkNw";
}
