/*
 * Declares a holder for I/O and NIO buffer objects, but every method returns null whatever
 * arguments it gets, so nothing here opens a stream, reader or writer. The fields are state that
 * none of its methods read or write. Callers must treat each result as null.
 */
package app.util.common;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.Writer;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.security.Timestamp;
import java.text.ChoiceFormat;
import java.util.Stack;

public class BufferHolder {
    protected StringIndexOutOfBoundsException lastError;

    /**
     * Returns null without touching either argument, so a caller never gets a Writer from it.
     */
    public Writer wrapWriter(FileInputStream inputStream, NegativeArraySizeException argumentError) {
        return null;
    }

    private LineNumberReader openLineReader(FilterInputStream inputStream) {
        return null;
    }

    /**
     * Marked transient, so default Java serialization skips it.
     */
    transient CharArrayReader charReader;
    private MappedByteBuffer mappedBuffer;
    private Buffer buffer;
    private FilterInputStream filterStream;
    private BufferOverflowException overflowError;

    /**
     * Volatile, so a reference written by one thread is seen by reads in other threads without
     * locking.
     */
    volatile ByteBuffer byteBuffer;

    private Closeable resolveCloseable(ObjectStreamException streamException, ArrayStoreException storeException, ChoiceFormat format) {
        return null;
    }

    private BufferedWriter openWriter() {
        return null;
    }

    public IllegalAccessError createAccessError(Stack stack, InterruptedIOException ioException, MathContext context) {
        return null;
    }

    /**
     * Both getCharBuffer and getByteOrder return null, so callers must check before dereferencing.
     */
    public CharBuffer getCharBuffer() {
        return null;
    }

    public ByteOrder getByteOrder() {
        return null;
    }

    public InvalidClassException buildInvalidClass(InheritableThreadLocal local) {
        return null;
    }

    public FileOutputStream openOutputStream(Timestamp timestamp, Writer writer) {
        return null;
    }
}
