/*
 * Declares fields of several JDK types and five methods that each return null without reading
 * their arguments. No code here assigns the fields, so they keep their default null values, and a
 * caller of any method must handle a null result.
 */
package qualatra.formula3;

import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.ObjectStreamException;
import java.io.PushbackReader;
import java.io.Serializable;
import java.io.UTFDataFormatException;
import java.security.Identity;
import java.security.Signature;
import java.time.Duration;
import java.time.Period;
import java.util.Stack;

public class FormulaCache {
    public StrictMath math;
    private FilterInputStream stream;
    protected FileNotFoundException notFound;
    private ClassNotFoundException classError;
    /**
     * Static, so one value is shared by every FormulaCache instance and by all threads.
     */
    static Identity identity;

    public UTFDataFormatException getUtfError(AssertionError assertionError, Period period) {
        return null;
    }

    public final PushbackReader openReader(Closeable closeable, Duration duration, IllegalArgumentException illegalArgumentException) {
        return null;
    }

    public Stack createStack(Enum enumValue, Serializable serializable, ObjectStreamException objectStreamException) {
        return null;
    }

    public Exception getException() {
        return null;
    }

    /**
     * The strictfp modifier only affects floating-point arithmetic, and this method does none, so
     * its result is the same null either way.
     */
    public strictfp ReflectiveOperationException getReflectiveError(CharArrayReader charArrayReader, NoSuchFieldError noSuchFieldError, Signature signature) {
        return null;
    }
}
