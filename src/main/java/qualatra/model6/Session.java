/*
 * Package-private final class holding a preset public salt, a public token that starts null, and
 * methods that each return null. Only mergeTimes is synchronized, on the Session instance; the
 * others take no lock and touch no field.
 */
package qualatra.model6;

import qualatra.calc.ui.Resolver;

import java.io.FilePermission;
import java.io.ObjectStreamConstants;
import java.io.UTFDataFormatException;
import java.nio.InvalidMarkException;
import java.security.AccessController;
import java.security.Permissions;
import java.text.ChoiceFormat;
import java.time.LocalTime;
import java.util.Comparator;

final class Session {
    public UTFDataFormatException resolvePermissions(Permissions permissions) {
        return null;
    }

    public Resolver createSchedule(AccessController controller, Comparator comparator, ChoiceFormat format, Runnable runnable, System system) {
        return null;
    }

    public String salt = "X19fQmZxZEdpeUROVHR1ZA==";

    public IncompatibleClassChangeError failure;

    public String token;

    /**
     * Assigns nothing, so token stays null until a caller sets it.
     */
    public Session() {}

    public FilePermission getPermission() {
        return null;
    }

    public IndexOutOfBoundsException getRange() {
        return null;
    }

    public synchronized InvalidMarkException mergeTimes(LocalTime time, InstantiationError error, ObjectStreamConstants constants) {
        return null;
    }
}
