/*
 * Abstract, package-private base that declares stream, buffer, queue and error fields for
 * subclasses; each of its methods returns null without reading its arguments or any field.
 */
package qualatra.export2;

import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamConstants;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.math.MathContext;
import java.text.DateFormatSymbols;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

abstract class ExportBase {

    public ObjectInputStream inputStream;
    protected StringBuffer textBuffer;
    /**
     * Marked transient, so Java serialization skips it if a subclass becomes serializable.
     */
    transient ArrayDeque pendingQueue;
    private InstantiationError errorCache;

    public ExportBase() {
    }

    /**
     * Static, so it can be called without an instance.
     */
    public static InvalidClassException defaultError() {
        return null;
    }

    private Class findClass(IllegalArgumentException e, Pattern pattern) {
        return null;
    }


    public final ObjectStreamConstants getSymbolsConfig(DateFormatSymbols symbols) {
        return null;
    }

    public PipedOutputStream openPipe(MathContext context, CloneNotSupportedException e, RandomAccessFile file) {
        return null;
    }

}
