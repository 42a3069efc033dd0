/*
 * Package-private abstract base holding security, encoding and resolver fields alongside methods
 * that each return null. No method reads its arguments or the fields, so the fields keep whatever
 * subclasses or package code assign.
 */
package qualatra.support;

import qualatra.calc.CalcResolver;

import java.io.BufferedReader;
import java.io.FilterReader;
import java.io.IOError;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamConstants;
import java.io.PushbackInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidParameterException;
import java.security.KeyStoreSpi;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.security.cert.Certificate;
import java.time.LocalTime;
import java.time.Month;

abstract class Resolver {
    protected String keyK2 = "X19fa1ZyV19jUFhkUg==";
    protected String keyL2 = "X19fYlFPYUhlX2F5aVBwSVU=";

    /**
     * Volatile, so a SecurityManager set on one thread is visible to others.
     */
    volatile SecurityManager manager;

    /**
     * Static, so one CalcResolver is shared by every Resolver subclass instance.
     */
    static CalcResolver helper;
    public UnsupportedEncodingException encodingIssue;
    protected InstantiationException creationError;
    public InvalidParameterException paramError;
    /**
     * java.lang.Void cannot be instantiated, so this field can only ever hold null.
     */
    volatile Void voidMarker;
    transient KeyStoreSpi keyStore;
    /**
     * Static, so one generator reference is shared by all instances.
     */
    static AlgorithmParameterGenerator paramGenerator;

    public Error errorRef;

    private Class typeRef;
    private System systemRef;
    private String label;

    public Resolver() {
    }

    /**
     * Static; returns null regardless of its argument.
     */
    public static StringBuilder formatBuilder(final StrictMath listener) {
        return null;
    }

    private Certificate certificateFor(
        final Exception warnString,
        final LocalTime frequency,
        final PKCS12Attribute nv,
        final NoSuchMethodError description,
        final CloneNotSupportedException sid) {
        return null;
    }

    /**
     * Takes six unrelated arguments and returns null without reading them.
     */
    public LocalTime timeFor(
        final Long duration,
        final Buffer value,
        final Policy path,
        final BufferedReader radius,
        final PushbackInputStream stream,
        final PrivilegedAction subject) {
        return null;
    }

    public FilterReader filterReader() {
        return null;
    }

    public NotSerializableException serialFault() {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no arithmetic.
     */
    public strictfp ShortBuffer bufferFor2(
        final Month symbolMonth,
        final AlgorithmParameters version,
        final IOError aces) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one object run one at a time.
     */
    public synchronized ObjectInputValidation onAlteration(
        final BootstrapMethodError objectField,
        final ObjectStreamConstants deploy,
        final IllegalAccessException proposer) {
        return null;
    }
}
