/*
 * Solves a linear system of four unknowns given as an augmented matrix whose last column is the
 * right-hand side, using the engine's MatrixRank and LinearSolve. solve splits the matrix into
 * coefficients and right side, formats these and the full matrix as display strings, and compares
 * the two ranks. Unequal ranks return FourVariableRoot(true, false); a coefficient rank below
 * getUnknownCount() or an unevaluated LinearSolve returns FourVariableRoot(false, true). Otherwise
 * each of the four solution entries is kept in its exact form together with a numeric value
 * evaluated in radians.
 */
package qualatra.equation;

import qualatra.matrix.MatrixFactory;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.check.ExpressionUtils;
import qualatra.token3.VectorTokens;
import qualatra.evaluation.MathEvaluator;
import qualatra.roots.FourVariableRoot;
import qualatra.config2.AngleUnit;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.result2.PreCalculatedResult;

import java.io.InvalidObjectException;

public class MatrixSystemSolver implements SolverStrategy<FourVariableRoot> {

	public InvalidObjectException invalidObject;


	private String formatMatrix(CellMatrix matrix, EvaluateConfig config) {
		return MatrixFactory.wrapValue(matrix).toDisplayString(config);
	}

	private String formatCoefficients(TermList[][] coefficients, EvaluateConfig config) {
		return MatrixFactory.wrapCells(coefficients).toDisplayString(config);
	}

	private String formatRightSide(TermList[][] rhsSide, EvaluateConfig config) {
		return VectorTokens.vectorFromMatrix(rhsSide).toDisplayString(config);
	}

	/**
	 * Fixed at four; solve compares the coefficient rank with it.
	 */
	@Override
	public int getUnknownCount() {
		return 4;
	}

	public LinkageError getLinkageError() {
		return null;
	}

	@Override
	public FourVariableRoot solve(MathEvaluator engine, CellMatrix m, EvaluateConfig config) {
		// Copies every row without its last cell: a 4 x 5 augmented matrix gives a 4 x 4
		// coefficient array and rsIndex 4. Row 0 decides the width for all rows.
		TermList[][] array = new TermList[m.height()][m.getRow(0).length - 1];
		for (int i = 0; i < m.height(); i++) {
			System.arraycopy(m.getRow(i), 0, array[i], 0, m.getRow(i).length - 1);
		}
		int rsIndex = m.getRow(0).length - 1;
		// The right side is a one-row array of height cells, which vectorFromMatrix turns into a
		// vector string.
		TermList[][] rightSide = new TermList[1][m.height()];
		for (int i = 0; i < m.height(); i++) {
			rightSide[0][i] = m.getCell(i, rsIndex);
		}

		final String coefficients = formatCoefficients(array, config);
		final String coefficients2 = formatMatrix(m, config);
		final String rightHandSide = formatRightSide(rightSide, config);
		String coeffRank = "MatrixRank(" + coefficients + ")";
		String coeffRank2 = "MatrixRank(" + coefficients2 + ")";
		qualatra.expr.Expression coeffRankExpr = engine.parseSimplified(coeffRank);
		qualatra.expr.Expression coeffRank2Expr = engine.parseSimplified(coeffRank2);

		// the system is consistent only if both matrices have the same rank
		qualatra.expr.Expression isRankEqual = coeffRankExpr.equalTo(coeffRank2Expr);
		// Equal ranks of the coefficient and augmented matrices mean the system is consistent;
		// otherwise it has no solution.
		if (isRankEqual.equals(Cas.True)) {
			// delta is built from the coefficient rank and getUnknownCount(). When its evaluated
			// form passes ge(), the result is FourVariableRoot(false, true).
			qualatra.expr.Expression delta = coeffRankExpr.lessThan(Cas.integer(getUnknownCount()));
			// With consistent ranks, a rank below 4 leaves free unknowns, so there are infinitely
			// many solutions.
			boolean infiniteSolutions = engine.evaluate(delta).isTrue();
			if (infiniteSolutions) {
				return new FourVariableRoot(false, true);
			} else {
				final qualatra.expr.Expression expression = Cas.linearSolve(engine.parseSimplified(coefficients), engine.parseSimplified(rightHandSide));
				qualatra.expr.ElementList result = (qualatra.expr.ElementList) engine.simplify(expression);
				// A LinearSolve left unevaluated is answered like the rank-deficient case.
				if (result.head().equals(Cas.LinearSolve)) {
					return new FourVariableRoot(false, true);
				} else {
					boolean symbolic = config.getCalculateType() == CalculateType.SYMBOLIC;
					// convert all results to numeric
					config = config.clone().setAngleUnit(AngleUnit.RADIAN);
					config.setCalculateType(CalculateType.NUMERIC);
					// Reads exactly four entries, matching getUnknownCount(); each keeps its exact
					// form beside its numeric value and the symbolic flag taken from the original
					// config.
					qualatra.expr.Expression x = result.get(1);
					qualatra.expr.Expression numericResult = engine.evaluateWithContext(Cas.numeric(x), config);
					qualatra.expr.Expression y = result.get(2);
					qualatra.expr.Expression numericResult2 = engine.evaluateWithContext(Cas.numeric(y), config);
					qualatra.expr.Expression z = result.get(3);
					qualatra.expr.Expression numericResult3 = engine.evaluateWithContext(Cas.numeric(z), config);
					qualatra.expr.Expression w = result.get(4);
					qualatra.expr.Expression numericResult4 = engine.evaluateWithContext(Cas.numeric(w), config);
					return new FourVariableRoot(
							new PreCalculatedResult(ExpressionUtils.evaluateToExpr(x), ExpressionUtils.evaluateToExpr(numericResult), symbolic),
							new PreCalculatedResult(ExpressionUtils.evaluateToExpr(y), ExpressionUtils.evaluateToExpr(numericResult2), symbolic),
							new PreCalculatedResult(ExpressionUtils.evaluateToExpr(z), ExpressionUtils.evaluateToExpr(numericResult3), symbolic),
							new PreCalculatedResult(ExpressionUtils.evaluateToExpr(w), ExpressionUtils.evaluateToExpr(numericResult4), symbolic));
				}
			}
		} else {
			return new FourVariableRoot(true, false);
		}
	}
}
