/*
 * Builds operator tokens for the parser. Each no-argument method returns a fresh instance with a
 * fixed symbol, type, precedence and associativity, so callers never share or mutate one object.
 * createOperator rebuilds tokens from JSON: it first matches token types that have their own
 * subclass, then falls back to the "tokenClass" string that writeTo methods such as
 * PostfixOperator's and PrefixOperator's store. Nested subclasses pin their parameters, and
 * PowerOperator also changes its text and which tokens it may follow.
 */
package qualatra.operator;

import qualatra.rule.BracketToken;
import qualatra.conversion.MetricConversion;
import qualatra.json.JsonObject2;
import qualatra.parse.rpn.ShuntingYard;
import qualatra.type.Associativity;
import qualatra.type.TokenType;
import qualatra.token2.Token;

import java.util.Arrays;
import java.util.List;

public class OperatorFactory2 {
    /**
     * Built once at class load by Arrays.asList, so the list has a fixed size: entries can be
     * replaced but not added or removed. Each entry pairs an abbreviation, a name and an exponent
     * string, e.g. "k", "Kilo", "10^3".
     */
    public static List<NamedOperator> prefixes = Arrays.asList(
            prefix("m", "Milli", "10^-3"),
            prefix("\u00b5", "Micro", "10^-6"),
            prefix("n", "Nano", "10^-9"),
            prefix("p", "Pico", "10^-12"),
            prefix("f", "Femto", "10^-15"),
            prefix("k", "Kilo", "10^3"),
            prefix("M", "Mega", "10^6"),
            prefix("G", "Giga", "10^9"),
            prefix("T", "Tera", "10^12"),
            prefix("P", "Peta", "10^15"),
            prefix("E", "Exa", "10^18")
            );

    /**
     * Private so the class is used only through its static methods.
     */
    private OperatorFactory2() {
    }

    public static Token storeOperator() {
        // Shares precedence 31 with ruleOperator, the lowest value in this class. It is
        // non-associative where the rule operator is right-associative.
        return new InfixOperator("→", TokenType.OPERATOR_STORE, 31, Associativity.NONE);
    }

    public static InfixOperator subtractOperator() {
        return new SubtractOperator();
    }

    /**
     * Restores an operator from its serialized form, by token type first and
     * then by the stored "tokenClass" entry.
     */
    public static Token createOperator(TokenType type, JsonObject2 json) {
        // Switching on a null enum throws NullPointerException, so type must be non-null. Types
        // listed here get their dedicated subclass back, so overrides such as PowerOperator's
        // survive deserialization.
        switch (type) {

            case OPERATOR_NEGATIVE:
                return new NegativeOperator(json);
            case OPERATOR_PLUS:
                return new PlusOperator(json);
            case OPERATOR_SUBTRACT:
                return new SubtractOperator(json);
            case OPERATOR_DIV:
                return new DivideOperator(json);
            case OPERATOR_FRACTION:
                return new FractionOperator(json);
            case OPERATOR_POWER:
                return new PowerOperator(json);
            case OPERATOR_FACTORIAL:
                return new FactorialOperator(json);
            case OPERATOR_PERCENT:
                return new PercentOperator(json);
            case OPERATOR_QUOTIENT:
                return new QuotientOperator(json);
            case OPERATOR_MOD:
                return new ModOperator(json);
            case OPERATOR_ENGINEER:
                // Engineering-prefix tokens are rebuilt as NamedOperator, the class the prefixes
                // list uses.
                return new NamedOperator(json);
        }
        // Only reached for types without a case above. The string must match what each class's
        // writeTo stores, e.g. "postfixOperator".
        String tokenClass = json.getString("tokenClass");
        if (tokenClass != null) {
            switch (tokenClass) {
                case "prefixOperator":
                    return new PrefixOperator(json);
                case "postfixOperator":
                    return new PostfixOperator(json);
                case "infixOperator":
                    return new InfixOperator(json);
                case "conversionCommand":
                    return new MetricConversion(json);
            }
        }
        // Neither the type nor the tokenClass matched, so callers must handle null.
        return null;
    }

    public static InfixOperator combinationOperator() {
        // Combination, permutation and polar all use 150 with left associativity, between implicit
        // (120) and explicit (155) multiplication.
        return new InfixOperator("C", TokenType.OPERATOR_COMBINATION, 150, Associativity.LEFT_ASSOCIATIVE);
    }

