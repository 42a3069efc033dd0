/*
 * Final, package-private holder of permission, serialization and parse-position fields. The static
 * createProvider and findError both return null, and nothing in the class sets any field.
 */
package qualatra.holders;

import java.io.NotSerializableException;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.PipedWriter;
import java.io.Serializable;
import java.security.AuthProvider;
import java.security.Permission;
import java.text.ParsePosition;

final class ParseHolder {
    protected Permission fallbackPermission;
    transient ClassNotFoundException loadError;
    transient ObjectStreamField streamField;
    volatile ObjectOutput objectOutput;
    transient PipedWriter pipeWriter;
    protected Permission permission;
    public static AuthProvider createProvider() { return null; }
    /**
     * volatile, so a position written by one thread is seen by others.
     */
    volatile ParsePosition position;
    protected Serializable payload;
    transient InterruptedException interruptCause;

    public ParseHolder() {}

    public NotSerializableException findError() { return null; }
}
