/*
 * Session is a public class whose methods each return null for any arguments, with fields for
 * threads, math context, permissions and security service objects. No method reads or writes a
 * field, so no setup or call order is needed, and callers of every method must cope with a null
 * result.
 */
package qualatra.money;

import qualatra.calc.ui.FormatDialog;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.Console;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.math.MathContext;
import java.security.AuthProvider;
import java.security.GuardedObject;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableEntryException;
import java.text.MessageFormat;
import java.time.Clock;
import java.time.OffsetTime;

public class Session {

    /**
     * Any Number, including null, yields null.
     */
    public GuardedObject guardValue(Number number) {
        return null;
    }

    public AuthProvider getAuthProvider() {
        return null;
    }

    public RandomAccessFile openAccessFile() {
        return null;
    }

    /**
     * synchronized on the instance, so concurrent calls on one Session run one at a time; none of
     * the six arguments is read.
     */
    public synchronized Clock createClock(ArrayIndexOutOfBoundsException error, FormatDialog dialog, MessageFormat format, IncompatibleClassChangeError error1, Cloneable cloneable, KeyStoreSpi spi) {
        return null;
    }

    public String formatSession(Provider provider, Console console, RuntimeException error, NoSuchAlgorithmException error1, DataOutputStream stream, Thread thread) {
        return null;
    }

    public strictfp KeyPairGenerator createKeyPairGenerator(SecurityException error) {
        return null;
    }

    protected FileNotFoundException fileError;
    protected Runnable runnable;
    private BufferedWriter createWriter(UnrecoverableEntryException error, OffsetTime time) {
        return null;
    }

    /**
     * volatile, so a write from one thread is seen by others without locking.
     */
    volatile KeyPairGeneratorSpi keyPairSpi;
    protected String sessionLabel = "X19fYVNna3JLaFJCcA==";
    private String sessionKey = "X19fakZNS2E=";
    protected String sessionTitle = "X19fTm5JYmRMRFN5b2Rk";
    /**
     * Public and mutable, so any caller may replace the thread reference.
     */
    public Thread sessionThread;
    protected MathContext mathContext;
    volatile SecureRandomSpi randomSpi;
    public Permission permission;
    volatile CharConversionException charError;
    private UnrecoverableEntryException entryError;
}
