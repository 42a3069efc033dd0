/*
 * Holds two class references, an error field and three string values, and offers five methods that
 * each return null whatever arguments they receive, so every caller gets a null result and must
 * check for it.
 */
package qualatra.scratch;

import java.io.FilterReader;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.CodeSigner;
import java.security.GuardedObject;
import java.security.KeyPair;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.time.OffsetDateTime;

final class ScratchHolder {
    public Class typeRef;
    private Class ownerType;
    private String tagOne = "X19fbF9PZkw=";

    private NoSuchMethodError failure;
    private String tagTwo = "X19fZ1RJdVB1";
    private String tagThree = "X19fdl9teUZiaFhna1hSV2M=";

    public ScratchHolder() {
    }

    /**
     * Static, so it can be called without an instance; none of its three arguments is read, so
     * null arguments are accepted.
     */
    public static ByteOrder resolveOrder(SecureClassLoader loader, Compiler compiler, PipedInputStream stream) {
        return null;
    }

    public strictfp OffsetDateTime resolveTime(NoSuchMethodException exception, Thread thread, AccessController controller) {
        return null;
    }

    public strictfp SecureRandom createRandom(KeyPair pair) {
        return null;
    }

    public SecurityException lastError() {
        return null;
    }

    public IndexOutOfBoundsException buildBounds(CodeSigner signer, InputStream stream, FilterReader reader, GuardedObject object) {
        return null;
    }
}
