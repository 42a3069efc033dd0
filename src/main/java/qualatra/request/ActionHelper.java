/*
 * Turns one parsed math input into extra result entries: limits, roots, solutions, integrals,
 * derivatives, extrema, alternate forms and graphs. Each nested SolverPlugin gets the same inputs
 * in execute: the token list, the simplified and raw Symja expressions, a ResultRepository to add
 * entries to, and the Android Context for labels. Several plugins go through
 * applyFunctionWithArgs, which wraps the token list in function-call tokens for display and builds
 * the matching Symja call for evaluation. Variable-driven plugins pick their variables either from
 * Symja's Variables result or by scanning the tokens for single-letter variables. Graph plugins
 * build GraphItem2 lists, may append GraphBounds, and read the shared static flag axesHidden.
 */
package qualatra.request;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;
import qualatra.tokens.TokenFactory;
import qualatra.check.ExpressionBuilder;
import qualatra.check.ExpressionUtils;
import qualatra.check.TokenListUtils;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.common.Logger;
import qualatra.config2.EvaluateConfig;
import qualatra.graphing.GraphSettings;
import qualatra.digit.DigitFactory;
import qualatra.equation.EquationSolver;
import qualatra.errors.ParseException;
import qualatra.evaluation.MathEvaluator;
import qualatra.export.ExpressionNode2;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.ConstantFactory;
import qualatra.expr5.SpecialSymbols;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;
import qualatra.graph4.Graph3dResult;
import qualatra.graph4.GraphObjectsResult;
import qualatra.graph5.GraphFormResolver;
import qualatra.graph6.CartesianFunction;
import qualatra.graph6.CartesianShading;
import qualatra.graph6.GraphBounds;
import qualatra.graph6.GraphItem2;
import qualatra.graph6.TouchMath;
import qualatra.expr.Expression;
import qualatra.expr.Variable;
import qualatra.expression.SymjaExpr;
import qualatra.defaults.SurfaceDefaults;
import qualatra.functions.FunctionMapper;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.operator.OperatorFactory;
import qualatra.model.Graph3dModel;
import qualatra.result2.Result;
import qualatra.result2.RootsResult;
import qualatra.result2.SimpleResult;
import qualatra.token2.SeparatorFactory;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * All helpers are static, so the nested plugin classes call them directly without an instance.
 */
public class ActionHelper {
    /**
     * Shared by every AutoRangeAction call in the process. When true, execute appends no axes
     * settings item to the graph list.
     */
    public static boolean axesHidden = false;

    /**
     * Token-only scan that ignores the Symja tree. The result is sorted by BaseVariable's natural
     * order, has no duplicates and includes variables inside matrix cells. MaximizeAction and
     * MinimizeAction use it and need exactly one entry.
     */
    public static List<BaseVariable> findVariables(TermList expr) {
        return collectVariables(expr);
    }

    /**
     * Prefers the symbols Symja reports for simplified and uses the token scan only when Symja
     * reports none.
     */
    public static List<BaseVariable> findVariablesIn(TermList expr, Expression simplified) {
        return collectVariablesOf(expr, simplified);
    }

    /**
     * With null parameters the call is the one-argument form, for example
     * FullSimplify[simplified].
     */
    public static Result applyFunction(MathEvaluator evaluator, TermList expr, Expression simplified, Expression rawExpression, EvaluateConfig config, Function2 operation) {
        return applyFunctionWithArgs(evaluator, expr, simplified, rawExpression, config, operation, null);
    }

    /**
     * Builds two parallel forms of the same call. The token list is for display: for expr x^2 with
     * Factor and no parameters it becomes Factor ( x^2 ), and with parameters a and b it becomes f
     * ( expr , a , b ). The Symja AST applies the parsed function head to simplified plus the
     * parsed parameters.
     */
    public static Result applyFunctionWithArgs(MathEvaluator evaluator, TermList expr, Expression simplified, Expression rawExpression, EvaluateConfig config, Function2 operation, Token[] params) {
        // Works on a deep copy so the inserted tokens never change the caller's list.
        // SimplifyAction passes the same expr into several calls in a row.
        TermList list = expr.deepCopy();
        Function2 functionToken = FunctionFactory.createFunction(operation.getName());
        // Inserting at index 0 puts the function token first and the open parenthesis second,
        // ahead of every existing token.
        list.insertTerms(0, functionToken, TokenFactory.newParenthesisOpen());
        if (params != null) {
            for (Token parameter : params) {
                list.append(SeparatorFactory.termSeparator());
                list.append(parameter);
            }
        }
        list.add(TokenFactory.newParenthesisClose());
        Expression call;

        // The function head is parsed with the evaluator that was passed in, while the parameters
        // below are parsed with the MathEvaluator singleton.
        Variable function = evaluator.parseString(operation.getName());
        // A null array and an empty array both lead to the one-argument form.
        if (params == null || params.length <= 0) {
            call = SymjaExpr.of(F.unaryAST1(function.toIExpr(), simplified.toIExpr()));
        } else if (params.length == 1) {
            MathEvaluator evaluator1 = MathEvaluator.getInstance();
            // Each parameter token is formatted alone with config and parsed back as its own
            // expression, independent of expr.
            Expression param1 = evaluator1.parseExpression(ExpressionUtils.formatWith(new TermList(new Token[]{params[0]}), config));
            call = SymjaExpr.of(F.binaryAST2(function.toIExpr(), simplified.toIExpr(), param1.toIExpr()));
        } else if (params.length == 2) {
            MathEvaluator evaluator1 = MathEvaluator.getInstance();
            Expression param1 = evaluator1.parseExpression(ExpressionUtils.formatWith(new TermList(new Token[]{params[0]}), config));
            Expression param2 = evaluator1.parseExpression(ExpressionUtils.formatWith(new TermList(new Token[]{params[1]}), config));
            call = SymjaExpr.of(F.ternaryAST3(function.toIExpr(), simplified.toIExpr(), param1.toIExpr(), param2.toIExpr()));
        } else {
            // By this point the display list has already been built, but it is discarded. The
            // exception goes to the caller.
            throw new ParseException("parameters.length must >= 1 and <= 2");
        }
        // The token list is only the display form. The value comes from call, built from the
        // parsed function name applied to simplified and the parameters.
        return evaluator.evaluateResult(list, call, config, false);
    }

