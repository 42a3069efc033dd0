/*
 * Final class holding two string literals, one exception field and nine methods that each return
 * null without reading their parameters. Callers that use a result, for example by throwing the
 * IOException from wrapException, need a null check first, because throwing null raises
 * NullPointerException.
 */
package qualatra.util7;

import java.io.Closeable;
import java.io.DataOutput;
import java.io.EOFException;
import java.io.FileFilter;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.UTFDataFormatException;
import java.nio.InvalidMarkException;
import java.security.AlgorithmConstraints;
import java.security.CodeSigner;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.KeyException;
import java.security.MessageDigestSpi;
import java.security.PrivateKey;
import java.security.PrivilegedExceptionAction;
import java.text.FieldPosition;
import java.time.LocalDate;
import java.time.Year;

final class Config {

    public String secondaryText = "X19fdXlHZW1PckJHTnR3S3Q=";

    protected String primaryText = "X19fVEVXYXVGRW1HU1Q=";

    private ObjectStreamException streamError;

    public Config() {}

    private LineNumberReader createReader() {
        return null;
    }

    public PrivilegedExceptionAction createAction(FilterWriter writer, CodeSigner signer) {
        return null;
    }

    public UTFDataFormatException createFailure(ClassNotFoundException exception, Error error, PipedReader reader, ExceptionInInitializerError exception2) {
        return null;
    }

    /**
     * None of the four arguments is read or closed, so the stream and closeable stay open and
     * remain the caller's to close.
     */
    public IOException wrapException(FilterInputStream stream, Exception exception, Closeable closeable, PrivateKey key) {
        return null;
    }

    /**
     * Returns null, so callers get no tokenizer to read tokens from.
     */
    public StreamTokenizer createTokenizer() {
        return null;
    }

    /**
     * synchronized on this Config, so concurrent calls wait for each other even though each only
     * returns null.
     */
    public synchronized StreamCorruptedException createStreamError(ArrayIndexOutOfBoundsException exception, StackOverflowError error, FieldPosition position, FileFilter filter) {
        return null;
    }

    public final ThreadDeath createDeath(Year year, DataOutput output, KeyException exception, AlgorithmConstraints constraints, LocalDate date, PrintStream stream) {
        return null;
    }

    /**
     * strictfp has no effect because the body does no floating-point work; the builder passed in
     * is left unchanged.
     */
    public strictfp DigestOutputStream createOutputStream(AutoCloseable closeable, StringBuilder builder, PrivilegedExceptionAction action, ArithmeticException exception, InvalidMarkException error, TypeNotPresentException exception2) {
        return null;
    }

    public Object createObject(MessageDigestSpi spi, Compiler compiler, InstantiationException exception, EOFException error, DigestInputStream stream, StringIndexOutOfBoundsException exception2) {
        return null;
    }
}
