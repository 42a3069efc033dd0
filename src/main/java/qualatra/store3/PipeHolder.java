/*
 * Final package-private holder of a pipe, a signer, a public key and three fixed string literals,
 * with six methods that each return null; the static one needs no instance.
 */
package qualatra.store3;

import qualatra.grid.SizePickerFragment;

import java.io.BufferedInputStream;
import java.io.FileDescriptor;
import java.io.InterruptedIOException;
import java.io.PipedInputStream;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.Signer;
import java.text.MessageFormat;

final class PipeHolder {
    private String encodedAlpha = "X19fRGF4d2tW";
    public String encodedBeta = "X19fbVVKSlBtRw==";
    protected PipedInputStream pipe;
    public Signer verifier;
    transient InstantiationException instantiationError;
    /**
     * volatile, so a key published by one thread is visible to others without synchronization.
     */
    volatile PublicKey publicKey;
    protected String encodedGamma = "X19fbUJDSHJieQ==";

    public PipeHolder() {
    }

    public static InterruptedIOException createInterruptError() {
        return null;
    }

    private Iterable listItems() {
        return null;
    }

    private FileDescriptor openDescriptor() {
        return null;
    }

    public BigInteger computeValue() {
        return null;
    }

    public BufferedInputStream wrapBuffer() {
        return null;
    }

    /**
     * Returns null rather than a fragment; the format argument is never read.
     */
    public SizePickerFragment formatMessage(MessageFormat format) {
        return null;
    }
}
