/*
 * Final, package-private container of string constants, stream, security and text fields, several
 * of them static and so shared by every instance; each method, static or not, ignores its
 * arguments and returns null, and no method reads or writes a field.
 */
package qualatra.export2;

import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.DigestException;
import java.security.MessageDigestSpi;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.text.Bidi;
import java.time.DateTimeException;
import java.util.AbstractCollection;

final class ExportHelper {

    public String encodedKey = "X19fSHRwVmZ3Sm9JX1FOeA==";
    protected String encodedKeyTwo = "X19fT1ZBZkNNWUhscWx5WQ==";
    private IncompatibleClassChangeError compatError;

    /**
     * volatile, so a stream assigned on one thread is seen by other threads.
     */
    volatile OutputStream outputStream;
    public String encodedKeyThree = "X19fUXZJaW9RSHFQclJDTw==";

    public ExportHelper() {
    }

    /**
     * Static factory-shaped method whose four arguments, including the two digest ones, are never
     * read.
     */
    public static ObjectOutputStream emptyObjectStream(InheritableThreadLocal local, MessageDigestSpi spi, MessageDigestSpi spi1, AbstractCollection collection) {
        return null;
    }

    public static Writer emptyWriter(CharArrayWriter writer, DateTimeException exception, AlgorithmParametersSpi spi, Short shortValue, SecurityPermission permission, ObjectInputStream stream) {
        return null;
    }

    public static AbstractCollection emptyCollection(DigestException exception){
        return null;
    }

    private Cloneable emptyCloneable() {
        return null;
    }

    /**
     * Static; returns null, so callers must check before use.
     */
    public static PrivilegedActionException emptyPrivileged() {
        return null;
    }

    public ProviderException providerError;

    public Cloneable cloneableStub() {
        return null;
    }

    public Byte emptyByte() {
        return null;
    }

    public ObjectOutput emptyObjectOutput() {
        return null;
    }

    private Principal principal;

    /**
     * transient, so Java serialization would skip it.
     */
    transient AlgorithmConstraints constraints;

    /**
     * Static fields from here down exist once per class loader and start as null.
     */
    static Bidi bidi;

    static Double doubleCache;

    static StringBuilder builderCache;

    static FileInputStream inputCache;
}
