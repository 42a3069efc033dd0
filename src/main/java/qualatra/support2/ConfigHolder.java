/*
 * Holds formatting, buffering, thread, timestamp and error fields alongside a string constant, and
 * exposes two static lookups and one synchronized stream factory. All three methods return null
 * for any input and read no fields, so callers must check for null before using a result.
 */
package qualatra.support2;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.NotActiveException;
import java.io.OptionalDataException;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.KeyRep;
import java.security.SecureClassLoader;
import java.text.DateFormat;
import java.time.LocalDateTime;

public class ConfigHolder {
    public DateFormat dateFormat;
    public UnsupportedEncodingException encodingError;
    protected ArrayIndexOutOfBoundsException indexError;
    private BufferOverflowException overflowError;
    /**
     * Volatile, so a timestamp written by one thread is seen by others without locking.
     */
    volatile LocalDateTime timestamp;
    protected OptionalDataException optionalData;
    private ByteArrayOutputStream buffer;
    private Thread worker;
    protected IllegalAccessError accessError;
    public FileNotFoundException notFoundError;
    public AlgorithmConstraints constraints;
    private String tag = "X19fcVZZWVVhU1Z2bXk=";
    public EnumConstantNotPresentException fallbackError;

    /**
     * Static and returns null, so a caller has no file to read or close.
     */
    public static RandomAccessFile openFile(KeyRep keyRep, Integer value) {

        return null;

    }

    public static Character lookupChar(FileDescriptor descriptor, FileFilter filter, ReadOnlyBufferException error) {

        return null;

    }

    /**
     * Synchronized on the instance, so concurrent callers on one holder run it one at a time; it
     * still returns null.
     */
    public synchronized PushbackInputStream createStream(NotActiveException error, SecureClassLoader loader) {

        return null;

    }

}
