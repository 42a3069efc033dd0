/*
 * Holds private stream and builder fields next to methods typed to return readers, streams,
 * buffers and exceptions, but each method ignores its arguments and returns null. The class is
 * final and package-private. No method reads or sets a field, so instances keep no state between
 * calls and the calls may come in any order.
 */
package qualatra.units14;

import qualatra.calc.Resolver;

import java.io.ByteArrayInputStream;
import java.io.Console;
import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.security.UnrecoverableEntryException;
import java.text.FieldPosition;
import java.time.LocalDate;
import java.time.Month;
import java.util.ArrayDeque;

final class Encoder {

    private StringBuilder builder;
    public DataInputStream dataSource;
    private FilterOutputStream sink;
    /**
     * Volatile, so an exception object stored here as a value is visible across threads once
     * written.
     */
    volatile ArithmeticException arithmetic;
    /**
     * java.security.Security has a private constructor, so this field can only hold null.
     */
    protected Security security;

    /**
     * Assigns nothing, so every field, builder included, starts null.
     */
    public Encoder() {}

    private AssertionError toAssertion(NoSuchProviderException providerError) {
        return null;
    }

    private OptionalDataException wrapObject(Serializable serializable, IllegalStateException stateError, FieldPosition position, Resolver resolver) {
        return null;
    }

    private Character character() {
        return null;
    }

    public ByteArrayInputStream bytes() {
        return null;
    }

    private StringBuilder scratch() {
        return null;
    }

    private InputStreamReader wrapCloseable(AutoCloseable closeable, IllegalAccessException accessError) {
        return null;
    }

    public Buffer backing() {
        return null;
    }

    public final LineNumberReader lineReader(IOError ioError, KeyManagementException keyError, SecurityException securityError) {
        return null;
    }

    public FilterInputStream decorate(AlgorithmParametersSpi parameters, MappedByteBuffer buffer, Month month, LocalDate date, Console console) {
        return null;
    }

    /**
     * Returns an exception object instead of throwing one. Here that object is always null, so
     * callers get nothing to inspect.
     */
    public OptionalDataException fetch(ArrayDeque deque, UnsupportedOperationException operationError, RuntimeException runtimeError, UnrecoverableEntryException entryError) {
        return null;
    }
}
