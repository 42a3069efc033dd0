/*
 * A final, package-private class of uninitialised fields and three methods that return null. No
 * method reads a field, and wrapReadOnly ignores its argument.
 */
package qualatra.placeholder;

import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.FileWriter;
import java.io.WriteAbortedException;
import java.nio.Buffer;
import java.nio.ReadOnlyBufferException;

final class NullReader {
    volatile StackTraceElement frame;
    /**
     * Static, so one value is shared by all instances; it is null unless assigned.
     */
    static Throwable sharedFault;
    transient Buffer scratch;
    protected String name;
    protected DataInputStream dataIn;
    private CharArrayWriter charBuffer;
    transient WriteAbortedException abortError;

    public NullReader() {
    }

    public strictfp Throwable wrapReadOnly(ReadOnlyBufferException error) {
        return null;
    }

    public StringBuilder newBuilder() {
        return null;
    }

    public FileWriter openWriter() {
        return null;
    }

}
