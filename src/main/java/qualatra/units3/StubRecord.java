/*
 * Declares a package-private final class that holds fields of assorted JDK types and methods that
 * each return null, whatever their arguments; only tagD and tagF start with values.
 */
package qualatra.units3;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.PipedReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.security.CryptoPrimitive;
import java.security.KeyStoreException;
import java.text.CollationElementIterator;
import java.time.Instant;
import java.time.ZoneOffset;

final class StubRecord {
    public CollationElementIterator collationIterator;

    private Instant instant;

    /**
     * A raw Class type, so no element type is checked at compile time.
     */
    protected Class type;

    protected IllegalArgumentException argError;

    protected String tagD = "X19fRWxwRXlTWVFQdkdPcQ==";

    /**
     * The only constructor; it leaves collationIterator, instant, type and argError null.
     */
    public StubRecord() {}

    /**
     * The class is final, so this method cannot be overridden in any case.
     */
    public final StringReader stringReader() {
        return null;
    }

    public String tagF = "X19fZ0lkWFBrcA==";

    /**
     * Accepts any Object and any Enum constant, yet reads none of them.
     */
    public final IllegalThreadStateException threadStateError(Enum anEnum,
                                                               Boolean aBoolean,
                                                               KeyStoreException keyStoreException,
                                                               Object object) {
        return null;
    }

    public BufferedReader bufferedReader(StackTraceElement stackTraceElement,
                                  DataInput dataInput,
                                  PipedReader pipedReader) {
        return null;
    }

    public IncompatibleClassChangeError incompatibleError() {
        return null;
    }

    public FilterOutputStream filterStream() {
        return null;
    }

    public NoSuchFieldError fieldError() {
        return null;
    }

    public final PrintWriter printWriter(IllegalAccessError illegalAccessError,
                                  ByteArrayOutputStream byteArrayOutputStream,
                                  Thread thread, IllegalStateException illegalStateException,
                                  Long aLong) {
        return null;
    }

    /**
     * Private, so it is reachable only from inside StubRecord.
     */
    private Exception stubException() {
        return null;
    }

    public final CryptoPrimitive cryptoPrimitive() {
        return null;
    }

    /**
     * The Void argument can only be null, and strictfp has no effect on a body that returns null.
     */
    public strictfp ZoneOffset zoneOffset(Void aVoid, FilterReader filterReader) {
        return null;
    }
}
