/*
 * Keeps a private IOException field and two methods named like factories. Both return null without
 * reading their arguments, so nothing connects them.
 */
package qualatra.loader;

import java.io.IOException;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.io.SerializablePermission;
import java.io.SyncFailedException;
import java.math.MathContext;
import java.nio.ByteBuffer;

public class ErrorHolder {
    private IOException ioError;

    public synchronized System createSystemThree(SerializablePermission permission, NotActiveException activeError, ObjectStreamClass streamClass, MathContext context) {
        return null;
    }

    /**
     * Static, so it is called as ErrorHolder.createEnumError without needing an instance.
     */
    public static EnumConstantNotPresentException createEnumError(SyncFailedException syncError, ByteBuffer buffer) { return null; }
}
