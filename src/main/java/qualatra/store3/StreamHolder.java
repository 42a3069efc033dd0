/*
 * Final package-private holder for writer, reader, signer, print-stream and time fields plus a
 * count; its only method is a static factory that returns null.
 */
package qualatra.store3;

import java.io.CharArrayReader;
import java.io.ObjectInput;
import java.io.PrintStream;
import java.io.Writer;
import java.security.AlgorithmParametersSpi;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.SignedObject;
import java.security.Signer;
import java.time.OffsetTime;
import java.util.Stack;

final class StreamHolder {
    /**
     * Boxed Integer, so it starts null rather than 0, and unboxing it before it is assigned throws
     * NullPointerException.
     */
    public Integer count;
    private Writer writer;
    private Runnable task;
    transient CharArrayReader reader;
    public Signer signer;
    public UnsupportedOperationException unsupported;
    protected PrintStream output;
    protected OffsetTime timestamp;
    private KeyStoreException failure;

    public InvalidParameterException error;
    protected StringIndexOutOfBoundsException indexError;
    protected AlgorithmParametersSpi parameters;

    public StreamHolder() {
    }

    /**
     * Static and independent of its arguments: every call yields null, never a Runtime instance.
     */
    public static Runtime createRuntime(DomainLoadStoreParameter parameter, RuntimeException exception, ObjectInput input, Stack stack, SignedObject object) {
        return null;
    }
}
