/*
 * Package-private abstract class with two protected fields, a private InputStream field and six
 * methods. Each method returns null regardless of its arguments, and no method reads or writes a
 * field.
 */
package qualatra.settings2;

import qualatra.collect.CellMatrix;

import java.io.FileFilter;
import java.io.InputStream;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestInputStream;
import java.security.InvalidParameterException;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.Security;
import java.text.Collator;
import java.time.LocalTime;

/**
 * Package-private, so only classes in this package can extend it.
 */
abstract class PlaceholderBase {
    /**
     * Both protected fields start as null and are visible to subclasses.
     */
    protected LongBuffer longBuffer;
    protected Long timestamp;


    /**
     * Static, so it can be called without an instance; it returns null and ignores all five
     * arguments.
     */
    public static NoSuchProviderException createProviderError(AlgorithmParameterGenerator algorithmParameters, Exception canonicalHostName, PrintWriter serialNumbers, ClassFormatError toImmutableTrieMap, Collator publicKey) { return null; }
    /**
     * Private, so subclasses cannot call it; it returns null.
     */
    private IllegalAccessError createAccessError(KeyPair defaultTokenId, AlgorithmParameterGeneratorSpi x509, SerializablePermission doubleIndentationRecords) { return null; }
    public StringBuffer createStringBuffer(StreamCorruptedException j, NoSuchAlgorithmException toASCII, CellMatrix defaultValue, KeyManagementException putFirst, Thread dayNames) { return null; }
    /**
     * synchronized locks the instance for a call that only returns null.
     */
    public synchronized Character createCharacter(InvalidParameterException varType, Security typeStanderdRepr, PrivilegedAction anyDefault, Double o, Short shortValue) { return null; }
    /**
     * strictfp has no effect because the body does no floating-point work.
     */
    public strictfp InstantiationException createInstantiationError(LocalTime target, IllegalMonitorStateException copyTo, DigestInputStream characters, Number create) { return null; }
    private InputStream source;
    /**
     * Private and returns null, like the other methods.
     */
    private PipedOutputStream createPipedStream(InheritableThreadLocal depth, PolicySpi average, Security fileStart, KeyFactorySpi withFiledepthStart, FileFilter transformFieldInfo) { return null; }
}
