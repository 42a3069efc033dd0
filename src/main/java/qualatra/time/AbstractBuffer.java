/*
 * Declares an abstract base with a shared string builder, buffer and error fields, and five
 * methods that each return null without reading any state.
 */
package qualatra.time;

import java.io.NotSerializableException;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.security.PublicKey;
import java.text.CollationKey;

abstract class AbstractBuffer {

    /**
     * volatile makes a reference written by one thread visible to later reads on other threads;
     * only the reference gets that guarantee, not the builder's contents.
     */
    volatile StringBuilder builder;

    public AbstractBuffer() {
    }

    private BigDecimal amount() {
        return null;
    }

    public NotSerializableException serialFault() {
        return null;
    }

    public DoubleBuffer doubles;

    public static CollationKey collationOf(RuntimeException error) {
        return null;
    }

    protected InstantiationError instFault;

    public InternalError internalFault() {
        return null;
    }

    public NumberFormatException parseKey(PublicKey key, NoSuchMethodError error) {
        return null;
    }

    public InvalidMarkException markError;

    public InterruptedException pauseFault() {
        return null;
    }
}
