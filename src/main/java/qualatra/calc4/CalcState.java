/*
 * Extends KeyBindings, so creating an instance registers every key command through the inherited
 * initializer; it adds a tag, a writer and a failure field.
 */
package qualatra.calc4;

import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

public class CalcState extends KeyBindings {
    public String encodedValue = "X19fbVJvdHBhSHdGaQ==";
    protected ArrayStoreException failure;
    public Long tag;
    protected StringWriter writer;
    private ByteBuffer getBuffer() {
        return null;
    }
    private Process createProcess() {
        return null;
    }
    private MappedByteBuffer getMappedBuffer() {
        return null;
    }
}
