/*
 * A final holder whose ten methods each return null regardless of their arguments, with five
 * fields that start null except tagE, a fixed private string. No method reads or writes the fields
 * or calls another method. There is therefore no shared state, data path or required call order
 * between them.
 */
package qualatra.plot2;

import qualatra.collect.TermList;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.NotSerializableException;
import java.io.PipedInputStream;
import java.io.PipedReader;
import java.io.StringBufferInputStream;
import java.io.Writer;
import java.math.RoundingMode;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.AllPermission;
import java.security.DomainLoadStoreParameter;
import java.security.IdentityScope;
import java.security.MessageDigest;
import java.security.Permissions;
import java.security.SecureRandomSpi;
import java.text.AttributedCharacterIterator;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.util.AbstractCollection;
import java.util.AbstractQueue;

final class BufferHolder {

    public BufferHolder() {

    }

    /**
     * Static, so it needs no instance. It returns null instead of building a queue from the random
     * source, iterator, buffer or digest it receives.
     */
    public static AbstractQueue createQueue(final SecureRandomSpi secureRandomSpi, final AttributedCharacterIterator attributedCharacterIterator, final MappedByteBuffer mappedByteBuffer, final MessageDigest messageDigest) {
        return null;
    }

    /**
     * Private, and returns null. TermList is the only project type in its signature.
     */
    private EnumConstantNotPresentException buildEnumError(final TermList termList, final DecimalFormatSymbols decimalFormatSymbols, final ByteArrayOutputStream byteArrayOutputStream, final Double aDouble, final PipedInputStream pipedInputStream, final PipedReader pipedReader) {
        return null;
    }

    /**
     * strictfp fixes floating-point semantics for the body, which performs no arithmetic. It
     * returns null.
     */
    public strictfp Throwable wrapThrowable(final FilterOutputStream filterOutputStream, final NumberFormat numberFormat, final Exception exception) {
        return null;
    }

    public PipedInputStream getPipedInput() {
        return null;
    }

    /**
     * Synchronized on this object's monitor, so concurrent callers wait for each other, though the
     * body only returns null.
     */
    public synchronized AllPermission createPermission(final Writer writer, final Writer writer2, final RoundingMode roundingMode, final Float aFloat) {
        return null;
    }

    /**
     * Takes six parameters including an AutoCloseable, closes nothing, and returns null.
     */
    public PipedInputStream createPipedInput(final NotSerializableException notSerializableException, final LocalDateTime localDateTime, final IdentityScope identityScope, final StringBufferInputStream stringBufferInputStream, final Permissions permissions, final AutoCloseable autoCloseable) {
        return null;
    }

    /**
     * Receives a ProcessBuilder without starting any process and returns null.
     */
    public strictfp DomainLoadStoreParameter createParameter(final ProcessBuilder processBuilder, final PipedInputStream pipedInputStream) {
        return null;
    }

    public FileOutputStream getFileOutput() {
        return null;
    }

    public FloatBuffer createFloatBuffer() {
        return null;
    }

    /**
     * Returns null, not a Runnable.
     */
    public Runnable createRunnable() {
        return null;
    }

    protected VirtualMachineError virtualError;
    transient AbstractCollection collection;
    public FilterReader filterReader;
    private String tagE = "X19fd1BxQW1N";
    private BufferedOutputStream outputStream;
}
