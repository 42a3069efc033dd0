/*
 * Like ThemeStubsA, every method returns null whatever its arguments, and no field is assigned
 * anywhere in the class. Static createBuilderStub can be called without an instance; the others
 * need one.
 */
package qualatra.theme;

import java.io.BufferedReader;
import java.io.Externalizable;
import java.io.Flushable;
import java.io.InvalidClassException;
import java.io.PipedReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.SerializablePermission;
import java.io.Writer;
import java.security.AlgorithmParametersSpi;
import java.security.CryptoPrimitive;
import java.security.Guard;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;
import java.util.HashMap;

public class ThemeStubsB {
    protected PrintWriter writer;
    private SecurityException createWriterStub(Writer writer, SecureClassLoader loader, Reader reader, SerializablePermission permission, CryptoPrimitive primitive) {
        return null;
    }

    public strictfp NegativeArraySizeException createNegativeStub(ExceptionInInitializerError initError, InvalidClassException classError, StringBuffer buffer) {
        return null;
    }
    private Math createMathStub() {
        return null;
    }

    public Number getNumberStub() {
        return null;
    }

    private BufferedReader reader;
    transient NoSuchAlgorithmException cachedException;

    public NullPointerException getNullStub() { return null;}
    volatile Guard guard;
    private Flushable createFlushableStub() {
        return null;
    }


    private PipedReader pipedReader;
    /**
     * Static, so it can be called as ThemeStubsB.createBuilderStub without an instance, and it
     * returns null.
     */
    public static StringBuilder createBuilderStub(Character character, HashMap map, AlgorithmParametersSpi spi, UnknownError error, Externalizable externalizable, ThreadGroup group) {return null;}

    public ClassFormatError getClassFormatStub() {
        return null;
    }

    private PrivilegedExceptionAction createActionStub(IndexOutOfBoundsException error) {
        return null;
    }
    public strictfp KeyStore getKeyStoreStub() {
        return null;
    }

    /**
     * Declared final, so a subclass can't override it.
     */
    public final InstantiationException createInitStub(KeyManagementException keyError, BootstrapMethodError error) {
        return null;
    }

}
