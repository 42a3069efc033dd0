/*
 * Converts a NumberToken into a list of display tokens for a chosen DisplayMode. buildTerms picks
 * a formatter by mode and digit count and gets back a string. tokenFor then maps each character to
 * one token, and toTerms rebuilds an exponent string as mantissa times 10 raised to a superscript
 * bracket group. Digit counts come from a SettingsSource when one is given and otherwise default
 * to 10. If anything fails, the input token is returned on its own.
 */
package qualatra.format2;

import qualatra.collect.TermList;
import qualatra.operator.InfixOperator;
import qualatra.operator.OperatorFactory2;
import qualatra.rule.BracketFactory;
import qualatra.rule.BracketToken;
import qualatra.calc.settings.SettingsSource;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;

import java.math.BigDecimal;
import java.nio.MappedByteBuffer;

public class DigitFactory {

    // Props
    private static final int DEFAULT_DIGITS = 10;

    // Funcs
    public static TermList formatWithSettings(NumberToken numberToken, DisplayMode displayMode, SettingsSource settingsSource) {
        // A null source gives DEFAULT_DIGITS for all three modes instead of failing.
        int engCol = settingsSource != null ? settingsSource.getEngDigits() : DEFAULT_DIGITS;
        int fixCol = settingsSource != null ? settingsSource.getFixedDigits() : DEFAULT_DIGITS;
        int sciCol = settingsSource != null ? settingsSource.getSciDigits() : DEFAULT_DIGITS;
        return buildTerms(numberToken, displayMode, sciCol, fixCol, engCol);
    }

    public static TermList format(NumberToken numberToken, DisplayMode displayMode) {
        return buildTerms(numberToken, displayMode, DEFAULT_DIGITS, DEFAULT_DIGITS, DEFAULT_DIGITS);
    }

    public static TermList buildTerms(NumberToken numberToken, DisplayMode displayMode, int sciCol, int fixCol, int engCol) {
        try {
            // Computed before the switch. NORMAL and the default case work from the token's text,
            // and the other modes format this numeric value.
            BigDecimal bd = numberToken.toBigDecimal();
            String str;
            switch(displayMode) {
                case NORMAL:
                    str = formatNormal(numberToken.getValue());
                    break;
                case FIXED:
                    str = formatFixed(bd, fixCol);
                    break;
                case ENG:
                    str = formatEngineering(bd, engCol);
                    break;
                case ENG_SI:
                    str = formatEngSi(bd, engCol);
                    break;
                case SCI:
                    str = formatScientific(bd, sciCol);
                    break;
                default:
                    str = numberToken.getValue();
                    break;
            }

            // Without an exponent marker the string holds only digits, sign, point or an SI
            // letter, so each character maps directly to one token.
            if (!str.contains("E") && !str.contains("e")) {
                TermList termList = new TermList();
                // Sized for one token per character.
                termList.reserve(str.length());
                appendTokens(termList, str);
                return termList;
            }

            return toTerms(str);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return new TermList(new Token[]{numberToken});
    }

    public static void appendTokens(TermList termList, String str) {
        for (int i = 0; i < str.length(); i++) {
            termList.add(tokenFor(str.charAt(i)));
        }
    }

    public static TermList toTerms(String str) {
        TermList orig = new TermList();
        orig.reserve(str.length());

        // Splits on either case of E, so "1.5E-3" gives ["1.5", "-3"]. An SI result ending in the
        // E prefix, such as "1.5E", yields one part because trailing empty strings are dropped. It
        // then falls to the else branch, where tokenFor turns 'E' into a prefix token.
        String[] split = str.split("[Ee]");
        if (split.length == 2) {
            appendTokens(orig, split[0]);

            // Exponent shown as: mantissa * 10^(exponent)
            orig.add(OperatorFactory2.implicitMultiply());
            // For "1.5E-3" the list becomes 1 . 5, implicit multiply, 10, power, open superscript,
            // - 3, close superscript.
            orig.add(new NumberToken(10));

            InfixOperator fakeOf = OperatorFactory2.powerOperator();
            orig.add(fakeOf);

            Token open = BracketFactory.newSuperscriptOpen();
            orig.add(open);

            appendTokens(orig, split[1]);

            BracketToken close = BracketFactory.newSuperscriptClose();
            orig.add(close);
            // Runs only after the closing bracket exists, because that bracket is passed along
            // with the power operator.
            open.addChildren(fakeOf, close);
        } else {
            appendTokens(orig, str);
        }

        return orig;
    }

    public static Token tokenFor(char c) {
        switch (c) {
            case '0':
                return TokenFactory.digit0();
            case '1':
                return TokenFactory.digit1();
            case '2':
                return TokenFactory.digit2();
            case '3':
                return TokenFactory.digit3();
            case '4':
                return TokenFactory.digit4();
            case '5':
                return TokenFactory.digit5();
            case '6':
                return TokenFactory.digit6();
            case '7':
                return TokenFactory.digit7();
            case '8':
                return TokenFactory.digit8();
            case '9':
                return TokenFactory.digit9();

            case '.':
                return TokenFactory.decimalPoint();

            case '+':
                return OperatorFactory2.plusOperator();
            case '-':
                return OperatorFactory2.subtractOperator();
        }

        // SI prefixes become a prefix token worth 10^exponent
        for (String prefix : SiFormatter.PREFIXES) {
            if (prefix.equals(Character.toString(c))) {
                return OperatorFactory2.shortPrefix(prefix, "10^" + SiFormatter.exponentOf(prefix));
            }
        }

        // Any remaining character, for example a letter not in the prefix table, becomes a generic
        // parsed token.
        return new ParsedToken(c);
    }

    /**
     * Each helper below builds a new formatter per call. The col-based ones receive the digit
     * count chosen in buildTerms.
     */
    public static String formatBigDecimal(String value) {
        return new DecimalStringFormatter().format(value);
    }

    public static String formatNormal(String value) {
        return new ExactFormatter().format(value);
    }

    public static String formatEngineering(Number value, int col) {
        return new EngineerFormatter().format(value, col);
    }

    public static String formatEngSi(Number value, int col) {
        return new SiFormatter().format(value, col);
    }

    public static String formatFixed(Number value, int col) {
        return new FixedFormatter().format(value, col);
    }

    public static String formatScientific(Number value, int col) {
        return new ScientificFormatter().format(value, col);
    }

    public MappedByteBuffer mappedBuffer() {
        return null;
    }
}