    /**
     * The Symja pass keeps the order in which Variables lists the symbols. The token fallback
     * returns them sorted instead.
     */
    private static List<BaseVariable> collectVariablesOf(TermList expr, Expression simplified) {
        List<BaseVariable> vars = new ArrayList<>();
        MathEvaluator evaluator = MathEvaluator.getInstance();

        // Evaluates Variables[simplified] and casts the result to IAST. If evaluation returns
        // anything else, the cast throws ClassCastException to the caller.
        IAST filteredVars = (IAST) evaluator.evaluate(SymjaExpr.of(F.Variables(simplified.toIExpr()))).toIExpr();
        // Positions 1 through argSize() inclusive are read; position 0 is never visited. Only items
        // where isSymbol() holds and isBuiltInSymbol() does not become variables.
        if (filteredVars.argSize() >= 1) {
            for (int j = 1; j <= filteredVars.argSize(); j++) {
                IExpr varItem = filteredVars.get(j);
                if (varItem.isSymbol() && varItem.isBuiltInSymbol() == false) {
                    // Each symbol is turned back into a BaseVariable from its name alone.
                    vars.add(SpecialSymbols.variable(((ISymbol) varItem).getSymbolName()));
                }
            }
        }
        // Reached when Symja reports no non-built-in symbol, for example for a constant input. The
        // token scan may then return an empty list as well.
        if (vars.isEmpty()) {
            vars.addAll(collectVariables(expr));
        }
        return vars;
    }

    /**
     * The TreeSet removes duplicates and orders by BaseVariable's compareTo. A variable is kept
     * only if isSingleLetterVariable accepts it.
     */
    private static List<BaseVariable> collectVariables(TermList expr) {
        TreeSet<BaseVariable> set = new TreeSet<>();
        for (Token token : expr) {
            // Matrix tokens are searched cell by cell. Each cell is a TermList scanned
            // recursively, so matrices nested in cells are searched too.
            if (token instanceof AbstractMatrixToken) {
                CellMatrix matrix = ((AbstractMatrixToken) token).getValue();
                for (int row = 0; row < matrix.height(); row++) {
                    for (int column = 0; column < matrix.width(); column++) {
                        TermList cell = matrix.getCell(row, column);
                        set.addAll(collectVariables(cell));
                    }
                }
            } else if (token instanceof BaseVariable) {
                BaseVariable var = (BaseVariable) token;
                if (SpecialSymbols.isSingleLetterVariable(var)) {
                    set.add(var);
                }
            }
        }
        // Returns a new list, so callers may change it without touching the set.
        return new ArrayList<>(set);
    }

