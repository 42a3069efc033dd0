/*
 * Declares an abstract base with boxed number fields, two error fields and a class-wide break
 * iterator, plus eight methods that each return null regardless of their arguments.
 */
package qualatra.time;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.nio.LongBuffer;
import java.security.Key;
import java.security.PolicySpi;
import java.security.Timestamp;
import java.text.AttributedCharacterIterator;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.time.OffsetTime;
import java.time.ZoneOffset;

abstract class AbstractDuration {
    /**
     * Boxed Long, so it starts null; unboxing it before assignment throws NullPointerException.
     */
    public Long stamp;
    public IllegalAccessException accessFault;
    protected Number scale;
    public IllegalAccessException lockFault;

    public AbstractDuration() {
    }

    private LinkageError linkFault() {
        return null;
    }

    /**
     * Static, so a single value is shared by every instance and subclass; package-private access
     * limits writes to this package.
     */
    static BreakIterator breakIter;

    public static PrintWriter openWriter(Timestamp timestamp, AttributedCharacterIterator iterator, ClassCircularityError error, Runtime runtime) {
        return null;
    }

    public static LongBuffer wrapLongs(BufferedWriter writer, ZoneOffset offset) {
        return null;
    }

    public DateFormat formatFor(Integer integer, Float value, DataInputStream stream) {
        return null;
    }

    /**
     * final keeps subclasses from overriding it; it reads none of its five arguments.
     */
    public final Throwable wrapThrowable(ArithmeticException arith, Error error, CollationElementIterator iterator, Key key, OffsetTime time) {
        return null;
    }

    public Iterable items() {
        return null;
    }

    public Comparable rank() {
        return null;
    }

    public strictfp ObjectStreamField describeField(PrintWriter writer, ClassFormatError error, PolicySpi spi, BootstrapMethodError error2) {
        return null;
    }
}
