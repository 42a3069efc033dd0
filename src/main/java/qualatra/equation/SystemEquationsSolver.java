/*
 * Turns equations into a call of a Solve function and hands that call to the evaluator. The two
 * general entry points collect single-letter variables from a matrix or a token expression into a
 * sorted TreeSet. They mark each variable as kept in a cloned config, then append the variables as
 * a row vector after the equations inside Solve(...). solveLinearSystem builds the same kind of
 * Solve call twice, as text for parseAndEvaluate and as a token list returned with the result,
 * from coefficient rows whose last column is the right-hand side. It then reads the solved list
 * into variable/result pairs, while the size-specific methods hand the matrix to a fresh strategy
 * object.
 */
package qualatra.equation;

import qualatra.matrix.AbstractMatrixToken;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.sd.SolveException;
import qualatra.collect.Tuple;
import qualatra.token2.Token;
import qualatra.token2.SeparatorFactory;
import qualatra.expr5.SpecialSymbols;
import qualatra.expr5.BaseVariable;
import qualatra.evaluation.MathEvaluator;
import qualatra.roots.ThreeVariableRoot;
import qualatra.config2.EvaluateConfig;
import qualatra.config2.AngleUnit;
import qualatra.result2.Result;
import qualatra.ast.AstTokenConverter;
import qualatra.export.ExpressionNode2;
import qualatra.token3.VectorToken;
import qualatra.token3.VectorTokens;
import qualatra.functions2.FunctionFactory;
import qualatra.rule.BracketFactory;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.type.TokenType;
import qualatra.operator.OperatorFactory;
import qualatra.operator.OperatorFactory2;
import qualatra.expr8.EvalException;
import qualatra.roots.FourVariableRoot;
import qualatra.roots.SystemEquationsResult;
import qualatra.roots.TwoVariableRoot;
import qualatra.check.ExpressionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * All methods are static and share no mutable state; each call builds its own sets, configs and
 * token lists.
 */
public class SystemEquationsSolver {
    private final static String solverName = "SystemEquationsSolver";

    /**
     * Visits every cell row by row and adds the qualifying variables of each to the caller's set,
     * so the set is filled in place and nothing is returned; a matrix with zero height or width
     * leaves the set unchanged.
     */
    public static void collectMatrixSymbols(AbstractMatrixToken matrix, Set<BaseVariable> set) {
        CellMatrix cellMat = matrix.getValue();
        for (int i = 0; i < cellMat.height(); i++) {
            for (int j = 0; j < cellMat.width(); j++) {
                TermList cell = cellMat.getCell(i, j);
                collectSymbols(cell, set);
            }
        }
    }

    /**
     * Adds only tokens that are BaseVariable instances and pass
     * SpecialSymbols.isSingleLetterVariable; numbers, operators and other variables are ignored.
     * Duplicates collapse by the set's own rules, which for the TreeSet callers here means the
     * variables' ordering.
     */
    public static void collectSymbols(TermList term, Set<BaseVariable> set) {
        for (Token token : term) {
            if (token instanceof BaseVariable) {
                BaseVariable s = (BaseVariable) token;
                if (SpecialSymbols.isSingleLetterVariable(s)) {
                    set.add(s);
                }
            }
        }
    }

    /**
     * Linear scan that returns the first variable whose symbol name matches ignoring case, or null
     * when none does; for example the name "X" matches a variable named "x". The caller has to
     * handle the null.
     */
    private static BaseVariable findVariableByName(String name, List<BaseVariable> variables) {
        for (BaseVariable variable : variables) {
            if (name.equalsIgnoreCase(variable.symbolName())) {
                return variable;
            }
        }
        return null;
    }

