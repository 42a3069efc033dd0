/*
 * Plain public class holding fields of I/O, security and error types, plus methods that return
 * null without using their arguments. No method reads or writes any field.
 */
package qualatra.modes;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.Reader;
import java.nio.DoubleBuffer;
import java.security.DigestOutputStream;
import java.security.KeyStore;
import java.util.AbstractList;

public class ResourceHolder {
    public ObjectInput input;
    public FileWriter fileWriter;
    private InputStreamReader reader;
    protected KeyStore keyStore;
    private RuntimeException runtimeStub() {
        return null;
    }
    protected BufferedWriter writer;
    public Object payload;
    private OutOfMemoryError memoryStub(Byte b, AbstractList abstractList, Reader reader, Double d) {
        return null;
    }
    public FilterOutputStream filterStream() {
        return null;
    }
    /**
     * strictfp does nothing useful on this method, since it performs no floating-point arithmetic.
     */
    public strictfp Integer digestValue(DoubleBuffer doubleBuffer, DigestOutputStream digestOutputStream) {
        return null;
    }
    public VerifyError verifyStub() {
        return null;
    }
    /**
     * volatile makes a write to this field visible to other threads that read it.
     */
    volatile StringIndexOutOfBoundsException indexError;


    /**
     * Static, so a single value is shared by every instance.
     */
    static Enum enumHolder;
}
