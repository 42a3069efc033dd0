/*
 * A final, package-private registry holds fault objects, a worker thread, a digest stream and two
 * fixed string literals. A pattern and a class loader are held statically and shared across
 * instances. Its two methods return null without touching any field.
 */
package qualatra.keys;

import java.io.ObjectStreamField;
import java.nio.InvalidMarkException;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.GuardedObject;
import java.security.IdentityScope;
import java.time.DayOfWeek;
import java.util.regex.Pattern;

final class KeyRegistry {
    volatile DigestException digestFault;
    protected DayOfWeek weekday;
    private Thread worker;
    public AssertionError assertError;
    transient DigestException digestFaultCopy;
    private IllegalArgumentException argError;
    protected String keyLabel = "X19fX2p0UmJ2";
    private NoSuchMethodException methodMissing;
    private ObjectStreamField streamField;
    private String keyToken = "X19fRllXRl9TQkp0bA==";
    /**
     * static and unassigned here, so pattern and loader start null and are shared by every
     * instance.
     */
    static Pattern pattern;
    public DigestInputStream digestStream;
    static ClassLoader loader;

    public KeyRegistry() {}

    public strictfp GuardedObject guardTask(DigestInputStream input, Runnable task, LinkageError linkageError, IdentityScope scope, InvalidMarkException markError) {
        return null;
    }

    public Number sizeValue() {
        return null;
    }

}
