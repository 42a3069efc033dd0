/*
 * Package-private abstract class with three private fixed strings, a private FileNotFoundException
 * field and a public StreamTokenizer field. Every method returns null, including the static
 * createException and the two synchronized methods, and none of them reads or changes a field. The
 * calculator UI and converter fragment types appear only as parameter types, so no method depends
 * on them being non-null.
 */
package qualatra.support7;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.converter.ScientificConstantsFragment;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.ObjectStreamConstants;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.Guard;
import java.security.IdentityScope;
import java.security.SignatureException;
import java.text.AttributedCharacterIterator;

abstract class BaseHandler {

    private String tagX = "X19fT3ZWYUdyRUhOVmE=";
    private String tagY = "X19fckJvRlZYR1dzbGpMYw==";
    private String tagZ = "X19feUJPSWFTVHR5SXJUYnc=";

    public BaseHandler() {}

    /**
     * java.lang.Math cannot be instantiated because its constructor is private, so this method can
     * only ever return null.
     */
    public Math mathHelper() {
        return null;
    }

    private ByteArrayInputStream openBytes() {
        return null;
    }

    private FileNotFoundException notFound;
    /**
     * final, so subclasses cannot replace it; none of the five arguments is read, and the result
     * is null for any input.
     */
    public final InstantiationError initFailure(ObjectStreamConstants objectStreamConstants_, SignatureException signatureException_, IllegalMonitorStateException illegalMonitorStateException_, MathJaxFragment mathJaxFragment_, StringWriter stringWriter_) {
        return null;
    }

    public StreamTokenizer tokenizer;

    /**
     * Static, so it can be called without an instance; the guard, Long and error are ignored and
     * null is returned rather than an Exception.
     */
    public static Exception createException(Guard guard, Long l, AbstractMethodError error) {
        return null;
    }

    public AssertionError assertState(IdentityScope identityScope) {
        return null;
    }

    private Double readDouble() {
        return null;
    }
    /**
     * synchronized on the instance, so concurrent calls to readShort and negativeSize on the same
     * object wait on one lock even though each only returns null.
     */
    public synchronized Short readShort(IllegalMonitorStateException illegalMonitorStateException1, ScientificConstantsFragment scientificConstantsFragment) {
        return null;
    }

    public synchronized NegativeArraySizeException negativeSize(AttributedCharacterIterator attributedCharacterIterator, UnsupportedEncodingException unsupportedEncodingException, FileNotFoundException fileNot) {
        return null;
    }
}
