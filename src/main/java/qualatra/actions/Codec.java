/*
 * Abstract holder of a few platform-typed fields and three methods that each return null; the
 * static buffer is shared by all instances, and wrapStream is private, so only code inside this
 * class can call it.
 */
package qualatra.actions;

import java.io.FilterInputStream;
import java.io.Serializable;
import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyStore;
import java.security.PublicKey;

abstract class Codec {
    public NoClassDefFoundError classError;

    static LongBuffer buffer;

    public Codec() {}

    public synchronized ClassFormatError formatError(NoSuchMethodError nsme, Serializable cause) {
        return null;
    }

    private Appendable appendable;

    public NegativeArraySizeException negativeSize;

    public Float readFloat() {
        return null;
    }

    private FilterInputStream wrapStream(AlgorithmConstraints ac, KeyStore ks, PublicKey pubkey) {
        return null;
    }
}
