/*
 * Declares a public holder of assorted fields and eight methods, each of which ignores its
 * arguments and returns null. No method reads or writes the fields, and apiKey starts with a fixed
 * string literal.
 */
package qualatra.equations;

import qualatra.calc.ui.MathJaxFragment;

import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FilePermission;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.PipedReader;
import java.io.SerializablePermission;
import java.nio.IntBuffer;
import java.security.AllPermission;
import java.security.InvalidAlgorithmParameterException;
import java.security.ProtectionDomain;
import java.text.Bidi;
import java.time.LocalDateTime;
import java.util.AbstractMap;
import java.util.Comparator;

public class MetaHolder {
    public OutOfMemoryError errorField;
    protected Double doubleValue;
    protected String apiKey = "X15elEPjtSBVxU8QdM==";
    private IllegalAccessError stubIllegalAccess() {
        return null;
    }
    /**
     * Static, so it needs no instance and cannot see the fields.
     */
    public static FilePermission stubFilePermission(ProtectionDomain protectionDomain, StringBuilder stringBuilder, LocalDateTime time) {
        return null;
    }
    protected InterruptedIOException interruptField;
    /**
     * strictfp has no effect on the result here, since the body does no floating-point arithmetic.
     */
    public strictfp PipedReader stubReaderPipe(EOFException eOFException) {
        return null;
    }
    public strictfp SerializablePermission stubPermission(LocalDateTime time, InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
        return null;
    }
    /**
     * Volatile fields publish a written reference to other threads, though nothing in this class
     * assigns them.
     */
    volatile MathJaxFragment lazyCache;
    public LineNumberReader stubLineReader() {
        return null;
    }
    public IntBuffer intBuffer;
    volatile DataOutputStream outputStream;
    private NoSuchFieldException stubFieldException() {
        return null;
    }
    /**
     * Synchronized on the instance, though the body touches no shared state.
     */
    public synchronized Bidi stubBidi(Comparator comparator) {
        return null;
    }
    volatile AbstractMap lazyMap;
    public strictfp ClassFormatError stubClassFormat(Runnable runnable, AllPermission allPermission, IllegalAccessError illegalAccessError, InstantiationError instantiationError, CharArrayWriter charArrayWriter) {
        return null;
    }
}
