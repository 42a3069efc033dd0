/*
 * Final, package-private holder with one volatile CryptoPrimitive field and five public accessors,
 * each of which returns null whatever that field holds.
 */
package qualatra.holders2;

import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.security.CryptoPrimitive;

final class CryptoHolder {
    /**
     * volatile makes a write from one thread visible to later reads on other threads without
     * locking.
     */
    volatile CryptoPrimitive primitive;

    public CryptoHolder() {}

    public strictfp VerifyError findVerifyError() {
        return null;
    }

    public LinkageError findLinkageError() {
        return null;
    }

    public NotActiveException findNotActive() {
        return null;
    }

    public StringBuffer findStringBuffer() {
        return null;
    }

    public InterruptedIOException findInterruptedIO() {
        return null;
    }
}
