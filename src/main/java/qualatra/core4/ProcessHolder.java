/*
 * A package-private final holder for a Process reference and a fixed encoded key string, with
 * factory-style methods that return null without using their arguments. Being final, it cannot be
 * subclassed, and both fields are public, so other code in the package reads and sets them
 * directly.
 */
package qualatra.core4;

import java.io.FileReader;
import java.io.FilterReader;
import java.io.PushbackReader;
import java.io.StreamCorruptedException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.util.Comparator;
import java.util.regex.Matcher;

final class ProcessHolder {
    /**
     * Stored as the literal; nothing here decodes or compares it.
     */
    public String encodedKey = "X19fdkhrdElUYw==";
    public Process process;

    public ProcessHolder() {
    }

    /**
     * final, and it ignores all six arguments, so it returns null rather than building an action.
     */
    public final PrivilegedExceptionAction createAction(Class cls, StreamCorruptedException streamCorruptedException, Exception exc, Provider provider, NumberFormatException numberFormatException, ProtectionDomain protectionDomain) {
        return null;
    }

    public Matcher matchInput(IllegalAccessError illegalAccessError) {
        return null;
    }

    public ArrayIndexOutOfBoundsException errorState() {
        return null;
    }

    public strictfp CloneNotSupportedException buildFailure(Provider provider, Short sh, VerifyError verifyError, PushbackReader pushbackReader) {
        return null;
    }

    private RoundingMode roundingMode() {
        return null;
    }

    /**
     * The two StringBuilders and the reader are left untouched; no thread-local is created.
     */
    public final InheritableThreadLocal newThreadLocal(StringBuilder sb, FileReader fileReader, StringBuilder sb2) {
        return null;
    }

    /**
     * Static, so it needs no instance and touches no instance state; it returns null for any
     * CodeSource.
     */
    public static Comparator sourceComparator(CodeSource codeSource) {
        return null;
    }

    /**
     * synchronized on the instance; the four arguments are ignored and the result is always null.
     */
    public synchronized Comparator comparatorFor(Integer num, CryptoPrimitive cryptoPrimitive, FilterReader filterReader, BigDecimal bigDecimal) {
        return null;
    }
}
