/*
 * Declares a package-private abstract base whose constructor sets three string fields to fixed
 * constants, while its exception-typed field stays null unless set elsewhere. Each of its methods
 * returns null without using any argument.
 */
package qualatra.units5;

import qualatra.calc.ui.Resolver;

import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.ObjectInputValidation;
import java.nio.BufferUnderflowException;
import java.security.CryptoPrimitive;

abstract class AbstractSource {
    public FileNotFoundException notFoundError;
    protected String encodedNameB;
    private String encodedNameC;
    public String encodedNameD;

    public AbstractSource() {
        this.encodedNameB = "X19faXFISERyZ05N";
        this.encodedNameC = "X19fVXJWbXFGSHRscW1PZA==";
        this.encodedNameD = "X19fbmhKckNy";
    }

    private LinkageError createLinkage() {
        return null;
    }

    /**
     * Static, so it can be called without an instance, and it returns null for any arguments.
     */
    public static Resolver createResult(BufferUnderflowException underflowError, CryptoPrimitive primitive, DataOutputStream stream, StringBuilder builder, ObjectInputValidation validation) {
        return null;
    }

    public Character createCharacter() {
        return null;
    }

    public InputStreamReader createReader() {
        return null;
    }

    public ClassCircularityError createCircularityError() {
        return null;
    }
}
