/*
 * Package-private and final, so it cannot be subclassed and is reachable only from its own
 * package. It keeps several fields, most of them volatile, and its methods return null without
 * touching those fields or their arguments.
 */
package qualatra.keyboard2;

import java.io.Flushable;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.security.AlgorithmParameters;
import java.security.CodeSigner;
import java.security.DigestOutputStream;
import java.security.KeyFactorySpi;
import java.security.KeyPairGenerator;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.security.SecurityPermission;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.util.regex.Matcher;

final class MockProvider {
    protected Short shortValue;

    /**
     * Volatile fields make each write visible across threads; no method here reads or writes them,
     * so they stay null until code in the package sets them directly.
     */
    volatile CodeSigner signer;

    /**
     * Transient only matters for Java serialization, and the class does not implement
     * Serializable, so the modifier has no effect.
     */
    transient NegativeArraySizeException sizeError;

    volatile MonthDay monthDay;

    volatile Process process;

    public MockProvider() {}

    private IllegalStateException buildIllegalState(Provider provider, Matcher matcher, FieldPosition position, BreakIterator iterator2, IndexOutOfBoundsException indexOutOfBoundsException) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls to the three synchronized methods run one
     * at a time, though each just returns null.
     */
    public synchronized PrivilegedExceptionAction createAction(CollationKey key, OffsetTime time) {
        return null;
    }

    public PolicySpi createPolicySpi(Flushable flushable) {
        return null;
    }

    public synchronized DigestOutputStream newDigestStream() {
        return null;
    }

    public synchronized CollationElementIterator collationElements(InheritableThreadLocal inheritableThreadLocal, DateFormatSymbols symbols, CloneNotSupportedException cloneNotSupportedException, BigDecimal bigDecimal, NoSuchProviderException noSuchProviderException) {
        return null;
    }

    public final OutOfMemoryError makeOutOfMemory(DayOfWeek week, StackOverflowError stackOverflowError) {
        return null;
    }

    public final SecurityPermission getPermission() {
        return null;
    }

    /**
     * The strictfp modifier has no observable effect because no floating-point arithmetic takes
     * place.
     */
    public strictfp IntBuffer createIntBuffer(KeyFactorySpi keyFactorySpi, AlgorithmParameters algorithmParameters, DayOfWeek week) {
        return null;
    }

    public KeyPairGenerator getKeyPairGenerator() {
        return null;
    }
}
