/*
 * Abstract holder of several reference fields, none of which any method here assigns, and nine
 * methods that each ignore their arguments and return null. The two static methods need no
 * instance, and the rest read no instance state, so the order of calls never changes a result.
 */
package qualatra.base2;

import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.Externalizable;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.PrintStream;
import java.io.StringBufferInputStream;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.CryptoPrimitive;
import java.security.Identity;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PolicySpi;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.text.Bidi;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.time.Year;
import java.util.AbstractQueue;

abstract class BaseStorage {
    public Identity identity;

    /**
     * Static, so one value is shared by every instance; nothing in this class assigns it, so it
     * reads as null.
     */
    static ObjectStreamClass streamClass;

    private IllegalMonitorStateException monitorError;
    private ParsePosition position;
    protected ObjectInput input;
    /**
     * volatile makes a write from one thread visible to reads on others; being package-private,
     * only code in this package can write it.
     */
    volatile StringBufferInputStream bufferStream;

    private PrintStream printStream;
    private PolicySpi policy;

    public BaseStorage() {}

    private BufferedOutputStream openBuffer(InterruptedException exception) {
        return null;
    }

    private CloneNotSupportedException createCloneError() {

        return null;
    }

    public static LineNumberReader createLineReader(ExceptionInInitializerError error, Character character, ThreadGroup group, CryptoPrimitive primitive, AccessController controller, Year year) {

        return null;
    }

    public static DateFormat createDateFormat(Externalizable externalizable, ShortBuffer buffer, MessageDigest digest, DataInput input) {

        return null;
    }

    private ProtectionDomain createProtectionDomain(ObjectInput input, DoubleBuffer buffer, SecurityException exception) {

        return null;
    }


    public strictfp ThreadDeath createDeath(Bidi bidi, AutoCloseable closeable, Character character, ArrayIndexOutOfBoundsException exception) {

        return null;
    }



    /**
     * synchronized takes this object's monitor, so a call can wait while another thread holds that
     * lock even though the body only returns null.
     */
    public synchronized TypeNotPresentException createTypeError(ObjectOutput output, Compiler compiler, Exception exception, UnknownError error, Void value) {

        return null;
    }

    /**
     * final stops subclasses from overriding it, so every caller gets this null result whatever
     * the five arguments are.
     */
    public final KeyFactory createKeyFactory(Math math, NotActiveException exception, AbstractQueue queue, PublicKey key, Package pkg) {
        return null;
    }

    public ProtectionDomain resolveDomain(Thread thread) {
        return null;
    }
}