    /**
     * Returns x, y, z or t if the expression uses one of them (in that order),
     * otherwise the first variable collected from the expression.
     *
     * @return the chosen variable, or null if there is none
     */
    public static BaseVariable findFirstVariable(TermList expr, Expression simplified) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        // The else branch below calls collectVariablesOf, which evaluates Variables a second time.
        IAST filteredVars = (IAST) evaluator.evaluate(SymjaExpr.of(F.Variables(simplified.toIExpr()))).toIExpr();
        // The checks go by priority, not by position in the expression. For t*y + z the result is
        // y, because x is missing and y is checked before z and t.
        if (filteredVars.contains(evaluator.parseString("x").toIExpr())) {
            return SpecialSymbols.variableX();
        } else if (filteredVars.contains(evaluator.parseString("y").toIExpr())) {
            return SpecialSymbols.variableY();
        } else if (filteredVars.contains(evaluator.parseString("z").toIExpr())) {
            return SpecialSymbols.variableZ();
        } else if (filteredVars.contains(evaluator.parseString("t").toIExpr())) {
            return SpecialSymbols.variable("t");
        } else {
            // Reached when none of x, y, z or t is present. The first entry of
            // collectVariablesOf's list is used, which may be a token-scan result.
            List<BaseVariable> list = collectVariablesOf(expr, simplified);
            if (list.isEmpty()) {
                return null;
            } else {
                return list.get(0);
            }
        }
    }

    /**
     * Computes the limit of simplified as the chosen variable goes to Infinity. An entry is added
     * only if the evaluated limit is a number.
     */
    public static class LimitAction implements SolverPlugin {
        @Override
        public void execute(MathEvaluator evaluator, RequestContext request, TermList expr, String rawInput, EvaluateConfig config, qualatra.expression.Expression simplifiedIn, qualatra.expression.Expression rawIn, ResultRepository builder, Context context, GraphSettings graphSettings) {
            // Each execute starts by re-wrapping both incoming expressions as SymjaExpr, so
            // toIExpr() gives the Symja trees used below.
            SymjaExpr simplified = SymjaExpr.of(SymjaExpr.unwrap(simplifiedIn)), rawExpression = SymjaExpr.of(SymjaExpr.unwrap(rawIn));
            BaseVariable var = ActionHelper.findFirstVariable(expr, simplified);
            // Inputs with no variable at all, such as 2+3, get no limit entry.
            if (var == null) {
                return;
            }
            Variable parsedXExpr = evaluator.parseString(var.symbolName());

            // F.Rule builds the rule var -> Infinity, which is the second argument of Limit.
            Expression limitExprToken = SymjaExpr.of(F.Limit(simplified.toIExpr(), F.Rule(parsedXExpr.toIExpr(), S.Infinity)));
            Expression limitExpr = evaluator.evaluate(limitExprToken);
            // A result is added only when isNumber() holds; otherwise the action adds nothing.
            if (limitExpr.isNumber()) {
                // The numeric limit is converted back to tokens for display.
                TermList valueExpr = ExpressionUtils.evaluateToExpr(limitExpr);

                // Making the note cleaner
                Token infinityToken = ConstantFactory.infinity();
                TermList notePart1 = new TermList();
                notePart1.add(infinityToken);
                // The note is built from expr, the variable and a one-token list holding the
                // infinity constant, with null as the first argument. The note is the input side
                // of the entry, and valueExpr is the output side.
                TermList noteCleaned = ExpressionBuilder.buildConditional(null, expr, TermList.fromValue(var), notePart1);

                builder.addDefault(
                        describe(context),
                        new SimpleResult(noteCleaned),
                        new SimpleResult(valueExpr));
            }
        }


        @Override
        public String describe(Context context) {
            return context.getString(R.string.details_limit_infinity);
        }
    }

    /**
     * Asks Symja for numeric roots through NRoots, wrapped in Chop so near-zero numeric parts
     * become 0. The roots are added as an output-only entry when the evaluated result passes
     * isNumericArgument.
     */
    public static class SolveRootAction implements SolverPlugin {
        @Override
        public void execute(MathEvaluator evaluator, RequestContext request, TermList expr, String rawInput, EvaluateConfig config, qualatra.expression.Expression simplifiedIn, qualatra.expression.Expression rawIn, ResultRepository builder, Context context, GraphSettings graphSettings) {
            SymjaExpr simplified = SymjaExpr.of(SymjaExpr.unwrap(simplifiedIn)), rawExpression = SymjaExpr.of(SymjaExpr.unwrap(rawIn));
            Expression rootsCall = SymjaExpr.of(F.Chop(F.unaryAST1(S.NRoots, simplified.toIExpr())));
            Expression roots = evaluator.evaluate(rootsCall);
            if (roots.toIExpr().isNumericArgument()) {
                TermList rootTerms = ExpressionUtils.evaluateToExpr(roots);
                // The result is built from the roots' token form and their serialized tree string,
                // with the flag false.
                Result result = evaluator.evaluateStringWithFlag(rootTerms, ExpressionUtils.serializeTree(roots), config, false);
                builder.addOutputOnly(describe(context), result);
            }
        }

        @Override
        public String describe(Context context) {
            return context.getString(R.string.details_roots);
        }
    }

    /**
     * Tries to solve the input for each distinct single-letter variable found in the tokens. Each
     * solve that yields roots adds its own "solve for" entry.
     */
    public static class SolveVariableAction implements SolverPlugin {

        /**
         * Same recursive scan as collectVariables, but it returns the TreeSet itself, so execute
         * visits the variables in sorted order.
         */
        private TreeSet<BaseVariable> collectSolutions(TermList expr) {
            TreeSet<BaseVariable> set = new TreeSet<>();
            for (Token token : expr) {
                if (token instanceof AbstractMatrixToken) {
                    CellMatrix matrix = ((AbstractMatrixToken) token).getValue();
                    for (int row = 0; row < matrix.height(); row++) {
                        for (int column = 0; column < matrix.width(); column++) {
                            TermList cell = matrix.getCell(row, column);
                            set.addAll(collectSolutions(cell));
                        }
                    }
                } else if (token instanceof BaseVariable) {
                    BaseVariable var = (BaseVariable) token;
                    if (SpecialSymbols.isSingleLetterVariable(var)) {
                        set.add(var);
                    }
                }
            }
            return set;
        }

        /**
         * The name comparison ignores case, so the symbol X matches the variable x.
         */
        private static boolean matchesVariable(BaseVariable var, IExpr expr) {
            return expr.isSymbol() && ((ISymbol) expr).getSymbolName().equalsIgnoreCase(var.symbolName());
        }

        /**
         * Matches when a subexpression whose head is a built-in symbol contains a symbol named
         * like var. Example: in x^2 - 4 the head Plus is built in and contains x.
         */
        private static boolean hasMatchingVariable(BaseVariable var, IExpr expr) {
            // Only items where head().isBuiltInSymbol() holds are searched; any other item never matches.
            if (expr.head().isBuiltInSymbol()) {
                return expr.has((matchItem) ->
                        matchesVariable(var, matchItem), false
                );
            }
            return false;
        }

        private void addSolution(TermList expr, BaseVariable var, EvaluateConfig config, ResultRepository builder, Context context, boolean onlyOneVarFound, Expression exprRaw) {
            try {
                // has is passed true here and false in hasMatchingVariable. isGeneric is inverted
                // before it is handed to the solver.
                boolean isGeneric = exprRaw.toIExpr().has((matchItem) ->
                        hasMatchingVariable(var, matchItem), true
                );

                // The solver gets its own deep copy, so expr stays intact for fullResult below and
                // for the next variable in execute's loop.
                TermList copy = expr.deepCopy();
                Result result = new EquationSolver(MathEvaluator.getInstance()).solveEquation(copy, var, config, !isGeneric);
                if (result instanceof RootsResult) {
                    // Only a RootsResult with no roots is dropped. Any other Result type is always
                    // added.
                    if (((RootsResult) result).hasNoRoots()) {
                        return;
                    }
                }

                // Append "= 0" when the expression has no equals sign
                TermList fullResult = expr.deepCopy();
                // For the input x^2-4 the displayed equation becomes x^2-4=0. An input that
                // already holds an equals sign is shown unchanged.
                if (!TokenListUtils.hasEqualOperator(fullResult)) {
                    fullResult.add(OperatorFactory.equalOperator());
                    fullResult.add(DigitFactory.digit0());
                }
                builder.addDefault(
                        context.getString(R.string.details_solve_for, var.symbolName()),
                        new SimpleResult(fullResult),
                        result);
            } catch (ClassCastException e) {
                throw e;
            } catch (Throwable e) {
                Logger.logException(e);
            }
        }

        @Override
        public void execute(MathEvaluator evaluator, RequestContext request, TermList expr, String rawInput, EvaluateConfig config, qualatra.expression.Expression simplifiedIn, qualatra.expression.Expression rawIn, ResultRepository builder, Context context, GraphSettings graphSettings) {
            SymjaExpr simplified = SymjaExpr.of(SymjaExpr.unwrap(simplifiedIn)), rawExpression = SymjaExpr.of(SymjaExpr.unwrap(rawIn));
            TreeSet<BaseVariable> solutions = collectSolutions(expr);
            boolean onlyOneVarFound = solutions.size() == 1;
            // Each variable is solved on its own against the same expr and simplified expression.
            for (BaseVariable var : solutions) {
                addSolution(expr, var, config, builder, context, onlyOneVarFound, simplified);
            }
        }

        @Override
        public String describe(Context context) {
            return context.getString(R.string.details_solve);
        }
    }

    /**
     * Integrates simplified with respect to the variable chosen by findFirstVariable and wraps the
     * integral in FullSimplify through applyFunction. The entry label comes from a string resource
     * naming the variable, while describe returns a literal.
     */
    public static class IntegralAction implements SolverPlugin {
        private void reportIntegral(MathEvaluator evaluator, TermList expr, Expression simplified, BaseVariable var, EvaluateConfig config, ResultRepository builder, Context context) {
            try {
                // Display form of the integral, built from expr and the variable with null as the
                // first argument.
                TermList expressionWithDxClean = ExpressionBuilder.buildTwoPartTail(null, expr, TermList.fromValue(var));
                TermList expressionCopy = expressionWithDxClean.deepCopy();
                // Only the preparation copy ends with an equals sign; the expression passed to
                // applyFunction does not.
                expressionCopy.add(OperatorFactory.equalOperator());

                SimpleResult preparationResult = new SimpleResult(expressionCopy);
                // The Integrate AST is handed to applyFunction unevaluated, as both its simplified
                // and raw argument. It is evaluated there as the argument of FullSimplify.
                Expression integral = SymjaExpr.of(F.Integrate(simplified.toIExpr(), F.symbol(var.symbolName())));

                // The display list becomes FullSimplify ( … ) around the two-part tail, while the
                // preparation entry keeps the form ending in an equals sign.
                Result result = applyFunction(evaluator, expressionWithDxClean, integral, integral, config, FunctionFactory.createFullSimplify());
                builder.addQuietly(
                        context.getString(R.string.details_integral_of, var.symbolName()),
                        preparationResult,
                        result);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void execute(MathEvaluator evaluator, RequestContext request, TermList expr, String rawInput, EvaluateConfig config, qualatra.expression.Expression simplifiedIn, qualatra.expression.Expression rawIn, ResultRepository builder, Context context, GraphSettings graphSettings) {
            SymjaExpr simplified = SymjaExpr.of(SymjaExpr.unwrap(simplifiedIn)), rawExpression = SymjaExpr.of(SymjaExpr.unwrap(rawIn));
            // This catch covers findFirstVariable. reportIntegral catches its own failures.
            try {
                BaseVariable var = ActionHelper.findFirstVariable(expr, simplified);
                if (var == null) {
                    return;
                }
                reportIntegral(evaluator, expr, simplified, var, config, builder, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public String describe(Context context) {
            return "Integral";
        }
    }

    /**
     * Adds one derivative entry per variable from findVariablesIn, each made as FullSimplify of
     * D[simplified, var]. For x*y that gives one entry for x and one for y.
     */
    public static class DerivativeAction implements SolverPlugin {
        @Override
        public void execute(MathEvaluator evaluator, RequestContext request, TermList expr, String rawInput, EvaluateConfig config, qualatra.expression.Expression simplifiedIn, qualatra.expression.Expression rawIn, ResultRepository builder, Context context, GraphSettings graphSettings) {
            SymjaExpr simplified = SymjaExpr.of(SymjaExpr.unwrap(simplifiedIn)), rawExpression = SymjaExpr.of(SymjaExpr.unwrap(rawIn));
            try {
                List<BaseVariable> vars = findVariablesIn(expr, simplified);
                for (BaseVariable var : vars) {
                    // The variable is rebuilt from its name through SpecialSymbols.variable before
                    // it goes into the display form.
                    TermList expressionWithDxClean = ExpressionBuilder.buildTwoPartExpression(null, expr, TermList.fromValue(SpecialSymbols.variable(var.symbolName())));
                    TermList expressionCopy = expressionWithDxClean.deepCopy();
                    expressionCopy.add(OperatorFactory.equalOperator());

                    SimpleResult preparationResult = new SimpleResult(expressionCopy);
                    // Like the integral, the D AST is passed unevaluated as both expressions and
                    // is evaluated inside the FullSimplify call.
                    Expression derivative = SymjaExpr.of(F.D(simplified.toIExpr(), F.symbol(var.symbolName())));
                    Result result = applyFunction(evaluator, expressionWithDxClean, derivative, derivative, config, FunctionFactory.createFullSimplify());
                    builder.addQuietly(
                            context.getString(R.string.details_derivative_of, var.symbolName()),
                            preparationResult,
                            result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public String describe(Context context) {
            return "Derivative";
        }
    }

    /**
     * Runs Symja's Maximize for inputs with exactly one single-letter variable by token scan.
     * x^2+y has two and is skipped, and variables inside matrix cells count toward that total.
     */
    public static class MaximizeAction implements SolverPlugin {
        @Override
        public void execute(MathEvaluator evaluator, RequestContext request, TermList expr, String rawInput, EvaluateConfig config, qualatra.expression.Expression simplifiedIn, qualatra.expression.Expression rawIn, ResultRepository builder, Context context, GraphSettings graphSettings) {
            SymjaExpr simplified = SymjaExpr.of(SymjaExpr.unwrap(simplifiedIn)), rawExpression = SymjaExpr.of(SymjaExpr.unwrap(rawIn));
            List<BaseVariable> vars = ActionHelper.findVariables(expr);
            if (vars.size() != 1) {
                return;
            }

            // The variable name is parsed into the evaluator's symbol, which becomes Maximize's
            // second argument.
            Variable var = evaluator.parseString(vars.get(0).symbolName());

            try {
                Expression maximizeCall = SymjaExpr.of(F.binaryAST2(S.Maximize, simplified.toIExpr(), var.toIExpr()));
                Expression exprEvaluated = evaluator.evaluate(maximizeCall);
                // A result that is not a list adds no entry.
                if (exprEvaluated.isList()) {
                    // The evaluated result must have exactly two elements, and the element at
                    // index 1 is rejected when isInfinity() or isNegativeInfinity() holds.
                    if (exprEvaluated.argSize() != 2) {
                        return;
                    }
                    Expression secondPart = exprEvaluated.getArg(1);
                    if (secondPart.toIExpr().isInfinity() || secondPart.toIExpr().isNegativeInfinity()) {
                        return;
                    }
                    // The evaluated list is shown through its token form and also passed as the
                    // expression to evaluate.
                    Result result = evaluator.evaluateResult(ExpressionUtils.evaluateToExpr(exprEvaluated), exprEvaluated, config, false);

                    // The note displays as Maximize ( expr ). The open parenthesis is given the
                    // function token as a child via addChildren, while applyFunctionWithArgs only
                    // inserts the two tokens side by side.
                    TermList noteCleaned = new TermList();
                    Function2 function2 = FunctionFactory.createFunction("Maximize");
                    noteCleaned.add(function2);
                    Token tokenOpen = TokenFactory.newParenthesisOpen();
                    tokenOpen.addChildren(function2);
                    noteCleaned.add(tokenOpen);
                    noteCleaned.addAll(expr);
                    noteCleaned.add(TokenFactory.newParenthesisClose());

                    builder.addQuietly(
                            describe(context),
                            new SimpleResult(noteCleaned),
                            result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public String describe(Context context) {
            return context.getString(R.string.details_maximum);
        }
    }

    /**
     * Mirrors MaximizeAction step by step, using Minimize, its own label resource and the same
     * list-shape and infinity checks.
     */
    public static class MinimizeAction implements SolverPlugin {
        @Override
        public void execute(MathEvaluator evaluator, RequestContext request, TermList expr, String rawInput, EvaluateConfig config, qualatra.expression.Expression simplifiedIn, qualatra.expression.Expression rawIn, ResultRepository builder, Context context, GraphSettings graphSettings) {
            SymjaExpr simplified = SymjaExpr.of(SymjaExpr.unwrap(simplifiedIn)), rawExpression = SymjaExpr.of(SymjaExpr.unwrap(rawIn));
            List<BaseVariable> vars = ActionHelper.findVariables(expr);
            if (vars.size() != 1) {
                return;
            }

            // The variable's name is parsed into the Symja symbol that becomes Minimize's second
            // argument.
            Variable var = evaluator.parseString(vars.get(0).symbolName());
            try {
                Expression minimizeCall = SymjaExpr.of(F.binaryAST2(S.Minimize, simplified.toIExpr(), var.toIExpr()));
                Expression exprEvaluated = evaluator.evaluate(minimizeCall);
                // As with Maximize, a result that is not a list adds nothing.
                if (exprEvaluated.isList()) {
                    // The result must have exactly two elements, and the element at index 1 must
                    // not satisfy isInfinity() or isNegativeInfinity().
                    if (exprEvaluated.argSize() != 2) {
                        return;
                    }
                    Expression secondPart = exprEvaluated.getArg(1);
                    if (secondPart.toIExpr().isInfinity() || secondPart.toIExpr().isNegativeInfinity()) {
                        return;
                    }
                    Result result = evaluator.evaluateResult(ExpressionUtils.evaluateToExpr(exprEvaluated), exprEvaluated, config, false);

                    // The note displays as Minimize ( expr ), with the open parenthesis linked to
                    // the function token as its child.
                    TermList noteCleaned = new TermList();
                    Function2 function2 = FunctionFactory.createFunction("Minimize");
                    noteCleaned.add(function2);
                    Token tokenOpen = TokenFactory.newParenthesisOpen();
                    tokenOpen.addChildren(function2);
                    noteCleaned.add(tokenOpen);
                    noteCleaned.addAll(expr);
                    noteCleaned.add(TokenFactory.newParenthesisClose());
                    builder.addQuietly(
                            describe(context),
                            new SimpleResult(noteCleaned),
                            result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public String describe(Context context) {
            return context.getString(R.string.details_minimum);
        }
    }

    /**
     * Graphs only inputs whose supplied node is a defined integral. GraphFormResolver fills the
     * item list, then computeRange appends bounds framing the first shading item before the list
     * is added as an output.
     */
    public static class IntegralGraphAction implements SolverPlugin {
        private static final String TAG = "IntegralGraphTask";
        /**
         * Bounds come from the first CartesianShading item only. Example: start 0, stop 3 gives
         * rangeX 3, x from -1 to below 4 in steps of 0.15, about 34 samples. If start equals stop,
         * minX equals maxX, the loop never runs, and the y bounds become -1/3 to 1/3.
         */
        private void computeRange(List<GraphItem2> graphItems, GraphSettings graphSettings) {
            GraphItem2 firstFunction = graphItems.stream()
                    .filter((x) -> isFunction(x))
                    .findFirst()
                    .orElse(null);
            if (firstFunction == null) {
                return;
            }

            try {
                // isFunction accepts only CartesianShading, so this cast matches the item the
                // filter found.
                CartesianShading cartesianFunction = (CartesianShading) firstFunction;
                final double rangeX1 = cartesianFunction.getStartX();
                final double rangeX2 = cartesianFunction.getStopX();
                final double rangeX = Math.abs(rangeX2 - rangeX1);
                final double reducedRange = (rangeX / 3);
                final double minX = rangeX1 - reducedRange;
                final double maxX = rangeX2 + reducedRange;
                final double step = rangeX / 20;

                // Both y bounds start at 0, so the vertical range always includes y = 0.
                double minY = 0;
                double maxY = 0;
                for (double x = minX; x < maxX; x += step) {
                    double y1 = cartesianFunction.getFunction1().evaluateAt(x);
                    double y2 = cartesianFunction.getFunction2().evaluateAt(x);

                    // Samples of either curve that fail TouchMath.isFinite are skipped, so poles
                    // do not stretch the bounds.
                    if (TouchMath.isFinite(y1)) {
                        minY = Math.min(y1, minY);
                        maxY = Math.max(y1, maxY);
                    }
                    if (TouchMath.isFinite(y2)) {
                        minY = Math.min(y2, minY);
                        maxY = Math.max(y2, maxY);
                    }
                }
                // The height is at least 1 and is padded by a third on each side. Example: y
                // values from -2 to 4 give rangeY 6 and vertical bounds -4 to 6.
                double rangeY = Math.max(Math.abs(maxY - minY), 1);
                GraphBounds graphBounds = new GraphBounds(minX, maxX, minY - (rangeY / 3), maxY + (rangeY / 3));
                // The bounds go at the end of the list, after the shading item.
                graphItems.add(graphBounds);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        private static boolean isFunction(GraphItem2 x) {
            return x instanceof CartesianShading;
        }

        @Override
        public void execute(MathEvaluator evaluator, RequestContext request, TermList expr, String rawInput, EvaluateConfig config, qualatra.expression.Expression simplified, qualatra.expression.Expression rawExpression, ResultRepository builder, Context context, GraphSettings graphSettings) {
            try {
                ExpressionNode2 latexNode = request.getSupplier();
                List<GraphItem2> graphObjects = new ArrayList<>();

                // Any other node type leaves graphObjects empty, so nothing is added.
                if (latexNode.getContent().getType() == TokenType.FUN_DEFINED_INTEGRATE) {
                    GraphFormResolver.tryParseIntegral(expr, config, graphSettings.createFormat(), graphObjects);
                }

                if (!graphObjects.isEmpty()) {
                    computeRange(graphObjects, graphSettings);

                    GraphObjectsResult output = new GraphObjectsResult(graphObjects);
                    builder.addOutputOnly(describe(context), output);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        @Override
        public String describe(Context context) {
            return context.getString(R.string.xy_line);
        }
    }

    /**
     * Makes a 3D surface result for the input, using a copy of the default surface model whose
     * mapper is built from the input formatted as text with config.
     */
    public static class Graph3dAction implements SolverPlugin {
        private static final String TAG = "Graph3dTask";
        @Override
        public void execute(MathEvaluator evaluator, RequestContext request, TermList expr, String rawInput, EvaluateConfig config, qualatra.expression.Expression simplified, qualatra.expression.Expression rawExpression, ResultRepository builder, Context context, GraphSettings graphSettings) {
            try {
                // Working on a copy keeps the shared default model unchanged by the setters below.
                Graph3dModel data = SurfaceDefaults.getModel().copy();
                data.setFunctionFlags(true, false);
                data.setMapper(new FunctionMapper(ExpressionUtils.formatWith(expr, config), null));
                if (data != null) {
                    Graph3dResult output = new Graph3dResult(data, expr);
                    builder.addOutputOnly(describe(context), output);
                }
            } catch (Exception e) {
                // Any failure is logged under TAG and no 3D entry is added.
                Logger.error(TAG, e);
            }
        }

        @Override
        public String describe(Context context) {
            return context.getString(R.string.title_graph_3d);
        }
    }

    /**
     * Graphs the input as 2D forms. A single Cartesian function may get a fitted viewport, and
     * axes settings are appended unless axesHidden is set.
     */
    public static class AutoRangeAction implements SolverPlugin {
        /**
         * Acts only when the list holds exactly one CartesianFunction whose value near the
         * viewport's middle is finite but outside the current vertical range. Example: a viewport
         * x from -10 to 10 samples at x = 0.1234.
         */
        private void fitRange(List<GraphItem2> graphItems, GraphSettings graphSettings) {
            if (graphItems.size() != 1) {
                return;
            }
            GraphItem2 item = graphItems.get(0);
            if (!(item instanceof CartesianFunction)) {
                return;
            }
            GraphBounds bounds = graphSettings.getViewport();
            CartesianFunction cartesianFunction = (CartesianFunction) item;
            try {
                double centralX = (bounds.getMinX() + bounds.getMaxX()) / 2 + 0.1234;
                double y1 = cartesianFunction.evaluateAt(centralX);
                if (!TouchMath.isFinite(y1)) {
                    return;
                }
                boolean inRange = bounds.getMinY() <= y1 && y1 <= bounds.getMaxY();
                if (inRange) {
                    return;
                }
                ArrayList<Tuple> list = new ArrayList<>();
                list.ensureCapacity(100);

                // Sample the function and remember the points where the slope changes sign
                Double lastSignDelta = null;
                Double lastDelta = null;
                Double lastY = null;
                Double lastX = null;
                for (double x = -50; x <= 50; x += 1.0 / 3.0) {
                    double y = cartesianFunction.evaluateAt(x);
                    if (TouchMath.isFinite(y) && lastY != null) {
                        lastDelta = lastY - y;

                        if (lastSignDelta != null && Math.signum(lastSignDelta) != Math.signum(lastDelta)) {
                            list.add(new Tuple(lastX, lastY));
                        }
                        lastSignDelta = lastDelta;
                    } else {
                        lastSignDelta = null;
                    }
                    lastX = x;
                    lastY = TouchMath.isFinite(y) ? y : null;
                }
                // No turning point means no change. Example: y = 2x + 100 is outside a -10 to 10
                // viewport, yet it adds no bounds.
                if (list.isEmpty()) {
                    return;
                }
                // The bounds start at x from -5 to 5 and y from -10 to 10 and only widen to cover
                // the kept points.
                double minX = -5;
                double maxX = 5;
                double minY = -10;
                double maxY = 10;
                for (Tuple snapshot : list) {
                    minX = Math.min(minX, (Double) snapshot.first);
                    maxX = Math.max(maxX, (Double) snapshot.first);
                    minY = Math.min(minY, (Double) snapshot.second);
                    maxY = Math.max(maxY, (Double) snapshot.second);
                }

                minX = Math.min(minX, -1);
                maxX = Math.max(maxX, 1);
                minY = Math.min(minY, -1);
                maxY = Math.max(maxY, 1);
                // Pads each axis by a tenth of its span. With only (0,0) kept, as for x^2, the
                // bounds become x from -6 to 6 and y from -12 to 12.
                double rangeExtentX = Math.abs(maxX - minX) / 10.0;
                double rangeExtentY = Math.abs(maxY - minY) / 10.0;
                bounds = new GraphBounds(minX - rangeExtentX, maxX + rangeExtentX, minY - rangeExtentY, maxY + rangeExtentY);

                // Extrema and roots are switched on only when this fitting applies.
                cartesianFunction.setShowExtrema(true);
                cartesianFunction.setShowRoots(true);
                // The new bounds are appended to the list. The viewport object read above is not
                // modified here.
                graphItems.add(bounds);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void execute(MathEvaluator evaluator, RequestContext request, TermList expr, String rawInput, EvaluateConfig config, qualatra.expression.Expression simplified, qualatra.expression.Expression rawExpression, ResultRepository builder, Context context, GraphSettings graphSettings) {
            try {
                List<GraphItem2> graphObjects = GraphFormResolver.parseGraphForms(expr, config, graphSettings.createFormat(), graphSettings);

                if (!graphObjects.isEmpty()) {
                    fitRange(graphObjects, graphSettings);
                    // The axes item is added after fitRange, so it follows any appended bounds.
                    if (!axesHidden) {
                        qualatra.curve.GraphSettings axesSettings = new qualatra.curve.GraphSettings(true, true, false, true);
                        graphObjects.add(axesSettings);
                    }

                    GraphObjectsResult output = new GraphObjectsResult(graphObjects);
                    builder.addOutputOnly(describe(context), output);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        @Override
        public String describe(Context context) {
            return context.getString(R.string.xy_line);
        }
    }

    /**
     * Offers FullSimplify, Simplify, ExpandAll, Factor, Apart and Together forms, plus TrigToExp
     * and TrigExpand for trigonometric input. Each is added through addResult with the flag true.
     * There is no catch, so a failing form stops the rest and reaches the caller.
     */
    public static class SimplifyAction implements SolverPlugin {

        @Override
        public void execute(MathEvaluator evaluator, RequestContext request, TermList expr, String rawInput, EvaluateConfig config, qualatra.expression.Expression simplifiedIn, qualatra.expression.Expression rawIn, ResultRepository builder, Context context, GraphSettings graphSettings) {
            SymjaExpr simplified = SymjaExpr.of(SymjaExpr.unwrap(simplifiedIn)), rawExpression = SymjaExpr.of(SymjaExpr.unwrap(rawIn));
            {
                Result resultFullSimplify = applyFunction(evaluator, expr, simplified, rawExpression, config, FunctionFactory.createFunction(S.FullSimplify.getSymbolName()));
                // FullSimplify and Simplify share the same simplify label. Apart, Together and the
                // trig forms below use describe's alternate-forms label.
                builder.addResult(context.getString(R.string.details_simplify), null, resultFullSimplify, true);
            }
            {
                Result resultSimplify = applyFunction(evaluator, expr, simplified, rawExpression, config, FunctionFactory.createFunction(S.Simplify.getSymbolName()));
                builder.addResult(context.getString(R.string.details_simplify), null, resultSimplify, true);
            }
            {
                Result resultExpandAll = applyFunction(evaluator, expr, simplified, rawExpression, config, FunctionFactory.createFunction(S.ExpandAll.getSymbolName()));
                builder.addResult(context.getString(R.string.details_expand), null, resultExpandAll, true);
            }
            {
                Result resultFactor = applyFunction(evaluator, expr, simplified, rawExpression, config, FunctionFactory.createFunction(S.Factor.getSymbolName()));
                builder.addResult(context.getString(R.string.details_factor), null, resultFactor, true);
            }
            {
                Result resultApart = applyFunction(evaluator, expr, simplified, rawExpression, config, FunctionFactory.createFunction(S.Apart.getSymbolName()));
                builder.addResult(describe(context), null, resultApart, true);
            }
            {
                Result resultTogether = applyFunction(evaluator, expr, simplified, rawExpression, config, FunctionFactory.createFunction(S.Together.getSymbolName()));
                builder.addResult(describe(context), null, resultTogether, true);
            }
            // The trig forms are tried only when simplified is an IAST and hasTrigonometricFunction() holds.
            if (simplified.toIExpr() instanceof IAST) {
                if (((IAST) simplified.toIExpr()).hasTrigonometricFunction()) {
                    Result resultTrigToExp = applyFunction(evaluator, expr, simplified, rawExpression, config, FunctionFactory.createFunction(S.TrigToExp.getSymbolName()));
                    builder.addResult(describe(context), null, resultTrigToExp, true);
                    Result resultTrigExpand = applyFunction(evaluator, expr, simplified, rawExpression, config, FunctionFactory.createFunction(S.TrigExpand.getSymbolName()));
                    builder.addResult(describe(context), null, resultTrigExpand, true);
                }
            }
        }

        @Override
        public String describe(Context context) {
            return context.getString(R.string.details_alternate_forms);
        }
    }



    /**
     * A plugin set up per instance: a label resource, the function to apply, optional parameter
     * tokens, and a flag that chooses how the result is added.
     */
    public static class FunctionAction implements SolverPlugin {
        private Function2 operation;
        private int labelRes;
        private Token[] args;
        private boolean replaceResult;

        /**
         * Defaults to no parameters and adding the result as output only.
         */
        public FunctionAction(int labelRes, Function2 operation) {
            this(labelRes, operation, false);
        }

        public FunctionAction(int labelRes, Function2 operation, boolean replaceResult) {
            this(labelRes, operation, null, replaceResult);
        }

        /**
         * The args array is kept by reference, so changing it later changes every later execute.
         */
        public FunctionAction(int labelRes, Function2 operation, Token[] args, boolean replaceResult) {
            this.operation = operation;
            this.labelRes = labelRes;
            this.args = args;
            this.replaceResult = replaceResult;
        }

        @Override
        public void execute(MathEvaluator evaluator, RequestContext request, TermList expr, String rawInput, EvaluateConfig config, qualatra.expression.Expression simplifiedIn, qualatra.expression.Expression rawIn, ResultRepository builder, Context context, GraphSettings graphSettings) {
            SymjaExpr simplified = SymjaExpr.of(SymjaExpr.unwrap(simplifiedIn)), rawExpression = SymjaExpr.of(SymjaExpr.unwrap(rawIn));
            try {
                // A null args means no parameters. More than two makes applyFunctionWithArgs throw;
                // that is printed here and no result is added.
                Result result = ActionHelper.applyFunctionWithArgs(evaluator, expr, simplified, rawExpression, config, operation, args);
                // With replaceResult the result goes through addQuietly with a null input side.
                // Otherwise it is added with addOutputOnly.
                if (replaceResult) {
                    builder.addQuietly(describe(context), null, result);
                } else {
                    builder.addOutputOnly(describe(context), result);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public String describe(Context context) {
            // The label is looked up from labelRes on every call.
            return context.getString(labelRes);
        }
    }

    /**
     * Adds a single FullSimplify form of the input as an output-only entry.
     */
    public static class FullSimplifyAction implements SolverPlugin {
        @Override
        public void execute(MathEvaluator evaluator, RequestContext request, TermList expr, String rawInput, EvaluateConfig config, qualatra.expression.Expression simplifiedIn, qualatra.expression.Expression rawIn, ResultRepository builder, Context context, GraphSettings graphSettings) {
            SymjaExpr simplified = SymjaExpr.of(SymjaExpr.unwrap(simplifiedIn)), rawExpression = SymjaExpr.of(SymjaExpr.unwrap(rawIn));
            // There is no catch here either; a failure in applyFunction propagates to the caller.
            Result fullSimplifyResult = applyFunction(evaluator, expr, simplified, rawExpression, config, FunctionFactory.createFunction(S.FullSimplify.getSymbolName()));
            builder.addOutputOnly(describe(context), fullSimplifyResult);
        }

        @Override
        public String describe(Context context) {
            return context.getString(R.string.details_full_simplify);
        }
    }

}
