/*
 * Groups numeric, map, key-pair, permission and formatting fields with methods that each return
 * null whatever their arguments. No method reads or writes these fields, so the store's state is
 * only what outside code assigns to its public and protected members. The map field is a raw
 * HashMap, so it accepts keys and values of any type without compile-time checks.
 */
package qualatra.core4;

import qualatra.calc.ui.FormatDialog;

import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.math.BigInteger;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.DigestOutputStream;
import java.security.GuardedObject;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PermissionCollection;
import java.security.Signature;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDateTime;
import java.time.Month;
import java.util.HashMap;
import java.util.Stack;

public class ConfigStore {
    /**
     * Public and never set here, so it is null until a caller assigns it.
     */
    public BigInteger bigValue;
    public HashMap map;
    /**
     * transient only affects Java serialization, and this class does not implement Serializable
     * itself.
     */
    transient InterruptedIOException interruptedError;
    transient KeyPair keyPair;
    protected KeyPairGenerator generator;
    private PipedOutputStream pipe;
    protected PermissionCollection permissions;
    private DecimalFormatSymbols symbols;

    public strictfp DecimalFormat decimalFormat() {
        return null;
    }

    public Stack stack() {
        return null;
    }

    public BigInteger bigResult() {
        return null;
    }

    /**
     * Private helper that takes five objects, including a boxed Byte, and returns null for any of
     * them.
     */
    private LocalDateTime buildDate(Runnable runnable, ReflectiveOperationException reflectiveOperationException, DigestOutputStream digestOutputStream, HashMap hashMap, Byte b) {
        return null;
    }

    public NegativeArraySizeException negativeError() {
        return null;
    }

    /**
     * synchronized locks this store for the call, so it runs one at a time with other synchronized
     * calls on the same instance, even though it only returns null.
     */
    public synchronized DateFormatSymbols formatSymbols(UnsupportedOperationException unsupportedOperationException, FormatDialog formatDialog, IllegalMonitorStateException illegalMonitorStateException, AlgorithmParametersSpi algorithmParametersSpi) {
        return null;
    }

    /**
     * Any Exception, including null, gives the same null result.
     */
    public OutputStream outputStream(Exception exc) {
        return null;
    }

    /**
     * Accepts a Month and five other objects but returns null without inspecting any of them.
     */
    public GuardedObject guardedObject(DecimalFormat decimalFormat, Signature signature, BasicPermission basicPermission, FilterWriter filterWriter, ThreadDeath threadDeath, Month month) {
        return null;
    }
}
