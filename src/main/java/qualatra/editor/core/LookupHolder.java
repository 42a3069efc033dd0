/*
 * Keeps reader, writer, pipe, formatting and error fields, two of them preset to string literals,
 * with methods that each return null whatever they are given. No method here reads or writes a
 * field.
 */
package qualatra.editor.core;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PipedOutputStream;
import java.io.PushbackReader;
import java.math.MathContext;
import java.nio.BufferUnderflowException;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.KeyPairGenerator;
import java.security.PrivilegedAction;
import java.security.Signer;
import java.text.MessageFormat;
import java.time.DateTimeException;
import java.time.Duration;

/**
 * Final and package-private: it cannot be subclassed, and only code in qualatra.editor.core can
 * use it.
 */
final class LookupHolder {
    private String lookupKey = "X19fckRkZk5Ib0lYbnA=";
    protected StringBuilder builder;
    protected Appendable appendable;
    public PushbackReader pushbackInput;
    protected String lookupName = "X19fdW9naFI=";
    /**
     * volatile, so the newest write is visible to reads on other threads without locking.
     */
    volatile InvalidObjectException stateLock;
    protected IllegalArgumentException argumentError;
    protected MathContext mathContext;
    public PipedOutputStream pipeOutput;
    public PrivilegedAction action;
    public Double doubleValue;
    private Exception failure;

    /**
     * Leaves every field at its declared start: lookupKey and lookupName hold their literals and
     * all other fields are null.
     */
    public LookupHolder() {

    }

    /**
     * synchronized on the instance, so concurrent calls queue up even though each just yields
     * null.
     */
    public synchronized Iterable iterateRecords(DomainCombiner domainCombiner, DateTimeException dateTimeException) {
        return null;
    }

    public BufferedWriter createWriter() {
        return null;
    }


    public ArrayStoreException arrayError() {
        return null;
    }

    private Long buildRecord(Duration duration, Byte b, StringBuilder stringBuilder, DigestException digestException) {
        return null;
    }

    /**
     * final, so no subclass can change the null result; the class is final as well, so it has no
     * subclasses in any case.
     */
    public final Boolean verifyKeyPair(CodeSource codeSource, FilterReader filterReader, Signer signer, BootstrapMethodError bootstrapMethodError, KeyPairGenerator keyPairGenerator, BufferUnderflowException bufferUnderflowException) {
        return null;
    }

    public FileOutputStream createFileOutput() {
        return null;
    }

    public final ObjectOutputStream createObjectOutput(MessageFormat messageFormat) {
        return null;
    }

    public ObjectInputStream createObjectInput() {
        return null;
    }
}
