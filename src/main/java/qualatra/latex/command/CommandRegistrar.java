/*
 * Registers with a PatternParser each LaTeX command that stands for a single token, as a
 * SuppliedOp that pairs the command name with the factory method supplying its constant or
 * operator; it holds no state and is used only through its static method.
 */
package qualatra.latex.command;

import qualatra.expr5.ConstantFactory;
import qualatra.mathcmd.SuppliedOp;
import qualatra.operator.OperatorFactory;
import qualatra.operator.OperatorFactory2;
import qualatra.pattern.PatternParser;

/**
 * The LaTeX commands that stand for one token: constants and operator signs.
 */
public class CommandRegistrar {

    private CommandRegistrar() {
    }

    public static void registerCommands(PatternParser target) {
        target.register(new SuppliedOp("pi", ConstantFactory::pi));
        target.register(new SuppliedOp("infty", ConstantFactory::infinity));
        // Spellings of the same sign, such as cdot and times or le and leq, are registered one by
        // one with the same factory.
        target.register(new SuppliedOp("cdot", OperatorFactory2::multiplyOperator));
        target.register(new SuppliedOp("times", OperatorFactory2::multiplyOperator));
        target.register(new SuppliedOp("div", OperatorFactory2::divideOperator));
        target.register(new SuppliedOp("le", OperatorFactory::lessOrEqualOperator));
        target.register(new SuppliedOp("leq", OperatorFactory::lessOrEqualOperator));
        target.register(new SuppliedOp("ge", OperatorFactory::greaterOrEqualOperator));
        target.register(new SuppliedOp("geq", OperatorFactory::greaterOrEqualOperator));
        target.register(new SuppliedOp("ne", OperatorFactory::notEqualOperator));
        target.register(new SuppliedOp("neq", OperatorFactory::notEqualOperator));
    }
}
