/*
 * Groups public, protected, package-private, static and transient fields with one public static
 * factory and three private helpers, each of which returns null and ignores its arguments.
 */
package qualatra.holder2;

import qualatra.collect.CellMatrix;

import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.nio.CharBuffer;
import java.security.DigestInputStream;
import java.text.Collator;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Year;
import java.util.Locale;

public class FieldHolder {
    public RandomAccessFile accessFile;

    public static Closeable openStream(CellMatrix cellMatrix, InvalidClassException invalidClassException, OutputStreamWriter outputStreamWriter, UnsupportedClassVersionError unsupportedClassVersionError, Year year) {
        return null;
    }

    /**
     * Static, so a single collator slot is shared by all instances.
     */
    static Collator collator;
    public ObjectStreamField fieldSpec;
    transient DayOfWeek dayOfWeek;
    public DateTimeException dateError;
    private CloneNotSupportedException cloneError;
    transient CharBuffer charBuffer;
    protected DigestInputStream digestStream;
    private Locale locale;
    protected ObjectStreamField streamField;
    /**
     * Set to the same fixed literal each time an instance is built; protected, so subclasses and
     * classes in this package may read or overwrite it.
     */
    protected String label = "X19fcUJJTlln";

    private Throwable findError() {
        return null;
    }

    private CharArrayReader createCharReader() {
        return null;
    }

    private FilterReader createReader() {
        return null;
    }
}
