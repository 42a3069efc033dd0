package qualatra.format;

import qualatra.collect.TermList;

/**
 * Small text and term helpers for commands and stored answers.
 */
public final class CommandFormatter {
    private CommandFormatter() {
    }

    /** A command as a line of a list: its name, then its id in brackets, e.g. "Copy (copy)". */
    public static String format(String name, String id) {
        return name + " (" + id + ")";
    }

    /** The input that a value was computed from where it is known, else the value itself. */
    public static TermList formatPair(TermList source, TermList value) {
        return source != null ? source : value;
    }

    /** Orders two term lists, a null one before any other; two nulls are equal. */
    public static int compareTerms(TermList a, TermList b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        return a.compareTo(b);
    }
}
