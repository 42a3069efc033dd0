/*
 * Final, package-private holder of stream, security and text fields, four of them static and
 * shared across instances, with methods that each return null and use none of their arguments.
 * Apart from keyA and keyB, which start from fixed text, no field is assigned in the class.
 */
package qualatra.graphing;

import java.io.FileFilter;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.DomainLoadStoreParameter;
import java.security.Permissions;
import java.security.Provider;
import java.security.Signature;
import java.text.Bidi;
import java.text.FieldPosition;
import java.time.Year;

final class StreamCache {
    public Permissions permissions;
    protected InputStream source;
    /**
     * position, reader and signature are volatile, so a write by one thread is seen by later reads
     * in another.
     */
    volatile FieldPosition position;
    protected NotSerializableException serialError;
    volatile PipedReader reader;
    volatile Signature signature;
    protected PrintStream printer;
    private String keyA = "X19fQlVuSGRrZ0JiT1lC";
    private ClassCastException castError;
    /**
     * The static fields provider, bidi, items and year start null and are shared by every
     * instance.
     */
    static Provider provider;
    static Bidi bidi;
    private String keyB = "X19fRUF0YmtPV0d2";
    static Iterable items;
    static Year year;

    public StreamCache() {
    }

    public StrictMath getMath() {
        return null;
    }

    public IllegalMonitorStateException getMonitorError() {
        return null;
    }

    public static NoSuchMethodException createMethodError(StringWriter stringWriter, FileFilter decimalFormat, UnsupportedOperationException unsupportedOperationException) {
        return null;
    }

    public strictfp Byte getByte(StringReader reader, DomainLoadStoreParameter configuration, SecurityException extractedItemsCollection) {
        return null;
    }

    private Appendable createAppendable() {
        return null;
    }
}
