package qualatra.commands;

import qualatra.expr5.ConstantFactory;
import qualatra.expr5.SpecialSymbols;
import qualatra.mathcmd.SuppliedOp;
import qualatra.operator.OperatorFactory2;
import qualatra.pattern.PatternParser;
import qualatra.token2.Token;

/**
 * Utility class for registering the supported functions and commands with a PatternParser.
 * <p>
 * Each static method returns the token for the corresponding function or constant.
 * The registerFunctions method takes a PatternParser and registers all supported functions with command names,
 * including custom variable and constant command handlers.
 */
public class FunctionRegistrar {

    /**
     * Returns the token for Euler's number.
     */
    public static Token exponentialValue() {
        // Registered under the command name "exponentialE".
        return ConstantFactory.euler();
    }

    /**
     * Returns a token representing the modulo operator (mod).
     */
    public static Token moduloFunction() {
        return OperatorFactory2.modOperator();
    }

    /**
     * Returns a token representing the permutation operator (nPr).
     */
    public static Token permutationFunction() {
        return OperatorFactory2.permutationOperator();
    }

    /**
     * Returns a token representing the combination operator (nCr).
     */
    public static Token combinationFunction() {
        return OperatorFactory2.combinationOperator();
    }

    /**
     * Returns a token representing the differential operator (d).
     */
    public static Token differentialFunction() {
        return SpecialSymbols.variableD();
    }

    /**
     * Registers all supported functions and commands with the provided PatternParser.
     * Includes custom commands for variables and constants.
     *
     * @param parser the PatternParser to register functions with
     */
    public static void registerFunctions(final PatternParser parser) {
        // Each SuppliedOp receives a method reference, so the factory call runs when SuppliedOp
        // invokes the supplier, not during registration.
        parser.register(new SuppliedOp("exponentialE", FunctionRegistrar::exponentialValue));
        parser.register(new SuppliedOp("modulo", FunctionRegistrar::moduloFunction));
        parser.register(new SuppliedOp("npr", FunctionRegistrar::permutationFunction));
        parser.register(new SuppliedOp("ncr", FunctionRegistrar::combinationFunction));
        parser.register(new SuppliedOp("differentialD", FunctionRegistrar::differentialFunction));
        // These two commands carry their own names, "variable" and "constant", which are set in
        // their constructors rather than passed here.
        parser.register(new VariableCommand());
        parser.register(new ConstantCommand());
    }
}
