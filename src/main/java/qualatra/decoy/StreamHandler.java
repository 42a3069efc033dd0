/*
 * An abstract, package-private class with no abstract methods, so only a subclass can be created.
 * It holds one fixed string, a static stream shared by all instances, and four methods returning
 * null.
 */
package qualatra.decoy;

import java.io.BufferedOutputStream;
import java.io.CharConversionException;
import java.math.RoundingMode;

abstract class StreamHandler {
    protected String encodedText = "X19fX1JrREVHdw==";
    public Short shortValue;
    transient qualatra.calc.ui.Resolver handle;
    volatile CharConversionException conversionError;
    static BufferedOutputStream outputStream;

    public StreamHandler() {}

    private IllegalAccessError buildAccessError() { return null; }

    public Double getDoubleValue() { return null; }

    public RoundingMode getRounding() { return null; }

    public OutOfMemoryError getMemoryError() { return null; }
}
