/*
 * Final, package-private holder of three fixed string values and of fields typed by JDK I/O,
 * security and locale-related classes. Every method returns null and reads none of its parameters,
 * and no method calls another. Apart from the strings, nothing in the class assigns a field, so
 * after the empty constructor each reference stays null.
 */
package qualatra.units13;

import qualatra.collect.CellMatrix;

import java.io.BufferedOutputStream;
import java.io.IOError;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.PipedReader;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.KeyFactorySpi;
import java.security.PKCS12Attribute;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.time.ZoneId;
import java.util.Locale;

final class ContextHolder {
    public ContextHolder() {}

    private CellMatrix buildContext(StreamTokenizer streamTokenizer, AccessControlException accessControlException, ExceptionInInitializerError exceptionInInitializerError, StringBuilder stringBuilderRef, NegativeArraySizeException negativeArraySizeException) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; despite the name, it returns null and not a
     * Locale.
     */
    public static Locale defaultLocale() {
        return null;
    }

    /**
     * final stops overriding, though the class is already final; every argument is ignored and
     * null comes back.
     */
    public final CharSequence describe(Error errorSource, KeyFactorySpi factorySpi, BufferedOutputStream outputStream) {
        return null;
    }


    public ProcessBuilder processBuilder(ZoneId zoneId, ThreadDeath threadDeath, IOException ioException) {
        return null;
    }

    public ObjectInputStream objectInput;
    public ClassFormatError classFormatError() {
        return null;
    }

    public String encodedPrimary = "X19fdlJzUnN1Tw==";
    private ReadOnlyBufferException readOnlyError(InvalidMarkException invalidMarkException, PipedReader print, PipedReader builder) {
        return null;
    }


    private AccessController accessController(Void aVoid) {
        return null;
    }

    public String encodedSecondary = "X19fbEdlSmM=";
    protected LineNumberReader lineReader;

    /**
     * A text reading input stream
     */
    protected InputStreamReader streamReader;

    public Cloneable cloneable;

    transient PublicKey publicKey;

    public ThreadDeath deathMarker;

    protected String encodedTertiary = "X19fdFd2VW4=";

    /**
     * volatile fields, so a write from one thread is seen by reads in other threads.
     */
    volatile IOError ioError;
    volatile StreamCorruptedException corruption;

    /**
     * The static fields here are shared by all instances and belong to the class, not to any
     * object.
     */
    static PKCS12Attribute attribute;

    static ProtectionDomain domain;


}
