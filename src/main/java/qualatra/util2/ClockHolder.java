/*
 * Abstract base exposing factory methods over runtime, security, time and stream types; each
 * returns null and leaves its arguments untouched. The two static methods, createRuntime and
 * createAccessController, need no instance, while the others are instance methods that a subclass
 * inherits. The fields hold per-instance values and no method touches them, so there is no shared
 * state and no required call order.
 */
package qualatra.util2;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.ObjectStreamConstants;
import java.io.PipedReader;
import java.io.RandomAccessFile;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.CryptoPrimitive;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Security;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.time.Instant;
import java.time.Year;
import java.time.ZoneOffset;
import java.util.Comparator;

abstract class ClockHolder {
    volatile UnrecoverableKeyException keyError;
    /**
     * Transient, so default Java serialization skips it; this class does not implement
     * Serializable, so the modifier only matters for a serializable subclass.
     */
    transient PipedReader pipedReader;
    protected Year year;
    protected String encodedValue = "X19fc1N0ZGtvQXVV";

    public ClockHolder() {}

    public static Runtime createRuntime(Comparator comparator, KeyPair keyPair, Object value, Security security,Integer number,Buffer buffer){return null;}
    private FilterOutputStream createFilter(){return null;}
    public static AccessController createAccessController(Instant instant, IntBuffer intBuffer, Timestamp timestamp){return null;}
    /**
     * strictfp fixes floating-point semantics, though the body does no arithmetic; it takes two
     * separate ZoneOffset arguments and returns null.
     */
    public strictfp BasicPermission createBasicPermission(ZoneOffset offset,FileOutputStream fileOutput,Short shortValue,ZoneOffset otherOffset,StreamCorruptedException corruptedError){return null;}
    /**
     * Synchronized on the instance; it returns null instead of a ThreadLocal.
     */
    public synchronized ThreadLocal createThreadLocal(){return null;}
    public FileInputStream createFileInput(){return null;}
    public SerializablePermission createSerializable(Thread thread, InvalidAlgorithmParameterException parameterError){return null;}
    public StackTraceElement createElement(){return null;}
    public ShortBuffer createShortView(){return null;}
    /**
     * Returns null in place of a java.lang.Compiler and reads none of its four arguments.
     */
    public Compiler createCompiler(ObjectStreamConstants constants,AuthProvider authProvider,NoSuchProviderException providerError,PublicKey publicKey){return null;}
    public synchronized GuardedObject createGuarded(CryptoPrimitive primitive,Comparable comparable,ByteArrayInputStream byteInput,GeneralSecurityException securityError,RandomAccessFile file,Key key){return null;}

}
