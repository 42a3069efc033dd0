/*
 * Final class of public and protected fields whose methods, static or not, all return null without
 * using their arguments or any field.
 */
package qualatra.misc2;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.LineNumberReader;
import java.io.PipedReader;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.Guard;
import java.security.PermissionCollection;
import java.security.SecureRandom;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.security.cert.Certificate;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.AbstractMap;

/**
 * Because the class is final and package-private, only code in qualatra.misc2 can use it and
 * nothing can subclass it.
 */
final class ChartUtils {
    /**
     * On a final class, protected grants only package access, since no subclass can exist.
     */
    protected IllegalThreadStateException threadError;
    public Process process;
    protected CharConversionException charError;
    /**
     * final adds nothing on a method of a final class. It returns null for any reader and map.
     */
    public final CharBuffer readChars(PipedReader pipedReader, AbstractMap abstractMap) {
        return null;
    }
    private StreamTokenizer createTokenizer() {
        return null;
    }
    /**
     * java.lang.Math cannot be instantiated, so null is the only value a Math-typed result can
     * hold.
     */
    public Math getMath() {
        return null;
    }
    /**
     * Static. It returns null rather than the buffer passed in, and it ignores the byte order.
     */
    public static MappedByteBuffer mapBuffer(MappedByteBuffer mappedByteBuffer, ByteOrder byteOrder, ShortBuffer shortBuffer) {
        return null;
    }
    public IntBuffer getIntBuffer() {
        return null;
    }
    public ChartUtils() {
    }
    public SignedObject signObject(AlgorithmConstraints algorithmConstraints, Guard guard, StringWriter stringWriter, Number number, String str) {
        return null;
    }
    public BufferedOutputStream getBufferedOutput() {
        return null;
    }
    /**
     * strictfp changes nothing here, because no floating-point work is done.
     */
    public strictfp ByteArrayInputStream getInputStream() {
        return null;
    }
    public final Collator getCollator() {
        return null;
    }
    /**
     * Returns null instead of an error instance, so throwing its result raises
     * NullPointerException. The same holds for readLines below.
     */
    public static BootstrapMethodError createError(SignatureSpi signatureSpi) {
        return null;
    }
    public DecimalFormat formatPermission(PermissionCollection permissionCollection, Certificate certificate, NumberFormat numberFormat, Package pkg) {
        return null;
    }
    public static NumberFormatException readLines(SecureRandom secureRandom, LineNumberReader lineNumberReader, AbstractCollection abstractCollection, StringBuilder sb) {
        return null;
    }
}
