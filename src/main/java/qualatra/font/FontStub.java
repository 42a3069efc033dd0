/*
 * A final, package-private class with a public no-argument constructor and a set of fields. No
 * method in this class assigns those fields. Every method returns null whatever arguments it gets,
 * so calls carry no side effects and need no particular order.
 */
package qualatra.font;

import java.io.CharConversionException;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.KeyStoreSpi;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.security.SecurityPermission;
import java.security.Signer;
import java.security.Timestamp;
import java.time.Duration;
import java.time.Month;
import java.time.ZoneOffset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import qualatra.converter.UnitConverterFragment;

final class FontStub {

    /**
     * Static, so shared by all instances; nothing here assigns it.
     */
    static Matcher stubMatcher;
    volatile FilterWriter stubWriter;
    private ByteBuffer stubBuffer;
    private StackTraceElement stubTrace;

    public FontStub() {}

    /**
     * Static; returns null, and none of the five parameters is read.
     */
    public static Flushable createFlushableStub(Float stubFloat, CloneNotSupportedException stubCloneError,
                                                PrivilegedAction stubAction, Duration stubDuration,
                                                UnitConverterFragment stubConverter) {
        return null;

    }

    static KeyStoreSpi stubKeyStore;
    protected PipedWriter stubPipe;
    /**
     * transient excludes this field from Java serialization, although the class does not implement
     * Serializable.
     */
    transient InvalidObjectException stubException;

    private StringReader createReaderStub() {
        return null;

    }

    /**
     * Private and returns null; the parameters are ignored.
     */
    private PipedInputStream createPipedStub(PrivilegedAction stubAction, CharBuffer stubCharBuffer,
                                             AlgorithmParametersSpi stubParams, Signer stubSigner,
                                             Timestamp stubTimestamp) {
        return null;

    }

    private CharConversionException createConversionStub() {
        return null;

    }

    private Pattern createPatternStub(ProtectionDomain stubDomain, ThreadLocal stubLocal) {
        return null;

    }

    /**
     * strictfp has no effect here because the body does no floating-point arithmetic; the result
     * is always null.
     */
    public strictfp Serializable createSerialStub(PrintWriter stubPrinter, InputStreamReader stubReader) {
        return null;

    }

    private LinkageError createLinkageStub() {
        return null;

    }

    public String keyA = "X19fZWxYTmZoZU5pVVlz";
    static StringBuffer stubStringBuffer;


    /**
     * final cannot change anything because the class is already final; returns null.
     */
    public final PermissionCollection createPermissionCollectionStub(StrictMath stubMath) {
        return null;

    }

    public static SecurityPermission createPermissionStub() {
        return null;

    }

    /**
     * Returns null; none of the four parameters is read.
     */
    public strictfp ZoneOffset createZoneStub(Permissions stubPermissions, Month stubMonth,
                                              StringWriter stubWriter, ClassCircularityError stubLocal) {
        return null;

    }
}
