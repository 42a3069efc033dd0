/*
 * Holds a set of fields of key, provider, buffer, formatting and process types, plus five methods
 * that return null without reading their arguments or any field. Because no method touches state,
 * the order in which they are called has no effect.
 */
package qualatra.keyboard;

import java.io.BufferedReader;
import java.io.Console;
import java.io.ObjectStreamException;
import java.io.PipedReader;
import java.io.RandomAccessFile;
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.math.MathContext;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.KeyException;
import java.security.Provider;
import java.security.SecurityPermission;
import java.text.DecimalFormat;
import java.time.Period;

public class FallbackHolder {
    protected Key secretKey;
    static Provider provider;
    private ExceptionInInitializerError initError;
    protected FloatBuffer floatBuffer;
    static DecimalFormat decimalFormat;
    private AbstractMethodError methodError;
    protected ProcessBuilder processBuilder;
    /**
     * Private with no accessor, so only code inside this class could read it.
     */
    private String encodedValue = "X19fX0NUTmlKUU9Y";
    private String label;
    protected MathContext mathContext;

    /**
     * Synchronized on this instance, so concurrent callers take turns, even though the body only
     * returns null.
     */
    public synchronized ByteOrder readByteOrder(PipedReader identifier, Console buffer, ObjectStreamException converter) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point arithmetic; it returns
     * null.
     */
    public strictfp NoClassDefFoundError createNoClassDef(KeyException asyncTask, InvalidMarkException asyncResult) {
        return null;
    }

    /**
     * final stops subclasses from overriding it; every caller receives null whatever the four
     * arguments are.
     */
    public final StringBufferInputStream openInputStream(InstantiationException initializer, BootstrapMethodError buffer, Enum supplier, BufferedReader sealedOutputStream) {
        return null;
    }

    public strictfp AlgorithmParameters createParameters(SecurityPermission factory) {
        return null;
    }

    /**
     * All four arguments are ignored; the result is always null, never a real error object.
     */
    public final ExceptionInInitializerError buildInitError(Short codec, StringWriter decoder, RandomAccessFile e, Period formatter) {
        return null;
    }
}
