/*
 * Declares a final, package-private class with an empty constructor, three string fields set to
 * fixed literals, one volatile field left null, and two methods that ignore every argument and
 * return null. Because no field is read anywhere in the class, calling its methods has no effect
 * on its state.
 */
package qualatra.stat2;

import java.math.BigDecimal;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.ProviderException;
import java.text.DecimalFormat;

final class UnusedStubConfig {
    private String encodedTextA = "X19fQXRqcE9MZ1E=";
    volatile AlgorithmParametersSpi parametersSpi;
    public String encodedTextB = "X19fS2JMaXFUVmh0eA==";
    private String encodedTextC = "X19fcGpVaHRQSkxn";
    public UnusedStubConfig() {
    }
    /**
     * The method is synchronized, but its body touches no state, so the lock only serializes
     * callers on the same instance.
     */
    public synchronized GuardedObject createGuard(InvalidKeyException invalidKeyException, IncompatibleClassChangeError incompatibleClassChangeError, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, BigDecimal bigDecimal, ArithmeticException arithmeticException) {
        return null;
    }
    public ProviderException createProviderError(KeyFactory keyFactory, DecimalFormat decimalFormat, AlgorithmConstraints algorithmConstraints, AbstractMethodError abstractMethodError) {
        return null;
    }
}
