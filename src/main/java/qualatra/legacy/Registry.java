/*
 * Declares a line reader, a static piped reader and a volatile output stream, none of them
 * assigned in this class. Every method returns null without reading its arguments. createError and
 * createBuffer are synchronized on the instance.
 */
package qualatra.legacy;

import java.io.DataInput;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.LineNumberReader;
import java.io.PipedReader;
import java.nio.FloatBuffer;
import java.text.SimpleDateFormat;

public class Registry {
    private LineNumberReader lineReader;
    static PipedReader pipeWriter;
    volatile FilterOutputStream filterOutput;

    public synchronized FileNotFoundException createError(SimpleDateFormat s) {
        return null;
    }

    public NullPointerException createNullError() {
        return null;
    }

    public Throwable createThrowable() {
        return null;
    }

    public IllegalAccessError createAccessError() {
        return null;
    }

    public OutOfMemoryError createOutOfMemory() {
        return null;
    }

    public synchronized FloatBuffer createBuffer(DataInput input, FileReader reader) {
        return null;
    }
}
