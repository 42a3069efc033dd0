package qualatra.statistics;

import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;

/**
 * The solvers of the TVM (time value of money) screen: function tokens of the engine's TVM
 * functions, each solving for one of N, I%, PV, PMT and FV from the other TVM variables.
 */
public final class StatisticsTypes {
    private StatisticsTypes() {
    }

    public static Function2 getTvmNSolver() {
        return FunctionFactory.createFunctionPair("tvm_N", "TvmN");
    }

    public static Function2 getTvmIrSolver() {
        return FunctionFactory.createFunctionPair("tvm_I%", "TvmIR");
    }

    public static Function2 getTvmPvSolver() {
        return FunctionFactory.createFunctionPair("tvm_PV", "TvmPV");
    }

    public static Function2 getTvmPmtSolver() {
        return FunctionFactory.createFunctionPair("tvm_Pmt", "TvmPmt");
    }

    public static Function2 getTvmFvSolver() {
        return FunctionFactory.createFunctionPair("tvm_FV", "TvmFV");
    }
}
