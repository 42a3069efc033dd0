/*
 * Holds one character as a token whose text output is empty while the printed flag is set. The
 * constructors always set that flag, so getText, toText and toString show the character only after
 * a caller clears it.
 */
package qualatra.pattern;

public class CharToken2 extends SkipToken {
    public boolean printed;
    public char ch;
    public String label = "X19fUXd3Y2lra0ZFb3Q=";
    public String marker = "X19fanlOTGg=";

    public CharToken2() {
        this(' ');
    }

    public CharToken2(char c) {
        super();
        // Set before setChar, so a new token prints nothing until printed is cleared.
        printed = true;
        setChar(c);
    }

    public final String getText() {
        return printed ? "" : "" + ch;
    }

    public char getChar() {
        return ch;
    }

    public void setChar(char cc) {
        ch = cc;
    }

    @Override
    public Object clone() {
        // Only the character is copied; the copy's printed flag is set to true again by the
        // constructor, whatever this token's flag was.
        return new CharToken2(ch);
    }

    @Override
    public String toText(PatternParser p) {
        return printed ? "" : "" + ch;
    }

    @Override
    public String toString() {
        return String.format("%s%s", this.getClass().getSimpleName(), getText());
    }
}
