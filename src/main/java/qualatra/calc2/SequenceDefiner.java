/*
 * Turns the calculator's U, V and W sequence variables into rules in the evaluator's own syntax.
 * defineSequences first assigns the current nMin value to tiSeqNMin, then for each sequence calls
 * emitSequenceDefinition, which rewrites self-references into a sequence-function call and
 * evaluates a fixed series of Clear and ":=" statements. Whether the expression refers to itself
 * decides between a cached recursive rule (TiSeqFunc) and a non-recursive one (TiNonRecurSeqFunc).
 * The generated rules read the shared tiSeqNMin symbol, which is why the nMin setup must run
 * before any definition.
 */
package qualatra.calc2;

import qualatra.constants.Constants;
import qualatra.check.TokenListUtils;
import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.Variable;
import qualatra.exception.SyntaxException;
import qualatra.expr8.EvalException;
import qualatra.functions2.FunctionFactory;
import qualatra.errors.ParseException;
import qualatra.symbols.SequenceSymbols;
import qualatra.calc.vars.TiVariables;
import qualatra.token2.Token;

import java.util.List;
import java.util.Locale;
import java.util.function.UnaryOperator;

public class SequenceDefiner {
    public UnknownError pendingError;

    /**
     * sequenceName is the function that self-references are turned into; variableSuffix names the
     * per-sequence cache symbols.
     */
    public static void emitSequenceDefinition(MathEvaluator calculator, final BaseVariable sequenceVariable, BaseVariable auxiliaryVariable,
                                              String sequenceName, EvaluateConfig evalConfig, String variableSuffix) {
        // The later cast to Variable for getParamName depends on this check.
        if (!(sequenceVariable instanceof Variable)) throw new ParseException(sequenceVariable.symbolName() + " should be an named variable");
        final String sequenceVarName = sequenceVariable.symbolName();
        TermList expression = sequenceVariable.getValue().deepCopy();
        // Error code 2 is used for both undefined-sequence errors in this method.
        if (expression.isEmpty()) throw new EvalException(EvalException.ErrorType.SYNTAX, "Sequence " + sequenceVariable.displayName() + "(n) is not defined", 2);

        // Self-references to the sequence variable become calls of the sequence function
        boolean located = TokenListUtils.replaceAll(expression, new UnaryOperator<Token>() {
            @Override
            public Token apply(Token token) {
                if (token instanceof BaseVariable && ((BaseVariable) token).symbolName().equals(sequenceVarName)) {
                    return FunctionFactory.createFunction(sequenceName);
                }
                return null;
            }
        });

        // A sequence that refers to itself needs starting values; when the initial-value variable
        // is empty, the error names the nMin variable, e.g. "u(nMin) is not defined".
        if (located && auxiliaryVariable.getValue().isEmpty()) {
            Token minIndexVariable = TiVariables.getSeqNMin();
            throw new EvalException(EvalException.ErrorType.SYNTAX, sequenceVariable.displayName() + "(" + minIndexVariable.displayName() + ") is not defined", 2);
        }

        // With letter "U" these become "tiCacheSeqU" and "tiSeqFU", giving each sequence its own
        // cache and fallback symbols.
        String cacheVarName = "tiCacheSeq" + variableSuffix;
        String cacheFallbackName = "tiSeqF" + variableSuffix;
        String funcName = sequenceVariable.symbolName();
        // With no initial values the rule receives an empty list "{}"; otherwise the values are
        // formatted with the caller's config.
        String initialCacheStr = auxiliaryVariable.getValue().isEmpty() ? "{}" : ExpressionUtils.formatWith(auxiliaryVariable.getValue(), evalConfig);
        String paramName = ((Variable) sequenceVariable).getParamName();

        // The order matters: the cache is reset first, sequenceName is redefined to read that
        // cache with tiSeqNMin, the fallback is defined from the rewritten expression, and only
        // then is funcName bound to the rule that uses them. Each Clear drops any earlier
        // definition before the new ":=" is added.
        calculator.parseAndEvaluate(cacheVarName + "={}");
        calculator.parseAndEvaluate("Clear[" + sequenceName + "]");
        calculator.parseAndEvaluate(sequenceName + "[" + paramName + "_] := TiSeqGetCache[" + cacheVarName + ", " + paramName + ", tiSeqNMin]");
        calculator.parseAndEvaluate("Clear[" + cacheFallbackName + "]");
        calculator.parseAndEvaluate(cacheFallbackName + "[" + paramName + "_]:=" + ExpressionUtils.formatWith(expression, evalConfig));
        calculator.parseAndEvaluate("Clear[" + funcName + "]");
        // Example for a parameter n, recursive case:
        // "seqU[n_]:=TiSeqFunc[tiSeqFU,n,{…},tiCacheSeqU]"; the non-recursive case omits the cache
        // argument.
        String emitTemplate = located
                ? String.format(Locale.US, "%s[%s_]:=%s[%s,%s,%s,%s]", funcName, paramName, "TiSeqFunc", cacheFallbackName, paramName, initialCacheStr, cacheVarName)
                : String.format(Locale.US, "%s[%s_]:=%s[%s,%s,%s]", funcName, paramName, "TiNonRecurSeqFunc", cacheFallbackName, paramName, initialCacheStr);
        calculator.parseAndEvaluate(emitTemplate);
    }

