/*
 * A package-private abstract holder for time, buffer and writer fields, with one final method that
 * returns null and ignores its arguments.
 */
package qualatra.state2;

import java.io.CharArrayWriter;
import java.io.Flushable;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.ZoneOffset;
import java.util.AbstractList;

/**
 * No abstract members are declared, but the class must still be subclassed before it can be
 * instantiated.
 */
abstract class AbstractTimeHolder {
    public ClassFormatError classError;
    private CharArrayWriter charWriter;
    protected ZoneOffset offset;
    protected Instant instant;
    transient OutputStream outputStream;
    public ByteBuffer byteBuffer;
    public String encodedK = "X19fc3hRb0VybVg=";
    protected String encodedL = "X19fVmp2RFhIZmJN";
    transient Compiler compiler;
    public LocalDateTime localDateTime;
    transient StringWriter stringWriter;
    volatile MonthDay monthDay;

    public AbstractTimeHolder() {
    }

    /**
     * Final, so subclasses cannot override it; it returns null for any stream and list passed in.
     */
    public final Flushable buildFlushable(PipedOutputStream pipedOutputStream, AbstractList abstractList) {
        return null;
    }
}
