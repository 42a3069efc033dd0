/*
 * Declares a final, package-private holder of readers, a collator, a comparable key, a label and
 * other assorted fields. Each method, static or instance, returns null regardless of its arguments
 * and touches no field, so the methods share no state and need no call order.
 */
package qualatra.convert4;

import java.io.CharArrayWriter;
import java.io.Externalizable;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.IOError;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.Reader;
import java.io.WriteAbortedException;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.text.Collator;
import java.time.Duration;

final class ValueHolder {

    public LineNumberReader lineReader;
    protected Collator collator;

    public ValueHolder() {}

    public WriteAbortedException getWriteAbortedError() {
        return null;
    }

    public Comparable key;
    /**
     * Transient, so Java's default serialization would skip it; the field is package-private and
     * starts null.
     */
    transient String label;

    public strictfp Number findNumber(final KeyRep keyRep, final Externalizable externalizable, final Short aShort) {
        return null;
    }

    private FileReader reader;

    public StringBuffer getStringBuffer() {return null;}

    /**
     * Void cannot be instantiated, so null is the only value this field can hold.
     */
    private Void nothing;

    public InternalError createInternalError(final FloatBuffer buff) {return null;}

    public strictfp AlgorithmParameterGenerator buildParameterGenerator(final AbstractMethodError err, final InterruptedIOException ex, final KeyFactorySpi keyFactorySpi, final CharArrayWriter retVal, final Class arrrrrrrrggggggggghhh) {return null;   }

    protected MathContext mathContext;
    private  ProcessBuilder createProcess() { return null;      }

    public ObjectStreamField getStreamField() {return null;}

    public KeyRep makeKeyRep(final IOError blorf, final Duration duration, final FilterInputStream filterInputStream, final FileWriter fileWriter) {return null;}

    /**
     * System has a private constructor, so null is the only value this return type allows.
     */
    public System getSystemValue() { return null;}

    /**
     * Raw ThreadLocal, so values read from it come back as Object; volatile makes a reassignment
     * of the field itself visible to other threads.
     */
    volatile ThreadLocal localStore;

    volatile FileFilter filter;
    private TypeNotPresentException createTypeError() { return null;}

    public static AlgorithmConstraints resolveConstraints(final KeyManagementException endingDate, final Error errorThing, final OutOfMemoryError outOfMemError, final KeyException keyException, final Reader reader, final ByteBuffer buff) {return null;}

}
