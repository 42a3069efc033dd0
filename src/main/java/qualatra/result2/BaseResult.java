/*
 * Abstract base for results that keeps an optional numeric form of the result. The JSON
 * constructor reads that form from the key numericRepresentation, and writeTo writes it back under
 * the same key. equals compares only that form and the runtime class. Subclasses supply
 * getExpression and getTerms. evaluate, expand, reduce and normalize each work on a copy or clone
 * of the config and pass getExpression() to the shared MathEvaluator instance. approximate and
 * factor run reduce first and continue only when it yields a GroupExpression, while
 * substituteValues and normalizeNegatives turn number tokens into display digits.
 */
package qualatra.result2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qualatra.check.TokenListUtils;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.config2.OutputFormat;
import qualatra.evaluation.MathEvaluator;
import qualatra.format2.DigitFactory;
import qualatra.format2.DisplayMode;
import qualatra.json.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixToken;
import qualatra.result3.ResultMapper;
import qualatra.calc.settings.SettingsSource;
import qualatra.token.NumberToken;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.token3.VectorToken;
import qualatra.token3.VectorTokens;
import qualatra.type.TokenType;

import java.util.Objects;

public abstract class BaseResult implements Result {

    /**
     * Numeric form attached to this result through setNumericValue or the JSON constructor, and
     * null when there is none; writeTo emits it only when present, and equals compares it.
     */
    @Nullable
    private Result numericValue;

    public BaseResult() {
    }

    public BaseResult(@NonNull JsonObject2 json) {
        // The key is read only when present, so JSON written by writeTo without a numeric form
        // leaves the field null.
        if (json.hasKey("numericRepresentation")) {
            numericValue = ResultMapper.wrapResult(json.getObject("numericRepresentation"));
        }
    }

    @NonNull
    public static TermList substituteValues(@NonNull TermList result, @Nullable SettingsSource settings) {
        // With no settings there is nothing to format by, so the same list object is returned
        // rather than a rebuilt one.
        if (settings == null) {
            return result;
        }
        DisplayMode displayMode = settings.getDisplayMode();
        TermList newResult = new TermList();
        newResult.reserve(result.size());
        // The list is rebuilt term by term. A number becomes the tokens formatWithSettings returns
        // for the display mode, matrix and vector cells are rewritten by recursive calls with the
        // same settings, and every other token is kept as is. Example: a 2 by 2 matrix token
        // causes four recursive calls, one per cell, before it is rewrapped.
        for (Token term : result) {
            Token newTerm = term;
            if (term instanceof NumberToken) {
                newResult.addAll(DigitFactory.formatWithSettings((NumberToken) term, displayMode, settings));
                // The formatted tokens were already appended in place of the number, so continue
                // skips the add at the end of the loop.
                continue;
            } else if (term instanceof MatrixToken) {
                MatrixToken mt = (MatrixToken) term;
                CellMatrix cm = mt.getValue();
                // A new matrix with the same row and column count receives the rewritten cells,
                // and cm itself is only read.
                CellMatrix cm2 = new CellMatrix(mt.getRowCount(), mt.getColumnCount());
                for (int i = 0; i < cm2.height(); i++) {
                    for (int j = 0; j < cm2.width(); j++) {
                        cm2.setCell(i, j, substituteValues(cm.getCell(i, j), settings));
                    }
                }
                newTerm = MatrixFactory.wrapValue(cm2);
            } else if (term instanceof VectorToken) {
                VectorToken cell = (VectorToken) term;
                // A vector token with no value is passed through unchanged by the add below.
                if (cell.getValue() != null) {
                    CellMatrix cm = cell.getValue();
                    CellMatrix cm2 = new CellMatrix(cell.getRowCount(), cell.getColumnCount());
                    for (int i = 0; i < cm2.height(); i++) {
                        for (int j = 0; j < cm2.width(); j++) {
                            cm2.setCell(i, j, substituteValues(cm.getCell(i, j), settings));
                        }
                    }
                    newTerm = VectorTokens.vectorOf(cm2);
                }
            }
            newResult.add(newTerm);
        }
        return newResult;
    }

    @Override
    public void setNumericValue(Result numericResult) {
        numericValue = numericResult;
    }

    @NonNull
    public TermList normalizeNegatives(@NonNull TermList tokens, @Nullable SettingsSource settings) {
        // Only three shapes are reformatted: a single number operand, and a two-token list of a
        // ParsedToken or a subtract or negative operator followed by a NumberToken. Every other
        // list, and any list when settings are null, comes back as given.
        if (settings == null) {
            return tokens;
        }

        if (tokens.size() == 1
                && tokens.get(0).isNumberOperand()
        ) {
            // The cast throws ClassCastException if a token that reports itself as a number
            // operand is not a NumberToken.
            return DigitFactory.formatWithSettings((NumberToken) tokens.get(0),
                    settings.getDisplayMode(),
                    settings);
        }

        // && binds tighter than ||, so this reads as two complete alternatives, each needing
        // exactly two tokens with a NumberToken second.
        if (tokens.size() == 2
                && (tokens.get(0) instanceof ParsedToken)
                && tokens.get(1) instanceof NumberToken
                || tokens.size() == 2
                && (tokens.get(0).getType() == TokenType.OPERATOR_SUBTRACT
                || tokens.get(0).getType() == TokenType.OPERATOR_NEGATIVE)
                && tokens.get(1) instanceof NumberToken
        ) {
            TermList digits = DigitFactory.formatWithSettings((NumberToken) tokens.get(1),
                    settings.getDisplayMode(),
                    settings);
            // Putting the first token back at index 0 keeps the sign or parsed token ahead of the
            // digits, so [-, 5] becomes the minus followed by the formatted digits of 5.
            digits.add(0, tokens.get(0));
            return digits;
        }
        return tokens;
    }

