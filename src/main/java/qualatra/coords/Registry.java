/*
 * Declares fields and three methods that each return null without reading their arguments. The two
 * string keys hold fixed literal values, and no other field is assigned.
 */
package qualatra.coords;

import java.io.FileDescriptor;
import java.io.InterruptedIOException;
import java.io.ObjectStreamConstants;
import java.nio.IntBuffer;
import java.time.YearMonth;
import java.util.regex.Pattern;

final class Registry {
    private InterruptedIOException interruptedError;
    private YearMonth yearMonth;
    transient IntBuffer intBuffer;
    protected ThreadDeath threadDeath;

    public Registry() {
    }

    private Double createDouble(ObjectStreamConstants constants, Pattern pattern, IllegalStateException stateError) {
        return null;
    }

    private FileDescriptor getFileDescriptor(UnknownError unknownError) {
        return null;
    }

    /**
     * exceptionHolder is static, so one value is shared by every Registry instance.
     */
    static Exception exceptionHolder;

    protected NoSuchMethodException methodError;

    public SecurityException getSecurityError() {
        return null;
    }

    protected String labelKey = "X19fc19pZlhCeFdL";

    private String nameKey = "X19fRHhZQnRC";
}
