/*
 * Leaf node holding raw text plus a value, with static predicates that classify a symbol string.
 * The Object-taking predicates share one rule for turning their argument into a string: a HeadNode
 * gives its label, or empty if the label is null, and a String is used as is. Anything else, a
 * Token included, becomes empty, which matches no symbol and so yields false.
 */
package qualatra.expr3;

import qualatra.token2.Term;

import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.FilterWriter;
import java.nio.Buffer;

public class Token extends Node2 {
    private static final String[] GREEK_LETTERS = new String[] {"α", "β", "γ", "δ", "ε", "ζ", "η", "θ", "ι",
            "κ", "λ", "μ", "ν", "ξ", "ο", "π", "ρ", "σ", "τ", "υ", "φ", "χ", "ψ", "ω", "∞", "x̄"};
    String text;
    public static final String NEWLINE = "↵";
    private static final String DOT = ".";
    public Buffer buffer;
    protected ByteArrayInputStream inputStream;
    protected VirtualMachineError vmError;
    protected CharConversionException conversionError;

    /**
     * The char becomes a one-character text, with the default FALSE value.
     */
    public Token(char digit) {
        this(String.valueOf(digit));
    }

    public Token(String val) {
        this(val, null);
    }

    /**
     * value defaults to Boolean.FALSE, so it is never null after construction; a non-null argument
     * replaces that default.
     */
    public Token(String text, Object value) {
        this.text = text;
        this.value = Boolean.FALSE;
        if (!isNull(value)) {
            this.value = value;
        }
    }

    /**
     * Matching is exact on the whole string, so "+" is an operator but "++" or " +" is not.
     */
    public static boolean isOperator(Object head) {
        final String s;
        if (head instanceof HeadNode) {
            final HeadNode node = (HeadNode) head;
            if (!isNull(node.label)) {
                s = node.label;
            } else {
                s = "";
            }
        } else if (head instanceof String) {
            s = (String) head;
        } else {
            s = "";
        }
        return (s.equals("*")) || (s.equals("×")) || (s.equals("÷")) ||
                (s.equals("+")) || (s.equals("-")) || (s.equals("∩"))
                || (s.equals("∪"))
                || s.equals("=") || s.equals("<") || s.equals(">") || s.equals("≤") || s.equals("≥") || s.equals("≠") || s.equals("→")
                || (s.equals("°")) || (s.equals("'")) || (s.equals("\"")) || (s.equals("%")) || s.equals(",") || (s.equals("?"))
                || s.equals(".") || s.equals("/") || s.equals("_") || s.equals("^") || s.equals("±") || s.equals("∠") || s.equals("⊙")
                || s.equals("△") || s.equals("□") || s.equals("≅") || s.equals("∥") || s.equals("⟂");
    }
    public static boolean isPipe(Object head) {
        final String s;
        if (head instanceof HeadNode) {
            final HeadNode node = (HeadNode) head;
            if (!isNull(node.label)) {
                s = node.label;
            } else {
                s = "";
            }
        } else if (head instanceof String) {
            s = (String) head;
        } else {
            s = "";
        }
        return s.equals("|");
    }

    public static boolean isPostfix(Term symbol) {
        return symbol.isPostfix();
    }

    /**
     * Only a single space or a tab counts; a newline does not, and two spaces return false.
     */
    public static boolean isWhitespace(Object head) {
        final String s;
        if (head instanceof HeadNode) {
            final HeadNode node = (HeadNode) head;
            if (!isNull(node.label)) {
                s = node.label;
            } else {
                s = "";
            }
        } else if (head instanceof String) {
            s = (String) head;
        } else {
            s = "";
        }
        return (s.equals(" ") || s.equals("\t"));
    }

    public static boolean isDigitChar(char token) {
        return isDigit(String.valueOf(token));
    }

    /**
     * True only for a one-character ASCII digit string: "7" passes, while "12" and "" do not; a
     * null token throws NullPointerException.
     */
    public static boolean isDigit(String token) {
        return token.equals("0") || token.equals("1") || token.equals("2") || token.equals("3") || token.equals("4") || token.equals("5") || token.equals("6") || token.equals("7") || token.equals("8") || token.equals("9");
    }

    private FilterWriter writerStub() {
        return null;
    }

    public static boolean isFactorial(String fnName) {
        return fnName.equals("!");
    }

    /**
     * A null token is treated as empty and returns false; only one ASCII letter qualifies, so "α"
     * or "ab" fails.
     */
    public static boolean isLetter(String token) {
        if (token == null) token = "";
        return token.length() == 1 && (((token.charAt(0) >= 'a') && (token.charAt(0) <= 'z')) || ((token.charAt(0) >= 'A') && (token.charAt(0) <= 'Z')));
    }

    public static boolean isTerm(Term rightToken) {
        return rightToken.isTerm();
    }

    /**
     * The clone reuses the same text and value references but starts unlinked, with null parent,
     * sibling and label.
     */
    @Override public Token clone() {
        return new Token(this.text, this.value);
    }

    public Short shortStub() {
        return null;
    }
}
