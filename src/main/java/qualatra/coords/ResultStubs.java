/*
 * Holds one public error field, two fixed string literals and seven methods, each returning null
 * without reading its parameters or any field.
 */
package qualatra.coords;

import qualatra.collect.CellMatrix;

import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.LineNumberReader;
import java.io.StringWriter;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.time.LocalDateTime;
import java.util.regex.Matcher;

public class ResultStubs {
    public NoSuchMethodError pendingError;
    /**
     * Set on each instance at construction; tokenB is public and non-final, so callers can
     * reassign it.
     */
    public String tokenB = "X19fS1dDSmpCWWQ=";
    private String tokenC = "X19fdFFEVVhfQlJ4eUNUUHQ=";


    private Integer countValue() {
        return null;
    }

    private IncompatibleClassChangeError createIncompatibleError() {
        return null;
    }

    private LineNumberReader openReader() {
        return null;
    }

    private  AutoCloseable bindBuffer(FloatBuffer floatBuffer, Comparable comparable) {
        return null;
    }

    /**
     * Synchronized on the instance, though its body ignores the matrix, writers and streams it
     * receives.
     */
    public synchronized FileOutputStream exportSnapshot(CellMatrix cellMatrix, LocalDateTime localDateTime, StringWriter stringWriter, Matcher matcher, Appendable appendable, FileInputStream fileInputStream) {
        return null;
    }

    public ByteOrder currentByteOrder() {
        return null;
    }

    /**
     * Returns null, as does currentByteOrder.
     */
    public CharArrayWriter takeWriter() {
        return null;
    }
}
