/*
 * Defines an abstract base with duration, writer, buffer and format fields and static and instance
 * methods that each return null. It declares no abstract methods, but it can still only be created
 * through a subclass. The two Void fields can hold nothing but null. The two string labels are the
 * only fields set at construction, and their values are fixed literals. The static stateHolder is
 * shared by every subclass instance.
 */
package qualatra.crypto;

import qualatra.grid.SizePickerFragment;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.FileWriter;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.io.SerializablePermission;
import java.io.UncheckedIOException;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.Guard;
import java.security.Identity;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.KeyStoreException;
import java.security.PrivilegedAction;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.Month;
import java.util.Collections;
import java.util.regex.Pattern;

abstract class ProviderBase {
    protected Duration duration;
    public PipedWriter pipedWriter;
    /**
     * Void has no instances, so this field can only ever be null.
     */
    private Void voidField;
    /**
     * Volatile but typed Void, so the only value any thread can write or see here is null.
     */
    volatile Void volatileVoid;
    private DoubleBuffer doubleBuffer;
    private DateFormat dateFormat;
    static InvalidAlgorithmParameterException stateHolder;
    protected String labelH = "X19fb3NMTVBNbUxuSWZPZEk=";
    protected String labelI = "X19fTE1PZXN5bXlFb21vSkc=";
    volatile UnsupportedClassVersionError unknownError;

    /**
     * Public, but since the class is abstract this runs only as part of constructing a subclass.
     */
    public ProviderBase() {
    }

    /**
     * The StrictMath argument can only be null because StrictMath cannot be instantiated, and the
     * Collections argument likewise has no instances. The result is null.
     */
    public static Buffer createBuffer(StringBuffer stringBuffer, SizePickerFragment buffer, BufferedReader colors, Collections collections, String temp, StrictMath strictMath) {
        return null;
    }

    public synchronized DigestException createDigestError(AlgorithmParameterGeneratorSpi spi, KeyStoreException testSequence, OutputStreamWriter buffer) {
        return null;
    }

    /**
     * Synchronized, sharing this instance's monitor with createDigestError.
     */
    public synchronized UnknownError createUnknownError(Collections collections, SerializablePermission permission, Month month, LocalDateTime byteBuffer, PipedWriter pipedOutputStream, KeyFactorySpi subject) {
        return null;
    }

    /**
     * Static, and the raw PrivilegedAction is never run. The Boolean flag is ignored, so null is
     * accepted.
     */
    public static ThreadGroup createGroup(Pattern pattern, KeyException keyError, PrivilegedAction action, Identity identity, Boolean flag) {
        return null;
    }

    public String getName() {
        return null;
    }

    public CharConversionException createCharConversionError() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. All five arguments are ignored.
     */
    public final FieldPosition createFieldPosition(UncheckedIOException ioError, ByteOrder order, Guard guard, FileWriter writer, CodeSigner dateFormat2) {
        return null;
    }

    public CharSequence getSequence() {
        return null;
    }

    public Float getFloat() {
        return null;
    }
}
