/*
 * A package-private final class holding a static StringBuffer, a directory, three string literals,
 * an exception slot and a Key. Each method returns null without using its parameters or the
 * fields. Nothing in it links one call to another.
 */
package qualatra.bundle;

import qualatra.calc.ui.Resolver;

import java.io.File;
import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.ObjectInput;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.StreamTokenizer;
import java.io.Writer;
import java.nio.FloatBuffer;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.Key;
import java.text.Bidi;
import java.time.Instant;
import java.util.ArrayList;

/**
 * Final and package-private, so it can be neither subclassed nor used outside qualatra.bundle.
 */
final class ValueHolder {
    /**
     * Static, so one buffer reference is shared by all instances. It remains null until assigned.
     */
    static StringBuffer buffer;
    protected File directory;
    protected String str = "X19fRHNxY19HcnF1b25V";
    public Exception exception;
    private String str3 = "X19fUk9CUkhIaHB1UA==";
    protected String str5 = "X19famVicFBsbHQ=";
    public Key key;

    public ValueHolder() {
    }

    public Bidi bidi(ClassCastException castError, CodeSigner signer) {
        return null;
    }

    public Runtime runtime(Instant instant, FloatBuffer floatBuffer, EnumConstantNotPresentException constantError, IndexOutOfBoundsException indexError) {
        return null;
    }

    /**
     * Private, and returns null rather than any exception object, whatever the input or resolver.
     */
    private NumberFormatException readValue(ObjectInput input, Resolver resolver, Exception error, Integer integer) {
        return null;
    }

    public Exception exceptionValue() {
        return null;
    }

    private Writer writer() {
        return null;
    }

    /**
     * Private like readValue, and returns null without writing to the object stream passed in.
     */
    private OptionalDataException optionalData(IllegalStateException stateError, Flushable flushable, ObjectOutputStream stream, CodeSigner signer) {
        return null;
    }

    public FilterOutputStream filterStream() {
        return null;
    }

    public ClassLoader classLoader() {
        return null;
    }

    /**
     * Returns null, so calling append on the result would throw.
     */
    public StringBuffer stringBuffer(StreamTokenizer tokenizer, ArrayList list, DomainLoadStoreParameter parameter) {
        return null;
    }
}
