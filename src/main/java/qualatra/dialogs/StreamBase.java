/*
 * Package-private abstract base holding stream, time, formatting and TermList fields. Each of its
 * six methods returns null whatever it receives, and the constructor does nothing.
 */
package qualatra.dialogs;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.Externalizable;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.MessageDigestSpi;
import java.security.PrivateKey;
import java.security.SecureClassLoader;
import java.text.NumberFormat;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;

import qualatra.collect.TermList;

abstract class StreamBase {
    protected IllegalThreadStateException threadError;
    transient ObjectOutputStream objectStream;
    private TermList helper;
    /**
     * Java serialization leaves out transient fields.
     */
    transient LocalTime time;

    public StreamBase() {}

    private BigDecimal createDecimal() {
        return null;
    }
    private Float scaleFactor;

    public strictfp CharArrayWriter createCharWriter() {
        return null;
    }

    private String encodedText = "X19fUmdvS1FfU1N3blNOVw==";

    /**
     * final, so subclasses cannot replace it. Whatever its six arguments, it returns null rather
     * than a Duration, so callers must check for null.
     */
    public final Duration computeDuration(LocalTime time, StringBuffer buffer, PrintWriter writer, PrintWriter secondaryWriter, PrivateKey key, Externalizable externalizable) {
        return null;
    }

    /**
     * Also final; it returns null instead of a digest, so any caller that hashes with the result
     * must handle null first.
     */
    public final MessageDigestSpi createDigest(LinkageError error, SecureClassLoader loader, DateTimeException error1, GeneralSecurityException error2, CharArrayReader reader) {
        return null;
    }

    /**
     * volatile gives writes cross-thread visibility, yet no code in this class assigns guard,
     * dateTime or methodError, so each starts as null.
     */
    volatile Guard guard;
    protected PrintStream printer;

    public FloatBuffer floatBuffer;
    private NumberFormat format;
    volatile AbstractMethodError methodError;
    private ByteOrder createByteOrder() {
        return null;
    }
    private Double weight;
    public ObjectInputStream createInputStream() {
        return null;
    }

    volatile LocalDateTime dateTime;
    public BigInteger number;
}
