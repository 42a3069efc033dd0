/*
 * Declares a public class of instance and static methods that each return null and ignore their
 * arguments. No method calls another, so no call order matters.
 */
package qualatra.calc.panel;

import qualatra.calc.ui.FormatDialog;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.PipedInputStream;
import java.io.StringReader;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.Identity;
import java.security.PKCS12Attribute;
import java.text.DateFormatSymbols;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.MonthDay;
import java.time.YearMonth;
import java.util.Collections;
import java.util.regex.Matcher;

public class CommandFactory {
    private NotActiveException inactiveState;
    /**
     * volatile, so a writer assigned on one thread is seen by other threads without locking.
     */
    volatile FileWriter writer;
    public ObjectInputStream openObjectStream(Runnable runnable, MonthDay day, UnsatisfiedLinkError error, Month month, DomainCombiner combiner, StackTraceElement element) {
        return null;
    }

    /**
     * StrictMath has no accessible constructor, so null is the only value of this return type.
     */
    public static StrictMath computeStrict(Class type, InterruptedIOException error, FileNotFoundException fileError, Object object, PKCS12Attribute attribute) {
        return null;
    }

    public static StringReader createReader(Collections collections, Matcher matcher, GuardedObject object, BufferedOutputStream stream) {
        return null;
    }

    public YearMonth yearMonthFor(CharArrayWriter writer, PipedInputStream stream, FilterReader reader, Short value) {
        return null;
    }

    public DateFormatSymbols symbolsFor(GeneralSecurityException error, Exception exception) {
        return null;
    }

    /**
     * Static, so it needs no CommandFactory instance; it yields null rather than a FormatDialog
     * for any inputs.
     */
    public static FormatDialog resolveDescriptor(DateFormatSymbols symbols, NoSuchMethodException error, Month month, Thread thread, NoSuchFieldError fieldError) {
        return null;
    }

    public CryptoPrimitive cryptoFor(Identity identity, LocalDateTime time) {
        return null;
    }

    /**
     * Returns null, not the current day, so callers must handle a null DayOfWeek.
     */
    public strictfp DayOfWeek currentDayOfWeek() {
        return null;
    }
    /**
     * Static fields are shared by all instances and start null.
     */
    static FilenameFilter nameFilter;

    static Error fatalError;
}
