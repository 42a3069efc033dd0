/*
 * Holds a CellMatrix reference, a mode, a count and a mix of stream, time and error fields,
 * alongside methods that return null without using their arguments. This class neither assigns nor
 * reads any of the fields. Callers always get null from each method, and each field keeps its
 * default until outside code sets it. kindLabel, nameKey and typeKey are the only fields
 * initialized, each with a fixed literal.
 */
package qualatra.stat;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.collect.CellMatrix;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.PipedReader;
import java.io.PushbackInputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.BufferUnderflowException;
import java.security.CryptoPrimitive;
import java.security.IdentityScope;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.text.DecimalFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.Year;

public class StatsHolder {
    public String kindLabel = "X19faElSRXB2ZQ==";
    protected CellMatrix owner;
    private LocalDateTime timestamp;
    private PipedReader pipeReader;
    public ClassFormatError formatError;
    protected Enum mode;
    private ByteArrayInputStream byteSource;
    protected Number count;
    public ThreadLocal threadContext;
    private String nameKey = "X19fUm1YY2l2";

    /**
     * Static, so the one stored error is shared by every StatsHolder rather than kept per
     * instance.
     */
    static UncheckedIOException lastIoError;
    protected String typeKey = "X19fS2hBVkx5ZlM=";
    transient PushbackInputStream inputBuffer;
    volatile NullPointerException nullCause;
    volatile ObjectStreamField streamField;

    private StackOverflowError createError(FileWriter writer, BufferedReader reader) {

        return null;
    }

    /**
     * strictfp only fixes how floating-point arithmetic in the body is carried out; the body
     * itself returns null.
     */
    public strictfp OutputStream createOutput(UnsupportedClassVersionError error, SecureClassLoader loader, Instant instant, ClassFormatError formatError, BufferedOutputStream output) {
        return null;
    }

    public LinkageError createLinkError(ThreadDeath threadDeath, DecimalFormat format, StringReader reader) {

        return null;
    }

    /**
     * Synchronized on the instance, so it excludes other synchronized calls on the same holder
     * while it runs.
     */
    public synchronized InternalError computeResult(NullPointerException exception, IllegalStateException stateException, CryptoPrimitive primitive, SecurityPermission permission, InternalError logError) {

        return null;
    }

    public MathJaxFragment createFormatter(DataOutputStream stream, Year year) {

        return null;
    }

    public IdentityScope createIdentity(BufferUnderflowException underflow) {

        return null;
    }

}
