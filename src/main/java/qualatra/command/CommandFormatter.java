package qualatra.command;

import java.util.List;

import qualatra.check.TokenListUtils;
import qualatra.collect.TermList;

/** Orders expressions and lists of expressions, for the equality of results. */
public final class CommandFormatter {

    private CommandFormatter() {
    }

    /** Null first, then the shorter expression, then token by token. */
    public static int compare(TermList first, TermList second) {
        return TokenListUtils.compareLists(first, second);
    }

    /** Null first, then the shorter list, then expression by expression. */
    public static int compareLists(List<TermList> first, List<TermList> second) {
        if (first == null || second == null) {
            return first == second ? 0 : first == null ? -1 : 1;
        }
        if (first.size() != second.size()) {
            return Integer.compare(first.size(), second.size());
        }
        for (int i = 0; i < first.size(); i++) {
            int c = compare(first.get(i), second.get(i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
