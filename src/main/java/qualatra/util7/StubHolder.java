/*
 * Final class holding three string literals, a raw Class field and a mix of error, buffer and
 * thread fields that start as null, plus eight methods that each ignore their parameters and
 * return null. No method reads or writes a field, so values set on an instance never change what
 * these methods return.
 */
package qualatra.util7;

import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FilePermission;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.KeyFactorySpi;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.SecureClassLoader;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.Period;

final class StubHolder {

    public String primaryText = "X19fS0RxcXVpX04=";

    public NoSuchProviderException providerError;

    public DoubleBuffer buffer;

    public VirtualMachineError error;

    /**
     * Raw Class, so a class of any type can be stored without a compile-time check of its type
     * parameter.
     */
    public Class type;
    public Duration duration;
    protected String secondaryText = "X19fU251VmlQSnVB";
    protected String tertiaryText = "X19fQWJ2RHhCU09SSFZiZQ==";

    /**
     * volatile on these fields makes a reference written by one thread visible to others, but
     * guards no compound update.
     */
    volatile Short shortValue;
    private Compiler compiler;
    volatile Principal principal;
    private ObjectStreamField streamField;
    private Cloneable cloneable;
    volatile NoClassDefFoundError classDefError;

    /**
     * transient would leave the thread out of Java serialization, though the class does not
     * implement Serializable.
     */
    transient Thread thread;
    private BufferedReader reader;

    public StubHolder() {}

    private StringBuilder buildBuilder() {
        return null;
    }

    private InheritableThreadLocal threadLocalOf(DigestException exception) {
        return null;
    }

    public FilePermission createPermission(ObjectOutputStream stream, KeyFactorySpi spi, IOException exception, OffsetDateTime time, ExceptionInInitializerError error, BreakIterator iterator) {
        return null;
    }

    public DigestException buildDigestError(SecureClassLoader loader, CodeSource source, ScientificConstantsFragment fragment, ClassFormatError error) {
        return null;
    }

    public Buffer wrapBuffer(IllegalThreadStateException exception, EnumConstantNotPresentException error, DomainCombiner combiner, SecurityException exception2) {
        return null;
    }

    /**
     * strictfp has no effect with no floating-point work; the result is null, so calling run on it
     * throws NullPointerException.
     */
    public strictfp Runnable makeRunnable(ObjectInputValidation validation, Character character, NotSerializableException exception, Period period, ByteArrayInputStream stream, AttributedString string) {
        return null;
    }

    public NoSuchMethodError provideError() {
        return null;
    }

    /**
     * Allocates nothing: the result is null, so callers cannot read or write through it.
     */
    public ByteBuffer allocateBuffer() {
        return null;
    }
}
