/*
 * Public class with volatile, transient, static and plain fields and three string constants. Every
 * method returns null without using its parameters or any field. The static signer, verifier,
 * source and permission are shared by all instances and are left null here.
 */
package qualatra.extra;

import java.io.DataInputStream;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.nio.IntBuffer;
import java.security.DigestException;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.security.Signature;
import java.util.AbstractCollection;

public class Snapshot {
    volatile Principal principal;
    /**
     * The three key strings are fixed by initializers; no method in this class reads them.
     */
    protected String keyName = "X19fWW1fZU1YV1JOdnF2";
    protected RandomAccessFile file;
    public IllegalAccessError accessError;
    transient TypeNotPresentException pending;
    private String keyLabel = "X19fSVB0RWJSVW1sZWRXZVU=";
    protected String keySuffix = "X19fZkp3eUNneA==";
    volatile ProviderException providerError;
    private SecurityException securityError;
    transient ThreadGroup group;
    public DigestException digestError;
    /**
     * Static, so every Snapshot shares a single verifier and a single signer slot.
     */
    static Signature verifier;
    static Signature signer;
    static StringReader source;
    static SecurityPermission permission;

    public Snapshot() {
    }

    /**
     * The two private methods are called by no other method in this class and return null.
     */
    private DataInputStream readHeader() {
        return null;
    }

    private MessageDigestSpi resolveField(ObjectStreamField field, Double value, InvalidClassException classException) {
        return null;
    }

    /**
     * Final. Its Double result is null, so unboxing it to double throws a NullPointerException.
     */
    public final Double computeScore() {
        return null;
    }

    public CloneNotSupportedException createError() {
        return null;
    }

    public LineNumberReader openReader(Permission requiredPermission, PrivateKey key) {
        return null;
    }

    /**
     * Neither the thread nor the buffer is read; the result is null, not a key.
     */
    public PrivateKey derivePrivateKey(Thread thread, IntBuffer buffer) {
        return null;
    }

    public strictfp AbstractCollection getItems() {
        return null;
    }
}
