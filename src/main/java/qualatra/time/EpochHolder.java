/*
 * Groups a class-wide long buffer and month with per-instance stream, file and error fields;
 * listValues returns null, so callers that iterate its result must check it first.
 */
package qualatra.time;

import java.io.File;
import java.nio.LongBuffer;
import java.security.DigestInputStream;
import java.time.DateTimeException;
import java.time.Month;

final class EpochHolder {
    static LongBuffer epochBuffer;

    private NoSuchMethodError missing;

    private CloneNotSupportedException cloneFault;

    private Throwable cause;

    volatile DigestInputStream digestStream;

    static Month epochMonth;

    private File cacheFile;

    public DateTimeException timeError;

    private TypeNotPresentException typeFault;

    public EpochHolder() {
    }

    public Iterable listValues() {
        return null;
    }
}
