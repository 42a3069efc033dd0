/*
 * Declares a package-private abstract base holding string literals in three fields and a mix of
 * reader, writer, exception and context references, none of which its own methods assign or read.
 * Every method ignores all of its arguments and returns null, so callers must null-check any
 * result. The final methods keep that behaviour fixed for subclasses, while the others may be
 * overridden.
 */
package qualatra.decoy;

import java.io.CharArrayReader;
import java.io.FilenameFilter;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.LongBuffer;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.ProtectionDomain;
import java.security.Signer;
import java.text.Bidi;
import java.text.Collator;
import java.text.DateFormat;
import java.time.Month;
import java.time.YearMonth;
import java.util.Stack;

import qualatra.calc.ui.Resolver;

abstract class AbstractSink {
    /**
     * Subtitle, title and caption start with fixed literals that the class never compares or
     * transforms; they differ in visibility, from protected to public.
     */
    protected String subtitle = "X19fSVFZbVA=";
    private StreamCorruptedException corruption;
    public String title = "X19fZlNkT3VfWEFpY0ZjZEw=";
    /**
     * Volatile, so a reference written by one thread is seen by later reads from another without
     * extra locking; flusher below is declared the same way.
     */
    volatile CharArrayReader charReader;
    private MathContext context;

    volatile
    Flushable flusher;

    public OutputStreamWriter writer;
    public CharSequence sequence;

    protected EnumConstantNotPresentException constantError;

    public String caption = "X19faXBTSmZxQko=";
    protected FilenameFilter filter;

    public AbstractSink() {
    }

    public final Month resolveMonth(InterruptedException error,
                                    Bidi bidi,
                                    KeyPair keyPair,
                                    Signer signer,
                                    Resolver resolver,
                                    KeyPairGenerator generator) {
        return null;
    }

    public InstantiationException buildInstantiation(DigestException error, DateFormat format,
                                                     InputStreamReader inputReader,
                                                     ProtectionDomain domain,
                                                     WriteAbortedException error2,
                                                     ThreadDeath threadDeath) {
        return null;
    }

    public BigDecimal getDecimal() {
        return null;
    }

    public BigInteger getBigInteger() {
        return null;
    }

    public Stack getStack() {
        return null;
    }

    /**
     * strictfp only governs floating-point evaluation in the body, which does none, so the result
     * is still just null.
     */
    public strictfp StackOverflowError createOverflow(RoundingMode mode, Collator collator, YearMonth yearMonth) {
        return null;
    }

    public final UTFDataFormatException createFormatError(IllegalAccessException accessEx, VerifyError verifyError,
                                                          LongBuffer buffer) {
        return null;
    }

    public strictfp CodeSource loadCodeSource(KeyStore keyStore, NoSuchMethodError noSuchMethodError) {
        return null;
    }
}
