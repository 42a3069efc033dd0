package qualatra.stats;

import qualatra.calc.vars.TiVariables;

/**
 * The variables that the statistics runs store their results in (means, deviations, counts,
 * regression equation, residuals, data lists...), under the name the LaTeX reader uses; they are
 * the {@link TiVariables}.
 */
public class StatResults extends TiVariables {
}
