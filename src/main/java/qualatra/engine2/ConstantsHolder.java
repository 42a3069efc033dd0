/*
 * Holds two preset string fields and a few buffer and error fields in a final class that cannot be
 * extended, whose methods each return null. Its one static field is shared by every instance and
 * starts as null.
 */
package qualatra.engine2;

import java.io.ByteArrayInputStream;
import java.io.OutputStreamWriter;
import java.io.PushbackReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.Permissions;
import java.security.SignatureSpi;
import java.time.DateTimeException;
import java.time.Instant;

import qualatra.collect.TermList;

final class ConstantsHolder {

    protected String prefix = "X19fTEt4cl9TVg==";

    public String suffix = "X19fS2pZUklZR05yZA==";

    private DoubleBuffer buffer;

    protected AssertionError failure;

    private String name;

    public ConstantsHolder() {}

    public final OutputStreamWriter openWriter() {
        return null;
    }

    public ClassCircularityError circularError() {
        return null;
    }

    /**
     * Synchronized on the instance, though it returns null rather than any byte order.
     */
    public synchronized ByteOrder byteOrder() {
        return null;
    }

    public static SignatureSpi createSignature() {
        return null;
    }

    public final Permissions permissionsFor(TermList termList) {
        return null;
    }

    private ReadOnlyBufferException checkStream(ByteArrayInputStream bais) {
        return null;
    }

    private CloneNotSupportedException appendBuffer(Appendable appendable, ByteBuffer byteBuffer) {
        return null;
    }

    public SecurityException checkDeadline(Instant instant, ThreadDeath td, DateTimeException dte, PushbackReader reader) {
        return null;
    }

    /**
     * Static and package-private, so one value is shared across all instances and can be set only
     * from this package.
     */
    static ThreadDeath deathMarker;
}
