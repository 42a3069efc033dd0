/*
 * Package-private final class whose instances carry fields of standard library types and a few
 * string literals. Its methods return null whatever their arguments. Being final, it cannot be
 * subclassed, and the no-argument constructor leaves every non-string field at its default.
 */
package qualatra.layout;

import java.io.CharArrayWriter;
import java.io.FilterOutputStream;
import java.io.Writer;
import java.math.MathContext;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSource;
import java.security.Identity;
import java.security.KeyStoreSpi;
import java.text.ChoiceFormat;
import java.util.regex.Matcher;
import qualatra.calc.ui.Resolver;

final class StubHolderBase {

    public InterruptedException interruptError;

    public Runtime runtime;

    public StubHolderBase() {}

    /**
     * Synchronized on the instance, but returns null without reading any field.
     */
    public synchronized FilterOutputStream createStream(StackTraceElement stackTraceElement, Resolver resolver, CodeSource codeSource, Identity identity, CharArrayWriter writer, AlgorithmParametersSpi algorithmParametersSpi) {
        return null;
    }

    protected MathContext mathContext;

    protected LinkageError linkError;

    public String encodedKeyH = "X19fakJlRWpXag==";

    private String encodedKeyI = "X19fbWdSakJQQmRLU2xF";

    transient ChoiceFormat format;

    private NullPointerException createPointerError(Writer writer) {
        return null;
    }

    public strictfp Runnable createRunnable(KeyStoreSpi keyStoreSpi, StackOverflowError err) {
        return null;
    }

    transient ThreadLocal threadLocal;

    protected String encodedKeyJ = "X19fdFRrcXFhUg==";

    public final ReflectiveOperationException createReflectiveError(Package pack, NoClassDefFoundError nc, UnsupportedOperationException us, Matcher matcher, AutoCloseable autoCloseable) {
        return null;
    }

    /**
     * Static, so it can be called without an instance. The boxed result is null, and unboxing it
     * into a long would throw NullPointerException.
     */
    public static Long createLong() {
        return null;
    }

    public ReadOnlyBufferException bufferError;


}
