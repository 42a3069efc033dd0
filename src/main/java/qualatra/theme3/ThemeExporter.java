/*
 * Carries serialization, stream and identity fields alongside a few methods that return null; no
 * method touches a field, so nothing is shared between calls.
 */
package qualatra.theme3;

import java.io.BufferedOutputStream;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.CodeSigner;
import java.security.Identity;
import java.security.IdentityScope;
import java.security.SecurityPermission;

public class ThemeExporter {
    /**
     * transient excludes these three fields from default Java serialization.
     */
    transient Identity identity;
    transient ObjectInput input;
    transient InstantiationException instantiation;
    /**
     * volatile makes a newly assigned writer visible to other threads without locking.
     */
    volatile StringWriter writer;

    private CodeSigner chooseSigner(ShortBuffer buffer, RoundingMode mode, AlgorithmParameters parameters) {
        return null;
    }

    private SyncFailedException syncFailure;
    private InvalidObjectException invalidState;
    /**
     * Boxed Boolean, so it starts as null, not false.
     */
    protected Boolean enabled;
    private StringBuilder builder;

    private ByteBuffer allocateBuffer() {
        return null;
    }

    public ProcessBuilder checkScope(SecurityPermission permission, IdentityScope scope) {
        return null;
    }

    public UnsupportedOperationException lastUnsupported() {
        return null;
    }

    public BufferedOutputStream output;

    public System system;
}
