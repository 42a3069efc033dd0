/*
 * Declares an abstract base type with two static fields shared by every instance and one public
 * exception field, plus a set of methods whose parameters and return types come from the Java
 * library. Each method body ignores its arguments and returns null, so any caller has to handle a
 * null result. The class itself never reads or assigns any of its fields.
 */
package qualatra.formula;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPair;
import java.security.KeyStoreSpi;
import java.security.Principal;
import java.security.SecureRandom;
import java.text.Bidi;
import java.text.BreakIterator;
import java.time.MonthDay;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;
import java.util.regex.Matcher;

abstract class ExpressionBase {
    /**
     * Static, so one value is shared by all instances and subclasses.
     */
    static Package sourcePackage;
    static StackOverflowError overflowSignal;
    /**
     * Public and non-final, so any code can set it; nothing in this class does.
     */
    public ObjectStreamException streamFailure;

    public ExpressionBase() {
    }

    private LongBuffer buildLongBuffer(AbstractCollection segment, CharArrayWriter scratch) {
        return null;
    }

    private InterruptedException buildInterruption(Exception token,
                                                   ClassCastException error,
                                                   PrintWriter printWriter,
                                                   Closeable resource,
                                                   NegativeArraySizeException invalid) {
        return null;
    }

    private Matcher buildMatcher(DomainLoadStoreParameter parameter,
                                 Readable segment,
                                 ZonedDateTime moment,
                                 Principal principal,
                                 KeyStoreSpi keystore,
                                 EnumConstantNotPresentException unknownEnum) {
        return null;
    }

    /**
     * getRoundingMode and getConstraints both lock on the instance, so on one object they never
     * run at the same time.
     */
    public synchronized RoundingMode getRoundingMode(ReadOnlyBufferException bufferError,
                                                     SecureRandom rng) {
        return null;
    }

    public strictfp DoubleBuffer getDoubleBuffer() {
        return null;
    }

    public ReflectiveOperationException buildReflectiveError(KeyPair keyPair,
                                                             BreakIterator breakIterator,
                                                             MonthDay monthDay,
                                                             StringBuffer scratch,
                                                             Bidi bidi,
                                                             Process process) {
        return null;
    }

    public synchronized AlgorithmConstraints getConstraints() {
        return null;
    }
}
