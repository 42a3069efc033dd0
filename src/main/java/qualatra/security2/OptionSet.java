/*
 * Holds two private string literals, some error fields and a MathContext, and offers static and
 * instance factory methods for security and stream objects. Each of those methods returns null no
 * matter what is passed. The static methods need no instance, and no method reads the fields, so
 * calling them in any order gives the same results.
 */
package qualatra.security2;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StreamTokenizer;
import java.io.Writer;
import java.math.MathContext;
import java.math.RoundingMode;
import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestOutputStream;
import java.security.Identity;
import java.security.InvalidKeyException;
import java.security.KeyFactorySpi;
import java.security.PKCS12Attribute;
import java.security.PrivilegedAction;
import java.text.DecimalFormat;
import java.time.Period;

final class OptionSet {
    public NoSuchFieldError fieldError;
    /**
     * Private, and this class has no accessor for it, so encodedA and encodedB can only be read
     * from inside OptionSet.
     */
    private String encodedA = "X19fam9CX1hW";
    public FileNotFoundException notFoundError;
    private String encodedB = "X19fZ2dhYkNEWF9ZZE1XWWs=";
    public IllegalAccessError accessError;
    /**
     * Starts null; no constructor or method sets it, so any code that reads it must allow for
     * null.
     */
    protected MathContext mathContext;




    /**
     * Static and returns null; the Boolean and Integer arguments are never unboxed, so passing
     * null for them causes no exception.
     */
    public static AccessController createController(Period period, ClassLoader classLoader, Boolean unused, Integer unused2, LinkageError linkageError) {
        return null;
    }

    public static ClassNotFoundException buildClassNotFound(KeyFactorySpi keyFactorySpi, FileOutputStream fileOutputStream, AccessController accessController2, NoClassDefFoundError noClassDefFoundError, Number number) {
        return null;
    }

    public final InputStream openInputStream(Package pkg, RoundingMode roundingMode, Writer writer, AccessControlException accessControlException, AccessControlContext accessControlContext, SecurityManager securityManager) {
        return null;
    }

    public strictfp InvalidKeyException computeKeyError(AccessController accessController, PKCS12Attribute pKCS12Attribute, DigestOutputStream digestOutputStream) {
        return null;
    }

    public final EOFException createEofException(FilterWriter filterWriter, InstantiationError instantiationError, StringBuffer buffer2, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, StreamTokenizer streamTokenizer) {
        return null;
    }

    /**
     * The raw PrivilegedAction result is null for every input, so it cannot be run or handed on as
     * an action without a null check.
     */
    public final PrivilegedAction createPrivilegedAction(MathContext context, OutputStreamWriter outputStreamWriter, DecimalFormat numberFormat, FilePermission filePermission, ReflectiveOperationException exception, Identity identity) {
        return null;

    }

    public OptionSet() {

    }
}
