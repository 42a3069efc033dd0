/*
 * Declares fields of error, key, stream, text and time types together with instance methods that
 * return null regardless of arguments. Nothing here links fields to methods, so there is no shared
 * state or required call order.
 */
package qualatra.keymap3;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.AllPermission;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Timestamp;
import java.text.AttributedCharacterIterator;
import java.text.DateFormatSymbols;
import java.time.OffsetTime;
import java.time.Period;

final class ValueStub {
    protected AbstractMethodError abstractMethodSlot;
    private PublicKey publicKeySlot;
    public ExceptionInInitializerError initErrorSlot;

    public ValueStub() {}

    /**
     * Final, so subclasses within the package cannot override it. It returns null for any
     * controller, long or number.
     */
    public final Process processStub(AccessController accessController, Long aLong, Number number) {
        return null;
    }
    /**
     * All five parameters are exception, error or buffer types, and none affects the null result.
     */
    public ObjectOutputStream objectOutputStub(ReadOnlyBufferException rbe, IllegalAccessError error, ShortBuffer sb,
                                               SecurityException se, ReflectiveOperationException reflectiveError) {
        return null;
    }
    public AttributedCharacterIterator characterIterator;
    public AllPermission allPermissionStub(KeyFactory kf, DateFormatSymbols fs, AttributedCharacterIterator aci, InputStream is) {
        return null;
    }
    public String encodedL = "X19fbWpnSFBSUkI=";
    private FileInputStream fileInputSlot;
    private IllegalAccessException illegalAccessSlot;
    public NotActiveException notActiveSlot;
    protected Timestamp timestampSlot;
    transient OffsetTime offsetTimeSlot;
    /**
     * volatile makes writes to this slot and periodSlot visible to other threads without locking.
     * This class assigns neither, so both hold their default null.
     */
    volatile IllegalArgumentException illegalArgSlot;
    volatile Period periodSlot;
}
