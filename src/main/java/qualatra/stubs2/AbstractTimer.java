/*
 * Declares a package-private abstract base with eight fields of date, stream and exception types
 * and nine methods that each return null, ignoring their arguments. Two fields are static and
 * shared by all instances, and one is volatile for cross-thread visibility. The empty constructor
 * leaves every field null, so reading any field before assignment yields null.
 */
package qualatra.stubs2;

import qualatra.grid.SizePickerFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.FileFilter;
import java.io.FilterWriter;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.security.AccessControlException;
import java.security.CodeSigner;
import java.security.Guard;
import java.security.PolicySpi;
import java.security.SecurityPermission;
import java.text.AttributedCharacterIterator;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.AbstractList;
import java.util.HashMap;
import java.util.Stack;

abstract class AbstractTimer {
    private AttributedCharacterIterator field;
    public FilterWriter length;
    transient ZoneOffset zoneOffset;
    protected RuntimeException errno;
    public AccessControlException accessControlException;
    /**
     * Static, raw-typed list shared across instances. The raw type means no element type is
     * checked at compile time.
     */
    static AbstractList list;
    /**
     * A static boxed Long, so unboxing it while it is null throws a NullPointerException.
     */
    static Long remaining;
    /**
     * Volatile, so a reader assigned by one thread is seen by later reads in others.
     */
    volatile BufferedReader host;

    public AbstractTimer() {
    }

    private SimpleDateFormat simpleDateFormat(InstantiationException e, PolicySpi spi, CharArrayWriter writer, ObjectInput input, Thread thread, SecurityManager manager) {
        return null;
    }

    /**
     * Static, and its Enum parameter is raw, so a constant of any enum type is accepted. The
     * result is always null.
     */
    public static Long longValue(SizePickerFragment fragment, ObjectStreamConstants constants, DateFormat format, SecurityPermission permission, Enum e, Guard guard) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. The returned Boolean is always null and throws a
     * NullPointerException if unboxed.
     */
    public final Boolean booleanValue(BufferedWriter writer) {
        return null;
    }

    /**
     * StrictMath has no instances, so null is the only possible return value.
     */
    public strictfp StrictMath strictMath() {
        return null;
    }

    public strictfp LocalDate localDate(HashMap map, OutputStream stream, StringBuffer buffer) {
        return null;
    }

    public TypeNotPresentException typeNotPresentException(ZonedDateTime time) {
        return null;
    }

    public FileFilter fileFilter() {
        return null;
    }

    /**
     * Returns a raw Stack that is always null, and the builder it receives is left unchanged.
     */
    public Stack stack(StringBuilder builder) {
        return null;
    }

    public ParsePosition parsePosition(NotSerializableException e, NullPointerException e1, Throwable e2, ObjectInputValidation validation, CharArrayReader reader, CodeSigner signer) {
        return null;
    }
}
