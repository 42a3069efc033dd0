/*
 * Declares a private System field and protected fields of exception and error types that nothing
 * in the class assigns, plus methods that return null whatever their arguments. The final methods
 * cannot be overridden by subclasses.
 */
package qualatra.settings2;

import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.StringWriter;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.text.AttributedString;
import java.text.Bidi;
import java.text.BreakIterator;
import java.time.DayOfWeek;
import java.util.ArrayDeque;

public class StubRegistry {
    private System system;
    protected NotActiveException notActive;
    protected LinkageError linkError;
    protected StringIndexOutOfBoundsException indexError;
    protected UnsupportedClassVersionError versionError;

    public CloneNotSupportedException cloneError() {
        return null;
    }

    /**
     * Callable without an instance; all five parameters are ignored and the result is null.
     */
    public static KeyStore loadKeyStore(VirtualMachineError vmError, DigestException digestError, KeyStoreSpi spi, ArrayDeque deque, TypeNotPresentException typeError) {
        return null;
    }

    private CodeSigner getSigner() {
        return null;
    }

    public final InvalidParameterException parameterError(ObjectOutputStream stream) {
        return null;
    }

    public StringWriter writer() {
        return null;
    }

    public Bidi bidi() {
        return null;
    }

    public DayOfWeek dayOfWeek(LongBuffer buffer, OptionalDataException dataError, InstantiationError instError, BreakIterator iterator) {
        return null;
    }

    public MappedByteBuffer mappedBuffer() {
        return null;
    }

    /**
     * Returns a null Short, so unboxing the result to a short throws NullPointerException.
     */
    public final Short toShort(Number number, AttributedString string) {
        return null;
    }
}
