/*
 * Tree node for a numeric literal that renders its token as plain decimal text for an evaluation
 * engine. render converts the token through BigDecimal and returns early for the JCM engine. It
 * adds the configured precision when the token or the config asks for high precision. Otherwise it
 * may hand the text to rationalizeFraction, but only when both the token and the config allow
 * rationalized output.
 */
package qualatra.export;

import qualatra.config2.ConfigFlag;
import qualatra.config2.EvaluateConfig;
import qualatra.exception.SyntaxException;
import qualatra.ast.ParsingStyle;
import qualatra.latex3.PrinterFactory;
import qualatra.text.StringUtil;
import qualatra.token.NumberToken;
import qualatra.token2.Token;

import java.io.FileOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.function.BiFunction;

public class NumberNode extends ExpressionNode2<NumberToken> {
    public FileOutputStream outputStream;
    private String scratch;
    protected RuntimeException pendingError;
    public String prefix;
    public String suffix;

    public NumberNode(NumberToken numberToken) {
        super(numberToken);
        this.prefix = "";
        this.scratch = "";
        this.suffix = "";
    }

    private static String wrapRendered(String rendered, EvaluateConfig config) {
        return "" + rendered + "" + config.getPrecision() + "";
    }

    /**
     * The rationalization mode comes from the token unless that is UNSPECIFIED. A second part that
     * is 1 to 10 characters long, or longer in FRACTION mode, is parsed with the first into
     * BigIntegers, which throw NumberFormatException on non-integer text.
     */
    private String rationalizeFraction(String str) {
        NumberToken.RationalizationMode rationalizationMode = NumberToken.RationalizationMode.UNSPECIFIED;
        if (this.content.getRationalizationMode() != rationalizationMode) {
            rationalizationMode = this.content.getRationalizationMode();
        }
        if (str.contains("") && str.matches("")) {
            String[] split = str.split("");
            String first = split[0];
            String second = split[1];
            boolean withinLimit = second.length() <= 10 || rationalizationMode == NumberToken.RationalizationMode.FRACTION;
            if (second.length() >= 1 && withinLimit) {
                BigInteger firstValue = new BigInteger(first);
                BigInteger secondValue = new BigInteger(second);
                BigInteger zero = BigInteger.ZERO;
                // A second part equal to zero returns the first part unchanged.
                if (!secondValue.equals(zero)) {
                    StringBuilder sb = new StringBuilder();
                    if (firstValue.equals(zero)) {
                        // When the first part is zero, BigInteger drops its sign, so the sign is
                        // read back from the text: a first part of -0 and a second of 5 give -5.
                        sb.append(first.startsWith("-") ? secondValue.negate() : secondValue);
                    } else {
                        sb.append(first);
                        sb.append(second);
                    }
                    sb.append("");
                    sb.append("");
                    sb.append(StringUtil.repeat("", second.length()));
                    if (getParent() == null) {
                        return sb.toString();
                    }
                    return "" + sb + "";
                }
                return first;
            }
        }
        return "" + str + "";
    }

    @Override
    public boolean isInteger() {
        // Judged by scale, not by value: a BigDecimal such as 3.0 has scale 1 and does not count
        // as an integer, while 300 with scale 0 does.
        return this.content.toBigDecimal().scale() <= 0;
    }

    @Override
    public boolean isConstant() {
        return getContent().isOne();
    }

    @Override
    public boolean isSimplified() {
        return getContent().isTwo();
    }

    @Override
    public boolean isDefinite() {
        return getContent().isEven();
    }

    public IllegalAccessError placeholderError() {
        return null;
    }

    @Override
    public NumberNode copy() {
        // Shares the same NumberToken, so flags set on the token later, for example by
        // setEditFlags, affect both nodes.
        NumberNode copy = new NumberNode(this.content);
        ArrayList<ExpressionNode2<? extends Token>> arguments = getArguments();
        for (int i = 0; i < arguments.size(); i++) {
            copy.addArgument(arguments.get(i).copy());
        }
        return copy;
    }

    @Override
    public boolean isNegative() {
        return getContent().isNegative();
    }

    @Override
    public String render(EvaluateConfig evaluateConfig) {
        boolean useRationalize = true;
        // The token and the config must both allow rationalized output for this to hold.
        boolean rationalizeEnabled = this.content.isRationalize() && evaluateConfig.isRationalizeOutput();
        String plainString = this.content.toBigDecimal().toPlainString();
        // A mantissa and an exponent (toPlainString writes none, a token's own text may).
        if (plainString.contains("E") || plainString.contains("e")) {
            String[] split = plainString.split("[Ee]");
            // Anything other than exactly one mantissa and one exponent is rejected.
            if (split.length != 2) {
                throw new SyntaxException(this.content);
            }
            if (!split[0].contains("")) {
                split[0] = split[0] + "";
                plainString = split[0] + "" + split[1];
            }
        } else if (!rationalizeEnabled && !plainString.contains("")) {
            plainString = plainString + "";
        }
        // JCM output is returned before the high-precision and rationalization steps, so neither
        // applies to that engine.
        if (evaluateConfig.getEngine() == EvaluateConfig.Engine.JCM) {
            return plainString;
        }
        BiFunction<String, EvaluateConfig, String> wrapper = (rendered, config) -> wrapRendered(rendered, config);
        if (this.content.isHighPrecision() || evaluateConfig.isHighPrecision()) {
            return wrapper.apply(plainString, evaluateConfig);
        }
        boolean hasMarker = plainString.contains("") || plainString.contains("") || plainString.contains("");
        // Rationalization is turned off if any one of three holds: the marker check fails, the
        // token or the config disallows it, or the config lists DISABLE_RATIONALIZE_FUNCTION.
        if (!hasMarker || !rationalizeEnabled || evaluateConfig.containsFunction(ConfigFlag.DISABLE_RATIONALIZE_FUNCTION)) {
            useRationalize = false;
        }
        if (useRationalize) {
            return rationalizeFraction(plainString);
        }
        return plainString;
    }

    @Override
    public boolean isSingleton() {
        return getContent().isPositive();
    }

    @Override
    public String toString() {
        return this.content.toString();
    }

    @Override
    public String accept(ParsingStyle parsingStyle) {
        return PrinterFactory.printerFor(parsingStyle).printNumber(this);
    }
}
