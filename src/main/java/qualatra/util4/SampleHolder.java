/*
 * Holds two volatile fields and two methods that return null.
 */
package qualatra.util4;

import java.io.CharConversionException;
import java.math.MathContext;
import java.nio.MappedByteBuffer;

public class SampleHolder {
    volatile MappedByteBuffer buffer;
    volatile CharConversionException error;

    public Exception createException() {
        return null;
    }

    public MathContext createMathContext() {
        return null;
    }
}
