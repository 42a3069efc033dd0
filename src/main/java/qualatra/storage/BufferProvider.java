/*
 * Holds buffer, formatting, scale and exception fields plus a static constraints slot shared
 * across all instances. Its three methods each return null and touch no field, so null is the only
 * result a caller can receive.
 */
package qualatra.storage;

import java.io.File;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.GuardedObject;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.text.FieldPosition;

public class BufferProvider {
    public InvalidObjectException invalidState;
    public String label = "X19feVBic3ZscVlNQnl0";
    protected Double scale;
    /**
     * Static: a single value for all instances, null unless some code assigns it.
     */
    static AlgorithmConstraints sharedConstraints;
    public strictfp GuardedObject guardObject(Integer integer, File file, Package aPackage, PrivilegedAction privilegedAction, BigInteger bigInteger, PrivilegedActionException exception) {
        return null;
    }

    protected ByteBuffer buffer;
    public FieldPosition position;
    /**
     * Synchronized on the instance, so calls to it on one object still run one at a time even
     * though the result is null.
     */
    public synchronized FilterWriter openWriter() {
        return null;
    }

    public Boolean checkReady() {
        return null;
    }
}