    /**
     * Builds Solve(<flattened matrix>, <row vector of the found variables>) and evaluates it with
     * a config in which those variables are kept.
     */
    public static Result solveMatrixEquation(MathEvaluator evaluator, AbstractMatrixToken matrix, EvaluateConfig context) {
        TreeSet<BaseVariable> set = new TreeSet<>();
        collectMatrixSymbols(matrix, set);
        // The clone keeps the caller's config unchanged while the found variables are marked as
        // kept for this evaluation only.
        EvaluateConfig clone = context.clone();
        final Iterator<BaseVariable> symbols = set.iterator();
        while (symbols.hasNext()) {
            clone.keepVariables(symbols.next().symbolName());
        }
        // size is read before the loop because pollFirst removes elements. Each iteration takes
        // the smallest remaining variable, so three variables fill slots 0, 1 and 2 in the
        // TreeSet's ascending order and the set ends empty. With no variables the grid has zero
        // columns.
        final int size = set.size();
        TermList[][] rowColumnVector = new TermList[1][size];
        for (int i = 0; i < size; i++) {
            rowColumnVector[0][i] = TermList.fromValue(set.pollFirst());
        }
        final VectorToken rowVector = VectorTokens.vectorFromMatrix(rowColumnVector);
        final TermList solutionTermList = new TermList();
        solutionTermList.append(FunctionFactory.createSolve());
        solutionTermList.append(BracketFactory.newParenthesisOpen());
        solutionTermList.append(matrix.flatten());
        solutionTermList.append(SeparatorFactory.newVectorSeparator());
        solutionTermList.append(rowVector);
        solutionTermList.append(BracketFactory.newParenthesisClose());
        return evaluator.evaluateToResult(solutionTermList, clone);
    }

    /**
     * Same flow as solveMatrixEquation, but the expression is first parsed into a tree and
     * converted back to tokens. The tokens placed inside Solve therefore come from that tree,
     * while the variables are still collected from the raw token list.
     */
    public static Result solveExpressionEquation(MathEvaluator evaluator, TermList expression, EvaluateConfig context) {
        // Parsing uses the caller's context, not the clone in which the variables are kept.
        ExpressionNode2 expressionNode2 = AstTokenConverter.parseWithContext(expression, context);
        TreeSet<BaseVariable> set = new TreeSet<>();
        collectSymbols(expression, set);
        EvaluateConfig clone = context.clone();
        final Iterator<BaseVariable> symbols = set.iterator();
        while (symbols.hasNext()) {
            clone.keepVariables(symbols.next().symbolName());
        }
        final int size = set.size();
        TermList[][] rowColumnVector = new TermList[1][size];
        for (int i = 0; i < size; i++) {
            rowColumnVector[0][i] = TermList.fromValue(set.pollFirst());
        }

        final VectorToken rowVector = VectorTokens.vectorFromMatrix(rowColumnVector);

        final TermList solutionTermList = new TermList();
        solutionTermList.append(FunctionFactory.createSolve());
        solutionTermList.append(BracketFactory.newParenthesisOpen());
        // The re-emitted tokens take the place the flattened matrix has in the matrix variant; the
        // rest of the call is built the same way.
        List<Token> tokens=new AstTokenConverter().toTokens(expressionNode2);
        solutionTermList.addAll(tokens);
        solutionTermList.append(SeparatorFactory.newVectorSeparator());
        solutionTermList.append(rowVector);
        solutionTermList.append(BracketFactory.newParenthesisClose());
        return evaluator.evaluateToResult(solutionTermList, clone);
    }

    /**
     * Each of these delegates creates a new strategy object per call, so no solver state carries
     * over between calls.
     */
    public static FourVariableRoot solveGeneric(MathEvaluator parseSimplified, CellMatrix matrix2, EvaluateConfig config) {
        return new MatrixSystemSolver().solve(parseSimplified, matrix2, config);
    }

    public static ThreeVariableRoot solveThreeByThree(MathEvaluator parseSimplified, CellMatrix matrix2, EvaluateConfig config) {
        return new ThreeByThreeSystemSolver().solve(parseSimplified, matrix2, config);
    }

    public static TwoVariableRoot solveTwoByTwo(MathEvaluator parseSimplified, CellMatrix matrix2, EvaluateConfig config) {
        return new TwoByTwoSystemSolver().solve(parseSimplified, matrix2, config);
    }

