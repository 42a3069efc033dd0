package qualatra.symbolic2;

import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.eval.ExprEvaluator;

import qualatra.expression.SymjaExpr;

/**
 * The calculator's computer algebra engine: Symja's {@link ExprEvaluator} over the engine state
 * of a {@link Diagnostics}. It parses and evaluates the engine's input language (the definitions
 * of the calculator's scripts included).
 */
public class Interpreter {
    private final Diagnostics diagnostics;
    private final ExprEvaluator evaluator;

    /**
     * @param relaxedSyntax whether function calls may be written with parentheses
     * @param historyCapacity how many results Out[] keeps
     */
    public Interpreter(Diagnostics diagnostics, boolean relaxedSyntax, short historyCapacity) {
        this.diagnostics = diagnostics;
        this.evaluator = new ExprEvaluator(diagnostics.getEvalEngine(), relaxedSyntax, historyCapacity);
    }

    /** An interpreter with its own engine, in the relaxed syntax. */
    public Interpreter() {
        this(new Diagnostics(true), true, (short) 0);
    }

    /** Evaluates an expression at top level with the engine of the first state given. */
    public static SymjaExpr evaluate(Object expression, Diagnostics[] states) {
        EvalEngine[] engines = new EvalEngine[states.length];
        for (int i = 0; i < states.length; i++) {
            engines[i] = states[i].getEvalEngine();
        }
        return SymjaExpr.of(ExprEvaluator.evalTopLevel(SymjaExpr.unwrap(expression), engines));
    }

    public Diagnostics getDiagnostics() {
        return diagnostics;
    }

    public EvalEngine getEvalEngine() {
        return evaluator.getEvalEngine();
    }

    public SymjaExpr parseInput(String text) {
        return SymjaExpr.of(evaluator.parse(text));
    }

    /** Parses without evaluating; throws on a syntax error. */
    public SymjaExpr parse(String text) {
        return parseInput(text);
    }

    /** Evaluates engine input, definitions included. */
    public SymjaExpr evaluate(String input) {
        return SymjaExpr.of(evaluator.eval(input));
    }

    public SymjaExpr evaluateString(String input) {
        return evaluate(input);
    }

    /** Checks that the input parses; throws on a syntax error. */
    public void compile(String input) {
        evaluator.parse(input);
    }
}
