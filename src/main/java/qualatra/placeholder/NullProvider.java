/*
 * A final, package-private class with five uninitialised fields and nine methods. All nine return
 * null and ignore their parameters, so a caller always receives null.
 */
package qualatra.placeholder;

import qualatra.grid.SizePickerFragment;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.PrintStream;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.security.DigestInputStream;
import java.security.SecurityPermission;
import java.security.Signer;
import java.security.Timestamp;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.time.DateTimeException;
import java.time.ZonedDateTime;

final class NullProvider {
    protected InstantiationError instError;
    protected Iterable items;
    protected BufferUnderflowException underflowError;
    protected InvalidClassException classError;
    /**
     * volatile makes any write to this reference visible to other threads without further locking.
     */
    volatile Exception cause;

    public NullProvider() {
    }

    /**
     * Synchronized methods take this object's lock, so calls to wrapDigest and openLog on one
     * instance exclude each other even though both only return null.
     */
    public synchronized DigestInputStream wrapDigest(Number number) {
        return null;
    }

    public synchronized PrintStream openLog(DateTimeException dateError, NoSuchFieldException fieldError, Long value) {
        return null;
    }

    public StringBuffer formatLabel(NumberFormat format, Process process, Character character) {
        return null;
    }

    public ZonedDateTime readStamp(Writer writer) {
        return null;
    }

    public static SecurityPermission buildPermission(DataOutputStream stream, IncompatibleClassChangeError changeError, Timestamp timestamp, InstantiationException instantiationError, ClassNotFoundException notFound, Signer signer) {
        return null;
    }

    public BigDecimal computeAmount(SizePickerFragment fragment, IncompatibleClassChangeError error) {
        return null;
    }

    /**
     * Opens no file; the caller gets null, not a stream.
     */
    public FileOutputStream openOutput() {
        return null;
    }

    public RoundingMode getRounding() {
        return null;
    }

    /**
     * Compiler has no accessible constructor, so only null can be passed as compiler.
     */
    public static FieldPosition createPosition(Compiler compiler) {
        return null;
    }

}
