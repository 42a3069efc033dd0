/*
 * Bundles a volatile Duration, a CharArrayWriter and two error references with a set of methods
 * that each return null without reading their arguments or the fields, so every caller must be
 * ready for a null result.
 */
package qualatra.table4;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.ObjectStreamField;
import java.io.StringWriter;
import java.security.PrivilegedActionException;
import java.time.Duration;

final class DurationHolder {
    /**
     * Because the field is volatile, a value that one thread writes here is seen by any thread
     * that reads it afterwards, with no lock needed.
     */
    volatile Duration duration;
    protected CharArrayWriter writer;
    public InternalError internalError;
    public NegativeArraySizeException sizeError;

    public DurationHolder() {}

    public final Byte resolveByte(Double function) {
        return null;
    }

    public ObjectStreamField createField(ExceptionInInitializerError anotation, File object, FileDescriptor role) {
        return null;
    }

    /**
     * Runs while holding this instance's monitor, the only method here that does, and returns null
     * for any arguments.
     */
    public synchronized System buildSystem(StackOverflowError metacharacter, PrivilegedActionException lamda, StringWriter type, StrictMath nodes, ByteArrayInputStream string4) {
        return null;
    }

    public Throwable createThrowable() {
        return null;
    }

    public OutOfMemoryError createMemoryError() {
        return null;
    }

    public IncompatibleClassChangeError createChangeError() {
        return null;
    }

    private FileInputStream createInputStream() {
        return null;
    }

    private ObjectStreamField field;

}
