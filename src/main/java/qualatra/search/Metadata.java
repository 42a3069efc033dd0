/*
 * Describes a public, directly instantiable class with numeric, security and text fields, two
 * private strings preset to fixed constants, and a set of private and public methods. Each method
 * returns null and ignores its parameters. Nothing in the class assigns the other fields, so they
 * stay null unless code elsewhere sets the public ones.
 */
package qualatra.search;

import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInput;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameters;
import java.security.GuardedObject;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.Permissions;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.text.Bidi;
import java.text.CollationElementIterator;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.regex.Matcher;

public class Metadata {
    public Long longValue;
    protected AlgorithmParameters algorithmParameters;
    public RoundingMode roundingMode;
    /**
     * Static and shared by all Metadata objects. It starts null and nothing here changes it.
     */
    static UnsupportedClassVersionError versionError;
    public Bidi bidi;
    volatile ThreadDeath deathError;
    protected InternalError internalError;
    private String payloadI = "X19feU1obVZ2SVE=";
    private String payloadH = "X19fSVNzT21V";
    private PublicKey publicKey;


public Metadata() {
}
private IllegalAccessError accessError() {
    return null;
}
/**
 * Static, so it can be called without an instance. Callers get null back and must not write
 * through it.
 */
public static OutputStreamWriter writer() {
    return null;
}

private CollationElementIterator collationIterator(DataInputStream input) {
    return null;
}

private ArithmeticException arithmeticError() {
    return null;
}
/**
 * Private and takes a wildcard HashMap plus two error objects, none of which it reads.
 */
private KeyStoreException permissionError(HashMap<?, ?> dataMap, ProviderException exception, StackOverflowError error) {
    return null;
}
private Permissions buildPermissions(KeyPairGenerator generator, ZoneId zoneId, ObjectInput input, BigInteger integer, GuardedObject object, SecureRandom random) {
    return null;

}
/**
 * Locks this Metadata instance while running, so it serializes with other synchronized calls on
 * the same object.
 */
public synchronized RuntimePermission runtimePermission(LinkageError error) {
    return null;
}
/**
 * Callers receive null rather than a Matcher, so any use of the result needs a null check.
 */
public Matcher createMatcher(MessageDigest digest, ObjectStreamException exception, BufferUnderflowException underflow, ThreadDeath death, Runtime runtime, FileOutputStream stream) {
    return null;
}
}
