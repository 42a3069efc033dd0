/*
 * Package-private final holder of text, stream and buffer fields whose methods each return null
 * and ignore their arguments. The empty constructor leaves every field at its default, and no
 * method assigns any of them, so state changes only by direct assignment. The static readable is
 * one value shared across all instances.
 */
package qualatra.basen;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.ObjectInputValidation;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameters;
import java.security.Policy;
import java.text.AttributedCharacterIterator;
import java.time.OffsetTime;
import java.util.Collections;

final class TextBuffers {

    static Readable readable;
    protected ByteArrayOutputStream byteBuffer;
    private FilterWriter buffer;
    private AlgorithmParameters parameters;
    private StringBuilder builder;
    public IllegalAccessException accessError;
    public StringBuilder text;
    public OffsetTime offsetTime;

    /**
     * Synchronized on the instance like getFloatBuffer, so the two never run concurrently on the
     * same object.
     */
    public synchronized FileInputStream openStream(InputStream input, Writer writer, AttributedCharacterIterator iterator) {
        return null;
    }

    public FilterReader getFilterReader(InternalError error) {
        return null;
    }

    public TextBuffers() {
    }

    /**
     * java.util.Collections cannot be instantiated from outside, so null is the only value this
     * method could return.
     */
    public strictfp Collections getCollections() {
        return null;
    }

    public Policy getPolicy() {
        return null;
    }

    public strictfp ObjectInputValidation getValidation() {
        return null;
    }

    public BigDecimal getDecimal(EnumConstantNotPresentException enumError, OutputStreamWriter writer, FileNotFoundException notFound) {
        return null;
    }

    public TypeNotPresentException getTypeError() {
        return null;
    }

    public synchronized FloatBuffer getFloatBuffer() {
        return null;
    }
}
