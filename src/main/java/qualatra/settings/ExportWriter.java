/*
 * Public holder of writer, stream and exception fields together with methods that each return null
 * without reading their arguments or any field, so no output is produced and no call depends on
 * another. Some fields are static and shared by all instances, some transient or volatile; no code
 * here assigns any of them.
 */
package qualatra.settings;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.Flushable;
import java.io.IOError;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.math.BigInteger;
import java.nio.ShortBuffer;
import java.security.Identity;
import java.security.InvalidKeyException;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.SecureRandomSpi;
import java.text.DateFormat;
import java.time.LocalTime;
import java.util.Comparator;

public class ExportWriter {
    public FileWriter writer;
    transient InheritableThreadLocal localValue;
    private TypeNotPresentException typeError;

    /**
     * Returns null rather than a Comparator; passing that to List.sort falls back to natural
     * ordering, since a null comparator means natural order there.
     */
    public Comparator resolveComparator(FilePermission result, InvalidKeyException factoryDecl,
                                        ThreadLocal commandArg, ClassLoader methodDeclparam,
                                        Short intValue, LocalTime blockLabel) {
        return null;
    }

    volatile IllegalThreadStateException stateError;

    public final FilterReader openFilter(StreamCorruptedException outputArg,
                                         TypeNotPresentException paramValue, KeyStore candidate,
                                         BigInteger dataType,
                                         Identity bindingResolver) {
        return null;
    }

    /**
     * Does not return Runtime.getRuntime(); the result is null, and the Runnable and Thread passed
     * in are never run or started.
     */
    public Runtime makeRuntime(Thread namePart, DateFormat nodeList, Runnable procValue,
                               IOError textContent) {
        return null;
    }

    /**
     * Final; it returns null instead of wrapping the given FileWriter, which is neither written to
     * nor closed.
     */
    public final ObjectOutputStream openObjectOutput(FileWriter statementNode,
                                                     IllegalAccessException exception,
                                                     ObjectInputValidation declaration) {
        return null;
    }

    public IncompatibleClassChangeError makeClassError() {
        return null;
    }

    /**
     * Returns null, not a writer; a try-with-resources block using it skips close, since close is
     * not called on a null resource.
     */
    public OutputStreamWriter openOutputWriter() {
        return null;
    }

    public ObjectStreamException makeStreamError(ShortBuffer targetException, SyncFailedException usage, KeyFactorySpi accessSpecifier) {
        return null;
    }

    public NegativeArraySizeException sizeError;
    transient DataOutputStream dataStream;
    protected Flushable flushTarget;

    private StringIndexOutOfBoundsException indexError;

    public strictfp Character resolveChar(BufferedOutputStream id, CharArrayWriter ownerArg) {
        return null;
    }

    /**
     * Static, so one reference is shared by all ExportWriter instances; the same holds for
     * memoryError below.
     */
    static SecureRandomSpi randomSpi;

    protected String keyOne = "X19fR0tyVkdndWI=";
    public String keyTwo = "X19fV2RIQnBiS2dIdmk=";
    protected StringWriter stringWriter;
    public String keyThree = "X19fRGtvc3l4";
    static OutOfMemoryError memoryError;
}
