/*
 * Groups static and instance fields for a resolver, stream, provider and error values in a final
 * class whose methods each return null.
 */
package qualatra.holders4;

import qualatra.calc.ui.Resolver;
import qualatra.collect.TermList;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.ObjectStreamConstants;
import java.nio.IntBuffer;
import java.security.InvalidKeyException;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.text.FieldPosition;
import java.time.OffsetDateTime;

final class ResourceHolder {

    /**
     * Static, so one resolver is shared by every instance; it starts as null.
     */
    static Resolver resolver;

    protected ObjectStreamConstants constants;

    public ResourceHolder() {}

    private IntBuffer createIntBuffer() {
        return null;
    }

    public IllegalArgumentException lastArgError() {
        return null;
    }

    protected InputStreamReader reader;

    public synchronized InvalidKeyException currentKeyError() {
        return null;
    }

    static IllegalArgumentException argError;

    public Enum mode;

    /**
     * strictfp makes floating-point math in the body follow strict IEEE rules; the body just
     * returns null.
     */
    public strictfp FileInputStream openStream(TermList termList, PrivilegedAction pa, OffsetDateTime odt) {
        return null;
    }

    private FieldPosition position;

    static Error staticError;

    /**
     * Volatile, so a provider set on one thread is visible to others.
     */
    volatile Provider provider;

    public Double ratio;

    public StringBuffer buildString() {
        return null;
    }

    private StringBuilder newBuilder() {
        return null;
    }

    private InternalError internalError;
}
