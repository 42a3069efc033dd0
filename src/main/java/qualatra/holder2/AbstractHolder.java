/*
 * Declares an abstract base with a public no-argument constructor, a mix of static, volatile,
 * public, protected and private fields, and methods whose bodies each return null without reading
 * their arguments or touching any field. No method calls another, so no call order matters, and
 * every caller gets null whatever it passes in. Because the class declares no abstract method, a
 * subclass can extend it without overriding anything.
 */
package qualatra.holder2;

import qualatra.collect.CellMatrix;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.IOError;
import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.StreamCorruptedException;
import java.io.StringBufferInputStream;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.Signature;
import java.text.Bidi;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;

abstract class AbstractHolder {
    public AbstractHolder() {}

    private StackTraceElement stackElement() {
        return null;
    }

    /**
     * Final, so a subclass cannot replace the null result; all three arguments are ignored.
     */
    public final LineNumberReader createLineReader(DataOutputStream dataOutputStream, Enum anEnum, AlgorithmParameterGenerator algorithmParameterGenerator) {
        return null;
    }

    /**
     * Also final: callers receive null rather than an exception instance, so throwing the result
     * would raise a NullPointerException instead.
     */
    public final StringIndexOutOfBoundsException positionError(Process process, DoubleBuffer doubleBuffer, Signature signature, FilterReader filterReader, DigestInputStream digestInputStream) {
        return null;
    }

    public CharArrayWriter createCharWriter() {
        return null;
    }

    /**
     * Static, so one slot is shared by every instance and subclass; nothing in this class assigns
     * it, so here it keeps its default of null.
     */
    static ExceptionInInitializerError permissionHolder;
    public static KeyPair createKeyPair(FileOutputStream fileOutputStream, ReflectiveOperationException reflectiveOperationException, Enum anEnum) {
        return null;
    }

    /**
     * Volatile, so a write made by one thread is visible to later reads in other threads; no
     * method in this class reads or writes it.
     */
    volatile Bidi bidi;
    public PrivateKey privateKey;
    public IllegalAccessException illegalAccess() {
        return null;
    }

    protected StreamCorruptedException streamCorrupt;
    public DataOutput dataOutput(IOError ioError, PrintWriter printWriter, Instant instant, PushbackInputStream pushbackInputStream, Object obj) {
        return null;
    }

    private SecurityException securityError;
    private HashMap map;
    public LongBuffer longBuffer;
    /**
     * Synchronized on the instance, so calls queue behind any other synchronized instance method
     * on the same object, even though the body only returns null.
     */
    public synchronized MappedByteBuffer mappedBuffer(Byte aByte, ObjectOutput objectOutput, CellMatrix cellMatrix) {
        return null;
    }

    public static StringBufferInputStream wrapAsBuffer(Closeable closeable) {
        return null;
    }

    public strictfp CryptoPrimitive cryptoPrimitive(UnsupportedOperationException unsupportedOperationException, DataInput dataInput, ArrayList arrayList) {
        return null;
    }
}
