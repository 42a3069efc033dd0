/*
 * Writes each value as text into the buffer of a StringWriter.
 */
package qualatra.writer;

import java.io.StringWriter;

public class StringBufferAppender implements ValueAppender {
    /**
     * This is the writer's own buffer, so everything appended here shows up in that writer's
     * toString().
     */
    public final StringBuffer stringBuffer;

    public StringBufferAppender(StringWriter writer) {
        stringBuffer = writer.getBuffer();
    }

    @Override
    public void writeLong(long l) {
        stringBuffer.append(l);
    }

    @Override
    public void writeShort(short s) {
        stringBuffer.append(s);
    }

    @Override
    public void writeDouble(double d) {
        stringBuffer.append(d);
    }

    @Override
    public void writeByte(byte b) {
        // A byte is appended as a decimal number, so -5 gives "-5" rather than a character.
        // writeChar is the method that appends a character itself.
        stringBuffer.append(b);
    }

    @Override
    public void writeChar(char c) {
        stringBuffer.append(c);
    }

    @Override
    public void writeInt(int i) {
        stringBuffer.append(i);
    }

    @Override
    public void writeFloat(float f) {
        stringBuffer.append(f);
    }

    @Override
    public void writeString(String string) {
        // A null string is appended as the four letters "null".
        stringBuffer.append(string);
    }
}