    public static Token degreeOperator() {
        return new PostfixOperator("°", TokenType.OPERATOR_DEGREE, 180);
    }

    public static InfixOperator divideOperator() {
        return new DivideOperator();
    }

    public static Token elementOperator() {
        return new InfixOperator("∈", TokenType.OPERATOR_ELEMENT, 85, Associativity.NONE);
    }

    /**
     * Builds a NamedOperator without the exponent string that prefix supplies.
     */
    public static NamedOperator shortPrefix(String abbrev, String prefix) {
        return new NamedOperator(abbrev, prefix);
    }
    public static NamedOperator prefix(String abbrev, String prefix, String exp) {
        return new NamedOperator(abbrev, prefix, exp);
    }

    public static PostfixOperator factorialOperator() {
        return new FactorialOperator();
    }

    public static InfixOperator fractionOperator() {
        return new FractionOperator();
    }

    public static Token gradianOperator() {
        return new PostfixOperator("ᵍ", TokenType.OPERATOR_GRADIAN, 180);
    }

    public static InfixOperator multiplyOperator() {
        // Explicit multiplication at 155, above division (120).
        return new InfixOperator("×", "*", TokenType.OPERATOR_MUL, 155, Associativity.NONE);
    }

    public static Token derivativeOperator() {
        // The apostrophe is also used by transposeOperator. The two are told apart by type, and
        // this infix one is at 165 where the postfix one is at 180.
        return new InfixOperator("'", TokenType.OPERATOR_INFIX_D, 165, Associativity.LEFT_ASSOCIATIVE);
    }

    public static InfixOperator modOperator() {
        return new ModOperator();
    }

    public static InfixOperator implicitMultiply() {
        // Same symbol, text and type as multiplyOperator but with precedence 120, equal to divide,
        // mod and quotient. Only precedence separates implicit from explicit multiplication.
        return new InfixOperator("×", "*", TokenType.OPERATOR_MUL, 120, Associativity.NONE);
    }

    public static PostfixOperator percentOperator() {
        return new PercentOperator();
    }

    public static InfixOperator permutationOperator() {
        return new InfixOperator("P", TokenType.OPERATOR_PERMUTATION, 150, Associativity.LEFT_ASSOCIATIVE);
    }

    public static InfixOperator plusOperator() {
        return new PlusOperator();
    }

    public static InfixOperator polarOperator() {
        return new InfixOperator("∠", TokenType.OPERATOR_POLAR, 150, Associativity.LEFT_ASSOCIATIVE);
    }

    public static Token transposeOperator() {
        return new PostfixOperator("'", TokenType.OPERATOR_POSTFIX_D, 180);
    }

    public static InfixOperator powerOperator() {
        return new PowerOperator();
    }

    public static PrefixOperator negativeOperator() {
        return new NegativeOperator();
    }

    public static InfixOperator quotientOperator() {
        return new QuotientOperator();
    }
    public static InfixOperator customQuotient(String wrappedDivide) {
        // Same type, precedence and associativity as quotientOperator, with the caller's string in
        // place of "÷R".
        return new QuotientOperator(wrappedDivide);
    }

    public static Token radianOperator() {
        return new PostfixOperator("ʳ", TokenType.OPERATOR_RADIAN, 180);
    }

    public static InfixOperator replaceAllOperator() {
        // At 156 it sits just above explicit multiplication (155).
        return new InfixOperator("/.", TokenType.OPERATOR_REPLACE_ALL, 156, Associativity.LEFT_ASSOCIATIVE);
    }

    public static InfixOperator ruleOperator() {
        // Uses the ASCII "->" where storeOperator uses "→". Both are at 31, but this one is
        // right-associative.
        return new InfixOperator("->", "->", TokenType.OPERATOR_RULE, 31, Associativity.RIGHT_ASSOCIATIVE);
    }


    public static class FactorialOperator extends PostfixOperator {
        public FactorialOperator() {
            super("!", TokenType.OPERATOR_FACTORIAL, 180);
        }

        /**
         * Like the other JSON constructors here, it relies on the superclass to restore all
         * fields.
         */
        public FactorialOperator(JsonObject2 json) {
            super(json);
        }
    }

