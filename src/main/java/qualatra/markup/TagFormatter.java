/*
 * Writes simple markup into a StringBuilder. Each tag name is the shared prefix tagName joined
 * directly to the given tag. Text content is replaced whole by its entry in the shared escapeMap
 * when it has one.
 */
package qualatra.markup;

import qualatra.cache2.SegmentCache;
import org.matheclipse.parser.trie.TrieMatch;

import java.text.NumberFormat;
import java.util.Map;

public abstract class TagFormatter {
    public final String tagName;
    public NumberFormat numberFormat;
    public final static Map<String, String> escapeMap = SegmentCache.wordIndex.withMatch(TrieMatch.EXACT).build();

    public TagFormatter(String tagName, NumberFormat numberFormat) {
        this.tagName = tagName;
        this.numberFormat = numberFormat;
    }

    public void appendEscaped(StringBuilder sb, String content) {
        // The whole content string is the lookup key, so only an exact match is replaced; a string
        // that merely contains a mapped word is appended unchanged.
        Object obj = escapeMap.get(content);
        if (obj == null) {
            sb.append(content);
        } else {
            sb.append(obj.toString());
        }
    }

    public void appendTag(StringBuilder sb, String tag, String content) {
        appendTagOpen(sb, tag);

        appendEscaped(sb, content);
        appendTagClose(sb, tag);
    }



    public void appendTagClose(StringBuilder sb, String tag) {
            sb.append("</" + tagName + tag + ">");



    }

    public void appendTagOpen(StringBuilder sb, String tag) {
        // No separator is added: with tagName "m" and tag "row" this writes <mrow>.
        sb.append("<" + tagName + tag + ">");
    }

    public void appendTagOpenWithAttributes(StringBuilder sb, String tag, String attributes) {
        sb.append("<" + tagName + tag + " " + attributes + ">");
    }

}
