/*
 * Gives the finance menu's time-value-of-money solver tokens, one for each variable solved for
 * (periods, rate, present value, payment and future value), each returned unchanged from the
 * matching StatisticsTypes getter.
 */
package qualatra.stats3;

import qualatra.functions2.Function2;
import qualatra.statistics.StatisticsTypes;

/**
 * The finance menu's TVM solvers: the function token that solves for the chosen variable.
 */
public final class TvmSolver {
    private TvmSolver() {
    }

    public static Function2 solvePeriods() {
        return StatisticsTypes.getTvmNSolver();
    }

    public static Function2 solveRate() {
        return StatisticsTypes.getTvmIrSolver();
    }

    public static Function2 solvePresentValue() {
        return StatisticsTypes.getTvmPvSolver();
    }

    public static Function2 solvePmt() {
        return StatisticsTypes.getTvmPmtSolver();
    }

    public static Function2 solveFutureValue() {
        return StatisticsTypes.getTvmFvSolver();
    }
}
