/*
 * An abstract base holding an output stream field, a boxed ratio and three string literals, beside
 * methods that each return null whatever they are passed. Subclasses inherit the fields as set by
 * the initializers, and no method reads them or calls another.
 */
package qualatra.calc.view;

import qualatra.calc.ui.MathJaxFragment;
import java.io.ObjectOutputStream;
import java.io.PipedReader;
import java.io.StringBufferInputStream;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.nio.LongBuffer;
import java.security.PrivilegedActionException;
import java.time.YearMonth;
import java.time.ZoneId;

abstract class ObjectHelper {
    private ObjectOutputStream outputStream;
    /**
     * A boxed Double defaulting to null, so unboxing it before assignment throws
     * NullPointerException.
     */
    protected Double ratio;
    /**
     * This field and the two below are set per instance to fixed literals by their initializers.
     */
    public String label = "X19fWVhUVFhScFVj";
    private String token = "X19fY2lTTnVNUE9EcFBf";
    private String marker = "X19fY3dfSXZY";

    private StringBuffer buildBuffer(PipedReader pipedReader, StringBufferInputStream stringBufferInputStream, MathJaxFragment mathJaxFragment) {
        return null;
    }

    private InterruptedException createInterruptedError() {
        return null;
    }

    public static Writer createWriter(YearMonth yearMonth) {
        return null;
    }

    /**
     * Synchronized on this instance, like createLongBuffer, so the two cannot run at the same time
     * on one object.
     */
    public synchronized PrivilegedActionException createPrivilegedError() {
        return null;
    }

    public strictfp IllegalAccessException createAccessError(WriteAbortedException writeAbortedException, IllegalAccessException illegalAccessException, ZoneId zoneId) {
        return null;
    }

    public StringBuilder createBuilder() {
        return null;
    }

    public AbstractMethodError createPatternError() {
        return null;
    }

    public synchronized LongBuffer createLongBuffer(NumberFormatException numberFormatException) {
        return null;
    }

    /**
     * Reachable only through subclass constructors, since the class is abstract.
     */
    public ObjectHelper() {
    }
}
