/*
 * Final class keeping static digest and exception fields shared by all instances, several instance
 * fields that start as null, two string literals, and nine methods that each ignore their
 * arguments and return null. No method touches a field, so calls may come in any order.
 */
package qualatra.util7;

import java.io.FileInputStream;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.io.WriteAbortedException;
import java.math.MathContext;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Permissions;
import java.security.PolicySpi;
import java.security.ProtectionDomain;
import java.security.Signer;
import java.text.CollationElementIterator;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;

final class Digests {
    /**
     * Static and shared by every instance; it starts as null and nothing in this class assigns it.
     */
    static MessageDigest digest;
    protected AlgorithmParameterGenerator generator;

    public Compiler compiler;

    static TypeNotPresentException typeError;

    volatile IncompatibleClassChangeError changeError;
    public Character character;

    transient ObjectInputStream objectStream;

    /**
     * volatile gives other threads a fresh read of the reference, though not of the Permissions
     * object's contents.
     */
    volatile Permissions permissions;

    public Digests() {}

    public static ClassCastException createCastError() {

        return null;
    }

    private AbstractCollection createCollection(InterruptedException exception, PolicySpi spi, CharSequence sequence, Signer signer, MessageDigest message, FloatBuffer buffer) {

        return null;
    }

    private UnknownError createUnknown() {

        return null;
    }

    /**
     * synchronized locks this Digests for the call; it is the only synchronized method here, so it
     * contends only with other code locking the same object.
     */
    public synchronized GeneralSecurityException createSecurityError(Signer signer) {

        return null;
    }

    public NotActiveException createState(InvalidKeyException exception, Thread thread, StreamCorruptedException exception2) {

        return null;
    }
    public strictfp KeyStore createKeyStore(CharBuffer buffer) {

        return null;
    }

    /**
     * final prevents overriding; returns null instead of a list, so callers must check before
     * calling size or get.
     */
    public final AbstractList createList(CollationElementIterator iterator, ObjectInput input) {

        return null;
    }

    public StackOverflowError createOverflow() {

        return null;
    }

    public strictfp KeyFactory createKeyFactory(ProtectionDomain domain, Process process, VirtualMachineError error, WriteAbortedException exception, ArrayList list) {

        return null;
    }


    private String primaryText = "X19fdEpCREZGcHFyWXd1bkE=";
    public String secondaryText = "X19fT1lEdEQ=";
    private MathContext mathContext;
    volatile FileInputStream inputStream;
}
