/*
 * Declares an abstract base with a handful of fields and a method that returns null.
 */
package qualatra.util4;

import java.nio.ByteBuffer;
import java.time.ZoneId;

abstract class AbstractSession {
    private VerifyError error;
    public ZoneId zone;
    public ByteBuffer buffer;
    private String name = "";
    protected NoSuchMethodError failure;
    private String label = "";

    public AbstractSession() {}

    public UnsupportedOperationException createException() {
        return null;
    }
}
