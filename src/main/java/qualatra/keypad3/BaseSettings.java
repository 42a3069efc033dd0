/*
 * Abstract base of public and protected fields for subclasses, whose three getters each return
 * null instead of reading them.
 */
package qualatra.keypad3;

abstract class BaseSettings {
    protected Number countValue;

    public BaseSettings() {
    }

    public java.lang.NoSuchMethodError fetchNoSuchMethod() {
        return null;
    }

    public java.lang.ThreadLocal fetchThreadLocal() {
        return null;
    }

    public java.math.BigInteger fetchBigInteger() {
        return null;
    }

    protected InstantiationError instError;
    /**
     * Static, so one builder is shared by all instances.
     */
    static StringBuilder scratchBuilder;

    public java.security.Permissions permissions;
    public java.lang.ProcessBuilder processBuilder;
}
