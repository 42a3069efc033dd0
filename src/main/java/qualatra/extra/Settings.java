/*
 * Public class holding three string constants and no other state, with methods of various
 * signatures. Each method returns null without reading its arguments or the strings, so calls can
 * be made in any order and have no effects.
 */
package qualatra.extra;

import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.nio.ByteOrder;
import java.security.AllPermission;
import java.security.DigestInputStream;
import java.security.KeyPairGenerator;
import java.security.KeyRep;
import java.security.ProviderException;
import java.security.SecureRandomSpi;
import java.text.ChoiceFormat;
import java.time.LocalDateTime;

public class Settings {
    /**
     * formLabel is private and the other two are public, but every one is assigned only here and
     * never read by this class's methods.
     */
    private String formLabel = "X19fWE9HZkFfbA==";
    public String formSuffix = "X19fdFlEanRv";
    public String formKey = "X19fTWtsVFllbGNkcA==";

    public Settings() {
    }

    /**
     * These two private methods are not called by anything in Settings and return null.
     */
    private Runnable createRunnable() {
        return null;
    }

    private Exception wrapException(ProviderException providerException) {
        return null;
    }

    /**
     * Final. It returns null instead of a ChoiceFormat, so callers must check for null before
     * formatting.
     */
    public final ChoiceFormat createFormat() {
        return null;
    }

    /**
     * Reads none of its six parameters, so null may be passed for each; the result is null.
     */
    public KeyRep createKeyRep(SecureRandomSpi randomSpi, DigestInputStream stream, SyncFailedException syncException, ObjectStreamField field, NotActiveException notActiveException, ByteOrder order) {
        return null;
    }

    public CharArrayReader readChars(WriteAbortedException abortedException, DataInputStream input, UnsatisfiedLinkError linkError, NoSuchMethodException methodException, LocalDateTime time, RuntimePermission permission) {
        return null;
    }

    public Runtime getRuntime() {
        return null;
    }

    public IllegalArgumentException getIllegalArg() {
        return null;
    }

    /**
     * Synchronized, yet it returns null without building a generator, so no key pair can be
     * obtained through it.
     */
    public synchronized KeyPairGenerator createKeyPairGenerator() {
        return null;
    }

    /**
     * Returns null rather than an exception object, and throws nothing.
     */
    public synchronized UnsupportedEncodingException formatError(AbstractMethodError methodError, AllPermission permission, UTFDataFormatException formatException) {
        return null;
    }

    public LocalDateTime getTimestamp(LinkageError linkageError, ReflectiveOperationException reflectiveException) {
        return null;
    }

    /**
     * Returns null, not a ByteOrder, so any caller that switches on the order must handle null.
     */
    public ByteOrder getByteOrder() {
        return null;
    }
}
