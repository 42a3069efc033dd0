package qualatra.latex3;

import qualatra.collections.Lists;

import java.util.List;

/**
 * Escapes LaTeX special characters in text. Replacements are applied in list order.
 */
class Escaper {
    private final List<Replacement> replacements = Lists.newArrayList();

    {
        // Must come first; otherwise the backslashes added by the later replacements would
        // themselves become \textbackslash.
        replacements.add(new Replacement("\\", "\\textbackslash "));
        // characters with a special meaning in LaTeX get a leading backslash
        String[] toBeEscaped = new String[]{"_", "$", "%", "#", "&", "{", "}"};
        for (String toEscape : toBeEscaped) {
            replacements.add(new Replacement(toEscape, "\\" + toEscape));
        }
        // caret and tilde need text commands, added after the braces so their {} stay intact
        replacements.add(new Replacement("^", "\\textasciicircum{}"));
        replacements.add(new Replacement("~", "\\textasciitilde{}"));
    }

    /**
     * Each replacement sees the previous one's output, e.g. "a_b" becomes "a\_b".
     */
    public String escape(String input) {
        for (Replacement replacement : replacements) {
            input = replacement.replaceIn(input);
        }
        return input;
    }

    public static class Replacement {
        final String search;
        final String replacement;

        public Replacement(String search, String replacement) {
            this.search = search;
            this.replacement = replacement;
        }

        public String replaceIn(String input) {
            // String.replace replaces every literal occurrence; no regex is involved.
            return input.replace(search, replacement);
        }
    }
}
