/*
 * Abstract package-private base with one static and several instance methods, all returning null,
 * plus fields of which buffer and key are private and the rest reachable from the package.
 */
package qualatra.units6;

abstract class BaseSpec {
    transient java.security.AlgorithmParameters parameters;
    private java.lang.StringBuilder buffer;
    protected String label = "X19fSHhtZlhtSm0=";
    private String key = "X19fd2tWZW4=";
    protected java.security.PrivilegedExceptionAction action;

    public BaseSpec() {
    }

    /**
     * Static, so it is called on the class and cannot touch any instance field; it returns null
     * for any pair of arguments.
     */
    public static java.time.LocalDate getLocalDate(TypeNotPresentException e, java.security.DomainCombiner domcom) {
        return null;
    }

    private java.nio.FloatBuffer getFloatBuffer() {
        return null;
    }

    public final Appendable formatAppendable(java.security.InvalidAlgorithmParameterException iape,
                                             java.security.SecureRandomSpi sr, java.text.NumberFormat nf) {
        return null;
    }

    public strictfp java.lang.IllegalMonitorStateException buildMonitorError(java.io.FilePermission fp, Class c,
                                                                        ThreadDeath td, java.io.ObjectOutput oo, java.io.Externalizable ext) {
        return null;
    }

    public java.io.InvalidClassException getInvalidClass() {
        return null;
    }
    public java.lang.StringBuilder builder;
}
