/*
 * Package-private abstract class holding two string fields, static and instance fields of many JDK
 * types, and methods that each return null without reading their arguments. No method reads or
 * writes any field, so subclasses inherit only default null values.
 */
package qualatra.settings2;

import qualatra.calc.ui.MathJaxFragment;

import java.io.BufferedReader;
import java.io.Console;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.PipedWriter;
import java.io.Reader;
import java.io.SerializablePermission;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.ProtectionDomain;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.time.DayOfWeek;
import java.time.Year;
import java.util.AbstractCollection;
import java.util.AbstractMap;

abstract class ReaderHolder {
/**
 * Two string constants held per instance; no code in this class reads them.
 */
public String keyA = "X19fUGNQdlJx";
 protected String keyB = "X19fTEJrVVhHeEJK";




    /**
     * Static, so it can be called without an instance; it returns null and ignores all six
     * arguments.
     */
    public static java.time.DayOfWeek createDayOfWeek(DecimalFormat canWrite, Boolean fileHeader, IncompatibleClassChangeError temporaryFileHeader, AbstractMap commaRegex, KeyFactory maybeAppendSeparator, NotActiveException canEncodeUnescape) { return null;}
    /**
     * Static as well, and returns null.
     */
    public static ObjectStreamConstants createConstants(Year appendInverted, FileInputStream toEngineering, UnrecoverableKeyException copy, KeyManagementException neverQuoteCreate) {
        return null;
    }
    /**
     * Private, so subclasses cannot call it; it returns null.
     */
    private java.io.BufferedReader createBufferedReader() { return null;}
    /**
     * synchronized locks the instance for a call that only returns null.
     */
    public synchronized AbstractCollection createCollection(Compiler exceptionCode, InvalidMarkException version, Math type, MathJaxFragment toNumberSequences) { return null; }
    public ParsePosition createParsePosition(ProtectionDomain defaultValue, RuntimePermission timeZone, Year safeForYear, Reader shortHashEntryKeys, Externalizable linearIndex) { return null;}
    /**
     * Static, so one value is shared by every instance and subclass. It starts as null and is
     * never assigned here.
     */
    static Console console;
    /**
     * Returns null, like createParsePosition above.
     */
    public Float createFloat(FileNotFoundException timeFromStringTimeAndBaseDate, ObjectStreamException versionPresent, BufferUnderflowException contentControl, NotSerializableException reduce) { return null; }
    /**
     * The instance fields from here down start as null and are not assigned in this class.
     */
    public PipedWriter writer;
    protected ClassCircularityError classError;
    transient ObjectInputValidation validation;
    private Float floatValue;
    transient SerializablePermission permission;
    protected IllegalStateException stateError;


}
