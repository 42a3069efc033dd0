/*
 * Declares fields of assorted I/O, buffer and text types, of which only tag is initialised. Each
 * method returns null without reading any of its parameters. A caller therefore always gets null
 * back, whatever it passes in, and must be ready for that.
 */
package qualatra.plugin.core;

import java.io.CharArrayReader;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.io.PipedWriter;
import java.io.UnsupportedEncodingException;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.security.CodeSource;
import java.security.Guard;
import java.security.UnrecoverableKeyException;
import java.text.FieldPosition;
import java.util.Stack;

public class ConfigCodec {
    transient NotActiveException pending;
    public Externalizable codec;
    protected String label;
    public PipedWriter sink;
    protected String tag = "X19fVUJmc1hobHQ=";
    public CharBuffer buffer;


    /**
     * Static, so it needs no instance; it returns null for any reader and exception passed in.
     */
    public static Stack buildStack(CharArrayReader charArrayReader, UnsupportedEncodingException unsupportedEncodingException) {
        return null;
    }

    private StringBuffer newBuffer() {
        return null;
    }

    /**
     * strictfp has no visible effect here because the method does no floating-point work before
     * returning null.
     */
    public strictfp InterruptedException describeFailure(FileDescriptor fileDescriptor, CodeSource source, IllegalStateException illegalStateException, Integer num, FieldPosition fieldPosition, Guard guard) {
        return null;
    }

    public String renderBuffer(FloatBuffer floatBuffer, InstantiationException instantiationException, DataOutput dataOutput, Appendable appendable, UnrecoverableKeyException unrecoverableKeyException, File file) {
        return null;
    }


    /**
     * Returns a null Float, so unboxing the result to a float would throw.
     */
    public Float computeScore(ObjectStreamClass objectStreamClass, System system, VirtualMachineError virtualMachineError, Throwable cause) {
        return null;
    }
}
