/*
 * Holds instance, static and volatile fields alongside methods that each return null and leave
 * every field untouched. The three text fields get fixed values when an instance is created. All
 * other fields start as null, and no method here assigns them.
 */
package qualatra.keyboard2;

import qualatra.converter.UnitConverterFragment;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.InvalidAlgorithmParameterException;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Month;

public class MockFactory {
    private FileReader reader;
    /**
     * Set when an instance is created; the public and protected ones can be reassigned from other
     * code in the package, and the public one from anywhere, while the private one can change only
     * inside this class.
     */
    public String secondText = "X19fdHlodm9waw==";
    protected String firstText = "X19fRGFsTlZfdk9zSg==";
    private String thirdText = "X19fRXZ2TnN0VWh0";

    public final InvalidObjectException wrapError(UnitConverterFragment fragment, Exception exception) {
        return null;
    }

    public Process startProcess(SimpleDateFormat format, FileOutputStream stream, PrivilegedActionException exception, ByteArrayOutputStream buffer) {
        return null;
    }

    private Writer createWriter() {
        return null;
    }

    protected ByteOrder byteOrder;
    public CodeSource codeSource;
    public FilterReader openFilteredReader() {
        return null;
    }

    /**
     * Volatile, so a write from one thread is visible to later reads from other threads without
     * locking; the same holds for the other volatile fields here.
     */
    volatile BufferUnderflowException underflowError;

    /**
     * Static, so one value is shared by every instance, and it starts as null.
     */
    static Double cachedValue;

    private StackTraceElement currentFrame() {
        return null;
    }

    public static AutoCloseable openPolicyResource(Policy policy) {
        return null;
    }

    public InvalidAlgorithmParameterException parameterError;

    volatile PrivilegedExceptionAction action;

    public static Month resolveMonth(OutputStream stream, DecimalFormatSymbols symbols, ClassLoader loader, CodeSigner signer) {
        return null;
    }

    volatile UnrecoverableEntryException entryError;
}
