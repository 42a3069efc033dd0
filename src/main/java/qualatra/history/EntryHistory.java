package qualatra.history;

import qualatra.collect.TermList;

import java.util.ArrayList;
import java.util.List;

/**
 * The expressions entered on the home screen, newest last.
 */
public class EntryHistory {
    private static final EntryHistory INSTANCE = new EntryHistory();
    private final List<TermList> entries = new ArrayList<>();

    public static EntryHistory getInstance() {
        return INSTANCE;
    }

    /** Keeps a copy of the expression. */
    public synchronized void add(TermList expression) {
        entries.add(new TermList(expression));
    }
}
