/*
 * Exposes a public concrete class with eleven fields and two accessors, writer and
 * fileOutputStream, that return null without touching any field. Two strings get fixed literals
 * when an instance is constructed, and every other field starts as null.
 */
package qualatra.stubs2;

import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.security.PrivilegedActionException;
import java.text.NumberFormat;

public class Exporter {
    protected String disambiguate = "X19fUGZxT2hXS1VZV2NR";
    protected RandomAccessFile randomAccessFile;
    transient PrivilegedActionException key;
    volatile ClassNotFoundException classNotFoundException;
    private String tab = "X19fVGd2clRw";
    protected NumberFormat target;
    private OutputStream that;
    private FileWriter fileWriter;
    private ClassFormatError alpha;
    transient Iterable val;
    /**
     * Static, so one value is shared by all Exporter instances. Its value is never set by the
     * class.
     */
    static Runtime radius;

    public Exporter() {
    }

    /**
     * Returns null, so callers must check the result before writing.
     */
    public Writer writer() {
        return null;
    }

    public FileOutputStream fileOutputStream() {
        return null;
    }
}
