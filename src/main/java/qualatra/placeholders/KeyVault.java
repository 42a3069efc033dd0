/*
 * Carries three string fields set at construction, fields of key, I/O and process types, and three
 * methods that each return null without touching their arguments. The class is final, so
 * subclassing cannot change this behaviour. createMethodError is static, while buildAction is
 * private.
 */
package qualatra.placeholders;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.math.BigDecimal;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.PolicySpi;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.time.MonthDay;

final class KeyVault {
    /**
     * Each new instance gets these string values from the initializers before the empty
     * constructor body runs.
     */
    protected String primaryText = "X19fS2F5eGM=";
    public String secondaryText = "X19fUE9oc095";
    protected DataOutputStream dataOutput;
    volatile RuntimeException runtimeError;
    protected Runnable runnable;
    private KeyException keyError;
    private ThreadLocal threadLocal;
    private Byte byteValue;
    protected String auxiliaryText = "X19feE1yQ1JEcXNHQlFm";
    private KeyPairGenerator keyPairGen;
    /**
     * Static, so one value is shared by every KeyVault. It is null until assigned.
     */
    static MonthDay monthDay;
    volatile PolicySpi policy;
    private PrintWriter printWriter;
    protected ProcessBuilder processBuilder;
    private AbstractMethodError methodError;

    public KeyVault() {}

    /**
     * Returns null for any pair of arguments, including nulls, so a caller must not use the result
     * as a key.
     */
    public PublicKey getPublicKey(final AllPermission allPermission, final PushbackReader pushbackReader) {
        return null;
    }

    public static AbstractMethodError createMethodError(final PrivilegedActionException ex, final ByteArrayInputStream byteArrayInputStream, final NoSuchMethodError noSuchMethodError) {
        return null;
    }

    private PrivilegedExceptionAction buildAction(final BigDecimal bigDecimal, final ClassNotFoundException ex, final System system, final AlgorithmParametersSpi algorithmParametersSpi, final Short n) {
        return null;
    }
}
