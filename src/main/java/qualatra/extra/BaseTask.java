/*
 * Package-private abstract base with static, transient and instance fields and a set of methods of
 * widely varied signatures. Every method returns null and ignores both its parameters and all
 * fields. The transient fields are skipped only by Java serialization, and the class does not
 * implement Serializable, so the modifier does nothing within this class. No call order is
 * required because no method changes state.
 */
package qualatra.extra;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.ObjectStreamClass;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.io.PushbackInputStream;
import java.io.Serializable;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.security.CryptoPrimitive;
import java.security.Identity;
import java.security.PrivilegedExceptionAction;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.text.CollationKey;
import java.text.Collator;
import java.time.Instant;
import java.time.MonthDay;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.regex.Pattern;

abstract class BaseTask {
    transient Pattern pattern;
    private ObjectStreamClass descriptor;
    protected RuntimeException runtimeError;
    protected String nameKey = "X19feE5mZHhl";
    public String nameSuffix = "X19fb1Nhdm5RbHg=";
    /**
     * These three statics are shared by all BaseTask subclasses and instances, start null, and are
     * assigned nowhere in this class.
     */
    static PrivilegedExceptionAction action;
    static BufferedOutputStream stream;
    static PushbackInputStream reader;
    transient VerifyError verifyError;

    public BaseTask() {
    }

    /**
     * Static and independent of any instance. It returns null for any arguments, so any caller
     * holding the resulting CollationKey must handle null.
     */
    public static CollationKey createKey(VerifyError error, AbstractCollection collection, ZoneId zone, RoundingMode mode, AbstractMethodError methodError) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. It returns null rather than an exception object,
     * and nothing is thrown.
     */
    public final IllegalThreadStateException createDayHolder(MonthDay day, Class type, Short first, Short second, Iterable iterable, MonthDay otherDay) {
        return null;
    }

    /**
     * Also final. It returns null for any combination of its two Runnables and other inputs, and
     * neither Runnable is run.
     */
    public final UnrecoverableKeyException fetchResult(Runnable runnable, OutputStreamWriter writer, Void nothing, Double value, BufferedReader bufferedReader, Runnable otherRunnable) {
        return null;
    }

    /**
     * The three private methods are reachable only from inside BaseTask, and no method in it calls
     * them.
     */
    private Iterable collectItems() {
        return null;
    }

    private OptionalDataException mapIdentity(BigDecimal decimal, Identity identity, Serializable serializable) {
        return null;
    }

    private CryptoPrimitive buildCryptoPrimitive(SignatureException signatureException, AttributedString text, NoSuchMethodError methodError) {
        return null;
    }

    /**
     * Ignores the map, so an empty, null or filled HashMap all give a null Collator.
     */
    public strictfp Collator createCollator(HashMap map) {
        return null;
    }

    public DoubleBuffer getBuffer() {
        return null;
    }

    public strictfp ClassNotFoundException computeInstant(Instant instant, UnsupportedClassVersionError versionError, StackOverflowError overflowError) {
        return null;
    }

    /**
     * None of the five parameters is read or closed, so the caller keeps ownership of the stream
     * and closeable it passes in.
     */
    public strictfp CharArrayReader openCharReader(DataInputStream input, WriteAbortedException abortedException, Readable readable, Closeable closeable, IntBuffer buffer) {
        return null;
    }
}
