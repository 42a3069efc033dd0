/*
 * Package-private abstract base holding file, buffer and stream fields with methods that all
 * return null without reading their arguments. Being abstract, it can only be created through a
 * subclass, and that subclass inherits these null-returning methods unless it overrides them;
 * wrapTask and contextFor, for example, also return null. No method touches the fields, so each
 * stays null except label, which starts as a fixed literal. The two synchronized methods share the
 * instance monitor.
 */
package qualatra.nb;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.ObjectInputValidation;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.ProtectionDomain;
import java.time.Clock;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.Collections;

/**
 * Abstract with a public constructor, so only subclasses in this package can create instances.
 */
abstract class Loader {
    private StrictMath math;
    transient DateTimeException timeFault;
    protected FloatBuffer floatBuffer;
    volatile AbstractCollection items;
    protected File file;
    public LongBuffer longBuffer;
    protected String label = "X19faHdnaVJIVGZvYmJX";
    volatile NotActiveException inactive;
    private SequenceInputStream stream;
    /**
     * Static, so every Loader subclass instance sees the same value, which stays null because
     * nothing here assigns it.
     */
    static UnknownError unknownError;

    public strictfp Collections wrapTask(Runnable rnbl, FileNotFoundException fnfe) {
        return null;
    }

    public IOException ioFault() {
        return null;
    }

    public BufferUnderflowException underflow() {
        return null;
    }

    /**
     * Synchronized with permission on the same instance, so the two calls exclude each other on
     * one Loader.
     */
    public synchronized ByteOrder byteOrder(DayOfWeek dow, ByteBuffer bbuf, InputStreamReader isr, MessageDigest md) {
        return null;
    }

    public Loader() {
    }

    public AccessControlContext contextFor(IndexOutOfBoundsException iobe, IllegalThreadStateException itse, AlgorithmConstraints ac, CloneNotSupportedException cnse, ProtectionDomain pd) {
        return null;
    }

    public strictfp ThreadDeath threadDeath(ZoneId zid, Clock clk, KeyPair kp) {
        return null;
    }

    /**
     * Final, so a subclass cannot supply its own validator; callers always get null.
     */
    public final ObjectInputValidation validator() {
        return null;
    }

    public synchronized SerializablePermission permission(AlgorithmParameterGenerator apg, BufferedReader br) {
        return null;
    }

    /**
     * Returns null rather than a number, so arithmetic on the result needs a null check first.
     */
    public BigInteger bigValue() {
        return null;
    }
}
