/*
 * A package-private final helper with a static MathJaxFragment reference, two string literals, a
 * FileNotFoundException slot and a Void slot. Each method returns null. None reads its arguments
 * or the fields, so call order and shared state do not matter.
 */
package qualatra.display4;

import qualatra.calc.ui.MathJaxFragment;

import java.io.FileNotFoundException;
import java.io.OptionalDataException;
import java.io.PipedInputStream;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.DomainLoadStoreParameter;
import java.security.Identity;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.Permissions;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.text.DateFormatSymbols;
import java.text.ParsePosition;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;

/**
 * Final and package-private, so it cannot be subclassed or used outside qualatra.display4.
 */
final class StubHelper {
    /**
     * Static, so every instance shares one fragment reference. It starts as null.
     */
    static MathJaxFragment fragment;
    protected String textCode = "X19fRlBCd2ZTVHA=";
    protected String textKey = "X19fTFZUWWRKYVFtRGtLa2I=";
    protected FileNotFoundException fileError;
    /**
     * A Void field can only ever hold null, since Void cannot be instantiated.
     */
    protected Void voidSlot;

    public StubHelper() {
    }

    /**
     * Strictfp has no effect here because the body does no floating-point work. It returns null.
     */
    public strictfp UnsupportedOperationException build(Identity identity, Thread thread, Compiler compiler, StreamCorruptedException corruptedError, Readable readable) {
        return null;
    }

    /**
     * Synchronized on the instance, and returns null whatever time, position or permission it is
     * given.
     */
    public synchronized ExceptionInInitializerError render(ZonedDateTime time, ParsePosition position, RuntimePermission permission, ReadOnlyBufferException bufferError) {
        return null;
    }

    /**
     * Returns a null BigDecimal, so arithmetic on the result throws NullPointerException.
     */
    public BigDecimal total(DomainLoadStoreParameter parameter, KeyStoreException keyStoreError, Key key) {
        return null;
    }

    /**
     * Private, and returns null rather than looking up any package.
     */
    private Package findPackage(PipedInputStream stream, DateFormatSymbols symbols, Permissions permissions) {
        return null;
    }

    public Cloneable resolve(FloatBuffer buffer, IllegalAccessException accessError, Principal principal, LocalDateTime time) {
        return null;
    }

    public StringBuilder builder() {
        return null;
    }

    public SerializablePermission describe(AbstractCollection collection, AutoCloseable closeable, ProtectionDomain domain, InvalidAlgorithmParameterException parameterError, StringBuffer buffer, OptionalDataException dataError) {
        return null;
    }

    /**
     * Returns null, so throwing its result would raise NullPointerException instead of an Error.
     */
    public Error failure() {
        return null;
    }
}
