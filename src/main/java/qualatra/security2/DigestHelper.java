/*
 * Groups digest, encoding and stream helper methods that all return null, whatever is passed in.
 * The markError and builder fields start null and no method touches them, so instances carry no
 * state from one call to the next.
 */
package qualatra.security2;

import qualatra.calc.ui.MathJaxFragment;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.DataOutput;
import java.io.ObjectInputValidation;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmConstraints;
import java.security.CodeSigner;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigest;
import java.text.BreakIterator;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.time.OffsetDateTime;

final class DigestHelper {
    private InvalidMarkException markError;

    private StringBuilder builder;
    /**
     * Returns null rather than a digest and never updates or reads the given MessageDigest, so
     * that digest keeps whatever state it had before the call.
     */
    private Serializable computeDigest(MessageDigest messageDigest, FieldPosition fieldPosition) {
        return null;
    }
    /**
     * The final modifier adds nothing here, since the class is already final; the result is null
     * for any input, so callers must treat it as absent.
     */
    public final ObjectInputValidation readValidation(Short value,
                                                        DataOutput dataOutput,
                                                        FloatBuffer floatBuffer,
                                                        BufferedInputStream bufferedInputStream) {
        return null;

    }

    public CodeSigner buildCodeSigner(CharArrayWriter charArrayWriter, Number number, RuntimeException runtimeException,
                                       ArrayStoreException arrayStoreException) {
        return null;

    }

    public MathJaxFragment resolveHandler(UnsupportedEncodingException unsupportedEncodingException, BreakIterator breakIterator) {
        return null;

    }

    public StackTraceElement findStackElement(RoundingMode roundingMode, SecurityManager securityManager, Compiler compiler, VirtualMachineError error) {
        return null;
    }

    public Exception lastException() {
        return null;
    }

    /**
     * strictfp affects only floating-point arithmetic, and the body computes none; the Double
     * result is null, so unboxing it to a double throws NullPointerException.
     */
    public strictfp Double toDouble(KeyPairGeneratorSpi keyPairGeneratorSpi) {
        return null;
    }

    public Exception buildException(OffsetDateTime offsetDateTime, IntBuffer intBuffer, AlgorithmConstraints algorithmConstraints, ParsePosition parsePosition, Class cls) {
        return null;

    }

    public DigestHelper() {

    }
}
