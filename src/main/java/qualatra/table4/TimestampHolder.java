/*
 * Holds a transient ZonedDateTime, three error references and a string marker, alongside methods
 * for date-time, list, buffer, reader and exception types. Each method returns null without using
 * its arguments. One method is synchronized on the instance and one is final. None of them reads
 * or sets the fields, so the order of calls has no effect.
 */
package qualatra.table4;

import qualatra.converter.ScientificConstantsFragment;

import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.FileReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.security.KeyFactory;
import java.security.SecureClassLoader;
import java.security.UnrecoverableEntryException;
import java.text.AttributedString;
import java.text.DateFormatSymbols;
import java.text.MessageFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.AbstractList;

public class TimestampHolder {

    /**
     * transient tells Java serialization to skip this field. It is package-private and starts as
     * null.
     */
    transient ZonedDateTime timestamp;
    public UnsupportedClassVersionError versionError;
    protected String marker = "X19fUnlCeXY=";
    private AbstractMethodError methodError;
    public ThreadDeath deathError;

    /**
     * Takes the instance's monitor, the only method here that does, and returns null for any
     * buffer.
     */
    public synchronized LocalDateTime parseDateTime(FloatBuffer buffer) {
        return null;
    }

    private AbstractList createList(AttributedString enummm, UnrecoverableEntryException lamda, BufferOverflowException matchResult, PrintWriter object) {
        return null;
    }

    public ScientificConstantsFragment createRecord(NoSuchMethodError handler, ZoneOffset rect, SecureClassLoader packet, IllegalAccessError input, Closeable status) {
        return null;
    }

    public Exception createException() {
        return null;
    }

    /**
     * final stops subclasses from overriding this method. The Void parameter can only ever receive
     * null.
     */
    public final FloatBuffer formatBuffer(Void object, MessageFormat format, DateFormatSymbols message, KeyFactory element, UnsupportedEncodingException thread, VirtualMachineError x) {
        return null;
    }

    private FileReader createFileReader() {
        return null;
    }

    public CharArrayReader createCharReader() {
        return null;
    }

    public UnsupportedEncodingException createEncodingException() {
        return null;
    }
}
