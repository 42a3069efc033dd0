/*
 * Package-private final holder for file, buffer and stream fields, with methods that each return
 * null for any argument. findError is static and needs no instance.
 */
package qualatra.util3;

import java.io.InvalidObjectException;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.nio.Buffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.Guard;
import java.security.Timestamp;
import java.util.ArrayList;

/**
 * Package-private and final: reachable only from qualatra.util3 and never subclassed.
 */
final class StreamHolder {
    public RandomAccessFile file;
    public Buffer buffer;
    private InvalidObjectException invalidState;
    private SequenceInputStream stream;

    public StreamHolder(){ }
    private Runtime getRuntime() {return null;}
    private InternalError getInternalError() {return null;}
    public AlgorithmParameterGenerator createParameterGenerator(LongBuffer value) {return null;}
    public Exception getException() {return null;}
    public ClassLoader getClassLoader() {return null;}
    public static Error findError(ArrayList list) {return null;}

    /**
     * synchronized on the instance, so concurrent calls on one holder run one at a time.
     */
    public synchronized Timestamp createTimestamp(Thread key, Guard value) {return null;}
}
