/*
 * Collects the extra whitespace break tokens that readWhitespace gathers after the first one. It
 * renders as their characters in order.
 */
package qualatra.pattern;

import java.util.Vector;

public class TextToken extends NoOpToken {
    public Vector<CharToken2> chars = new Vector<CharToken2>();
    public String tag = "X19fRVBWQWFneU1FdQ==";

    public void addChar(CharToken2 tt) {
        chars.add(tt);
    }

    @Override
    public Object clone() {
        TextToken cc = new TextToken();
        // Copies the list but not its elements, so both tokens share the same CharToken2 objects.
        cc.chars.addAll(chars);
        return cc;
    }

    @Override
    public String toText(PatternParser p) {
        StringBuilder sb = new StringBuilder();
        for (CharToken2 ach : chars) {
            // Uses each token's character directly, so this text appears even when a token's
            // printed flag would hide it.
            sb.appendCodePoint(ach.getChar());
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("%s[", this.getClass().getSimpleName()));
        for (CharToken2 ach : chars) {
            sb.appendCodePoint(ach.getChar());
        }
        sb.append("]");
        return sb.toString();
    }
}
