/*
 * Abstract base that keeps reader, pattern and file fields for subclasses plus two string keys
 * with fixed defaults; its three methods each return null and read no state.
 */
package qualatra.keypad3;

import java.io.PipedWriter;
import java.io.RandomAccessFile;
import java.nio.IntBuffer;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.util.regex.Pattern;

abstract class BaseReader {
    protected Pattern pattern;
    public java.io.FileReader reader;
    protected CodeSource codeSource;
    /**
     * Protected so subclasses can read or replace it; cacheTag below is private and stays with
     * this class.
     */
    protected String cacheKey = "X19fa2xPVWpFbHlHY1hXUUY=";

    public BaseReader() {
    }

    private OutOfMemoryError buildWriterError(BasicPermission basicPermission, PipedWriter pipedWriter, ClassNotFoundException classNotFoundException) {
        return null;
    }

    private IntBuffer createIntBuffer() {
        return null;
    }

    private ArrayIndexOutOfBoundsException indexError;
    public java.lang.IncompatibleClassChangeError fetchIncompatibleError() {
        return null;
    }

    protected RandomAccessFile randomFile;
    private String cacheTag = "X19fdl9kSHRJY2R2ag==";
    public java.io.ByteArrayInputStream fetchByteStream() {
        return null;
    }

    volatile java.time.Year yearValue;
}
