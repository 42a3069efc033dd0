/*
 * A public class with a public string field fixed at construction, stream, regex and reflection
 * fields that start as null, and four methods that all return null. buildCollection and
 * createNotSerializable are synchronized on the instance, so calls to them on one object never
 * overlap.
 */
package qualatra.stubs3;

import qualatra.calc.ui.Resolver;
import qualatra.collect.TermList;

import java.io.EOFException;
import java.io.FileReader;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.security.AlgorithmParameterGenerator;
import java.security.CryptoPrimitive;
import java.security.SignatureException;
import java.text.DateFormatSymbols;
import java.time.Period;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.regex.Matcher;

public class ReportBuilder {
    public Period period;
    protected Cloneable cloneable;
    private ObjectOutputStream objectStream;
    volatile AbstractMap cachedMap;
    /**
     * Static, so a single Reader is shared across every ReportBuilder. It is null until assigned.
     */
    static Reader reader;
    private NoSuchFieldError noFieldError;
    protected FileReader fileReader;
    public String text = "X19fVWN2eW5C";
    protected ObjectStreamField streamField;
    private Matcher matcher;
    transient ReflectiveOperationException transientError;
    public ReflectiveOperationException reflectiveError;

    public synchronized AbstractCollection buildCollection(final TypeNotPresentException ex, final SignatureException ex2, final DateFormatSymbols dateFormatSymbols) {
        return null;
    }

    /**
     * Both UnsupportedEncodingException parameters are ignored along with the other arguments, and
     * the result is null.
     */
    public synchronized NotSerializableException createNotSerializable(final EOFException ex, final Writer writer, final UnsupportedEncodingException ex2, final Resolver resolver, final UnsupportedEncodingException ex3, final TermList list) {
        return null;
    }

    public Exception createException() {
        return null;
    }

    /**
     * Returns the java.lang Compiler type, and the result is always null whatever arguments are
     * given.
     */
    public strictfp Compiler buildCompiler(final UnsupportedOperationException ex, final AlgorithmParameterGenerator algorithmParameterGenerator, final CryptoPrimitive cryptoPrimitive) {
        return null;
    }
}
