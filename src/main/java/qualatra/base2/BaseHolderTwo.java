/*
 * Abstract holder of assorted fields and methods in which only encodedText has a starting value: a
 * fixed string, set by its initializer before the empty constructor body runs. Every method
 * ignores its parameters and returns null, and none touches the fields, so the methods share no
 * state and need no call order. Three instance methods are synchronized and lock on the instance,
 * so calls to them on the same object from different threads run one at a time, even though none
 * of them does any work.
 */
package qualatra.base2;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileReader;
import java.io.Flushable;
import java.io.PipedWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.BasicPermission;
import java.security.GuardedObject;
import java.security.KeyStore;
import java.security.PKCS12Attribute;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.ProviderException;
import java.security.Security;
import java.text.BreakIterator;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.AbstractList;

abstract class BaseHolderTwo {
    public Appendable appendable;
    private LongBuffer longBuffer;
    private BreakIterator breakIterator;
    protected NoSuchMethodError noSuchMethodError;
    private Comparable comparable;
    protected String encodedText = "X19fdGJoYko=";
    private Cloneable cloneable;
    /**
     * volatile makes a write to this field by one thread visible to later reads by other threads.
     * No code here writes it, so it stays null.
     */
    volatile StringBuffer stringBuffer;

    public BaseHolderTwo() {
    }

    /**
     * Static, so it can be called without an instance. It returns null for any reader, including
     * null.
     */
    public static Flushable createFlushable(FileReader fr) {
        return null;
    }

    public static Exception createException(EnumConstantNotPresentException e, BigInteger integer, DataInputStream stream, DecimalFormatSymbols symbols, FloatBuffer buffer, Security security) {
        return null;
    }

    private ByteBuffer createByteBuffer(Math e, Duration duration, PipedWriter pos, UnsupportedOperationException pw) {
        return null;
    }

    public synchronized StringBuffer formatBuffer(Provider p, SimpleDateFormat fmt) {
        return null;
    }

    public synchronized BigInteger bigIntegerOf(AbstractList al) {
       return null;
    }

    public AbstractList baseSet(KeyStore e, BasicPermission basicPermission) {
        return null;
    }

    public Short provideShort() {
        return null;
    }

    public LinkageError linkageFailure() {
        return null;
    }

    public PrivilegedExceptionAction createAction(LinkageError linkageError, PKCS12Attribute pkcs, AbstractList p, AccessControlException ex) {
        return null;
    }

    public synchronized UnsupportedEncodingException encodingFailure(GuardedObject timeValue, ProviderException obj, MessageFormat format, ProtectionDomain protectionDomain, BufferedReader br) {
        return null;
    }
}
