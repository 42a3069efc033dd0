/*
 * Declares fields and methods with no behavior. Every method returns null whatever arguments it
 * gets, and only the two string fields are assigned, by their initializers. The other fields stay
 * null unless code elsewhere in the package or in a subclass sets them.
 */
package qualatra.stubs4;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.DataOutput;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.text.ParsePosition;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Locale;

public class TypeStubsB {
    /**
     * This field and the next two are public or protected and default to null.
     */
    public Thread thread;
    protected BufferedOutputStream outStream;
    protected AssertionError assertionError;

    private NoClassDefFoundError createNoClassDef() {
        return null;
    }

    private ClassCircularityError createCircularity() {
        return null;
    }

    private Process createProcess(CharArrayReader reader) {
        return null;
    }

    /**
     * synchronized takes this instance's monitor for the call, so a caller waits while another
     * thread holds it, even though the body only returns null.
     */
    public synchronized Locale localeFor(RandomAccessFile superClass, BigInteger network) {
        return null;
    }


    public ByteOrder createByteOrder(ObjectOutputStream stream, AbstractQueue queue, CodeSource source, StackOverflowError overflow, KeyStoreException keyError) {
        return null;
    }

    public DataOutput createDataOutput(ParsePosition position, InheritableThreadLocal local, ArrayList con, YearMonth quad) {
        return null;
    }

    /**
     * Static, so no instance is needed. All six arguments are ignored.
     */
    public static ObjectStreamClass createStreamClass(IllegalAccessError accessError, ArrayList groups, CodeSigner stackTraceElements, BufferedWriter writer, PushbackReader reader, ThreadDeath death) {
        return null;
    }

    /**
     * final, so subclasses cannot override it. It always returns null.
     */
    public final IllegalAccessError createIllegalAccess(StrictMath math, KeyStore keyStore) {
        return null;
    }

    public DoubleBuffer createDoubleBuffer() {
        return null;
    }

    /**
     * strictfp has no effect, because nothing is computed.
     */
    public strictfp ClassNotFoundException createClassNotFound(Comparable comparable) {
        return null;
    }

    public LineNumberReader createLineReader(IllegalAccessException accessException, ObjectOutputStream stream, InvalidClassException classError, LocalTime time, Iterable iterable, RuntimeException runtimeError) {
        return null;
    }

    /**
     * Protected and null by default. The two strings below are set when the object is constructed.
     */
    protected Error error;
    protected String labelE = "X19feW5HVEJX";
    public String label = "X19fc294bk5T";
}
