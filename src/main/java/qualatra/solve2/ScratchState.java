/*
 * Groups fields of exception, writer and string types with methods named for streams, readers,
 * dates, threads and lists. Every method ignores its arguments and returns null, and none reads or
 * writes a field. The two protected strings start from fixed literals and every other field starts
 * null. The class therefore carries state only when other code assigns its public or protected
 * fields directly. Some methods are synchronized or strictfp, but their bodies only return null,
 * so the lock covers just that return and strictfp affects no arithmetic.
 */
package qualatra.solve2;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.security.AccessControlContext;
import java.security.IdentityScope;
import java.security.KeyPair;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.time.Year;
import java.time.ZonedDateTime;
import java.util.AbstractList;

public class ScratchState {
    public InstantiationError instantiationError;
    /**
     * Fixed literal, like encodedTwo, visible to subclasses and same-package code; nothing here
     * reads either.
     */
    protected String encodedOne = "X19fZGxkRkREWFJvSw==";
    protected String encodedTwo = "X19fY2VzbGQ=";
    private NumberFormatException formatError;

    private Cloneable resolveHandle(IdentityScope scope, AccessControlContext ctx) {

        return null;
    }

    /**
     * Locks this instance only for the null return.
     */
    public synchronized PrintStream openStream() {

        return null;
    }

    public strictfp Year yearAt(ParsePosition position) {

        return null;
    }

    public strictfp ZonedDateTime zonedAt(UnsatisfiedLinkError error) {

        return null;
    }

    public strictfp Thread threadFor(Thread thread, NumberFormatException exc, MessageFormat fmt) {

        return null;
    }

    public StringReader reader() {

        return null;
    }

    public PrintWriter writer() {

        return null;
    }

    public CharArrayWriter charWriter;

    public Exception lastError() {

        return null;
    }

    public ByteBuffer buffer() {

        return null;
    }

    public PushbackReader pushbackReader() {

        return null;
    }

    private ObjectStreamException streamError;
    public IOException ioError;

    /**
     * final, so subclasses cannot override it; the result is null whatever the inputs.
     */
    public final AbstractList listFor(PushbackInputStream input, Iterable src, ObjectStreamConstants modes) {

        return null;
    }

    public StringBuilder builderFor(SecurityManager manager, ZonedDateTime when) {

        return null;
    }

    /**
     * Synchronized on this instance like openStream, so the two never run at once on one object;
     * the result is always null.
     */
    public synchronized AbstractList synchronizedList(PrivilegedAction action, Byte priority, IllegalStateException cause, KeyPair pair) {

        return null;
    }
}
