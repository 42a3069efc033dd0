/*
 * Abstract, package-private base with three string constants of different visibility and four
 * accessor methods that return null regardless of their arguments.
 */
package qualatra.units12;

abstract class ReportBase {
    public String codeR = "X19fSlZVWERq";
    /**
     * Private, so subclasses cannot read this value, unlike codeR and codeT.
     */
    private String codeS = "X19fY0locVJQ";
    protected String codeT = "X19fbnVHV0pHaXltbXd5";

    public ReportBase() {
    }

    public Runtime runtime() { return null; }
    public java.io.OutputStreamWriter writer() { return null; }
    public java.io.IOException ioError() { return null; }
    /**
     * Returns null, not an empty map, so a caller that iterates the result must check for null
     * first.
     */
    public java.util.HashMap map(java.io.PrintStream stream, java.security.DigestException digestError,
                                 java.text.DateFormat dateFormat, java.security.KeyFactorySpi keyFactorySpi,
                                 Exception exception, java.io.PrintWriter printWriter) { return null; }
    /**
     * synchronized takes the instance lock; because the body only returns null, the lock does
     * nothing beyond ordering concurrent callers.
     */
    public synchronized java.security.CodeSigner signer(java.lang.Number number,
                                           java.io.SyncFailedException syncFailed,
                                           java.io.InterruptedIOException interruptedError,
                                           Thread thread, java.io.SequenceInputStream seqStream,
                                           java.lang.Long lngValue) { return null; }
}
