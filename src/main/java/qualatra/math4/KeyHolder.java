/*
 * Final, package-private holder of one string and two static fields, with methods that each return
 * null and read neither their arguments nor the fields.
 */
package qualatra.math4;

import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.ObjectInputValidation;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.security.Identity;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureSpi;
import java.text.ParsePosition;
import java.util.AbstractMap;

final class KeyHolder {
    protected String tagValue = "X19fckRZaFk=";
    /**
     * Static, so each KeyHolder instance shares this one reference, and nothing in the class
     * assigns it.
     */
    static PublicKey publicKey;
    static Short shortValue;

    private Short resolveShort(Identity matrixLiteral,
                               qualatra.calc.ui.MathJaxFragment linkStmt,
                               RuntimeException callSuffix, NoSuchAlgorithmException clazz) {
        return null;
    }

    private Buffer wrapBuffer(AbstractMap exprList, FileWriter numberValue,
                              IllegalAccessError objectLiteral) {
        return null;
    }

    private FloatBuffer toFloatBuffer(FilterWriter symbolEntry,
                                      ObjectInputValidation compoundStmt) {
        return null;
    }

    /**
     * Public, unlike the other three methods, yet it likewise returns null; it neither constructs
     * nor throws a ThreadDeath.
     */
    public ThreadDeath createThreadDeath(InternalError id, SignatureSpi boundStmt,
                                         InputStreamReader exprList, ParsePosition declaration) {
        return null;
    }
}
