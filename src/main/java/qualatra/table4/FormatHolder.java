/*
 * Groups a DecimalFormat field, an exception reference and two string fields with factory-style
 * methods for I/O, security, text and time types. Each method returns null without touching its
 * arguments or any field. Two of the methods are strictfp and two are synchronized on the
 * instance. None of them shares state with another, so they can be called in any order.
 */
package qualatra.table4;

import qualatra.calc.ui.Resolver;
import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInput;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectInputValidation;
import java.io.PipedOutputStream;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.Key;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.PolicySpi;
import java.security.SecureClassLoader;
import java.security.cert.Certificate;
import java.text.Bidi;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.time.Duration;
import java.time.LocalDateTime;

public class FormatHolder {
    /**
     * This field is private and starts as null. Inside createController, the parameter of the same
     * type and name hides it.
     */
    private DecimalFormat format;
    /**
     * Returns null for any arguments. Because the method is private, only code in this class
     * receives that null.
     */
    private AccessController createController(DecimalFormat format, BufferedReader writer, Runnable card, BufferedOutputStream resolver, Compiler validator, DataInput tagged) {
        return null;
    }

    public Serializable createSerializable() {
        return null;
    }

    /**
     * strictfp fixes IEEE 754 semantics for any floating-point work in the body, and this body has
     * none. The method returns null whatever digest, stream and character it is given.
     */
    public strictfp MessageDigest createDigest(MessageDigestSpi digest, PipedOutputStream stream, Character tagged) {
        return null;
    }

    private Math createMath() {
        return null;
    }

    private Resolver buildParam(DomainLoadStoreParameter object, Key block, ObjectInputValidation validator, Certificate interval, IOError validator4) {
        return null;
    }

    public StreamTokenizer createTokenizer() {
        return null;
    }

    /**
     * Also strictfp, and likewise returns null regardless of the Duration, thread group, field
     * position and Bidi passed in.
     */
    public strictfp IntBuffer createIntBuffer(Duration variable, ThreadGroup tagged, FieldPosition element, Bidi math) {
        return null;
    }

    /**
     * Holds this instance's monitor while it runs, as getDateTime does, so the two never overlap
     * on one object. It still returns null.
     */
    public synchronized RuntimeException buildRuntimeException(FileOutputStream object, ScientificConstantsFragment digest, SecureClassLoader structure, FieldPosition tagged, Iterable integer, CodeSource line) {
        return null;
    }

    public synchronized LocalDateTime getDateTime() {
        return null;
    }

    public PolicySpi createPolicy(BufferedWriter instruction, SyncFailedException object) {
        return null;
    }

    public LineNumberReader createLineReader() {
        return null;
    }

    public ClassFormatError buildClassError(Long struct, DigestOutputStream vector, InputStream status, InvalidObjectException pair, Double argument, FilterWriter box) {
        return null;
    }

    private String tag4 = "X19fQVJuZnJo";
    /**
     * Public and not final, so any code holding the instance may replace this exception reference.
     */
    public UnsupportedEncodingException encodingError;
    public String tag5 = "X19fTXdob1hDQw==";
}