    /*
     * Builds Solve({equations}, {variables}) both as text and as a token list from the
     * coefficient rows (last column is the right-hand side) and parses the solved result
     * into variable/value pairs.
     */
    public static SystemEquationsResult solveLinearSystem(final MathEvaluator evaluator, final CellMatrix system, final List<BaseVariable> argumentList, final EvaluateConfig ec) {
        // The reserved size is an estimate of two slots per cell plus four per variable; a 2 x 3
        // system with two variables reserves 2*3*2 + 2*4 = 20.
        final TermList solutionTermList = new TermList();
        solutionTermList.reserve(system.height() * system.width() * 2 + argumentList.size() * 4);
        // Only the text form is evaluated below; the token list is only handed back to the caller
        // inside the result.
        StringBuilder equationBuilder = new StringBuilder();
        equationBuilder.append(Cas.Solve.toString());
        equationBuilder.append("({");

        solutionTermList.append(FunctionFactory.createSolve());
        solutionTermList.append(BracketFactory.newParenthesisOpen());
        solutionTermList.append(FunctionFactory.createList());
        solutionTermList.append(BracketFactory.newListOpen());

        // rn counts kept rows so that a separator goes before every emitted equation except the
        // first, and skipped rows leave no empty slot.
        int rn = 0;
        for (int r = 0; r < system.height(); r++) {
            TermList[] row = system.getRow(r);
            // A row is skipped unless one of its cells is something other than zero
            boolean allZero = true;
            for (TermList cell : row) {
                final int cellSize = cell.size();
                // A single-token cell counts as zero when it is the digit 0 token or a number
                // whose BigDecimal equals ZERO. BigDecimal.equals also compares scale, so 0.0 with
                // scale 1 does not match and counts as nonzero.
                if (cellSize == 1) {
                    Token token0 = cell.get(0);
                    if (token0 instanceof DigitToken && token0.getType() == TokenType.DIGIT_0) {
                        continue;
                    } else if (token0 instanceof NumberToken) {
                        BigDecimal bigDecimal = ((NumberToken) token0).toBigDecimal();
                        if (bigDecimal.equals(BigDecimal.ZERO)) {
                            continue;
                        }
                    }
                    allZero = false;
                    break;
                } else if (cellSize > 1) {
                    allZero = false;
                    break;
                }
            }
            if (allZero) {
                continue;
            }
            if (rn >= 1) {
                equationBuilder.append(",");
                solutionTermList.append(SeparatorFactory.newSeparator());
            }
            rn++;

            // The width check runs only for kept rows, so an all-zero row of the wrong width does
            // not throw. A kept row needs exactly one column per variable plus the right-hand
            // side.
            if (row.length - 1 != argumentList.size()) {
                throw new EvalException(EvalException.ErrorType.DIM_MISMATCH, "The size of coefficients is not equal with variable size", 0);
            }
            // Each coefficient is wrapped in parentheses before being multiplied by its variable,
            // so a cell a+b becomes (a+b)*x rather than a+b*x. A plus follows every term except
            // the last coefficient at index row.length - 2; row {2, 3, 7} with x, y gives
            // (2)*x+(3)*y==(7).
            for (int i = 0; i < row.length - 1; i++) {
                final BaseVariable argument = argumentList.get(i);
                equationBuilder.append("(");
                equationBuilder.append(ExpressionUtils.formatWith(row[i], ec));
                equationBuilder.append(")");
                equationBuilder.append("*");
                equationBuilder.append(argument.symbolName());

                solutionTermList.append(BracketFactory.newParenthesisOpen());
                solutionTermList.addAll(row[i]);
                solutionTermList.append(BracketFactory.newParenthesisClose());
                // The token form uses an implicit multiply token where the text form uses an
                // explicit asterisk.
                solutionTermList.append(OperatorFactory2.implicitMultiply());
                solutionTermList.append(argument);
                if (i != row.length - 2) {
                    equationBuilder.append("+");

                    solutionTermList.append(OperatorFactory2.plusOperator());
                }
            }
            equationBuilder.append("==");
            equationBuilder.append("(");
            equationBuilder.append(ExpressionUtils.formatWith(row[row.length - 1], ec));
            equationBuilder.append(")");

            // The token form uses OperatorFactory.equalOperator where the text form writes ==, and
            // the right-hand side is parenthesized in both.
            solutionTermList.append(OperatorFactory.equalOperator());
            solutionTermList.append(BracketFactory.newParenthesisOpen());
            solutionTermList.appendAll(row[row.length - 1]);
            solutionTermList.append(BracketFactory.newParenthesisClose());
        }

        // If every row was skipped, the equation list is empty and the text becomes
        // Solve({},{...}).
        equationBuilder.append("}");

        equationBuilder.append(",{");

        solutionTermList.append(BracketFactory.newListClose());
        solutionTermList.append(SeparatorFactory.newSeparator());
        solutionTermList.append(FunctionFactory.createList());
        solutionTermList.append(BracketFactory.newListOpen());

        // Variables are listed in argumentList order, the same order as the coefficient columns.
        for (int i = 0; i < argumentList.size(); i++) {
            final BaseVariable argument = argumentList.get(i);
            equationBuilder.append(argument.symbolName());

            solutionTermList.append(argument);

            if (i != argumentList.size() - 1) {
                equationBuilder.append(",");

                solutionTermList.append(SeparatorFactory.newSeparator());
            }
        }
        equationBuilder.append("})");

        solutionTermList.append(BracketFactory.newListClose());
        solutionTermList.append(BracketFactory.newParenthesisClose());

        qualatra.expr.Expression sn = evaluator.parseAndEvaluate(equationBuilder.toString());
        // If the parsed value is not a d, or its head still equals Cas.Solve, the method throws a_2
        // instead of returning a partial result.
        if (!(sn instanceof qualatra.expr.ElementList)) {
            throw new SolveException("Cannot solve system of equations");
        }
        qualatra.expr.ElementList v = (qualatra.expr.ElementList) sn;
        final qualatra.expr.Expression head = v.head();
        if (head.equals(Cas.Solve)) {
            throw new SolveException("Cannot solve system of equations");
        }
        // Only a result with exactly one argument that is itself a list is read as a solution. Any
        // other shape, for example zero or two arguments, returns the token list with null pairs.
        if (v.argSize() == 1 && v.first() instanceof qualatra.expr.ElementList) {
            final ArrayList<Tuple<BaseVariable, Result>> tuples = new ArrayList<>();

            final qualatra.expr.ElementList v2 = (qualatra.expr.ElementList) v.get(1);
            // Arguments are indexed from 1 here, so the loop runs from 1 to argSize inclusive.
            for (int i = 1; i <= v2.argSize(); i++) {

                if (!(v2.get(i) instanceof qualatra.expr.ElementList)) {
                    throw new SolveException("Unexpected result form");
                }
                final qualatra.expr.ElementList ei = (qualatra.expr.ElementList) v2.get(i);
                // Each entry must have exactly two parts with a qualatra.expr.Variable first; any other shape throws.
                if (ei.argSize() != 2 || !(ei.first() instanceof qualatra.expr.Variable)) {
                    throw new SolveException("Unexpected result form");
                }
                final qualatra.expr.Variable key = (qualatra.expr.Variable) ei.first();
                final qualatra.expr.Expression eis = ei.second();
                // Each value is evaluated with a fresh clone set to radians, so ec itself is never
                // changed.
                final EvaluateConfig eif = ec.clone().setAngleUnit(AngleUnit.RADIAN);
                final TermList exa = ExpressionUtils.evaluateToExpr(eis);
                final Result result = evaluator.evaluateResult(exa, eis, eif, true);
                // Solved names are matched back to the caller's variables ignoring case. A name
                // not found in argumentList gets a new variable from SpecialSymbols.variable
                // instead of being dropped.
                BaseVariable variable = findVariableByName(key.toString(), argumentList);
                if (variable != null) {
                    tuples.add(new Tuple<>(variable, result));
                } else {
                    tuples.add(new Tuple<>(SpecialSymbols.variable(key.toString()), result));
                }
            }
            return new SystemEquationsResult(solutionTermList, tuples);
        }
        return new SystemEquationsResult(solutionTermList, null);
    }

}
