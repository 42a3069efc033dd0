/*
 * A public holder of two fixed text literals, an output sink, a char reader and an internal error.
 * It has one synchronized public factory and two private accessors, and all three return null.
 */
package qualatra.streams;

import java.io.CharArrayReader;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PipedWriter;
import java.nio.Buffer;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.SecureClassLoader;

public class BufferWriter {
    protected String tokenKey = "X19feUVOX19GRGFpcW8=";
    private InternalError internalFault;
    private CharArrayReader charReader;
    private OutputStream outputSink;
    protected String nameKey = "X19faFBLZUJoTGo=";

    /**
     * Locks this instance while returning null, so no ObjectOutputStream is built from the given
     * key store, digest, pipe or class loader.
     */
    public synchronized ObjectOutputStream objectStreamFor(KeyStoreSpi keyStoreSpi, MessageDigestSpi digestSpi, PipedWriter pipedWriter, SecureClassLoader classLoader) {
        return null;
    }

    private Buffer bufferHandle() {
        return null;
    }

    private StringBuilder builderHandle() {
        return null;
    }

}
