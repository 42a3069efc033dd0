/*
 * Declares fields and methods whose parameters use many I/O, security, text and time types, but
 * every method ignores its arguments and returns null. No method reads or writes a field, so calls
 * share no state and can come in any order. A caller that uses a return value must handle null.
 */
package qualatra.units14;

import qualatra.grid.SizePickerFragment;

import java.io.DataInputStream;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.ObjectInputValidation;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.ByteOrder;
import java.security.AccessControlContext;
import java.security.CryptoPrimitive;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.PKCS12Attribute;
import java.security.PermissionCollection;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.text.DecimalFormatSymbols;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.Year;
import java.util.Locale;

public class Builder {

    /**
     * Protected, so subclasses and classes in qualatra.units14 can read it. It is set by its
     * initializer, and no method here reassigns it.
     */
    protected String encodedText = "X19fd0xXWUQ=";
    /**
     * Static, so all Builder instances share one slot. It stays null until code elsewhere assigns
     * it.
     */
    static Error fatal;
    public Throwable cause;
    /**
     * java.lang.Math has a private constructor, so this field can only ever hold null.
     */
    protected Math calculator;
    protected ProtectionDomain domain;
    /**
     * Volatile, so a value written by one thread is seen by reads on other threads without
     * locking.
     */
    volatile OffsetDateTime stamp;

    private ObjectInputValidation peek() {
        return null;
    }

    public final InputStreamReader read(ThreadDeath death, PushbackInputStream stream, SizePickerFragment fragment, PermissionCollection permissions) {
        return null;
    }

    public ByteOrder order() {
        return null;
    }

    public PKCS12Attribute store(Writer writer, CryptoPrimitive primitive, ProviderException providerError, LinkageError linkageError) {
        return null;
    }

    private RandomAccessFile locate(Year year, MonthDay day, FilterWriter writer, InvalidObjectException objectError) {
        return null;
    }

    public Cloneable duplicate(CloneNotSupportedException cloneError, Throwable throwable) {
        return null;
    }

    private DecimalFormatSymbols localize(Exception exception, AccessControlContext context, Locale locale) {
        return null;
    }

    public VirtualMachineError failureOf() {
        return null;
    }

    public LocalTime time(CryptoPrimitive primitive, NegativeArraySizeException sizeError) {
        return null;
    }

    /**
     * Synchronized on the instance, so a call waits while another thread holds this object's
     * monitor. It then returns null.
     */
    public synchronized DataInputStream stream() {
        return null;
    }

    /**
     * strictfp changes nothing here because no floating-point work is done. The result is null for
     * any arguments, null ones included.
     */
    public strictfp Flushable flushFor(UnsupportedEncodingException encodingError, KeyManagementException managementError, KeyException keyError, Byte value, NoClassDefFoundError classError, Iterable iterable) {
        return null;
    }
}
