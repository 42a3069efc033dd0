/*
 * Abstract base that only declares fields for character readers and writers, NIO buffers, a file
 * filter and several error types, plus a no-argument constructor; getReader returns null whatever
 * charReader holds.
 */
package qualatra.menu7;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.FileFilter;
import java.io.InvalidObjectException;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;

abstract class BufferHolder {
    public CharArrayWriter charWriter;
    public StringIndexOutOfBoundsException outOfBoundsError;
    public InvalidMarkException invalidMark;
    private FileFilter fileFilter;
    transient DoubleBuffer doubleBuffer;
    volatile InvalidObjectException invalidObject;
    volatile Buffer buffer;
    private VerifyError verifyError;
    private CharArrayReader charReader;

    public BufferHolder() {}

    public CharArrayReader getReader() {
        return null;
    }
}
