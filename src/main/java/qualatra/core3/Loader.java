/*
 * Public class of security- and IO-typed fields with methods that each return null without reading
 * their arguments or any field, so callers get no loader, instance or stream and must handle null.
 * Nothing needs to run in a set order. Two fields, output and error, are static and so shared by
 * all instances, while the rest belong to each object.
 */
package qualatra.core3;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.DataOutput;
import java.io.Flushable;
import java.io.InvalidClassException;
import java.io.ObjectStreamClass;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.security.AccessController;
import java.security.GeneralSecurityException;
import java.security.KeyPairGeneratorSpi;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.security.cert.Certificate;
import java.text.DateFormatSymbols;

public class Loader {
    private Policy policy;
    transient DateFormatSymbols symbols;
    protected PrivilegedExceptionAction action;
    public Appendable appender;
    static DataOutput output;
    public StringReader source;
    public Certificate certificate;
    private AccessController controller;
    static Error error;
    private LinkageError linkError;

    /**
     * Private; yields null rather than a SecureClassLoader, so a caller must not call methods on
     * the result.
     */
    private SecureClassLoader createLoader() {
        return null;
    }

    private AbstractMethodError failLoad(CharArrayReader reader, KeyPairGeneratorSpi spi) {
        return null;
    }

    private ClassNotFoundException notFound() {
        return null;
    }

    /**
     * Static, so it can be called without a Loader; like the instance methods it returns null.
     */
    public static InstantiationException newInstance() {
        return null;
    }

    public InstantiationException instantiate(ProtectionDomain domain, Boolean b, SequenceInputStream stream, ObjectStreamClass osc) {
        return null;
    }

    public InvalidClassException invalidState() {
        return null;
    }

    public BufferedOutputStream bufferOut() {
        return null;
    }

    public ThreadLocal localState() {
        return null;
    }

    public strictfp Number numberFor(Void v, Flushable flushable, GeneralSecurityException error) {
        return null;
    }
}
