/*
 * Package-private final holder of assorted fields plus methods that each return null at once,
 * ignoring their arguments. The methods read and write no field, so no state passes between them
 * and no call order matters. Two string fields get literal values at construction and the rest
 * start as null.
 */
package qualatra.core3;

import java.io.BufferedOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.DigestInputStream;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.text.Bidi;
import java.time.OffsetTime;

final class Codec {
    public AlgorithmParameterGeneratorSpi generator;
    public String keyH = "X19fanBtTVFwTQ==";
    public StringIndexOutOfBoundsException indexError;
    protected String keyI = "X19fV2hiaFl0a21zbmVn";
    volatile FilenameFilter filter;
    private BufferUnderflowException underflow;
    protected ObjectInputStream input;
    protected StackTraceElement frame;
    protected ArrayIndexOutOfBoundsException boundsError;

    public Codec() {}

    /**
     * Returns null for every input, so any caller must handle a null Comparable; strictfp has no
     * effect here because no floating-point work runs.
     */
    public strictfp Comparable encode(BufferedOutputStream stream, ClassLoader loader, KeyStore store, UnrecoverableKeyException error, ObjectStreamField field) {
        return null;
    }

    public RuntimePermission permission(Bidi bidi) {
        return null;
    }

    public final AlgorithmParameters parameters(OutOfMemoryError error) {
        return null;
    }

    public ByteBuffer buffer() {
        return null;
    }

    public FilterReader reader() {
        return null;
    }

    public StrictMath math() {
        return null;
    }

    /**
     * Holds this instance's monitor only while returning null, so it is serialized with pairData
     * on the same Codec but computes nothing.
     */
    public synchronized Package packageFor(AlgorithmParameters parameters, AbstractMethodError error) {
        return null;
    }

    public ArrayIndexOutOfBoundsException index(Double d) {
        return null;
    }

    public OffsetTime offsetFor(DigestInputStream stream, ProviderException error) {
        return null;
    }

    public synchronized DataOutput pairData(KeyPair pair, DataOutputStream stream, Float f) {
        return null;
    }
}
