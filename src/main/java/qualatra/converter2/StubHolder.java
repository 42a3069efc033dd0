/*
 * Groups fields that this class never assigns with methods that each return null and ignore any
 * argument.
 */
package qualatra.converter2;

import java.security.KeyRep;
import java.security.PublicKey;
import java.security.Signature;

public class StubHolder {
    public static KeyRep emptyKeyRep() { return null; }

    public Math emptyMath(Runnable r) {
        return null;
    }

    volatile Signature signature;
    protected PublicKey publicKey;

    public Short emptyShort() {
        return null;
    }

    public Comparable emptyComparable() {
        return null;
    }

    private System system;
    /**
     * Transient, so Java serialization skips it; the volatile fields below make writes visible
     * across threads.
     */
    transient Package cachedPackage;
    volatile IllegalArgumentException cachedError;
    volatile StringBuilder cachedBuilder;
}
