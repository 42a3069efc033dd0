/*
 * Package-private abstract base with four methods that return null for any input and fields left
 * at their defaults; it can be instantiated only through a subclass in this package.
 */
package qualatra.convert2;

import java.io.DataOutput;
import java.io.FilterOutputStream;
import java.io.PrintWriter;
import java.text.BreakIterator;
import java.text.FieldPosition;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Stack;

abstract class ModelG {
    public IllegalThreadStateException threadError;

    public ModelG() {}

    private Cloneable createCloneable() {
        return null;
    }

    public FilterOutputStream createOutputStream() {
        return null;
    }

    public InternalError createInternalError() {
        return null;
    }

    public final ReflectiveOperationException createReflectiveException(LocalDateTime localDateTime, PrintWriter printWriter, Stack stack, BreakIterator breakIterator, LocalTime localTime) {
        return null;
    }

    /**
     * Volatile, so a reference one thread writes here becomes visible to other threads that read
     * it.
     */
    volatile Thread threadValue;
    protected InternalError internalError;
    private DataOutput dataOutput;
    protected FieldPosition fieldPosition;
}
