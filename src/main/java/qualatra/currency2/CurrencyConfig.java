/*
 * Package-private abstract base with three fields and eight methods, each of which returns null
 * and ignores its parameters. Nothing changes state, so no call order matters.
 */
package qualatra.currency2;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.calc.ui.Resolver;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.nio.ReadOnlyBufferException;
import java.security.CryptoPrimitive;
import java.security.MessageDigestSpi;
import java.text.CollationElementIterator;
import java.time.Clock;
import java.time.Instant;
import java.time.Period;

abstract class CurrencyConfig {
    public IllegalArgumentException argError;
    public FilterInputStream filterStream;
    transient ReadOnlyBufferException transientReader;

    public CurrencyConfig() {
    }

    /**
     * Static, so it can be called without an instance; it returns null.
     */
    public static ClassCircularityError createError() {
        return null;
    }

    private Instant createInstant() {
        return null;
    }

    private UnsupportedOperationException createUnsupported() {
        return null;
    }

    public ClassCastException getCastException() {
        return null;
    }

    /**
     * Returns null; none of the five arguments is read.
     */
    public Period createPeriod(Clock clock, CharArrayReader charArrayReader, MessageDigestSpi messageDigestSpi, CryptoPrimitive cryptoPrimitive, Resolver resolver) {
        return null;
    }

    public BufferedWriter createWriter() {
        return null;
    }

    /**
     * All six arguments are ignored, and the result is null.
     */
    public PushbackInputStream createPushback(EnumConstantNotPresentException enumConstantNotPresentException, Instant instant, EOFException eOFException, Short short_, CollationElementIterator collationElementIterator, InterruptedException interruptedException) {
        return null;
    }

    /**
     * No fragment is built; the reader is neither read nor closed.
     */
    public MathJaxFragment createFragment(InputStreamReader inputStreamReader) {
        return null;
    }
}
