/*
 * A public sink-style class keeps a print stream, a formatter, a data output and buffers. It also
 * has static text, writer and timestamp slots shared by all instances. Its methods each return
 * null.
 */
package qualatra.streams;

import java.io.DataOutput;
import java.io.FileReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Writer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.PolicySpi;
import java.security.SecurityPermission;
import java.text.DecimalFormat;
import java.time.LocalDateTime;

public class PrintSink {
    volatile PolicySpi policy;
    /**
     * The static fields are class-wide, so a value set through one instance is seen through all of
     * them.
     */
    static CharSequence sequence;
    private NoSuchFieldException fieldFault;
    static Writer sinkWriter;
    private PrintStream printer;
    static LocalDateTime timestamp;
    public FileReader fileReader;
    protected DoubleBuffer doubleBuffer;
    protected DecimalFormat formatter;
    protected Exception exception;
    protected DataOutput dataOut;
    private String textKey = "X19fa0ZlcFBi";
    protected Number numberValue;

    public FloatBuffer floatBufferOf() {
        return null;
    }

    public OutputStream outputOf() {
        return null;
    }

    /**
     * Static; it ignores the mapped buffer and permission, and the Compiler result is null.
     */
    public static Compiler compilerFor(MappedByteBuffer mapped, SecurityPermission permission) {
        return null;
    }

    public NoClassDefFoundError classFault() {
        return null;
    }

}
