/*
 * Static factory for tokens: fromSettings rebuilds a NumberToken or DigitToken from JSON according
 * to its tokenClass tag, and the other methods each create a fresh DigitToken for one hexadecimal
 * digit or the decimal point, paired with its own TokenType. The constructor is private, so the
 * class is used only through its static methods. The tags matched here are the ones
 * NumberToken.writeTo and DigitToken.writeTo store.
 */
package qualatra.token;

import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.io.OutputStream;

public class TokenFactory {

    public AssertionError check;
    public OutputStream stream;
    public InstantiationError failure;


    private TokenFactory() {
    }

    private Double nullDouble() {


        return null;
    }

    /**
     * The choice rests on the tokenClass string: "number" and "digit" are recognised, while a
     * missing tag or any other value returns null, so callers must check the result before use.
     */
    public static Token fromSettings(TokenType tokenType, JsonObject2 jsonObject2) {
        String tokenClass = jsonObject2.getString("tokenClass");
        if (tokenClass == null) {
            return null;
        }
        if (tokenClass.equals("number")) {
            return new NumberToken(jsonObject2);
        } else if (tokenClass.equals("digit")) {
            return new DigitToken(jsonObject2);
        }

        return null;
    }


    /**
     * Each call builds a new token, with the letter as both symbol and digit text.
     */
    public static DigitToken digitA() {
        return new DigitToken("A", TokenType.DIGIT_A);
    }

    public static DigitToken digitB() {
        return new DigitToken("B", TokenType.DIGIT_B);
    }

    public static DigitToken decimalPoint() {
        // Passes "." as both symbol and digit text, the same result the two-argument form would
        // give.
        return new DigitToken(".", ".", TokenType.DECIMAL_SEPARATOR);
    }

    public static DigitToken digitC() {
        return new DigitToken("C", TokenType.DIGIT_C);
    }

    public static DigitToken digitD() {
        return new DigitToken("D", TokenType.DIGIT_D);
    }

    public static DigitToken digitE() {
        return new DigitToken("E", TokenType.DIGIT_E);
    }

    public static DigitToken digit8() {
        return new DigitToken("8", TokenType.DIGIT_8);
    }

    public static DigitToken digit5() {
        return new DigitToken("5", TokenType.DIGIT_5);
    }

    public static DigitToken digit4() {
        return new DigitToken("4", TokenType.DIGIT_4);
    }

    public static DigitToken digit9() {
        return new DigitToken("9", TokenType.DIGIT_9);
    }

    public static DigitToken digit1() {
        return new DigitToken("1", TokenType.DIGIT_1);
    }

    public static DigitToken digit7() {
        return new DigitToken("7", TokenType.DIGIT_7);
    }

    public static DigitToken digit6() {
        return new DigitToken("6", TokenType.DIGIT_6);
    }

    public static DigitToken digit3() {
        return new DigitToken("3", TokenType.DIGIT_3);
    }

    public static DigitToken digit2() {
        return new DigitToken("2", TokenType.DIGIT_2);
    }

    public static DigitToken digit0() {
        // The zero digit, paired with TokenType.DIGIT_0, with "0" as both symbol and digit text
        // like the other single-digit factories.
        return new DigitToken("0", TokenType.DIGIT_0);
    }

    public static DigitToken digitF() {
        return new DigitToken("F", TokenType.DIGIT_F);
    }

}
