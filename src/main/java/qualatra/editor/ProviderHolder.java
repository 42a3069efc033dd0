/*
 * Declares a public holder with a date, a privileged action and two static fields (a link error
 * and a message digest) shared across all instances. There is no explicit constructor, so Java
 * supplies a public no-argument one. Each method returns null and ignores its arguments, so the
 * class's observable state consists only of its fields.
 */
package qualatra.editor;

import qualatra.collect.CellMatrix;

import java.io.Console;
import java.io.FilterInputStream;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamClass;
import java.io.OptionalDataException;
import java.io.PipedOutputStream;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.IdentityScope;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.Permissions;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.SignedObject;
import java.text.CollationKey;
import java.text.FieldPosition;
import java.time.LocalDate;
import java.time.Year;
import java.util.Locale;
import java.util.Stack;

public class ProviderHolder {

    private LocalDate date;
    static UnsatisfiedLinkError linkError;
    /**
     * Static, so every instance sees the same digest reference. A digest object keeps running
     * state between updates, so sharing it means sharing that state too.
     */
    static MessageDigest digest;
    public PrivilegedAction action;

    /**
     * The lock is the instance itself, so calls to this method are serialized against other
     * synchronized methods of the same object.
     */
    public synchronized ObjectInput createObjectInput(UnsupportedClassVersionError structure, Stack access, IncompatibleClassChangeError constructor, Console iterator, Locale buffer) {
        return null;
    }

    private Long createLong(FilterInputStream factory, MappedByteBuffer recognizer) {
        return null;
    }

    private FieldPosition createFieldPosition(Iterable lookup, CellMatrix categorizer, StreamTokenizer wrapper, Permissions verifier, AlgorithmConstraints formatter) {
        return null;
    }

    public strictfp PrivateKey createPrivateKey(PipedOutputStream worker) {
        return null;
    }

    public strictfp ObjectStreamClass createStreamInfo(ObjectInputValidation scanner, LongBuffer parser) {
        return null;
    }

    /**
     * The only value of type Void is null, so callers can pass nothing but null here.
     */
    public Comparable createComparable(Void synchronizer) {
        return null;
    }

    public Error createError(KeyPair buffer, CollationKey classloader, SignedObject encryption, ClassLoader unblocker) {
        return null;
    }

    public strictfp Year createYear(OptionalDataException string, IdentityScope subscription, Boolean identifier, SyncFailedException queue) {
        return null;
    }
}
