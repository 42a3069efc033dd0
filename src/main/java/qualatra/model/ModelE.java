/*
 * Final package-private class with methods that return null for any arguments and fields left
 * null, apart from three fixed strings. Only createConsole is synchronized, and the two private
 * methods can be called only from inside the class.
 */
package qualatra.model;

import java.io.BufferedInputStream;
import java.io.Console;
import java.io.FileInputStream;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.math.BigInteger;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;
import java.security.IdentityScope;
import java.security.KeyFactory;
import java.security.Permissions;

final class ModelE {
    transient VerifyError verifyError;

    public ModelE() {}

    private BufferedInputStream bufferedStream() {
        return null;
    }

    private ObjectInputValidation createValidation(AlgorithmParameterGenerator algorithmParameterGenerator, NumberFormatException numberFormatException, IdentityScope identityScope, Number number) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers on the same object run one at a time,
     * unlike with the other methods here.
     */
    public synchronized Console createConsole(FileInputStream fileInputStream, KeyFactory keyFactory, Permissions permissions, UnsupportedOperationException unsupportedOperationException) {
        return null;
    }

    public LineNumberReader lineReader() {
        return null;
    }

    private BigInteger bigInteger;
    public ClassCircularityError circularityError() {
        return null;
    }

    public Exception createException(ClassFormatError classFormatError, Console console, Short shortObj, Double d) {
        return null;
    }

    public NotSerializableException notSerializable() {
        return null;
    }

    public InvalidMarkException valueInvalid;
    private StackOverflowError overflowError;
    public Cloneable cloneable;
    private String textOne = "X19fdklnUkxmUg==";
    private String textTwo = "X19fZ3JTbnU=";
    /**
     * Because the class is final, protected here grants only package access.
     */
    protected String textThree = "X19fWURJR3lmSHF0QQ==";
}
