/*
 * Abstract package-private class whose fields include a volatile list, a queue and two static
 * security objects shared by all instances. Its three methods return null and touch none of these
 * fields.
 */
package qualatra.util5;

import java.io.OutputStream;
import java.nio.MappedByteBuffer;
import java.security.CryptoPrimitive;
import java.security.ProtectionDomain;
import java.security.Signature;
import java.util.AbstractList;
import java.util.ArrayDeque;

abstract class Registry {
    protected CryptoPrimitive primitive;
    public OutputStream output;
    public InstantiationError error;
    /**
     * Being volatile, a write to this field becomes visible to other threads without locking.
     */
    volatile AbstractList items;
    protected Enum mode;
    private ArrayDeque queue;
    public String label = "X19fbGpZdk90ZU9QZHdh";
    static Signature signature;
    static ProtectionDomain domain;

    public Registry() {}

    private MappedByteBuffer mappedBuffer() {
        return null;
    }

    public StrictMath computeValue() {
        return null;
    }

    public Byte code() {
        return null;
    }
}
