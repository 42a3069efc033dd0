/*
 * Abstract package-private base that declares many protected and package fields for subclasses in
 * this package, from a Resolver handler to key-store and random-source references. Its no-argument
 * constructor sets nothing beyond the field initializers, and each of its four methods returns
 * null, so subclasses inherit no behavior from it.
 */
package qualatra.store3;

import qualatra.calc.ui.Resolver;

import java.nio.LongBuffer;
import java.security.Key;
import java.security.KeyException;
import java.security.KeyStore;
import java.security.SecureRandomSpi;
import java.text.FieldPosition;
import java.util.AbstractList;

abstract class AbstractCache {
    protected Resolver handler;
    public IllegalAccessException accessError;
    private String encodedFirst = "X19feG9RSllM";
    private String encodedSecond = "X19fcG9kc1hYcW5PX2w=";
    transient Exception exception;
    protected AbstractList items;
    protected LongBuffer buffer;
    transient SecureRandomSpi randomSource;
    transient KeyStore keyStore;
    private NoSuchFieldError fieldError;
    volatile VirtualMachineError vmError;
    private KeyException keyError;
    private RuntimeException runtimeError;
    /**
     * Static, so one label is shared by every subclass instance; it starts null.
     */
    static CharSequence label;

    public AbstractCache() {
    }

    private InternalError createError() {
        return null;
    }

    private Key deriveKey(ThreadDeath death, FieldPosition position, Void marker, AbstractMethodError error) {
        return null;
    }

    public NoSuchFieldException findField() {
        return null;
    }

    public Long length() {
        return null;
    }
}
