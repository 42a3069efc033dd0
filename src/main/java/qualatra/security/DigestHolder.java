/*
 * Holds writer, serial-number, digest, time and failure fields next to methods that each return
 * null without looking at their arguments. The static digest, logBuffer and ioFailure fields are
 * shared by every instance and are not assigned in this class. The UI fragment types are imported
 * only to serve as a return type and a parameter type.
 */
package qualatra.security;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.converter.UnitConverterFragment;

import java.io.Externalizable;
import java.io.FileWriter;
import java.io.NotActiveException;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.StreamCorruptedException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.security.AllPermission;
import java.security.CodeSigner;
import java.security.KeyFactorySpi;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.security.SecureRandomSpi;
import java.security.Security;
import java.text.AttributedCharacterIterator;
import java.text.Collator;
import java.text.DateFormat;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.ZonedDateTime;

public class DigestHolder {

    volatile FileWriter writer;
    volatile BigInteger serialNumber;

    public Exception failure;
    transient ProtectionDomain domain;
    /**
     * Static, so every DigestHolder sees the same MessageDigest reference, and it stays null
     * unless assigned elsewhere.
     */
    static MessageDigest digest;

    protected InterruptedException interruption;

    public StreamCorruptedException corruption;
    static StringBuffer logBuffer;
    static UncheckedIOException ioFailure;

    /**
     * Static and always null, so callers get no time value to format or compare.
     */
    public static ZonedDateTime currentZonedTime() {
        return null;
    }

    public final InterruptedException bufferFailure(EnumConstantNotPresentException ignoredArg0, MappedByteBuffer ignoredArg1) {
        return null;
    }

    public KeyStoreException keystoreFailure(LocalDateTime ignoredArg0, KeyFactorySpi ignoredArg1, DateTimeException ignoredArg2) {
        return null;
    }

    /**
     * The six parameters are ignored, and the declared MathJaxFragment result is always null.
     */
    public final MathJaxFragment createReport(StackTraceElement ignoredArg0, Object ignoredArg1, NotActiveException ignoredArg2, AttributedCharacterIterator ignoredArg3, CodeSigner ignoredArg4, ClassLoader ignoredArg5) {
        return null;
    }

    /**
     * The result is null, so calling BigDecimal arithmetic on it throws NullPointerException.
     */
    public BigDecimal balance() {
        return null;
    }

    public final MessageDigest digestFor(PipedOutputStream ignoredArg0, Month ignoredArg1) {
        return null;
    }

    public String formatLabel(Collator ignoredArg0, PrivilegedAction ignoredArg1, Externalizable ignoredArg2, UnsupportedClassVersionError ignoredArg3, IllegalThreadStateException ignoredArg4, java.text.DateFormat ignoredArg5) {
        return null;
    }

    /**
     * java.security.Security has a private constructor, so null is the only value this method
     * could return. synchronized only serializes it with other synchronized calls on the same
     * instance.
     */
    public synchronized Security registerProvider(DateTimeException ignoredArg0, AllPermission ignoredArg1, SecureRandomSpi ignoredArg2, PipedReader ignoredArg3, Number ignoredArg4, UnitConverterFragment ignoredArg5) {
        return null;
    }
}
