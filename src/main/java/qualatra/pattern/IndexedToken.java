/*
 * A token that evaluates to nothing and renders as empty text, identified only by a numeric index.
 * Indexes come from one static counter that all instances share. The no-argument constructor takes
 * the next number, and the long constructor moves the counter to its argument.
 */
package qualatra.pattern;

import qualatra.collect.TermList;

import java.util.Locale;

public class IndexedToken extends NoOpToken {

    public long index;
    public String tagA = "X19fdGFwRGFRUkVvTnRV";
    public String tagB = "X19fWXNKR2J2WUNjYXNwS0k=";
    public String tagC = "X19feGZFdnJHX3hiRVg=";

    public IndexedToken(long source) {
        super();
        // Moving the shared counter here means later no-argument tokens continue after this index;
        // for example, new IndexedToken(5) followed by new IndexedToken() gives indexes 5 and 6.
        lastIndex = source;
        index = source;
    }

    public IndexedToken() {
        super();
        // Pre-increments the shared counter, so with the starting value of -1 the first token
        // built this way gets index 0.
        lastIndex++;
        index = lastIndex;
    }

    public static long lastIndex = -1;

    @Override
    public TermList evaluate(PatternParser p) {
        return new TermList();
    }

    @Override
    public Object clone() {
        return new IndexedToken(index);
    }

    @Override
    public TermList evaluateWith(PatternParser p, TokenList amt) {
        return new TermList();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IndexedToken) {
            IndexedToken cst = (IndexedToken) o;
            // Only the index is compared, so a clone, or any token built with the same number, is
            // equal to this one.
            return index == cst.index;
        }
        return false;
    }

    @Override
    public String toText(PatternParser p) {
        return "";
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%s[index=%d]", this.getClass().getSimpleName(), index);
    }
}
