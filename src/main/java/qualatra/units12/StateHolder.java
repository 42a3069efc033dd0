/*
 * Final, package-private holder of a raw ThreadLocal, three private or protected string constants
 * and methods that all return null. One of those methods is static, one is synchronized, and none
 * reads its parameters.
 */
package qualatra.units12;

final class StateHolder {
    /**
     * Raw ThreadLocal with no type argument, so any value read from it is an Object and needs a
     * cast; the field starts as null.
     */
    protected ThreadLocal threadLocal;
    private String codeV = "X19fVGRqS0Zzdk9MU3ZjcQ==";
    private IncompatibleClassChangeError linkError;
    private Double doubleValue() { return null; }

    protected String codeW = "X19faEtIbmlwbHV0RUhUeGs=";
    private java.lang.IncompatibleClassChangeError incompatible() { return null; }
    private String codeX = "X19fcnhPR1ZVcnJkVHRiYQ==";

    /**
     * Static, and it returns null instead of a Policy whatever arguments it receives.
     */
    public static java.security.Policy policy(RuntimePermission perm, StrictMath math,
                                              Short value, java.nio.DoubleBuffer buff,
                                              java.util.HashMap map) {
        return null;
    }

    public StateHolder() {
    }

    /**
     * final, so subclasses of a subclass cannot change it; the class itself is final anyway.
     */
    public final java.security.UnrecoverableKeyException keyError(Object object, java.security.AlgorithmParameters algorithmParameters,
                                                                  Readable readable, java.io.StringWriter writer) {
        return null;
    }

    /**
     * synchronized holds the instance lock while it returns null.
     */
    public synchronized Process process(InterruptedException error) { return null; }

    public static InterruptedException interrupted(IncompatibleClassChangeError error) { return null; }
}
