/*
 * Package-private abstract base that declares buffer, file, number and exception fields plus two
 * string fields; its two public accessors return null without reading or writing any of that
 * state.
 */
package qualatra.holders2;

import java.io.File;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;

abstract class AbstractStubHolder {
    protected FloatBuffer floatBuffer;
    protected MappedByteBuffer mappedBuffer;
    private File file;
    private String encodedKeyO = "X19fcFlnU25tUFZIa1lHZg==";
    public String encodedKeyP = "X19fRGt5U2d2RE1DaEQ=";
    private Integer number;
    protected UnsupportedOperationException operationError;

    /**
     * The no-argument constructor leaves each field at its declared initial value or Java default.
     */
    public AbstractStubHolder() {}

    public Iterable findIterable() {
        return null;
    }

    public DoubleBuffer findDoubleBuffer() {
        return null;
    }
}
