/*
 * Solves a three-equation system given as a cell matrix whose columns 0 to 2 hold coefficients and
 * column 3 the right-hand sides. The cells are formatted as text into the coefficient matrix A,
 * the augmented matrix A|b and the vector b. MatrixRank of A and A|b is then compared, and
 * linearSolve runs only when the ranks agree and equal 3. Each solved value is kept both in its
 * exact form and re-evaluated numerically in radians, and the pair is stored in a
 * PreCalculatedResult.
 */
package qualatra.equation;

import qualatra.collect.CellMatrix;
import qualatra.evaluation.MathEvaluator;
import qualatra.roots.ThreeVariableRoot;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.config2.AngleUnit;
import qualatra.result2.PreCalculatedResult;
import qualatra.check.ExpressionUtils;

import java.io.InputStreamReader;

class ThreeByThreeSystemSolver implements SolverStrategy<ThreeVariableRoot> {
    public ThreeByThreeSystemSolver() {
    }

    /**
     * 3 is the full rank the ranks must reach before linearSolve is attempted.
     */
    @Override
    public int getUnknownCount() {
        return 3;
    }

    private StringBuffer getPlaceholderBuffer() {
        return null;
    }

    private IllegalAccessException getPlaceholderException() {
        return null;
    }

    public InputStreamReader getPlaceholderReader() {
        return null;
    }

    public UnsupportedClassVersionError getPlaceholderError() {
        return null;
    }
    public String unusedLabelD = "X19fU2tDV1dpdGhMZA==";
    public String unusedLabelE = "X19fQ1J5Umk=";
    private String unusedLabelF = "X19fRlNtaklUeGx3Q3NCVnk=";
    public Double unusedValue;
    protected StackTraceElement unusedTrace;
    private NoSuchFieldError unusedFieldError;

