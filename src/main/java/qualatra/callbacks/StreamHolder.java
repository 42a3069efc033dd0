/*
 * Holds a few private and protected fields, two of them set to fixed string literals, and six
 * methods that each return null without reading their arguments or any field. No call changes
 * state or depends on another, so there is no required order. Callers must treat every result,
 * whether a stream, clock, buffer or exception object, as absent.
 */
package qualatra.callbacks;

import java.io.BufferedOutputStream;
import java.io.CharConversionException;
import java.io.FileOutputStream;
import java.io.InvalidObjectException;
import java.io.PushbackInputStream;
import java.io.StringBufferInputStream;
import java.math.RoundingMode;
import java.nio.ShortBuffer;
import java.security.GeneralSecurityException;
import java.security.IdentityScope;
import java.security.KeyException;
import java.security.PrivilegedExceptionAction;
import java.text.AttributedCharacterIterator;
import java.time.Clock;

public class StreamHolder {
    private String label = "X19fcm9UbWND";
    private AssertionError assertion;
    private ArrayIndexOutOfBoundsException error;
    protected String code = "X19fYUZtQ0F5dA==";
    /**
     * transient matters only for Java serialization, and this class does not implement
     * Serializable, so it has effect only if a subclass does.
     */
    transient PrivilegedExceptionAction action;
    protected InvalidObjectException invalidState;

    public strictfp PushbackInputStream wrapStream(StackOverflowError overflow, AttributedCharacterIterator characters) {
        return null;
    }

    /**
     * synchronized takes this instance's monitor for the call, so it waits on any other code
     * holding that monitor even though the body just returns null.
     */
    public synchronized GeneralSecurityException encodeError(BufferedOutputStream output) {
        return null;
    }

    private ShortBuffer createBuffer(RoundingMode rounding, ProcessBuilder processBuilder, CharConversionException conversionError, IdentityScope scope, UnsupportedOperationException unsupported) {
        return null;
    }

    public final Clock currentClock(KeyException keyError, Process process, StringBufferInputStream input, NoSuchFieldError fieldError) {
        return null;
    }

    private FileOutputStream openFile() {
        return null;
    }

    public Exception lastException() {
        return null;
    }

}