    @Override
    public @NonNull
    abstract TermList getExpression();

    @Override
    public boolean isTrivial() {
        // Decided by runtime type: true only for DmsResult and its subclasses.
        return this instanceof DmsResult;
    }

    @Override
    public @NonNull
    TermList formatWith(@Nullable SettingsSource settings) {
        // The settings argument is not used at this level; the plain terms are returned.
        return getTerms();
    }

    @Override
    public @NonNull
    ResultType getKind() {
        return ResultType.UNDEFINED;
    }

    @Override
    public @NonNull
    String toStringWith(SettingsSource settings) {
        // The settings argument is not used here; this falls back to toString().
        return toString();
    }

    @Override
    public Result copy() {
        return numericValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means results of two different subclasses are never equal, even when
        // their numeric forms are equal.
        if (o == null || getClass() != o.getClass()) return false;
        BaseResult that = (BaseResult) o;
        return Objects.equals(numericValue, that.numericValue);
    }

    @Override
    public boolean isComposite() {
        return this instanceof MixedFractionResult;
    }

    @Override
    public abstract @NonNull
    TermList getTerms();

    @Override
    public @Nullable
    Result evaluate(@NonNull EvaluateConfig config) {
        // A clone is used so that setting both the complex format and the output format to polar
        // coordinates leaves the caller's config unchanged.
        EvaluateConfig config2 = config.clone();
        OutputFormat cplx = OutputFormat.POLAR_COORDINATES;
        config2.setComplexFormat(cplx);
        config2.setOutputFormat(cplx);
        // A pending non-matrix token or any matrix in the expression gives null before the
        // evaluator is called.
        if (TokenListUtils.hasPendingNonMatrix(getExpression()) || TokenListUtils.containsMatrix(getExpression())) {
            return null;
        } else {
            try {
                return MathEvaluator.getInstance().evaluateToResult(getExpression(), config2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached only when evaluation threw: the stack trace is printed and this result itself is
        // returned.
        return this;
    }

    /**
     * Unlike evaluate, a failed evaluation gives null here.
     */
    @Override
    public @Nullable
    Result expand(@NonNull EvaluateConfig config) {
        config = EvaluateConfig.copyOf(config);
        // copyOf leaves the caller's config as it was; only the copy gets DMS as its output
        // format.
        config.setOutputFormat(OutputFormat.DMS);
        if (TokenListUtils.hasPendingNonMatrix(getExpression()) || TokenListUtils.containsMatrix(getExpression())) {
            return null;
        } else {
            try {
                return MathEvaluator.getInstance().evaluateToResult(getExpression(), config);
            } catch (Exception e) {
                // A failed conversion yields no result
            }
        }
        return null;
    }

    @Override
    public @Nullable
    Result approximate(@NonNull EvaluateConfig config) {
        // Turns off DMS auto-detection on the config passed in, before reduce makes its own copy.
        // Only a GroupExpression from reduce is approximated further, and any other outcome, null
        // included, gives null.
        config.setAutoDetectDms(false);
        ResultVisitor visitor = reduce(config);
        if (visitor instanceof GroupExpression) {
            return visitor.approximate(config);
        }
        return null;
    }

    @Override
    public void writeTo(JsonObject parent) throws JsonException {
        // Nothing is written when there is no numeric form, which matches the constructor reading
        // the key only when it is present.
        Result value = this.numericValue;
        if (value != null) {
            JsonObject object = ResultMapper.toData(value);
            parent.put("numericRepresentation",
                    object);
        }
    }

    @Override
    public @Nullable
    Result reduce(@NonNull EvaluateConfig config) {
        // Symbolic calculation on a copy, with DMS auto-detection off.
        config = EvaluateConfig.copyOf(config);
        config.setCalculateType(CalculateType.SYMBOLIC);
        config.setAutoDetectDms(false);
        Result result = null;
        // Unlike evaluate and expand, a matrix does not stop evaluation here; only a pending
        // non-matrix expression returns null unevaluated.
        if (TokenListUtils.hasPendingNonMatrix(getExpression())) {
            // Left unevaluated
        } else {
            try {
                result = MathEvaluator.getInstance().evaluateToResult(getExpression(), config);

            } catch (Exception e) {
                // The trace is printed and result stays null, so a failure and a pending
                // expression look the same to the caller.
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public @Nullable
    Result factor(@NonNull EvaluateConfig config) {
        // Follows the same steps as approximate: DMS detection is turned off on the given config,
        // reduce runs, and only a GroupExpression is factored.
        config.setAutoDetectDms(false);
        ResultVisitor visitor = this.reduce(config);
        if (visitor instanceof GroupExpression) {
            return visitor.factor(config);
        }
        return null;
    }

    @Override
    public @Nullable
    TermList toFraction(@Nullable SettingsSource settings) {
        // The expression goes through substituteValues, so with null settings getExpression()
        // itself is returned.
        return substituteValues(getExpression(), settings);
    }

    /**
     * Null when the expression is pending or evaluation throws. Unlike evaluate and expand, matrices
     * are still evaluated.
     */
    @Override
    public @Nullable
    Result normalize(@NonNull EvaluateConfig config) {
        // Numeric calculation on a copy, with DMS auto-detection off.
        config = EvaluateConfig.copyOf(config);
        config.setAutoDetectDms(false);
        config.setCalculateType(CalculateType.NUMERIC);
        if (TokenListUtils.hasPendingNonMatrix(getExpression())) {
            return null;
        }
        try {
            return MathEvaluator.getInstance().evaluateToResult(getExpression(), config);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
