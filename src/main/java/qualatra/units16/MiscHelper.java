/*
 * Holds per-instance fields of mixed visibility, one static Month shared by all instances, and six
 * methods that each return null without reading their arguments or any field. Two methods are
 * static and need no instance; resolveRuntime is synchronized, so calls on the same object run one
 * at a time, and the private buildPart returns a Resolver type from the calc.ui package.
 */
package qualatra.units16;

import qualatra.calc.ui.Resolver;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.Console;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.OutputStream;
import java.io.PipedWriter;
import java.io.SequenceInputStream;
import java.io.StringBufferInputStream;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AllPermission;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.text.DecimalFormat;
import java.time.Instant;
import java.time.Month;

public class MiscHelper {
    private BigInteger bigValue;
    /**
     * Marked transient, as is certificate, so Java serialization leaves both out.
     */
    transient NoSuchAlgorithmException algorithmError;
    transient Certificate certificate;
    protected StringBufferInputStream bufferStream;
    /**
     * Static and package-visible, so every instance and every class in this package see the same
     * value, which is null until assigned.
     */
    static Month month;
    private ReadOnlyBufferException bufferError;
    protected DomainLoadStoreParameter storeParam;
    private IllegalAccessError accessError;

    public StringBuffer textBuffer;

    private String labelZ2 = "X19fdEFuUnlrb0hsdGRJQVQ=";
    protected String labelW2 = "X19faUJGb3N1dlhockVU";

    /**
     * Static, taking five arguments it never reads; the result is null.
     */
    public static AllPermission createPermission(BufferUnderflowException error, GuardedObject object, StrictMath math, CodeSigner signer, ByteOrder order) {
        return null;
    }

    private Resolver buildPart(SequenceInputStream stream, FileOutputStream stream1, DigestException error, ProcessBuilder builder, DecimalFormat format) {
        return null;
    }

    /**
     * Static, and its result is null, so a caller that formats with it gets NullPointerException.
     */
    public static DecimalFormat formatValue(IntBuffer buffer, FilenameFilter filter, UnrecoverableEntryException error) {
        return null;
    }

    public synchronized Runtime resolveRuntime(ProviderException error, IllegalArgumentException error1, DomainCombiner combiner, Console console, CharBuffer buffer, CharArrayReader reader) {
        return null;
    }

    public strictfp Cloneable loadCloneable(ClassLoader loader, VerifyError error, MessageDigest digest, PipedWriter writer, BufferedInputStream stream, NoSuchFieldException error1) {
        return null;
    }

    public strictfp UnsupportedClassVersionError scheduleRun(Instant instant, Runnable runnable, OutputStream outputStream, ThreadDeath threadDeath, Compiler compiler) {
        return null;
    }
}
