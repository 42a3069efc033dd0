/*
 * Holds resolution-related state: a limit, a matcher, a permission, a file-name filter, a TermList
 * of options and a volatile SizePickerFragment. Every method shown returns null whatever its
 * inputs are, so each caller must handle a null result. sharedInput is static and shared across
 * every Resolver.
 */
package qualatra.internal;

import qualatra.collect.TermList;
import qualatra.grid.SizePickerFragment;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.FilenameFilter;
import java.io.ObjectStreamException;
import java.io.PushbackReader;
import java.security.AllPermission;
import java.security.CodeSigner;
import java.security.GeneralSecurityException;
import java.security.Identity;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.Permission;
import java.security.Security;
import java.security.Signature;
import java.text.DateFormat;
import java.time.Clock;
import java.time.Year;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Resolver {
    /**
     * This is a boxed Short, so it is null until it is set, and unboxing it before then throws
     * NullPointerException.
     */
    protected Short limit;
    /**
     * Because the field is volatile, another thread sees a newly assigned fragment.
     */
    volatile SizePickerFragment dispatcher;
    public Matcher matcher;

    /**
     * This static stream is shared by all instances, so its read position moves for every user
     * together.
     */
    static ByteArrayInputStream sharedInput;

    private TermList options;

    public PushbackReader wrapReader(Pattern pattern) {
        return null;
    }

    protected GeneralSecurityException error;
    /**
     * Void has no instances, so null is the only value this method can return.
     */
    public Void clearCache() { return null; }

    public Signature sign(BufferedWriter writer, Year year, Runnable runnable, Package pkg,
            StackTraceElement element, Readable source) {
        return null;
    }

    public Security lookupProvider(Exception input, AutoCloseable revision) {
        return null;
    }

    private Permission permission;
    public AllPermission resolvePermission(DateFormat formatter, NoSuchMethodError selector,
            ThreadGroup group) {
        return null;
    }

    public Long computeChecksum(CodeSigner signer, Closeable language, MessageDigest digest,
            Clock clock) {
        return null;
    }

    /**
     * Marked final, so subclasses cannot override how a code is resolved.
     */
    public final Integer resolveCode(Enum type, InvalidKeyException error,
            ObjectStreamException keepInput, Identity element) {
        return null;
    }

    /**
     * Java serialization skips this field, so it is null after a Resolver is deserialized.
     */
    transient FilenameFilter filter;

    public ArithmeticException currentFailure() {
        return null;
    }
}
