package qualatra.equation;

import qualatra.expr5.BaseVariable;
import qualatra.config2.EvaluateConfig;

import java.util.List;

public interface RootFinder {

	/**
	 * Returns the roots found so far, or an empty list if no search produced any.
	 */
	List<Double> getRoots();

	void searchInterval(String expression, BaseVariable var, EvaluateConfig c, double lowerBound, double upperBound);

	/**
	 * Runs the search over the configured interval.
	 */
	void run();
}
