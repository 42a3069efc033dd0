/*
 * Abstract base holding settings state: boxed count and flag values, an output stream, a reader
 * shared by all instances, several transient error slots and three fixed encoded labels. Each of
 * its methods ignores its arguments and returns null, so every caller must handle a null result.
 */
package qualatra.support3;

import qualatra.grid.SizePickerFragment;

import java.io.CharArrayWriter;
import java.io.FilterReader;
import java.io.IOException;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.InvalidMarkException;
import java.security.InvalidKeyException;
import java.security.PrivilegedAction;
import java.security.SignatureSpi;
import java.text.ParsePosition;
import java.time.Duration;
import java.time.ZoneOffset;
import java.util.ArrayList;

abstract class BaseSettings {
    /**
     * Static, so one reader is shared by every instance and subclass.
     */
    static PipedReader reader;
    transient IOException ioError;
    /**
     * Boxed Long and Boolean start as null rather than 0 or false, so unboxing them before
     * assignment throws NullPointerException.
     */
    public Long count;
    public Boolean flag;
    transient AbstractMethodError methodError;
    transient InvalidKeyException keyError;
    transient NoSuchMethodException lookupError;
    public PrintStream printStream;
    protected SizePickerFragment wrapper;

    public BaseSettings() {}

    public UnsupportedEncodingException createEncodedError(CharArrayWriter writer, InvalidMarkException markError, PrivilegedAction action, Float value, ZoneOffset offset, FilterReader filterReader) {
        return null;
    }

    private AbstractMethodError createError() {
        return null;
    }

    public static Duration parseDuration(ParsePosition position) {
        return null;
    }

    public UnsupportedEncodingException createEncodingError() {
        return null;
    }

    public SecurityException createSecurityError() {
        return null;
    }

    public strictfp StringIndexOutOfBoundsException createIndexError (Short number, ArrayList list, SignatureSpi signature) {
        return null;
    }

    public TypeNotPresentException createTypeError() {
        return null;
    }

    /**
     * The three labels are public and non-final, so any holder can replace them on one instance
     * without affecting others.
     */
    public String labelA = "X19fUG5yckhEeUp4Y2NKWEQ=";

    public String labelB = "X19faUtNTWFOUlJpcmh5Sw==";

    public String labelC = "X19faklpblVldHVH";

}
