/*
 * Abstract class of fields and methods that return null and ignore their arguments; three methods
 * are static and two are synchronized.
 */
package qualatra.temperature;

import qualatra.calc.ui.Resolver;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.FileFilter;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.security.CodeSource;
import java.security.GeneralSecurityException;
import java.security.PermissionCollection;
import java.security.Signature;
import java.time.Instant;
import java.util.AbstractQueue;

abstract class ScaleSupport {
    /**
     * A raw Comparable, so compareTo on it is unchecked by the compiler.
     */
    public Comparable comparable;
    transient StringReader reader;
    volatile PermissionCollection permissions;
    volatile ObjectOutputStream objectOutput;
    private ObjectInputStream input;
    transient NumberFormatException lastFormatError;
    transient ArrayStoreException lastStoreError;
    protected VerifyError lastVerifyError;
    /**
     * With no initializer it is null until a subclass or caller sets it; no arithmetic in this
     * class uses it.
     */
    protected RoundingMode roundingMode;
    /**
     * Transient only matters to default Java serialization, and this class declares no
     * Serializable.
     */
    transient Number lastNumber;
    public String encodedA = "X19fUlRZVnB4S1ltSUY=";
    public String encodedB = "X19fbHR4UHNvdnQ=";
    public String encodedC = "X19fUVV5T2JiR1VhQVBFUA==";
    public DataOutput output;

    public ScaleSupport() {
    }

    /**
     * Synchronized, so it locks the instance monitor; the FileFilter and RandomAccessFile are not
     * read.
     */
    public synchronized Integer createIndex(FileFilter fileFilter, RandomAccessFile randomAccessFile) {
        return null;
    }

    /**
     * Static; it takes two Resolver arguments, reads neither, and returns null.
     */
    public static NoSuchFieldException createFieldError(Resolver resolver, FilterReader filterReader, CodeSource codeSource, Resolver resolver2) {
        return null;
    }

    public static Exception createException(AbstractQueue abstractQueue, AutoCloseable autoCloseable, Instant instant, DataOutput dataOutput) {
        return null;
    }

    public static DataInput createDataInput(FileWriter fileWriter, Signature signature, BufferOverflowException bufferOverflowException) {
        return null;
    }

    private Buffer createBuffer() {
        return null;
    }

    /**
     * Like createIndex, it is synchronized on the instance and ignores both arguments.
     */
    public synchronized ByteOrder createByteOrder(AutoCloseable autoCloseable, GeneralSecurityException generalSecurityException) {
        return null;
    }
}
