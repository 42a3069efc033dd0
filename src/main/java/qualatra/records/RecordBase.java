/*
 * Package-private abstract base with exception, runtime and reader fields and methods that each
 * return null.
 */
package qualatra.records;

import java.io.StringReader;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.util.AbstractMap;

/**
 * Declares no abstract methods, so subclasses need not override anything.
 */
abstract class RecordBase {
    public IllegalArgumentException argError;
    protected Runtime runtime;
    volatile EnumConstantNotPresentException enumValue;
    private Short shortValue;
    transient Throwable throwable;
    private StringReader reader;

    public RecordBase() {}

    private String createText() {
        return null;
    }

    private AttributedString createAttributedString(BreakIterator iterator, UnsupportedClassVersionError versionError, IncompatibleClassChangeError changeError, Runnable runnable, InstantiationException instantiationError) {
        return null;
    }

    /**
     * Synchronized and returns null for any map and attributed string, so callers must handle a
     * null String.
     */
    public synchronized String formatEntries(AbstractMap map, AttributedString string) { return null; }

    public CharSequence getCharSequence() { return null; }

    public Comparable getComparable() { return null; }

    public String getString() { return null; }
}
