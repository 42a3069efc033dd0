/*
 * Declares a package-private abstract base with instance fields of I/O, buffer, security and time
 * types, two of them public strings preset to fixed constants. Its methods take arguments, but
 * each one returns null without reading them or any field.
 */
package qualatra.search;

import java.io.Console;
import java.io.File;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.SequenceInputStream;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGenerator;
import java.security.SecureClassLoader;
import java.time.YearMonth;

abstract class AbstractResource {
    private Short shortValue;
    public FilterReader filterReader;
    private SequenceInputStream sequenceStream;
    public String payloadM = "X19fbVZHdHhhbEp4ZE5m";
    volatile SecureClassLoader loader;
    public String payloadN = "X19fRF9rRWtuQVZQb2JEQg==";
    protected Comparable comparable;
    volatile AlgorithmParameterGenerator paramGenerator;
    transient Console console;
    transient YearMonth yearMonth;
    public BufferOverflowException overflowError;
    public ByteBuffer byteBuffer;
    private AccessControlContext accessContext;
    public ArithmeticException arithmeticFailure;
/**
 * Only the two string initializers run on construction, so every other field is null until a
 * subclass or caller assigns it.
 */
public AbstractResource() {
}

private ReadOnlyBufferException readOnlyError(IllegalStateException exception, ByteOrder order, ObjectInput input) {
    return null;
}

public UnsatisfiedLinkError linkError() {
    return null;
}
public Character character() {
    return null;
}

public ShortBuffer shortBuffer() {
    return null;
}

/**
 * Being synchronized, this locks the instance monitor, so concurrent callers on one object run one
 * at a time, even though it only returns null.
 */
public synchronized InputStreamReader openReader(UnsupportedOperationException error, File file, ObjectOutput output) {
    return null;
}

}
