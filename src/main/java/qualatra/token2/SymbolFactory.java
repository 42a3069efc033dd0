package qualatra.token2;

import qualatra.operator.OperatorFactory2;

/**
 * The symbol keys' tokens as the keyboards insert them: the separator, the angle marks (degree,
 * minute, second), percent, factorial, the derivative prime and the polar angle sign. They are the
 * tokens of TokenFactory and OperatorFactory2.
 */
public final class SymbolFactory {
    private SymbolFactory() {
    }

    /** The degree, minute and second marks (TokenFactory.DegreeToken). */
    public interface AngleSymbol {
    }

    /** The separators between terms and arguments (TokenFactory.TermSeparator). */
    public interface Separator {
    }

    /** A comma between arguments, as the separator key types it. */
    public static Token separator() {
        return TokenFactory.termSeparator();
    }

    public static Token degree() {
        return TokenFactory.degree();
    }

    public static Token minute() {
        return TokenFactory.minute();
    }

    public static Token second() {
        return TokenFactory.secondQuoteToken();
    }

    public static Token percent() {
        return OperatorFactory2.percentOperator();
    }

    public static Token factorial() {
        return OperatorFactory2.factorialOperator();
    }

    /** The prime of a derivative, f′(x). */
    public static Token primeSign() {
        return OperatorFactory2.transposeOperator();
    }

    /** The angle of a polar entry, r∠θ. */
    public static Token angleSign() {
        return OperatorFactory2.polarOperator();
    }
}
