/*
 * A final class whose fields cover permissions, time, text, numbers and threads, with methods that
 * build error, stream and comparison objects. Every method shown returns null without reading its
 * parameters, and no method touches any field. Being final, it cannot be subclassed.
 */
package qualatra.solve;

import java.io.EOFException;
import java.io.FileFilter;
import java.io.FilePermission;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.SerializablePermission;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.security.AccessControlContext;
import java.security.DomainCombiner;
import java.security.Identity;
import java.security.KeyFactorySpi;
import java.text.Bidi;
import java.time.Instant;
import java.time.ZoneOffset;

final class EmptyHandlers {
    /**
     * Private, with no accessor in this class.
     */
    private Double amount;
    protected SerializablePermission permission;
    private String payloadA = "X19fdkRqWWVtSkRodUtyYg==";
    protected ZoneOffset zoneOffset;

    protected Bidi bidi;

    /**
     * An explicit public constructor with no body, so the fields start at their declared values.
     */
    public EmptyHandlers() {
    }

    /**
     * Private and returns null for any combination of arguments.
     */
    private EOFException createEofError(final DomainCombiner channel, final FileFilter dropTarget, final AccessControlContext uiElement, final Iterable charSequence, final Instant components) {
        return null;
    }

    private BufferUnderflowException createBufferError(final InputStreamReader string, final SecurityException flags) {
        return null;
    }

    /**
     * Final and returns null for any ObjectOutput passed.
     */
    public final Comparable toComparable(final ObjectOutput ssl) {
        return null;
    }

    /**
     * Package-visible and transient; no method in this class assigns it.
     */
    transient EOFException eofError;

    /**
     * Returns null regardless of the writer or assertion error passed in.
     */
    public InternalError makeInternalError(final FilterWriter environment, final AssertionError stringProperty) {
        return null;
    }

    protected ArithmeticException arithmeticError;

    /**
     * None of the four parameters is read; the result is always null.
     */
    public ObjectStreamException makeStreamError(final KeyFactorySpi objectList, final AssertionError context, final InputStream keyStore, final StackTraceElement throwable) {
        return null;
    }

    public BigInteger bigValue;

    /**
     * Final and returns null for every input.
     */
    public final ObjectInput makeObjectInput(final FilePermission datagramChannel, final Identity executor, final OptionalDataException object) {
        return null;
    }

    public String payloadB = "X19fU0xUUGRfWVBo";

    /**
     * Public, so callers outside the class can set the thread directly.
     */
    public Thread worker;
}
