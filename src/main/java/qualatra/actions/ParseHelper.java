/*
 * Abstract class that declares fields of platform types and eight methods, each returning null
 * without using its arguments. No method here reads or assigns a field, so each field keeps its
 * default null. monthDay is static and so shared by all instances. symbols and incompatible are
 * transient, so Java serialization would skip them.
 */
package qualatra.actions;

import java.io.BufferedReader;
import java.io.FilenameFilter;
import java.io.IOError;
import java.io.ObjectInput;
import java.io.PipedOutputStream;
import java.io.StreamCorruptedException;
import java.io.StringReader;
import java.nio.ReadOnlyBufferException;
import java.security.Signature;
import java.security.Signer;
import java.text.AttributedString;
import java.text.DecimalFormatSymbols;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.ZonedDateTime;

abstract class ParseHelper {
    volatile StreamCorruptedException corruption;

    public ParseHelper() {}

    /**
     * Private, so only code in this class can call it; it returns null whatever its six arguments
     * are.
     */
    private StrictMath buildStrictMath(ZonedDateTime zone, NoSuchMethodError methodError,
                                       Signer signer, PipedOutputStream pipedOutputStream, String str,
                                       BufferedReader reader) {
        return null;
    }

    public IOError readError(LocalTime localTime) {
        return null;
    }

    public Thread newThread(FilenameFilter filter) {
        return null;
    }

    public CharSequence getSequence() {
        return null;
    }

    private AssertionError assertion;
    public StringReader openReader(Runtime rt) {
        return null;
    }

    transient DecimalFormatSymbols symbols;

    transient IncompatibleClassChangeError incompatible;

    public DecimalFormatSymbols formatSymbols(Thread thread, NoSuchFieldException noSuchFieldException,
                                              CharSequence msg, ObjectInput objectInput) {
        return null;
    }

    private Throwable throwable;

    /**
     * Final, so subclasses cannot override it.
     */
    public final NoSuchFieldError getSignature(ReadOnlyBufferException exception, Signature signature) {
        return null;
    }

    public ArrayIndexOutOfBoundsException getArrayError() {
        return null;
    }

    static MonthDay monthDay;

    private LocalDateTime dateTime;

    public AttributedString attributed;
}