    public static class ModOperator extends InfixOperator {
        public ModOperator() {
            super("mod", TokenType.OPERATOR_MOD, 120, Associativity.LEFT_ASSOCIATIVE);
        }
        public ModOperator(JsonObject2 json) {
            super(json);
        }
    }

    public static class NegativeOperator extends PrefixOperator {

        public NegativeOperator() {
            // Shares "-" with SubtractOperator. The type keeps them apart, and the precedence
            // differs: 160 here against 110, above multiply (155) but below power (170).
            super("-", "-", TokenType.OPERATOR_NEGATIVE, 160);
        }

        public NegativeOperator(JsonObject2 json) {
            super(json);
        }
    }

    public static class PercentOperator extends PostfixOperator {
        public PercentOperator() {
            super("%", TokenType.OPERATOR_PERCENT, 180);
        }

        public PercentOperator(JsonObject2 json) {
            super(json);
        }
    }

    public static class QuotientOperator extends InfixOperator {
        public QuotientOperator() {
            // Default symbol "÷R", at the same precedence as division.
            super("÷R", TokenType.OPERATOR_QUOTIENT, 120, Associativity.LEFT_ASSOCIATIVE);
        }

        public QuotientOperator(JsonObject2 json) {
            super(json);
        }

        public QuotientOperator(String wrappedDivide) {
            super(wrappedDivide, TokenType.OPERATOR_QUOTIENT, 120, Associativity.LEFT_ASSOCIATIVE);
        }
    }

    public static class PlusOperator extends InfixOperator {
        public PlusOperator() {
            // Addition is non-associative, while subtraction below is left-associative at the same
            // precedence, 110.
            super("+", "+", TokenType.OPERATOR_PLUS, 110, Associativity.NONE);
        }

        public PlusOperator(JsonObject2 json) {
            super(json);
        }
    }

    public static class SubtractOperator extends InfixOperator {
        public SubtractOperator() {
            super("-", "-", TokenType.OPERATOR_SUBTRACT, 110, Associativity.LEFT_ASSOCIATIVE);
        }

        public SubtractOperator(JsonObject2 json) {
            super(json);
        }
    }

    public static class DivideOperator extends InfixOperator {
        public DivideOperator() {
            super("÷", "/", TokenType.OPERATOR_DIV, 120, Associativity.LEFT_ASSOCIATIVE);
        }

        public DivideOperator(JsonObject2 json) {
            super(json);
        }
    }

    public static class FractionOperator extends InfixOperator {
        public FractionOperator() {
            super("/", "/", TokenType.OPERATOR_FRACTION, 120, Associativity.LEFT_ASSOCIATIVE);
            // These flags are set only on fresh instances. The JSON constructor does not repeat
            // the calls, so a restored fraction keeps whatever the superclass restores.
            setDeletable(false);
            setCursorAfter(false);
            setCursorBefore(false);
        }

        public FractionOperator(JsonObject2 json) {
            super(json);
        }

        @Override
        public FractionOperator clone() {
            return (FractionOperator) super.clone();
        }
    }

    public static class PowerOperator extends InfixOperator {
        public PowerOperator() {
            // The symbol is empty and the text is "^". The describe and getOperatorString
            // overrides below return "^" no matter what text was stored or restored.
            super("", "^", TokenType.OPERATOR_POWER, 170, Associativity.RIGHT_ASSOCIATIVE);
            setCursorAfter(false);
        }

        public PowerOperator(JsonObject2 json) {
            super(json);
        }

        @Override
        public String describe() {
            return "^";
        }

        @Override
        public String getOperatorString() {
            return "^";
        }

        /**
         * Decides whether a power may follow currentNode. With nothing before it, it is allowed.
         * After a closing bracket it is refused unless that bracket closes a superscript.
         * Otherwise it is allowed only when ShuntingYard does not judge the node function-like.
         * For example, "(" then ")" refuses it, while a closed superscript goes on to the
         * function-like check.
         */
        @Override
        public boolean allowsBefore(Token currentNode) {
            if (currentNode == null) {
                return true;
            }
            if (currentNode instanceof BracketToken && ((BracketToken) currentNode).isClosing()) {

                if (currentNode.getType() != TokenType.B_SUPERSCRIPT_CLOSE) {
                    return false;
                }
            }
            return !ShuntingYard.isFunctionLike(currentNode);
        }
    }
}
