/*
 * Turns user input into a list of Interval pieces for graphing, using a singleton FunctionContext
 * that holds the builtins plus the variables x, y and t. parseWithFallback first formats the terms
 * and parses them directly, producing one unbounded piece. If that throws, it evaluates the input
 * symbolically with MathEvaluator and then splits the result. A list becomes one piece per
 * element, a Piecewise becomes pieces with numeric bounds or literal conditions through
 * parsePiecewise, and anything else becomes a single piece in infix form. Each piece string is
 * parsed against the resolver before it is returned.
 */
package qualatra.expression2;

import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.common.Logger;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.Evaluator2;
import qualatra.evaluation.MathEvaluator;
import qualatra.parser.ExpressionContext;
import qualatra.parser.FunctionContext;
import qualatra.parser.ParseInput;
import qualatra.expr.ElementList;
import qualatra.expr.Expression;
import qualatra.expr.Variable;
import qualatra.exception.SyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GraphExpressionParser extends FunctionContext {

    /**
     * These two limits act as infinity for interval bounds. Interval.describe prints ∞ for any
     * bound at or beyond them, and parsePiecewise uses them for the side a one-sided condition
     * leaves open.
     */
    public static final double UPPER_LIMIT = 1.0E99;
    public static final double LOWER_LIMIT = -1.0E99;

    /**
     * The shared instance is built when the class loads. isParsable and parseIntervals always use
     * it, while create() gives an independent context with the same registrations.
     */
    public static final GraphExpressionParser INSTANCE = new GraphExpressionParser();
    private static final String TAG = "GraphExpressionParser";

    private final ExpressionContext xVariable;
    private final ExpressionContext yVariable;
    private final ExpressionContext tVariable;

    private GraphExpressionParser() {
        super(1662);
        BuiltinFunctions.registerBuiltins(this);
        xVariable = new ExpressionContext("x");
        yVariable = new ExpressionContext("y");
        tVariable = new ExpressionContext("t");
        // Registering x, y and t as contexts is what lets expressions naming those variables
        // parse.
        register(xVariable);
        register(yVariable);
        register(tVariable);
    }

    /**
     * The check always uses INSTANCE's functions and variables, even when a caller works with a
     * different resolver.
     */
    public static boolean isParsable(String expression) {
        FunctionContext context = INSTANCE;
        return context.canParse(new ParseInput(expression, context.getFunctions(), context.getVariables()));
    }

    /**
     * Returns true only for a two-argument relation in which one side is a symbol and the other
     * evaluates to a finite number. For example, Less(x, 3) qualifies, but Less(x, y) does not.
     * When evalDouble throws, the exception is logged and the result is false, so the caller falls
     * back to treating the condition as a literal.
     */
    private static boolean isSimpleRelation(Expression logicalRelation) {
        if (logicalRelation.argSize() != 2) {
            return false;
        }
        Expression op1;
        Expression op2;
        try {
            op1 = logicalRelation.getArg(1);
            op2 = logicalRelation.getArg(2);
            if (op1.isSymbol() && Double.isFinite(op2.evalDouble())) {
                return true;
            } else if (op2.isSymbol() && Double.isFinite(op1.evalDouble())) {
                return true;
            }
        } catch (Exception ex) {
            Logger.fatal(TAG, ex.getMessage());
        }
        return false;
    }

    public static GraphExpressionParser create() {
        return new GraphExpressionParser();
    }

    /**
     * Parse piecewise function
     *
     * @param resolver the resolver
     * @param p        a {@link qualatra.symbolic.Expression} object.
     * @return a {@link java.util.List} object
     */
    public static List<Interval> parsePiecewise(GraphExpressionParser resolver, Expression p) {
        // Returns null when there are no arguments or the first argument is not a non-empty list.
        // parseWithFallback treats null as failure and rethrows its original exception.
        if (p.argSize() < 1) {
            return null;
        }
        Expression arg0 = p.getArg(1);
        if (!arg0.isList() || arg0.argSize() < 1) {
            return null;
        }
        List<Interval> intervals = new ArrayList<>();
        // Expression arguments are 1-based, so the loop runs from 1 to argSize inclusive.
        for (int i = 1; i <= arg0.argSize(); i++) {
            Expression operand = arg0.getArg(i);
            // A list entry needs both an expression and a condition; shorter entries are skipped
            // without a piece.
            if (operand.argSize() < 2) {
                continue;
            }
            String symbol = ExpressionUtils.serializeTree(operand.getArg(1));
            Interval gen = Interval.of(symbol);
            // The piece's expression is parsed against the resolver before its condition is
            // examined.
            resolver.parseExpression(gen.getExpression());
            Expression rhs = operand.getArg(2);
            if (isSimpleRelation(rhs)) {
                String function = ((Variable) rhs.head()).getSymbolName();
                Expression op1 = rhs.getArg(1);
                Expression op2 = rhs.getArg(2);
                // Both the strict and non-strict forms set the direction, and the exact name then
                // decides whether the bound is closed.
                boolean lt = function.equalsIgnoreCase("Less") || function.equalsIgnoreCase("LessEqual");
                boolean gt = function.equalsIgnoreCase("Greater") || function.equalsIgnoreCase("GreaterEqual");
                boolean leftClosed = false;
                boolean rightClosed = false;
                double lower = LOWER_LIMIT;
                double high = UPPER_LIMIT;
                double value;
                // With the symbol on the left, the number bounds the side the operator points to.
                // For example, LessEqual(x, 3) sets high = 3 with a closed right end, and
                // Greater(x, 3) sets lower = 3 with an open left end.
                if (op1.isSymbol()) {
                    value = op2.evalDouble();
                    if (lt) {
                        rightClosed = function.equalsIgnoreCase("LessEqual");
                        high = value;
                    } else if (gt) {
                        leftClosed = function.equalsIgnoreCase("GreaterEqual");
                        lower = value;
                    } else {
                        // Relations other than the four less and greater forms, such as equality,
                        // are rejected here.
                        throw new SyntaxException("Invalid relation operator: " + function);
                    }
                } else if (op2.isSymbol()) {
                    // With the symbol on the right the direction flips. For example, Less(3, x)
                    // means x > 3, so it sets the lower bound to 3, which is closed only for
                    // LessEqual.
                    value = op1.evalDouble();
                    if (lt) {
                        leftClosed = function.equalsIgnoreCase("LessEqual");
                        lower = value;
                    } else if (gt) {
                        rightClosed = function.equalsIgnoreCase("GreaterEqual");
                        high = value;
                    } else {
                        throw new SyntaxException("Invalid relation operator: " + function);
                    }
                } else {
                    throw new SyntaxException("Invalid symbol: " + op2);
                }
                // The side not set keeps its limit. For example, Less(x, 3) stores lower -1.0E99
                // and upper 3 with both ends open, and describe prints "(-∞;3.0)".
                gen.setBounds(lower, high);
                gen.setLeftClosed(leftClosed);
                gen.setRightClosed(rightClosed);
            } else {
                // A condition that is not simple is checked as a relation and kept as text, so
                // describe returns that text instead of bounds.
                String s = ExpressionUtils.toInfixString(rhs);
                resolver.parseRelation(s);
                gen.setLiteral(s);
            }
            intervals.add(gen);
        }
        return intervals;
    }

    public static List<Interval> parseIntervals(Expression p) {
        return parsePiecewise(GraphExpressionParser.INSTANCE, p);
    }

    /**
     * Parse functional expression
     *
     * @param terms  the list of terms
     * @param config the evaluation configuration
     * @return a list of intervals
     */
    public static List<Interval> parseExpression(TermList terms, EvaluateConfig config) {
        return parseWithFallback(GraphExpressionParser.INSTANCE, terms, config);
    }

    public static List<Interval> parseWithFallback(GraphExpressionParser resolver, TermList terms, EvaluateConfig config) {
        try {
            // The first attempt only validates the formatted string, and success yields one piece
            // with no bounds.
            String s = ExpressionUtils.formatWith(terms, config);
            resolver.parseExpression(s);
            return Collections.singletonList(Interval.of(s));
        } catch (Exception ex) {
            // The fallback formats the terms again and evaluates them symbolically, so results
            // such as lists or Piecewise forms can be split.
            String s = ExpressionUtils.formatWith(terms, config);
            MathEvaluator evaluator = MathEvaluator.getInstance();
            Expression remain = evaluator.parseExpression(s);
            Expression res = Evaluator2.evaluate(evaluator, remain, config);
            if (res.isList()) {
                ElementList c = (ElementList) res;
                List<Interval> g = new ArrayList<>();
                for (int i = 1; i <= c.argSize(); i++) {
                    Expression p = c.getArg(i);
                    // The doubled equals sign in serialized equations is reduced to the single "="
                    // the parser's relations use; for example, "y==x^2" becomes "y=x^2".
                    String s2 = ExpressionUtils.serializeTree(p).replace("==", "=");
                    // Strings that INSTANCE reports as parsable go through parseRelation, and all
                    // others through parseExpression.
                    if (isParsable(s2)) {
                        resolver.parseRelation(s2);
                    } else {
                        resolver.parseExpression(s2);
                    }
                    g.add(Interval.of(s2));
                }
                return g;
            }
            if (res.head().toString().equalsIgnoreCase("Piecewise")) {
                List<Interval> intervals = parsePiecewise(resolver, res);
                if (intervals == null) {
                    // A Piecewise that parsePiecewise cannot read makes the call fail with the
                    // first parse error, not a new one.
                    throw ex;
                }
                return intervals;
            }
            // Any other result is rendered in infix form and treated as one piece.
            String infix = ExpressionUtils.toInfixString(res);
            if (isParsable(infix)) {
                resolver.parseRelation(infix);
            } else {
                resolver.parseExpression(infix);
            }
            return Collections.singletonList(Interval.of(infix));
        }
    }

    /**
     * <p>Getter for the field {@code tVariable}.</p>
     *
     * @return a {@link qualatra.parser.ExpressionContext} object
     */
    public ExpressionContext getTVariable() {
        // The t, x and y getters return the context objects registered in the constructor, not
        // copies.
        return tVariable;
    }

    /**
     * <p>getXVariable.</p>
     *
     * @return a {@link qualatra.parser.ExpressionContext} object
     */
    public ExpressionContext getXVariable() {
        return xVariable;
    }

    /**
     * <p>Getter for the field {@code yVariable}.</p>
     *
     * @return a {@link qualatra.parser.ExpressionContext} object
     */
    public ExpressionContext getYVariable() {
        return yVariable;
    }


}
