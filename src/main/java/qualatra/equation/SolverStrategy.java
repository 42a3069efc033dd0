/*
 * Contract for solvers that take an augmented matrix and return a typed root result.
 */
package qualatra.equation;

import qualatra.collect.CellMatrix;
import qualatra.evaluation.MathEvaluator;
import qualatra.config2.EvaluateConfig;

interface SolverStrategy<T> {

	int getUnknownCount();

	T solve(MathEvaluator engine, CellMatrix m, EvaluateConfig config) ;
}
