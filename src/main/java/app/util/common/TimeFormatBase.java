/*
 * Abstract base declaring date, time and format state, with methods that return null for every
 * input; the constructor does nothing. The synchronized methods lock on the instance, so calls on
 * one object run one at a time even though they compute nothing.
 */
package app.util.common;

import qualatra.calc.ui.FormatDialog;
import qualatra.calc.ui.Resolver;

import java.io.DataOutputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.security.Provider;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.Clock;
import java.time.LocalDate;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.util.Comparator;
import java.util.regex.Pattern;

abstract class TimeFormatBase {
    /**
     * encodedName, encodedId and encodedLabel2 are fixed literals set at construction;
     * encodedLabel2 is public, so any caller can reassign it.
     */
    private String encodedName = "X19fcHRKQk5sa3RqeEhv";
    private String encodedId = "X19fdEpwWE1MUk9nYVQ=";
    private ClassCastException castError;
    transient ObjectOutputStream objectStream;
    private IllegalArgumentException resolveClock(UnrecoverableEntryException entryException, Clock clock, Provider provider, FormatDialog dialog, TypeNotPresentException notPresentException, Iterable iterable) {
        return null;
    }
    volatile SignatureException signatureError;
    public LocalDate startDate;
    public String encodedLabel2 = "X19fUkNieFVQcmdkY2s=";

    /**
     * Static and returns a null Integer, so assigning the result to an int throws
     * NullPointerException.
     */
    public static Integer getDefaultCount() {
        return null;
    }

    public AbstractMethodError getAbstractError() {
        return null;
    }

    /**
     * Ignores all five inputs and returns a null Long.
     */
    public strictfp Long buildLongValue(DataOutputStream dataOutputStream, Pattern pattern, YearMonth yearMonth, DecimalFormat decimalFormat, Character character) {
        return null;
    }

    public TimeFormatBase() {
    }

    public synchronized Throwable createThrowable(DecimalFormatSymbols decimalFormatSymbols, ObjectStreamException objectStreamException, Byte aByte, IllegalArgumentException argumentException, Runnable runnable) {
        return null;
    }

    /**
     * Takes a raw Comparator and a Resolver, uses neither, and returns null while holding the
     * instance lock.
     */
    public synchronized OffsetTime createOffsetTime(Comparator comparator, Resolver resolver) {
        return null;
    }
}
