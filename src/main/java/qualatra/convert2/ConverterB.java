/*
 * Provides three instance methods that return null whatever their arguments, a private field left
 * null and a public string label with a fixed initial value.
 */
package qualatra.convert2;

import java.io.FilterOutputStream;
import java.nio.BufferUnderflowException;
import java.security.AccessControlContext;

public class ConverterB {
    public Throwable createThrowable(IndexOutOfBoundsException indexOutOfBoundsException, Number number, ClassFormatError classFormatError, Comparable comparable) {
        return null;
    }

    public FilterOutputStream createFilterStream() {
        return null;
    }

    public BufferUnderflowException createBufferException() {
        return null;
    }

    private AccessControlContext accessContext;
    public String label = "X19fcUhEU3ZIR2VHbWVf";
}
