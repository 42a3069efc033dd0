/*
 * Public class with a few fields and accessor-style methods; every method ignores its arguments
 * and returns null, so nothing here opens a file, builds a descriptor or produces a value, and
 * callers must treat each result as absent.
 */
package qualatra.storage3;

import java.io.CharArrayReader;
import java.io.DataOutput;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.MessageDigestSpi;
import java.security.UnrecoverableKeyException;
import java.time.Year;

public class StubHolder {
    private String primaryText="X19fdGNEQnlKVUpuQg==";
    protected String secondaryText="X19fTlBQZU1X";
    protected FileReader reader;
    public DoubleBuffer doubleBuffer;
    /**
     * volatile makes a write to this field visible to other threads without locking.
     */
    volatile PrintWriter printer;
    private FileInputStream openStream() { return null; }
    public ObjectStreamField streamField() {
        return null;
    }
    public final FileDescriptor descriptorFor(StringIndexOutOfBoundsException ex, ReadOnlyBufferException bufEx, UnrecoverableKeyException ekx, Error err) {
        return null;
    }


    public IllegalAccessError errorFor(MessageDigestSpi spi) {
        return null;
    }

    public Year yearFor(InheritableThreadLocal inh) {
        return null;
    }

    /**
     * Returns the exception type as a value rather than throwing it, and that value is null.
     */
    public final RuntimeException runtimeFor(AlgorithmParameterGeneratorSpi spi, InternalError err, NotActiveException ex, CharArrayReader input) {
        return null;
    }

    public Byte byteFor(Thread thr, Short aShort, DataOutput out, FloatBuffer floatBuffer) {
        return null;
    }
}
