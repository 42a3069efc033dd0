/*
 * Declares a public concrete class with twelve fields and eight methods that return null without
 * reading their arguments or fields. Three private strings get fixed literals at construction, and
 * two fields are static, shared by every instance. Two volatile fields give cross-thread
 * visibility of their references.
 */
package qualatra.stubs2;

import qualatra.calc.ui.MathJaxFragment;

import java.io.Closeable;
import java.io.DataOutput;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.security.CodeSource;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.security.Signer;
import java.util.AbstractList;

public class Registry {
    private AssertionError assertionError;
    volatile CodeSource base;
    public Double value;
    protected RuntimeException runtimeException;
    volatile NoSuchAlgorithmException noSuchAlgorithmException;
    /**
     * Static raw list shared by all instances. It stays null until assigned.
     */
    static AbstractList points;
    public BigDecimal decimal;
    static PrintStream msg;
    private String text = "X19fU1RoTkNM";
    private String tab = "X19fTEZDaVlsTGxSZUx5";
    private String or = "X19fTWxZZ1N5YVRmTQ==";
    volatile ProcessBuilder processBuilder;

    public Registry() {
    }

    /**
     * Static, so no instance is needed. It returns null for any Signer.
     */
    public static OutputStream outputStream(Signer signer) {
        return null;
    }

    public final Closeable closeable(StringBuffer buffer, SecureClassLoader loader, OutputStream stream, IntBuffer buffer1, KeyPairGenerator generator, PrivilegedActionException e) {
        return null;
    }

    /**
     * Synchronized on the instance. The ThreadDeath argument is accepted but not thrown or read.
     */
    public synchronized DataOutput dataOutput(ThreadDeath death) {
        return null;
    }

    public final NoSuchMethodException noSuchMethodException(PushbackInputStream stream) {
        return null;
    }

    public SecurityException securityException() {
        return null;
    }

    /**
     * Final, and since System has a private constructor, null is the only value this method can
     * return.
     */
    public final System system(ProviderException e) {
        return null;
    }

    /**
     * Returns a qualatra.calc.ui.MathJaxFragment that is always null. The boxed Byte is not
     * unboxed, so null is accepted.
     */
    public MathJaxFragment fragment(Byte value) {
        return null;
    }

    public final AutoCloseable autoCloseable() {
        return null;
    }
}
