/*
 * Package-private final class with key, permission and error fields, plus methods that each return
 * null regardless of their arguments. Only the three label strings receive values at construction.
 */
package qualatra.calc3;

import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.util.AbstractCollection;

final class SigningHolder {
    transient VerifyError lastError;
    /**
     * volatile, so a key assigned on one thread is visible to other threads.
     */
    volatile PrivateKey signingKey;

    private AccessController accessController;
    private SecurityPermission permission;
    private VerifyError verifyError;

    private String labelG = "X19fUnJoVEVtS21kTFQ=";

    private String labelH = "X19fQmJQTHE=";

    private AlgorithmParametersSpi paramsSpi;
    protected String labelI = "X19fQURyc1NuYVZkSg==";

    /**
     * final method in a final class; the collection passed in is not read, and null is returned.
     */
    public final AbstractCollection mergeItems(AbstractCollection abstractCollection) {
        return null;
    }

    private Long countValue() {
        return null;
    }

    /**
     * strictfp fixes floating-point semantics for the method body, which does no arithmetic and
     * returns null.
     */
    public strictfp SignedObject signPayload(IllegalThreadStateException illegalThreadStateException, RoundingMode roundingMode, ByteOrder byteOrder, BufferedReader bufferedReader) {
        return null;
    }

    /**
     * Static, so it is called as SigningHolder.findField; it returns null for any arguments.
     */
    public static NoSuchFieldException findField(RuntimePermission runtimePermission, Character character, PrivilegedActionException privilegedActionException) {
        return null;
    }

    public SigningHolder() {
    }

    public BufferedReader openReader() {
        return null;
    }

    public BufferedWriter openWriter() {
        return null;
    }

    public StackOverflowError depthLimit() {
        return null;
    }

    private Thread createThread(ScientificConstantsFragment fragment) {
        return null;
    }

}
