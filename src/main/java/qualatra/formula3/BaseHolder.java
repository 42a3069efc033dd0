/*
 * Abstract base that holds a public label and a private key name with fixed string defaults, along
 * with nullable fields; every method, static or instance, returns null and ignores its arguments,
 * so no call order matters.
 */
package qualatra.formula3;

import java.nio.Buffer;
import java.security.Provider;

abstract class BaseHolder {
    public String label = "X19fc1lFanB0RWR2WA==";

    /**
     * Static, so it needs no instance; the exception argument is never inspected.
     */
    public static java.time.MonthDay lookupDate(NoSuchFieldException noSuchFieldException) {
        return null;
    }

    private Provider createProvider() {
        return null;
    }

    protected IndexOutOfBoundsException boundsError;
    private String keyName = "X19fSkhpcG5S";

    private Double computeDouble() {
        return null;
    }

    protected Number numberValue;

    private Buffer obtainBuffer() {
        return null;
    }

    volatile java.security.AccessController accessGuard;

    public java.time.Year resolveYear(java.security.ProtectionDomain protectionDomain) {
        return null;
    }

    volatile java.lang.AssertionError pendingError;
    /**
     * Synchronized on the instance, so concurrent callers queue even though the body only returns
     * null.
     */
    public synchronized java.lang.AbstractMethodError buildError(java.io.InvalidClassException invalidClassException, java.io.FileNotFoundException fileNotFoundException) {
        return null;
    }

    protected java.io.ByteArrayInputStream streamBuffer;
    private java.lang.Short shortValue;

    public qualatra.grid.SizePickerFragment resolveLocal(java.lang.InheritableThreadLocal inheritableThreadLocal, java.io.NotActiveException notActiveException, java.security.Guard guard, java.lang.Short aShort) {
        return null;
    }

    private ThreadDeath deathMarker;

    public BaseHolder() {
    }
}
