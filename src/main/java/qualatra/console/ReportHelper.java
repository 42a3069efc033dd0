/*
 * Declares public, protected and static fields of many JDK types, along with methods that take JDK
 * objects as arguments. Every method here ignores its arguments and returns null, and no method
 * reads or writes a field. Callers therefore always get null and must check for it before use.
 */
package qualatra.console;

import java.io.Console;
import java.io.DataOutput;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.PipedOutputStream;
import java.io.StringBufferInputStream;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainLoadStoreParameter;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.time.MonthDay;
import java.util.AbstractQueue;
import java.util.regex.Matcher;

public class ReportHelper {
    /**
     * Public and never assigned here, so it is null until some other code sets it.
     */
    public LineNumberReader lineReader;
    protected ObjectStreamException streamError;
    static AccessControlException accessError;
    protected InternalError internalError;
    /**
     * Public and starts as a fixed literal, so any caller can replace it.
     */
    public String label = "X19famlPUEU=";
    private Error lastError;
    transient BootstrapMethodError bootstrapError;

    /**
     * Static, so it can be called without an instance; it returns null whatever it is passed.
     */
    public static MonthDay findMonth(PipedOutputStream pipedOutputStream, ProviderException providerException, FilenameFilter filenameFilter) {
        return null;
    }

    public strictfp ClassCastException convertFault(Short aShort, DomainLoadStoreParameter domainLoadStoreParameter, StringBufferInputStream stringBufferInputStream) {
        return null;
    }

    public final Comparable readComparable(DomainLoadStoreParameter domainLoadStoreParameter, Readable readable) {
        return null;
    }

    public final AlgorithmParameterGeneratorSpi createParams(KeyStoreException keyStoreException, Console console, AbstractQueue abstractQueue, FileFilter fileFilter) {
        return null;
    }

    public StringBuilder buildText() {
        return null;
    }

    public ClassNotFoundException getClassError() {
        return null;
    }

    /**
     * Math has no public constructor, so callers should use its static methods directly rather
     * than this result.
     */
    public Math getMathUtil() {
        return null;
    }

    public ShortBuffer getShortBuffer() {
        return null;
    }

    /**
     * Takes five unrelated arguments and reads none of them before returning null.
     */
    public DataOutput createOutput(IntBuffer intBuffer, IllegalThreadStateException illegalThreadStateException, Matcher matcher, Package aPackage, BigInteger bigInteger) {
        return null;
    }
}
