/*
 * Declares a package-private final class with eight fields and two methods that return null
 * without reading their arguments or fields. The redo string gets a fixed literal at construction,
 * and the volatile writer reference is visible across threads. Every other field starts null.
 */
package qualatra.units3;

import qualatra.collect.TermList;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.UncheckedIOException;
import java.security.AccessControlContext;
import java.security.DomainCombiner;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.text.CollationKey;
import java.text.DateFormat;

/**
 * Final, so it cannot be subclassed.
 */
final class TextSink {
    private DomainCombiner domainCombiner;
    protected PublicKey throwable;
    public ArithmeticException arithmeticException;
    public String redo = "X19falJfWEVCRVJGYUxkVg==";
    /**
     * Transient only matters under Java serialization, which this class does not opt into.
     */
    transient NoSuchAlgorithmException noSuchAlgorithmException;
    public AccessControlContext code;
    volatile CharArrayWriter writer;
    private DateFormat dateFormat;

    public TextSink() {
    }

    /**
     * Returns null, so callers must check before reading.
     */
    public CharArrayReader reader() {
        return null;
    }

    /**
     * Takes a qualatra.collect.TermList and five other arguments, reads none of them, and always
     * returns null.
     */
    public BootstrapMethodError bootstrapMethodError(TermList termList, CollationKey key, UncheckedIOException e, Certificate certificate, BufferedOutputStream stream, DataOutputStream stream1) {
        return null;
    }
}
