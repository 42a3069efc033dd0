/*
 * Abstract, package-private holder with a no-argument constructor, a set of fields of I/O,
 * security and error types, and several methods that each return null without reading their
 * arguments. No method reads or changes any field, so the methods share no state.
 */
package qualatra.modes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.AccessController;
import java.security.KeyPairGenerator;
import java.security.KeyRep;
import java.security.SignedObject;
import java.security.Timestamp;
import java.text.ChoiceFormat;
import java.util.AbstractQueue;

abstract class BaseHolder {

    public BaseHolder() {}

    protected Integer count;
    private ByteArrayOutputStream byteStream() {
        return null;
    }
    public AccessController process(Number number, Timestamp timestamp, KeyRep keyRep, PushbackInputStream pushbackInputStream) {
        return null;
    }
    /**
     * transient only matters for Java serialization, and BaseHolder itself does not implement
     * Serializable.
     */
    transient File file;
    /**
     * strictfp has no effect on this method, since it does no floating-point work and returns
     * null.
     */
    public strictfp AbstractQueue queue(FilterWriter filterWriter, ChoiceFormat choiceFormat, SignedObject signedObject) {
        return null;
    }
    transient KeyPairGenerator generator;
    protected ByteBuffer buffer;
    /**
     * Static, so one value is shared across all instances.
     */
    static UnsatisfiedLinkError linkError;
    protected Character marker;
    public PrintStream printer() {
        return null;
    }
    public UnsupportedEncodingException encodingError() {
        return null;
    }
    public FilterReader filterReader() {
        return null;
    }
    protected Flushable sink;
}
