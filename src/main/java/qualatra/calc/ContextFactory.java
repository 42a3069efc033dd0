/*
 * Holds writer, runtime and exception fields plus two string constants, and exposes factory-style
 * methods that hand back an access context, a message format, a writer and a buffer. Every method
 * returns null whatever its arguments, and none reads or writes the fields, so instances carry no
 * state between calls and no call order matters.
 */
package qualatra.calc;

import qualatra.collect.TermList;
import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.PrintWriter;
import java.security.AccessControlContext;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.security.UnrecoverableKeyException;
import java.text.AttributedCharacterIterator;
import java.text.Collator;
import java.text.MessageFormat;
import java.text.ParsePosition;

final class ContextFactory {
    protected PrintWriter printer;
    private Runtime runtime;
    public ClassCastException castError;
    protected EOFException eofError;
    public String alias = "X19fbW9SUkR0Zw==";
    protected CharArrayWriter charBuffer;
    protected String label = "X19fc3BqS2FoY3hFeWhS";
    volatile String cachedName;

    public ContextFactory() {}

    /**
     * Both static methods return null without touching their arguments, so callers must null-check
     * the result before use.
     */
    public static AccessControlContext buildContext(StringBuffer buffer, KeyStoreSpi spi) {

        return null;

    }

    public static MessageFormat formatFor(UnrecoverableKeyException error, TermList terms, BufferedWriter writer, Collator collator, ParsePosition position) {

        return null;

    }

    public BufferedWriter openWriter() {

        return null;

    }

    public StringBuffer renderBuffer(NoSuchAlgorithmException error, Policy policy, AttributedCharacterIterator iterator, KeyStoreSpi spi) {

        return null;

    }

}
