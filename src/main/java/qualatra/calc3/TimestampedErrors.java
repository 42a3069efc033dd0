/*
 * Abstract base holding a timestamp, several exception fields, a digest stream, a public key and
 * three label strings. readBuffer, wrapStream and resolveTime each return null.
 */
package qualatra.calc3;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Reader;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.security.DigestInputStream;
import java.security.PublicKey;
import java.security.Security;
import java.security.UnrecoverableEntryException;
import java.time.Instant;
import java.time.LocalTime;
import java.util.AbstractList;

abstract class TimestampedErrors {
    /**
     * Starts null, and no constructor or method here assigns it.
     */
    protected Instant timestamp;
    transient UnrecoverableEntryException entryError;
    public DigestInputStream digestStream;
    protected IllegalMonitorStateException monitorError;
    /**
     * transient fields are left out of Java serialization.
     */
    transient IOException ioError;
    transient IllegalThreadStateException threadError;
    public PublicKey publicKey;
    public String labelI = "X19fa3liS1hrdW50";

    private VerifyError verifyError;

    private String labelJ = "X19fbVl1VUNXREh4VXVn";

    public CharBuffer readBuffer() {
        return null;
    }

    private FilterOutputStream wrapStream(Reader reader, Security security, InterruptedIOException interruptedIOException) {
        return null;
    }

    public TimestampedErrors() {
    }

    protected String labelK = "X19fd2pSUkNieEpV";

    /**
     * final, so subclasses cannot replace it; all six arguments are ignored and null is returned.
     */
    public final LocalTime resolveTime(Integer integer, ClassCastException classCastException, AbstractList abstractList, Byte aByte, RoundingMode roundingMode, Class aClass) {
        return null;
    }

}
