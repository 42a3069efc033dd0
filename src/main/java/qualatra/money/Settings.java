/*
 * Settings is a final, package-private class that cannot be subclassed; every method returns null
 * whatever it is passed, private helpers included. Its fields span I/O, key and permission types
 * plus three string constants, and no method reads or writes them, so an instance built with the
 * no-argument constructor is ready for any call in any order.
 */
package qualatra.money;

import java.io.Console;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.PushbackReader;
import java.io.StringReader;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.DomainCombiner;
import java.security.GuardedObject;
import java.security.Key;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.security.Signer;
import java.text.ChoiceFormat;
import java.text.DecimalFormatSymbols;
import java.time.Month;
import java.util.AbstractCollection;
import java.util.Collections;

final class Settings {

    public Settings() {}

    /**
     * Private; all three arguments are ignored and null is returned.
     */
    private NoSuchAlgorithmException createAlgorithmError(SecureRandomSpi spi, SignatureSpi spi1, ObjectStreamException error) {
        return null;
    }

    private IllegalThreadStateException createThreadError() {
        return null;
    }

    private ClassLoader getClassLoader() {
        return null;
    }

    /**
     * strictfp, yet the body does no floating-point arithmetic; the raw AbstractCollection result
     * carries no element type.
     */
    public strictfp AbstractCollection createCollection(StringReader reader, KeyStoreException error, ThreadGroup group, Signer signer, ChoiceFormat format, MathContext context) {
        return null;
    }

    /**
     * A null Integer argument causes no error, since nothing unboxes it.
     */
    public strictfp PushbackReader createReader(Integer integer, ObjectStreamClass osc, RuntimePermission permission, DataOutput output, Month month, GuardedObject object) {
        return null;
    }

    public strictfp ObjectInputValidation createValidation(Month month, PrivilegedActionException error, SecurityException error1, BootstrapMethodError error2, DecimalFormatSymbols symbols) {
        return null;
    }

    public strictfp InterruptedIOException createStreamError(DomainCombiner combiner, DoubleBuffer buffer, Console console, BufferOverflowException error, ObjectStreamConstants constants) {
        return null;
    }

    /**
     * java.util.Collections has a private constructor and only static members, so in ordinary code
     * this field can only hold null.
     */
    protected Collections collections;
    private DataOutputStream dataOutput;
    private IllegalThreadStateException threadStateError;
    private String settingsLabel = "X19fX1dUeWR3VVRLWGNW";
    protected String settingsTitle = "X19fQlZYZWNIQnM=";
    public String settingsKey = "X19faU9fZFVXaW1DaA==";
    /**
     * volatile, so writes to the key reference are visible across threads.
     */
    volatile Key key;
    public Runnable runnable;
    /**
     * transient excludes it from default Java serialization.
     */
    transient Permissions permissions;
    volatile KeyRep keyRep;
}