    /**
     * Reads only rows 0 to 2 and columns 0 to 3, so any extra rows or columns are ignored. Unequal
     * ranks give the flag root (true, false), equal ranks below 3 give (false, true), and
     * otherwise three computed values are returned.
     */
    @Override
    public ThreeVariableRoot solve(MathEvaluator evaluator, CellMatrix system, EvaluateConfig ec) {
        // a1 becomes A, b1 the augmented A|b and c1 the vector b, all written in the braced
        // list-of-lists text that evaluator.parseSimplified reads.
        StringBuilder a1 = new StringBuilder(), b1 = new StringBuilder(), c1 = new StringBuilder();
        a1.append("{");
        a1.append("{");
        a1.append(ExpressionUtils.formatWith(system.getCell(0, 0), ec));//a
        a1.append(",");
        a1.append(ExpressionUtils.formatWith(system.getCell(0, 1), ec));//b
        a1.append(",");
        a1.append(ExpressionUtils.formatWith(system.getCell(0, 2), ec));//c
        a1.append("}");
        a1.append(",");
        a1.append("{");
        a1.append(ExpressionUtils.formatWith(system.getCell(1, 0), ec));//a
        a1.append(",");
        a1.append(ExpressionUtils.formatWith(system.getCell(1, 1), ec));//b
        a1.append(",");
        a1.append(ExpressionUtils.formatWith(system.getCell(1, 2), ec));//c
        a1.append("}");
        a1.append(",");
        a1.append("{");
        a1.append(ExpressionUtils.formatWith(system.getCell(2, 0), ec));//a
        a1.append(",");
        a1.append(ExpressionUtils.formatWith(system.getCell(2, 1), ec));//b
        a1.append(",");
        a1.append(ExpressionUtils.formatWith(system.getCell(2, 2), ec));//c
        a1.append("}");
        a1.append("}");

        b1.append("{");
        b1.append("{");
        b1.append(ExpressionUtils.formatWith(system.getCell(0, 0), ec));//a
        b1.append(",");
        b1.append(ExpressionUtils.formatWith(system.getCell(0, 1), ec));//b
        b1.append(",");
        b1.append(ExpressionUtils.formatWith(system.getCell(0, 2), ec));//c
        b1.append(",");
        b1.append(ExpressionUtils.formatWith(system.getCell(0, 3), ec));//1st result term
        b1.append("}");
        b1.append(",");
        b1.append("{");
        b1.append(ExpressionUtils.formatWith(system.getCell(1, 0), ec));//a
        b1.append(",");
        b1.append(ExpressionUtils.formatWith(system.getCell(1, 1), ec));//b
        b1.append(",");
        b1.append(ExpressionUtils.formatWith(system.getCell(1, 2), ec));//c
        b1.append(",");
        b1.append(ExpressionUtils.formatWith(system.getCell(1, 3), ec));//2nd result term
        b1.append("}");
        b1.append(",");
        b1.append("{");
        b1.append(ExpressionUtils.formatWith(system.getCell(2, 0), ec));//a
        b1.append(",");
        b1.append(ExpressionUtils.formatWith(system.getCell(2, 1), ec));//b
        b1.append(",");
        b1.append(ExpressionUtils.formatWith(system.getCell(2, 2), ec));//c
        b1.append(",");
        b1.append(ExpressionUtils.formatWith(system.getCell(2, 3), ec));//3rd result term
        b1.append("}");
        b1.append("}");

        c1.append("{");
        c1.append(ExpressionUtils.formatWith(system.getCell(0, 3), ec));//1st result term
        c1.append(",");
        c1.append(ExpressionUtils.formatWith(system.getCell(1, 3), ec));//2nd result term
        c1.append(",");
        c1.append(ExpressionUtils.formatWith(system.getCell(2, 3), ec));//3rd result term
        c1.append("}");

        // For x+y+z=1, 2x+2y+2z=2, x-y=0 both ranks are 2, so the system is consistent but short
        // of 3 and stops at the flag root.
        final String expr1 = String.format("MatrixRank(%s)", a1);
        final String expr2 = String.format("MatrixRank(%s)", b1);

        final qualatra.expr.Expression result1 = evaluator.parseSimplified(expr1);
        final qualatra.expr.Expression result2 = evaluator.parseSimplified(expr2);

        if (result1.equalTo(result2).isTrue()) {
            //rank(A) = rank(A|b): the system is consistent
            if (evaluator.simplify(result1.lessThan(Cas.integer(getUnknownCount()))).isTrue()) {
                return new ThreeVariableRoot(false, true);
            }

            // The evaluated linearSolve result is cast to ElementList and read at 1-based indices
            // 1 to 3 for x, y and z.
            final qualatra.expr.Expression result3 = Cas.linearSolve(evaluator.parseSimplified(a1.toString()), evaluator.parseSimplified(c1.toString()));

            final qualatra.expr.ElementList xyz = (qualatra.expr.ElementList) evaluator.evaluateWithContext(result3, ec);
            // isInfinity is true only when the caller asked for SYMBOLIC calculation, and the same
            // value goes into all three results.
            boolean isInfinity = false;
            if (ec.getCalculateType() == CalculateType.SYMBOLIC) {
                isInfinity = true;
            }
            // The reassigned ec is a clone, so switching it to radians and NUMERIC leaves the
            // caller's config alone; the exact solution above was already computed with the
            // original.
            ec = ec.clone().setAngleUnit(AngleUnit.RADIAN);
            ec.setCalculateType(CalculateType.NUMERIC);
            // Each component is wrapped in Cas.numeric and evaluated under the numeric config, so
            // every result pairs an exact value such as x3 with its numeric form x.
            final qualatra.expr.Expression x3 = xyz.get(1);
            final qualatra.expr.Expression evalX = Cas.numeric(x3);
            final qualatra.expr.Expression x = evaluator.evaluateWithContext(evalX, ec);
            final qualatra.expr.Expression y3 = xyz.get(2);
            final qualatra.expr.Expression evalY = Cas.numeric(y3);
            final qualatra.expr.Expression y = evaluator.evaluateWithContext(evalY, ec);
            final qualatra.expr.Expression z3 = xyz.get(3);
            final qualatra.expr.Expression evalZ = Cas.numeric(z3);
            final qualatra.expr.Expression z = evaluator.evaluateWithContext(evalZ, ec);

            return new ThreeVariableRoot(new PreCalculatedResult(ExpressionUtils.evaluateToExpr(x3), ExpressionUtils.evaluateToExpr(x), isInfinity),
                    new PreCalculatedResult(ExpressionUtils.evaluateToExpr(y3), ExpressionUtils.evaluateToExpr(y), isInfinity),
                    new PreCalculatedResult(ExpressionUtils.evaluateToExpr(z3), ExpressionUtils.evaluateToExpr(z), isInfinity));
        }
        //rank(A) != rank(A|b)
        return new ThreeVariableRoot(true, false);
    }

}
