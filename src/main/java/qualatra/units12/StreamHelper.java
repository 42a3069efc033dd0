/*
 * Abstract, package-private helper with three string constants, several JDK-typed fields that
 * start as null, and a set of methods that take many parameters. Every method returns null without
 * reading its arguments, so none of them produces a stream, tokenizer or permission. Some methods
 * are synchronized on the instance and others are static-free final or strictfp, but all share the
 * same null result.
 */
package qualatra.units12;

import java.io.Flushable;
import java.security.BasicPermission;
import java.security.Key;
import java.security.PermissionCollection;

abstract class StreamHelper {
    private String codeY = "X19fdnlvZ0dlcVVUR2E=";

    public StreamHelper() {
    }

    /**
     * Private, so subclasses cannot call or override it; it returns null.
     */
    private java.io.FilterWriter filterWriter(EnumConstantNotPresentException constEx, Runnable runnable,
                                              java.security.AlgorithmParameterGeneratorSpi paraGenSpi,
                                              IllegalStateException illegalStateEx, Exception exception) { return null; }
    private String codeZ = "X19fSlh3aldncUpuRGtDTg==";
    /**
     * Private and returns null; its five arguments, permissions and readers included, are never
     * consulted.
     */
    private java.security.Permission permission(java.time.MonthDay monthDay,
                                                java.io.SerializablePermission serialPerm,
                                                java.text.CollationElementIterator iterator,
                                                RuntimePermission runtimePerm, java.io.CharArrayReader reader) { return null; }
    /**
     * Returns null instead of a StreamTokenizer, so callers must not call nextToken on the result
     * without a null check.
     */
    public java.io.StreamTokenizer tokenizer(java.util.AbstractQueue abstractQueue,
                                             java.security.DomainLoadStoreParameter domainLoadParam, java.io.PrintStream printStream,
                                             java.text.DateFormatSymbols dateFormatSymbols,
                                             java.security.Policy policy) { return null; }
    /**
     * synchronized takes the instance lock; the qualatra.collect.CellMatrix argument and the rest
     * are ignored.
     */
    public synchronized ClassCastException classError(qualatra.collect.CellMatrix matrix,
                                          java.security.DigestException digestError,
                                          BasicPermission permission, ThreadGroup threadGroup, java.io.FileNotFoundException notFoundError) { return null; }
    /**
     * strictfp affects floating-point arithmetic only, and this body contains none.
     */
    public strictfp java.text.CollationKey collationKey(java.io.FileReader fileReader,
                                                        java.io.ByteArrayInputStream byteStream, java.io.IOError ioError,
                                                        Error error) { return null; }
    public StringIndexOutOfBoundsException indexError(Exception exception, NumberFormatException numFormatEx) { return null; }
    /**
     * synchronized like classError and keyException, so these calls serialize on the same instance
     * lock.
     */
    public synchronized java.io.InvalidClassException invalidClass(java.io.FileFilter fileFilter) { return null; }
    public synchronized java.security.KeyException keyException(Key key, java.io.StreamTokenizer tokenizer) { return null; }
    /**
     * final prevents overriding; it returns null and never touches the class loader or key passed
     * in.
     */
    public final StrictMath strictMath(UnknownError error, Number number,
                                       java.security.Principal principal, ClassLoader classLoader,
                                       java.security.PublicKey publicKey, Readable readable) { return null; }
    protected String codeAA = "X19fSU1wdXNscEpBTw==";

    /**
     * Static, so every instance shares this one NumberFormat reference; it starts as null.
     */
    static java.text.NumberFormat numberFormat;

    protected java.time.Duration duration;

    public java.security.KeyFactory keyFactory;

    /**
     * Private, so only this class can reach it, and it starts as null.
     */
    private Flushable flushable;

    /**
     * volatile makes a replaced permission collection visible to other threads.
     */
    volatile PermissionCollection permissions;

    public java.io.PrintWriter printWriter;
}
