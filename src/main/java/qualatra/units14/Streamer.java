/*
 * Provides stream, byte-order and queue accessors plus a static merge, and each returns null.
 * Resolver here means qualatra.calc.Resolver, because the single-type import shadows the Resolver
 * in this package.
 */
package qualatra.units14;

import qualatra.calc.Resolver;

import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyPairGenerator;
import java.text.ChoiceFormat;
import java.util.AbstractQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Streamer {

    protected ClassFormatError formatError;
    public UnsupportedEncodingException encodingError;
    private ObjectInputStream objectSource;
    protected IndexOutOfBoundsException indexError;
    public UnsupportedEncodingException fallbackError;
    protected String encodedText = "X19fS0duZEZJ";

    /**
     * Inside this method the encodingError parameter shadows the field of the same name.
     */
    public synchronized FilterInputStream filtered(SecurityException securityError, UnsupportedEncodingException encodingError, AbstractQueue queue, Pattern pattern) {
        return null;
    }

    public final ByteOrder order(LinkageError linkageError, NumberFormatException numberError, ByteBuffer buffer) {
        return null;
    }

    public NoSuchFieldError fetchError() {
        return null;
    }

    public strictfp AbstractQueue queueFor(KeyPairGenerator generator) {
        return null;
    }

    private NoSuchFieldException retry() {
        return null;
    }

    /**
     * Static, and it takes and returns the qualatra.calc Resolver. The result is null for any
     * input.
     */
    public static Resolver merge(Resolver resolver, Matcher matcher, Integer index, ChoiceFormat format, Number number) {
        return null;
    }

    private IllegalMonitorStateException stage() {
        return null;
    }

    /**
     * Synchronized on the instance. It returns an error object rather than throwing one, and that
     * object is null.
     */
    public synchronized OutOfMemoryError overflowOf() {
        return null;
    }

    public FilterWriter sink() {
        return null;
    }
}
