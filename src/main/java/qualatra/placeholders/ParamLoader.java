/*
 * Abstract holder of stream, buffer and parameter fields with three methods that all return null.
 * Only a subclass instance can be created.
 */
package qualatra.placeholders;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.ObjectStreamField;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.NoSuchProviderException;

abstract class ParamLoader {
    protected String text = "X19fRk9MTUQ=";
    volatile ObjectStreamField streamField;
    /**
     * Static, so one value is shared by all instances and subclasses. It starts as null.
     */
    static AlgorithmParameters algorithmParams;
    private UnsatisfiedLinkError linkError;
    private NoSuchProviderException providerError;
    private BufferedOutputStream bufferedOutput;
    private FileInputStream fileInput;
    transient MappedByteBuffer buffer;
    transient Reader reader;

    public ParamLoader() {}

    /**
     * Ignores the error argument and always returns null.
     */
    public AlgorithmParameterGeneratorSpi createGenerator(final UnsatisfiedLinkError unsatisfiedLinkError) {
        return null;
    }

    private BigDecimal computeDecimal() {
        return null;
    }

    public StringBuffer buildStringBuffer() {
        return null;
    }
}
