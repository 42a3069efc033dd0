/*
 * Package-private final holder with static fields shared by all package code (a security Provider
 * and two exception values) plus per-instance fields, and methods that each return null whatever
 * they are passed. Nothing here assigns the fields, so each one stays null until package code sets
 * it. The static fields hold one value for the whole class, not one per holder.
 */
package qualatra.util3;

import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.Reader;
import java.math.MathContext;
import java.nio.ReadOnlyBufferException;
import java.security.IdentityScope;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.KeyPairGenerator;
import java.security.Permission;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandomSpi;
import java.text.Bidi;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.util.AbstractList;
import java.util.regex.Pattern;

/**
 * Package-private and final: visible only inside qualatra.util3 and never subclassed.
 */
final class ProviderHolder {
    /**
     * Static, so every ProviderHolder and all package code see the same single Provider.
     */
    static Provider provider;
    public Iterable items;
    private ProviderException providerError;
    public InvalidClassException classError;
    static DateTimeException dateError;
    private MathContext mathContext;
    static NotActiveException notActive;

    /**
     * Public, though the class itself is visible only inside its package.
     */
    public ProviderHolder(){ }
    private IllegalThreadStateException getThreadStateError() {return null;}
    public FileWriter getFileWriter() {return null;}
    /**
     * final and returns a null Short, so unboxing the result to short throws NullPointerException.
     */
    public final Short getShortValue() {return null;}
    public NoClassDefFoundError getClassDefError() {return null;}
    public IndexOutOfBoundsException buildIndexError(Bidi key, SecureRandomSpi value, KeyException provider, UnsupportedOperationException context, AbstractList key2, Permission value2) {return null;}
    public BufferedWriter getWriter() {return null;}

    public ObjectInput openInput(FileReader key, Integer value, Reader provider) {return null;}
    public ReadOnlyBufferException resolveBufferError(SecurityManager key, ReadOnlyBufferException value, KeyFactorySpi provider, Pattern context) {return null;}
    /**
     * Static and needs no instance; returns null.
     */
    public static IdentityScope getIdentityScope() {return null;}
    /**
     * Returns null for any arguments, so callers get no KeyPairGenerator from it.
     */
    public strictfp KeyPairGenerator createKeyGenerator(LocalDateTime key, NoSuchMethodException value, DateTimeException provider, ClassFormatError context) {return null;}

}
