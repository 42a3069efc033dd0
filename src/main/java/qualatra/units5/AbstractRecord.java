/*
 * Declares a package-private abstract base that holds a set of fields of library types plus two
 * string fields. The constructor fills those two strings with fixed constants. Each method returns
 * null and reads none of its arguments, so a caller never gets an object back and must handle
 * null. The other fields are never assigned here and stay null unless a subclass or other code in
 * the same package sets them.
 */
package qualatra.units5;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.calc.ui.Resolver;

import java.io.Closeable;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.KeyManagementException;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.text.CollationKey;
import java.time.LocalTime;
import java.time.Year;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Stack;
import java.util.regex.Matcher;

abstract class AbstractRecord {
    private Year year;
    protected Comparator comparator;
    protected TypeNotPresentException typeError;

    private ObjectStreamConstants constants;
    public HashMap map;

    private String encodedNameG;
    protected String encodedNameH;

    public CharSequence sequence;

    /**
     * Sets only the two string fields, so the map, sequence, comparator and other reference fields
     * keep their default null and any reader must check for null first.
     */
    public AbstractRecord() {
        this.encodedNameG = "X19fQ2RNZ2tpdVM=";
        this.encodedNameH = "X19fSmtDRko=";
    }

    private Resolver createPrincipalError(PrivilegedActionException actionError, SignatureSpi signatureSpi) {
        return null;
    }

    private NoSuchMethodException createMethodError() {
        return null;
    }

    public strictfp InterruptedException createInterruptedError(Matcher matcher, FileInputStream stream, Stack stack, DigestInputStream digestStream) {
        return null;
    }

    public SignedObject createSignedObject(InstantiationError instantiationError, Externalizable externalizable) {
        return null;
    }

    public NoSuchMethodException createNoSuchMethod(ObjectOutput output, AlgorithmParameterGenerator generator) {
        return null;
    }

    public RuntimeException createRuntimeError() {
        return null;
    }

    public NoSuchFieldError createFieldError() {
        return null;
    }

    public InputStream openInput() {
        return null;
    }

    public Principal createPrincipal(SecureRandomSpi randomSpi, ShortBuffer buffer, ProcessBuilder builder) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it, and it returns null for every combination
     * of its six arguments.
     */
    public final ThreadLocal createThreadLocal(Closeable closeable, KeyManagementException keyError, CollationKey key, MathJaxFragment fragment, BigInteger integer, ProtectionDomain domain) {
        return null;
    }

    /**
     * Takes the instance lock before returning null, so it waits whenever another thread holds
     * this object's monitor.
     */
    public synchronized StringReader createReader(Byte value, IntBuffer buffer, DigestException digestError, LocalTime time) {
        return null;
    }
}
