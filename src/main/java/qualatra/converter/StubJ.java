/*
 * Package-private final class holding numeric and error fields plus factory-style methods over
 * security, formatting and stream types. Every method returns null whatever it receives. The
 * constructor sets nothing, so bigValue, listSize and both error fields begin as null.
 */
package qualatra.converter;

import qualatra.collect.TermList;

import java.io.FileFilter;
import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.Permission;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;

final class StubJ {
    public String keyA = "X19fcENEQUc=";
    private BigInteger bigValue;
    private Long listSize;

    public String keyB = "X19fSnRMcWFfaE12Y1Q=";
    public VerifyError publicError;

    /**
     * Static; it reads none of its five arguments and returns null.
     */
    public static Double createDouble(InterruptedIOException listObject, BasicPermission listItem, IllegalMonitorStateException fraction, LinkageError instance, FileFilter listColor) {
        return null;
    }

    /**
     * Synchronized like createGuardedObject, so both lock the same instance and calls to them on
     * one object do not overlap.
     */
    public synchronized Guard createGuard(CodeSigner codeSigner, DigestException classToFill, Number destination, Integer property) {
        return null;
    }

    /**
     * Private, so only code in this class could call it; it returns null.
     */
    private SimpleDateFormat createFormat(SignatureSpi signatureSpi, PrintWriter appender, TermList dayParam, GeneralSecurityException generalSecurityException, Runnable runnable, NoSuchMethodError noSuchMethodError) {
        return null;
    }
    public RoundingMode getRoundingMode() {
        return null;
    }
    public Runtime getRuntime() {
        return null;
    }

    public final UnrecoverableEntryException createPermissionException(FilterInputStream config, IllegalArgumentException optionsStr, Permission permission) {
        return null;
    }
    public InstantiationException createInstantiation(DateFormatSymbols cacheName) {
        return null;
    }

    /**
     * Private and returning null, so nothing outside the class receives a BigDecimal from it.
     */
    private BigDecimal computeDecimal() {
        return null;
    }

    public synchronized GuardedObject createGuardedObject() {
        return null;
    }

    private VerifyError verifyError;

    public StubJ() {
    }
}
