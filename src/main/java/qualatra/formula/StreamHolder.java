/*
 * Final, package-private holder of stream, signing and timing fields. The constructor only sets
 * the three encoded name fields, two private and one public, to fixed strings, and every other
 * field keeps its default. buildError, getPrintStream and createRunnable ignore their arguments
 * and return null, so callers must handle a null result. The two static fields are shared by all
 * instances.
 */
package qualatra.formula;

import qualatra.calc.ui.Resolver;

import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.security.CodeSigner;
import java.security.DigestOutputStream;
import java.security.PKCS12Attribute;
import java.time.Duration;

final class StreamHolder {
    static NoSuchMethodException pendingError;
    static Duration timeout;
    transient StringBuilder buffer;
    volatile CodeSigner signer;
    protected DigestOutputStream digestStream;
    protected Resolver sink;
    protected OutputStreamWriter writer;
    private Math calculator;
    private String encodedNameA;
    private String encodedNameB;
    public String encodedNameC;

    public StreamHolder() {
        this.encodedNameA = "X19fRUpVeEdzdHVuRWlRQQ==";
        this.encodedNameB = "X19fd0NSeXVQeGc=";
        this.encodedNameC = "X19famtzd2FTS1FUUVZrZQ==";
    }

    private StackOverflowError buildError(Integer input,
                                          VerifyError error2,
                                          NullPointerException error3,
                                          SecurityManager securityManager,
                                          PKCS12Attribute token) {
        return null;
    }

    public PrintStream getPrintStream() {
        return null;
    }

    public Runnable createRunnable(Thread input) {
        return null;
    }
}
