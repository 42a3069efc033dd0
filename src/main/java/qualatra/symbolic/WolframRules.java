/*
 * Provides string constants for piecewise and comparison function names, a case-insensitive test
 * for comparison operators, and loadDefinitions, which evaluates a block of helper rule
 * definitions through an Interpreter. The CalcPiecewise rules loaded there are the ones named by
 * CALC_PIECEWISE.
 */
package qualatra.symbolic;

import qualatra.symbolic2.Interpreter;

import java.io.NotActiveException;

public class WolframRules {

    public static class FunctionNames {

        public static final String PIECEWISE = "Piecewise";
        public static final String CALC_PIECEWISE = "CalcPiecewise";
        public static final String CONDITIONAL_EXPRESSION = "ConditionalExpression";

        public static final String LESS = "Less";
        public static final String LESS_EQUAL = "LessEqual";
        public static final String GREATER = "Greater";
        public static final String GREATER_EQUAL = "GreaterEqual";
        public static final String EQUAL = "Equal";
        public static final String UNEQUAL = "Unequal";

        public static final String SEQUENCE = "Sequence";

        protected NotActiveException state;

        private Boolean cachedFlag() {
            return null;
        }

        public Integer getIndex() {
            return null;
        }

        public TypeNotPresentException getPendingName() {
            return null;
        }

        public Appendable getBuffer() {
            return null;
        }
    }

    /**
     * Matches any of the six comparison heads ignoring case, so "less" and "LESS" both count; a
     * null name throws NullPointerException.
     */
    public static boolean isComparisonOperator(String fname) {
        return fname.equalsIgnoreCase(FunctionNames.LESS) ||
                fname.equalsIgnoreCase(FunctionNames.LESS_EQUAL) ||
                fname.equalsIgnoreCase(FunctionNames.GREATER) ||
                fname.equalsIgnoreCase(FunctionNames.GREATER_EQUAL) ||
                fname.equalsIgnoreCase(FunctionNames.EQUAL) ||
                fname.equalsIgnoreCase(FunctionNames.UNEQUAL);
    }

    private Double cachedValue() {
        return null;
    }

    public Error lastError;

    public UnknownError getSessionError() {
        return null;
    }

    public Number getLimit() {
        return null;
    }

    public Runtime getRuntime() {
        return null;
    }

    // Registers the helper rule definitions; failures are ignored.
    public static void loadDefinitions(Interpreter interpreter) {
        try {
            // RandomInt applies only when $y-$x is at least 0, and then adds RandomInteger[$y-$x]
            // to $x. MixedFraction multiplies |a|+|b|/|c| by the product of the signs, with zero
            // counted as positive: MixedFraction[-2, 1, 4] gives (2+1/4)*(-1) = -9/4. Approx holds
            // when the two sides differ by less than 10^-4. CalcPiecewise has rules for one to
            // five value/condition pairs only, and each passes its pairs to Piecewise in order.
            interpreter.evaluate(
                    "RandomInt[$x_Integer, $y_Integer] := $x +RandomInteger[$y-$x] /; ($y-$x)>=0;\n" +
                            "Percent[$expr_] := $expr / 100;\n" +
                            "MixedFraction[$a_, $b_, $c_] := Block[{},\n" +
                            "    nSign[$z_] := If[Sign[$z] >= 0, 1, -1];\n" +
                            "    (Abs[$a] + Abs[$b] / Abs[$c]) * (nSign[$a] * nSign[$b] * nSign[$c])\n" +
                            "];\n" +
                            "Approx[lhs_, rhs_] := Abs[lhs-rhs] < 10^-4;\n" +
                            "CalcPiecewise[f1_, c1_] := Piecewise[{{f1, c1}}];\n" +
                            "CalcPiecewise[f1_, c1_, f2_, c2_] := Piecewise[{{f1, c1}, {f2, c2}}];\n" +
                            "CalcPiecewise[f1_, c1_, f2_, c2_, f3_, c3_] := Piecewise[{{f1, c1}, {f2, c2}, {f3, c3}}];\n" +
                            "CalcPiecewise[f1_, c1_, f2_, c2_, f3_, c3_, f4_, c4_] := Piecewise[{{f1, c1}, {f2, c2}, {f3, c3}, {f4, c4}}];\n" +
                            "CalcPiecewise[f1_, c1_, f2_, c2_, f3_, c3_, f4_, c4_, f5_, c5_] := Piecewise[{{f1, c1}, {f2, c2}, {f3, c3}, {f4, c4}, {f5, c5}}];\n" +
                            ""
            );
        } catch (Exception e) {
        }
    }

}
