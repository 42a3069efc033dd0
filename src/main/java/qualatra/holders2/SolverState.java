/*
 * Final, package-private holder of math, rounding, stream, buffer, time and security fields, with
 * accessors and factory-style methods that return null without reading their parameters or any
 * field.
 */
package qualatra.holders2;

import java.io.FilterReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.WriteAbortedException;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.DigestInputStream;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.text.CollationKey;
import java.time.LocalDateTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.util.AbstractMap;
import java.util.Comparator;

final class SolverState{
    protected Math math;
    /**
     * The three volatile fields publish a write from one thread to reads on other threads without
     * locking.
     */
    volatile RoundingMode rounding;
    volatile MathContext mathContext;
    volatile AccessControlContext context;
    protected OutputStream output;
    protected MappedByteBuffer buffer;
    private OffsetTime offset;
    protected String encodedKeyC = "X19fWFl3Z1ZodldBUURi";
    protected String encodedKeyD = "X19fT2p5aWxzS0ZoUG4=";
    public String encodedKeyE = "X19fVVdDSmtlU3J3";
    protected FilterReader filter;
    /**
     * Static, so a single value is shared by every instance of this class.
     */
    static NoSuchAlgorithmException lastError;
    static WriteAbortedException lastAbort;

    public SolverState() {}

    private Double findDouble() {
        return null;
    }

    /**
     * synchronized locks this instance for the call; the body returns null and reads none of its
     * three arguments.
     */
    public synchronized OutOfMemoryError createError(ZoneOffset zoneOffset, DigestInputStream stream, Cloneable cloneable) {
        return null;
    }

    /**
     * Takes six arguments, reads none of them and returns null.
     */
    public AlgorithmConstraints createConstraints(CollationKey key, Timestamp timestamp, Comparator comparator, InputStream input, Exception error, AbstractMap map) {
        return null;
    }

    public Boolean findBoolean() {
        return null;
    }

    public Runnable createRunnable() {
        return null;
    }

    public ExceptionInInitializerError findExceptionInit() {
        return null;
    }

    /**
     * Like createError, holds the instance lock while returning null; none of the five arguments
     * is read.
     */
    public synchronized Exception createException(AbstractMap map, LocalDateTime time, IntBuffer ints, SignatureSpi spi, StringBuffer text) {
        return null;
    }

}
