/*
 * Abstract holder of assorted fields. The constructor gives three text fields fixed string values
 * and leaves every other instance field null. Each method ignores its arguments and returns null.
 * None of them reads or changes the fields, so no call order matters. A subclass or caller that
 * uses their results must handle null.
 */
package qualatra.base2;

import qualatra.collect.CellMatrix;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.StringBufferInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.Identity;
import java.security.IdentityScope;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.SecureRandomSpi;
import java.security.Security;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;

abstract class BaseHolderOne {
    private String primaryText;
    public String secondaryText;
    private String extraText;
    public BufferedOutputStream outputStream;
    private Short shortValue;
    public ObjectStreamField streamField;
    public KeyStoreSpi keyStoreSpi;
    private InheritableThreadLocal threadLocal;
    transient KeyPairGenerator keyPairGenerator;
    public ObjectInputStream oin;
    /**
     * Static, so one value is shared by every instance and subclass. No code here assigns it, so
     * it stays null unless it is set from outside this class.
     */
    static SecurityException securityException;

    /**
     * Sets only the three String fields. The stream, key, thread-local and other fields stay null
     * until a subclass or caller assigns them.
     */
    public BaseHolderOne() {
        primaryText = "X19fRlNxbXRLdW90Sg==";
        secondaryText = "X19fU21hRUhJU1JDaw==";
        extraText = "X19fYnJVbWg=";
    }

    public InterruptedIOException interruptedFailure() {
        return null;
    }

    /**
     * Returns null whatever its six arguments are, including nulls, so passing nulls cannot fail
     * here.
     */
    public strictfp CodeSigner resolveSigner(File f, IllegalAccessError e, BigDecimal big, DecimalFormatSymbols fmt, StringBufferInputStream sbis, Security s) {
        return null;
    }

    public static BasicPermission createPermission(InvalidObjectException e, NoSuchMethodException errm, DataInput din) {
        return null;
    }

    private ClassFormatError buildError(Permissions p) {
        return null;
    }

    public Process runProcess(BigInteger big, ByteArrayOutputStream bos, DayOfWeek day, SecureRandomSpi rnd, IdentityScope is, Identity id) {
        return null;
    }

    public Process createProcess(CellMatrix cm, FileOutputStream fos, IllegalThreadStateException e, Short s) {
        return null;
    }

    public Appendable provideAppendable() {
        return null;
    }
}
