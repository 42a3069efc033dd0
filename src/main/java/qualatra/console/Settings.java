/*
 * Public class holding string-literal fields and private fields that nothing here assigns. Every
 * method, private or public, ignores its arguments and returns null.
 */
package qualatra.console;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutput;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.MathContext;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.DigestOutputStream;
import java.security.Identity;
import java.security.Key;
import java.security.KeyRep;
import java.security.Policy;
import java.security.Signer;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.util.regex.Matcher;

public class Settings {
    /**
     * Public and mutable, so any caller can overwrite the starting literal.
     */
    public String encodedText = "X19fVkpJY0hrYUg=";
    protected StringIndexOutOfBoundsException indexError;
    private FilterInputStream filterStream;
    private String encodedData = "X19fZG9oZE5XX2luaW1xTVc=";
    private String encodedValue = "X19fQUFldWdWSGpxYWVUQQ==";
    private AssertionError assertion;
    /**
     * Private and never assigned, so it stays null.
     */
    private LocalDate date;

    /**
     * Returns null rather than an Instant, so a timestamp cannot be read from it.
     */
    private Instant currentInstant() {
        return null;
    }

    private EOFException matchError(Matcher matcher) {
        return null;
    }

    private Writer createWriter() {
        return null;
    }

    private AlgorithmParametersSpi buildParams(Identity identity, MathContext mathContext, KeyRep keyRep, Enum e) {
        return null;
    }

    /**
     * Returns null instead of an exception object.
     */
    public UnsupportedEncodingException getError() {
        return null;
    }

    public BufferedReader getReader() {
        return null;
    }

    /**
     * final stops subclasses from overriding it; it returns null for any arguments.
     */
    public final DayOfWeek resolveDay(Writer writer, Policy policy, ObjectOutput objectOutput, Signer signer, Key key) {
        return null;
    }

    /**
     * synchronized locks this Settings instance for the call, so concurrent callers run one at a
     * time before each gets null.
     */
    public synchronized InputStreamReader openReader(Comparable comparable, BasicPermission basicPermission, DigestOutputStream digestOutputStream) {
        return null;
    }
}
