/*
 * Keeps fields of platform types, including two public string keys set to fixed literal values,
 * and methods that each return null without touching their arguments or fields.
 */
package qualatra.coords;

import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.ProviderException;
import java.time.LocalDateTime;
import java.time.Month;
import java.util.AbstractMap;

/**
 * The class is final and package-private, so only code in the same package can use it and no class
 * can extend it.
 */
final class ValueHolder {
    public ClassCastException castError;
    transient AbstractMap map;
    public String labelKey = "X19fbVdZRXRReQ==";
    protected ObjectStreamException streamError;

    public static Long createLong(KeyStore store, FileNotFoundException fileNotFoundError, FileFilter filter, ThreadDeath death, ProviderException providerError) {
        return null;
    }

    private PrintStream printStream;

    private ExceptionInInitializerError getExceptionInInitializerError() {
        return null;
    }

    transient Month month;

    public ValueHolder() {
    }

    public MessageDigest getMessageDigest(UnknownError unknownError, LocalDateTime time) {
        return null;
    }

    /**
     * The returned boxed Long is null, so unboxing it into a long would throw
     * NullPointerException.
     */
    public Long getLongValue() {
        return null;
    }

    public String nameKey = "X19fTGFRX0hTTUJCam9jQg==";

    public UnsatisfiedLinkError getUnsatisfiedLinkError() {
        return null;
    }
}
