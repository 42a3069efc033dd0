/*
 * Pipeline is an abstract, package-private base whose methods each return null for any arguments,
 * alongside stream, file and security fields. No method touches a field, so instances carry no
 * state between calls and the calls can come in any order.
 */
package qualatra.money;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.SerializablePermission;
import java.nio.ByteBuffer;
import java.security.CodeSource;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.PrivilegedExceptionAction;
import java.security.UnrecoverableEntryException;
import java.text.BreakIterator;
import java.time.OffsetTime;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;
import java.util.Stack;

abstract class Pipeline {

    public Pipeline() {}

    /**
     * Static; the writer argument is ignored.
     */
    public static AssertionError createAssertion(CharArrayWriter writer) {
        return null;
    }

    /**
     * synchronized locks this instance, so concurrent calls on one object run one at a time; the
     * result is a raw ArrayDeque with no element type.
     */
    public synchronized ArrayDeque timeSlots(OffsetTime time) {
        return null;
    }

    /**
     * final, so subclasses cannot override it; both arguments are ignored.
     */
    public final MessageDigestSpi readBuffer(ByteBuffer buffer, InputStreamReader reader) {
        return null;
    }

    public final InvalidKeyException formatTimestamp(StringBuilder builder, OutputStreamWriter writer, ZonedDateTime time) {
        return null;
    }

    private BufferedInputStream bufferedInput;
    protected File baseFile;
    protected InputStreamReader streamReader;
    public strictfp InstantiationError createInstantiation(PKCS12Attribute attribute, UnsupportedClassVersionError error, PipedOutputStream stream, NoSuchProviderException error1) {
        return null;
    }

    /**
     * Returns a raw PrivilegedExceptionAction, so callers get no checked result type; all six
     * arguments are ignored.
     */
    public final PrivilegedExceptionAction createAction(BreakIterator iterator, UnrecoverableEntryException error, SerializablePermission permission, FileNotFoundException error1, Stack stack, IdentityScope scope) {
        return null;
    }

    /**
     * volatile, so writes are visible across threads without locking.
     */
    volatile CodeSource codeSource;
    protected FileReader fileReader;
    private IllegalThreadStateException threadError;
    private String pipeLabel = "X19fdmNsZk1ST3FO";
}
