/*
 * Solves a two-equation system from a cell matrix whose columns 0 and 1 hold coefficients and
 * column 2 the right-hand sides, using the same rank test as the three-variable strategy.
 * MatrixRank of A and of A|b decides the outcome. It is either a no-solution flag root, a flag
 * root for a consistent system of rank below 2, or a linearSolve whose two values are stored in
 * exact and numeric form.
 */
package qualatra.equation;

import qualatra.collect.CellMatrix;
import qualatra.evaluation.MathEvaluator;
import qualatra.roots.TwoVariableRoot;
import qualatra.config2.AngleUnit;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.result2.PreCalculatedResult;
import qualatra.check.ExpressionUtils;

import java.io.BufferedWriter;
import java.io.StreamTokenizer;
import java.nio.ShortBuffer;

class TwoByTwoSystemSolver implements SolverStrategy<TwoVariableRoot> {
    protected IndexOutOfBoundsException unusedIndexError;
    private ShortBuffer unusedBuffer;

    public TwoByTwoSystemSolver() {
    }

    /**
     * 2 is the full rank needed before linearSolve is attempted.
     */
    @Override
    public int getUnknownCount() {
        return 2;
    }

    public BufferedWriter getPlaceholderWriter() {
        return null;
    }

    public StreamTokenizer getPlaceholderTokenizer() {
        return null;
    }

    public String unusedLabel = "X19fX252WWVoRW51bUZscXM=";
    protected Exception unusedException;

    /**
     * For x+y=2, 2x+2y=4 both ranks are 1, below 2, so the flag root (false, true) is returned.
     * With 2x+2y=5 instead, A|b has rank 2 against 1, giving (true, false).
     */
    @Override
    public TwoVariableRoot solve(MathEvaluator evaluator, CellMatrix system, EvaluateConfig ec) {
        // a becomes A, b the augmented A|b and c the right-hand side vector; only rows 0 to 1 and
        // columns 0 to 2 are read.
        StringBuilder a = new StringBuilder(), b = new StringBuilder(), c = new StringBuilder();
        a.append("{");
        a.append("{");
        a.append(ExpressionUtils.formatWith(system.getCell(0, 0), ec));//a
        a.append(",");
        a.append(ExpressionUtils.formatWith(system.getCell(0, 1), ec));//b
        a.append("}");
        a.append(",");
        a.append("{");
        a.append(ExpressionUtils.formatWith(system.getCell(1, 0), ec));//a
        a.append(",");
        a.append(ExpressionUtils.formatWith(system.getCell(1, 1), ec));//b
        a.append("}");
        a.append("}");

        b.append("{");
        b.append("{");
        b.append(ExpressionUtils.formatWith(system.getCell(0, 0), ec));//a
        b.append(",");
        b.append(ExpressionUtils.formatWith(system.getCell(0, 1), ec));//b
        b.append(",");
        b.append(ExpressionUtils.formatWith(system.getCell(0, 2), ec));//1st result term
        b.append("}");
        b.append(",");
        b.append("{");
        b.append(ExpressionUtils.formatWith(system.getCell(1, 0), ec));//a
        b.append(",");
        b.append(ExpressionUtils.formatWith(system.getCell(1, 1), ec));//b
        b.append(",");
        b.append(ExpressionUtils.formatWith(system.getCell(1, 2), ec));//2nd result term
        b.append("}");
        b.append("}");

        c.append("{");
        c.append(ExpressionUtils.formatWith(system.getCell(0, 2), ec));//1st result term
        c.append(",");
        c.append(ExpressionUtils.formatWith(system.getCell(1, 2), ec));//2nd result term
        c.append("}");

        final String expr1 = String.format("MatrixRank(%s)", a);
        final String expr2 = String.format("MatrixRank(%s)", b);

        final qualatra.expr.Expression result1 = evaluator.parseSimplified(expr1);
        final qualatra.expr.Expression result2 = evaluator.parseSimplified(expr2);

        if (result1.equalTo(result2).isTrue()) {
            //rank(A) = rank(A|b): the system is consistent
            if (evaluator.evaluate(result1.lessThan(Cas.integer(getUnknownCount()))).isTrue()) {
                return new TwoVariableRoot(false, true);
            }
            final qualatra.expr.Expression result3 = Cas.linearSolve(evaluator.parseSimplified(a.toString()), evaluator.parseSimplified(c.toString()));

            // The solved list is read at 1-based indices 1 and 2 for x and y.
            final qualatra.expr.ElementList xy = (qualatra.expr.ElementList) evaluator.evaluateWithContext(result3, ec);
            boolean isInfinity = false;
            if (ec.getCalculateType() == CalculateType.SYMBOLIC) {
                isInfinity = true;
            }
            // Cloning first keeps the caller's angle unit and calculation type; isInfinity was
            // already read from the original config before this switch.
            ec = ec.clone().setAngleUnit(AngleUnit.RADIAN);
            ec.setCalculateType(CalculateType.NUMERIC);
            final qualatra.expr.Expression x3 = xy.get(1);
            final qualatra.expr.Expression evalX = Cas.numeric(x3);
            final qualatra.expr.Expression x = evaluator.evaluateWithContext(evalX, ec);
            final qualatra.expr.Expression y3 = xy.get(2);
            final qualatra.expr.Expression evalY = Cas.numeric(y3);
            final qualatra.expr.Expression y = evaluator.evaluateWithContext(evalY, ec);

            return new TwoVariableRoot(new PreCalculatedResult(ExpressionUtils.evaluateToExpr(x3), ExpressionUtils.evaluateToExpr(x), isInfinity),
                    new PreCalculatedResult(ExpressionUtils.evaluateToExpr(y3), ExpressionUtils.evaluateToExpr(y), isInfinity));
        }
        //rank(A) != rank(A|b)
        return new TwoVariableRoot(true, false);
    }
}
