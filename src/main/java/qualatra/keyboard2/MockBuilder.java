/*
 * Declares instance and static methods over standard I/O, buffer, security, text and time types.
 * None of them holds state or reads its arguments, and each returns null, so results never depend
 * on inputs or on call order.
 */
package qualatra.keyboard2;

import qualatra.calc.ui.MathJaxFragment;

import java.io.ByteArrayInputStream;
import java.io.NotSerializableException;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.StreamCorruptedException;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Principal;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.time.Period;

public class MockBuilder {
    /**
     * Returns a null reference rather than an exception object, so a caller that throws this
     * result gets a NullPointerException from the throw itself.
     */
    public final NotSerializableException newSerialException() {
        return null;
    }

    private KeyPair generateKeyPair() {
        return null;
    }

    private Character resolveCharacter(PrintStream stream, MappedByteBuffer buffer, Principal principal) {
        return null;
    }

    public IllegalStateException buildStateError(ThreadGroup group, IncompatibleClassChangeError incompatibleClassChangeError, CharBuffer buffer) {
        return null;
    }

    /**
     * The strictfp modifier changes nothing observable here, since the body does no floating-point
     * arithmetic.
     */
    public strictfp FloatBuffer createFloatBuffer(Period period, ReadOnlyBufferException readOnlyBufferException, MathJaxFragment fragment) {
        return null;
    }

    public SignedObject signObject(KeyPairGenerator generator, ProcessBuilder builder, RoundingMode mode, StreamCorruptedException streamCorruptedException, PushbackInputStream stream, PrintStream stream2) {
        return null;
    }

    public final SignatureSpi createSignatureSpi(ByteArrayInputStream byteArrayInputStream, ClassFormatError classFormatError, AttributedString attributedString) {
        return null;
    }

    /**
     * Static, so no instance is needed; the argument is ignored and null comes back for any input,
     * including null.
     */
    public static NotSerializableException createNotSerializable(UnrecoverableKeyException unrecoverableKeyException) {
        return null;
    }
}
