/*
 * Holds three string fields set at construction and ten methods that each return null without
 * reading their arguments. The class is final and package-private, so only code in its package can
 * use it. The static createContext needs no instance, and the private buildFailure and buildSize
 * can be called only from inside the class. A caller that dereferences any result gets a
 * NullPointerException, for example calling getLanguage on the Locale returned by getLocale.
 * Neither createOutput nor startThread performs floating-point arithmetic, so strictfp changes
 * nothing in them.
 */
package qualatra.x6;

import java.io.CharConversionException;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyRep;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.SecureClassLoader;
import java.security.Signer;
import java.text.BreakIterator;
import java.text.ParsePosition;
import java.time.Clock;
import java.time.DateTimeException;
import java.time.Month;
import java.util.Locale;
import java.util.regex.Pattern;

final class StateHolder {
    /**
     * blobB and blobC are public and blobA is private; each instance references the same interned
     * string literals.
     */
    public String blobB = "X19fRlVObklCdnNJZ1RCVw==";
    public String blobC = "X19fQWtyaERPRGJnZUk=";
    private String blobA = "X19fTmNkTHlobWZvbmxOdEc=";

    public StateHolder() {
    }

    public static AccessControlContext createContext(VerifyError verifyError, DataOutputStream dataOutputStream) {
        return null;
    }

    private IncompatibleClassChangeError buildFailure(AutoCloseable autoCloseable, DateTimeException dateError) {
        return null;
    }
    private NegativeArraySizeException buildSize(ParsePosition parsePosition, Signer signer) {
        return null;
    }

    public IntBuffer createBuffer(Short aShort, Clock clock, SecureClassLoader secureClassLoader, BreakIterator breakIterator, PrivilegedActionException actionError) {
        return null;
    }

    public strictfp DataOutput createOutput(KeyPairGenerator keyPairGenerator, FloatBuffer floatBuffer,
                                      Pattern pattern, Policy policy) {
        return null;
    }
    public BufferUnderflowException getUnderflow(){
        return null;
    }

    public strictfp Thread startThread(Long aLong, NullPointerException nullError) {
        return null;
    }
    /**
     * None of the six parameters is read, so passing null for any of them gives the same null
     * result.
     */
    public Month getMonth(Object object, CharConversionException charError,
                          BigInteger bigInteger, ClassNotFoundException classError, Signer signer, RuntimePermission permission) {
        return null;
    }

    public final Locale getLocale(InvalidAlgorithmParameterException paramError, Compiler compiler,
                      Buffer buffer, KeyRep keyRep) {
        return null;
    }

    public final Appendable createAppendable(FilterInputStream stream,
                                      FileOutputStream outStream) {
        return null;
    }

}
