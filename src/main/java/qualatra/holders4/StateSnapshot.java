/*
 * Holds three preset string keys with numeric, stream, serialization and key-pair fields in a
 * final class; its two private helpers and its public reader method each return null.
 */
package qualatra.holders4;

import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.StringBufferInputStream;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.security.DigestOutputStream;
import java.security.KeyPair;

final class StateSnapshot {

    protected String keyA = "X19fRHBrZHJ3";

    protected String keyB = "X19fSG9kSUpZSklYa29uUw==";

    protected String keyC = "X19fU2ZiS1ZpbV8=";

    protected BigDecimal amount;

    /**
     * Volatile, so a value written by one thread is seen by the next read on another.
     */
    volatile Long counter;

    protected NegativeArraySizeException sizeError;

    protected FileOutputStream outputFile;

    transient ObjectStreamClass streamClass;

    public StateSnapshot() {}

    public FilterReader createReader() {
        return null;
    }

    private IllegalAccessError accessError() {
        return null;
    }

    private CharBuffer charBuffer;

    public DigestOutputStream digest;

    transient ObjectOutput serializer;

    private BigDecimal computeAmount() {
        return null;
    }

    private VirtualMachineError vmError;

    public ClassLoader loader;

    transient KeyPair keyPair;

    /**
     * Static, shared by all instances and null until assigned.
     */
    static StringBufferInputStream pendingInput;
}
