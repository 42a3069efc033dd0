/*
 * Public holder of object, filter and char streams, buffers and a digest field, with methods
 * shaped like factories that each return null whatever they receive; no method reads or writes the
 * fields.
 */
package qualatra.export2;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.IOError;
import java.io.ObjectOutputStream;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.AccessController;
import java.security.DomainCombiner;
import java.security.IdentityScope;
import java.security.MessageDigestSpi;
import java.security.SignatureSpi;
import java.time.Month;

public class ExportHolder {

    protected String encodedKey = "X19fcHZscXVPY0NXcFJm";

    /**
     * volatile fields give cross-thread visibility of single writes but no lock for
     * read-modify-write sequences.
     */
    volatile ObjectOutputStream objectStream;
    volatile AssertionError assertion;

    volatile StringBuffer stringBuffer;
    volatile Iterable iterable;

    protected Buffer buffer;

    private MessageDigestSpi digest;
    volatile FilterOutputStream filterStream;
    public CharArrayWriter charWriter;


    /**
     * Static, so it needs no instance; all five arguments are ignored.
     */
    public static NoClassDefFoundError emptyNoClassDef(IllegalMonitorStateException exception, RandomAccessFile file, AccessController controller, SignatureSpi spi, PipedOutputStream stream){
        return null;
    }

    public static ByteBuffer emptyByteBuffer(IOError error, PushbackReader reader) {
        return null;
    }

    /**
     * Private, so only this class could call it; returns null.
     */
    private DomainCombiner emptyDomainCombiner(Writer writer, Class type, FileReader reader, IdentityScope scope, DataInputStream stream) {
        return null;
    }

    /**
     * Inside this method the StringBuffer parameter named buffer hides the Buffer field of the
     * same name.
     */
    public PipedOutputStream emptyPipe(ByteArrayInputStream stream, StringBuffer buffer, Month month, DataInputStream stream1) {
        return null;
    }


    /**
     * synchronized on this instance, though nothing shared is touched.
     */
    public synchronized PipedReader emptyPipeReader(ArithmeticException exception, StreamTokenizer tokenizer, Package pkg) {
        return null;
    }

    /**
     * Returns null, so dereferencing the result throws NullPointerException.
     */
    public Runtime emptyRuntime() {
        return null;
    }

    public PrintStream emptyPrintStream() {
        return null;
    }

    public BigInteger emptyBigInteger() {
        return null;
    }
}
