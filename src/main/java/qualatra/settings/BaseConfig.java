/*
 * Abstract, package-private configuration base with two string fields, writer fields and methods
 * that each return null without reading their arguments or fields.
 */
package qualatra.settings;

import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.StringWriter;
import java.io.WriteAbortedException;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.Permissions;
import java.security.Signer;
import java.util.ArrayDeque;

abstract class BaseConfig {
    public String keyA = "X19fV2N0bFI=";
    public String keyB = "X19fUlhNZXZvVWtpR2w=";
    public FileWriter fileWriter;
    private StringWriter stringWriter;
    private NotActiveException activeError;

    /**
     * Private, so only code inside BaseConfig can call it; it returns null rather than an open
     * stream, so there is nothing for a caller to close.
     */
    private ObjectInputStream openInputStream() {
        return null;
    }

    private String readName() {
        return null;
    }

    public static Signer createSigner(AuthProvider memberDef, qualatra.collect.TermList elseBranch,
                                      ArrayDeque value, InvalidClassException iden,
                                      ClassCircularityError methodDecl) {
        return null;
    }

    /**
     * strictfp has no effect since there is no floating-point work; callers get null in place of
     * constraints.
     */
    public strictfp AlgorithmConstraints buildConstraints(WriteAbortedException param,
                                                          NullPointerException commandArg,
                                                          Permissions returnTypeOpt) {
        return null;
    }
}