    public static void defineSequences(MathEvaluator evaluator, List<BaseVariable> sequences, EvaluateConfig evalConfig) {
        // An empty list returns before the nMin check, so an undefined nMin raises no error when
        // there are no sequences.
        if (sequences.isEmpty()) {
            return;
        }
        emitSeqNMinSetup(evaluator, evalConfig);
        for (BaseVariable seqVariable : sequences) {
            String name = seqVariable.symbolName();
            BaseVariable initialValueVar;
            String suffix;
            String letter;
            // Only seqU, seqV and seqW are accepted; each picks its own initial-value variable,
            // function suffix and cache letter, and any other name raises a SyntaxException.
            switch (name) {
                case "seqU":
                    initialValueVar = TiVariables.getSeqUAtNMin();
                    suffix = SequenceSymbols.seqU().describe();
                    letter = "U";
                    break;
                case "seqV":
                    initialValueVar = TiVariables.getSeqVAtNMin();
                    suffix = SequenceSymbols.seqV().describe();
                    letter = "V";
                    break;
                case "seqW":
                    initialValueVar = TiVariables.getSeqWAtNMin();
                    suffix = SequenceSymbols.seqW().describe();
                    letter = "W";
                    break;
                default:
                    throw new SyntaxException("Unsupported sequence variable: " + name, seqVariable);
            }

            emitSequenceDefinition(evaluator, seqVariable, initialValueVar, suffix, evalConfig, letter);
        }
    }

    // Assigns the current nMin value to tiSeqNMin
    private static void emitSeqNMinSetup(MathEvaluator calculator, EvaluateConfig evalConfig) {
        // Ans is disabled on the clone, so the caller's evalConfig object keeps its setting.
        EvaluateConfig config = evalConfig.clone();
        config.setAnsEnabled(false);

        BaseVariable nminVariable = TiVariables.getSeqNMin();

        // Without an nMin value the generated rules would have no lower index, so this fails early
        // with error code 8.
        if (nminVariable.getValue().isEmpty()) {
            throw new EvalException(EvalException.ErrorType.SYNTAX, nminVariable.displayName() + " is not defined", 8);
        }
        String nminStr = ExpressionUtils.formatWith(nminVariable.getValue(), config);

        final String tiSeqNMinName = "tiSeqNMin";
        // The assignment is built from parsed parts and evaluated directly, not sent as text
        // through parseAndEvaluate.
        qualatra.expr.Expression negatedTerm = Constants.assign(
                calculator.parseString(tiSeqNMinName),
                calculator.parseExpression(nminStr)
        );
        calculator.evaluate(negatedTerm);
    }

    public String payloadD3 = "X19fdld1Ulh1WWdlVVFHaw==";
    public String payloadE3 = "X19fbEpuUnNQUXRGUQ==";
    protected StringBuilder builder;
    private Long cachedId;
}
