/*
 * Public class with one preset String field and methods that each return null. None of them read
 * state or arguments, so no call has side effects.
 */
package qualatra.support4;

import java.io.CharArrayReader;
import java.io.Console;
import java.io.InterruptedIOException;
import java.io.ObjectInputValidation;
import java.io.StringWriter;
import java.nio.DoubleBuffer;
import java.text.BreakIterator;
import java.text.NumberFormat;

public class Context2 {
    /**
     * Public and non-final, so any code can replace this literal on a given instance.
     */
    public String tokenA = "X19fdm9fcFF1eHVCZlFHTkU=";

    public Float getFloat() {
        return null;
    }

    private Console getConsole() {
        return null;
    }

    private StringWriter createWriter() {
        return null;
    }

    private NumberFormat createFormat(ClassCircularityError classCircularityError) {
        return null;
    }

    public IllegalMonitorStateException getMonitorError() {
        return null;
    }

    /**
     * Takes five arguments, uses none and returns null, so no thread is created or started.
     */
    public Thread createThread(BreakIterator breakIterator, DoubleBuffer doubleBuffer, CharArrayReader reader, ObjectInputValidation validation, NoSuchMethodError error) {
        return null;
    }

    public InterruptedIOException getInterruptedError() {
        return null;
    }
}
