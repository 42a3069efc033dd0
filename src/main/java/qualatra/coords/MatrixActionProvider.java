/*
 * Supplies the ordered list of solver actions offered for a matrix input. getPlugins pairs engine
 * function names with label resources in generic FunctionAction wrappers, wraps the functions that
 * need a square matrix in GuardedMatrixAction, and adds three custom actions. Each custom action
 * converts the request's first engine expression into the qualatra.expr model, returns without
 * output when isNotSquare reports true, evaluates an engine call through the MathEvaluator
 * singleton, and, if the result has the expected list shape, stores a one-column CellMatrix of
 * labelled rows in the ResultRepository. Numeric or symbolic mode comes from the EvaluateConfig
 * passed to execute.
 */
package qualatra.coords;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import qualatra.ast.AstTokenConverter;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.digits.DigitFactory;
import qualatra.engine.Constants;
import qualatra.evaluation.MathEvaluator;
import qualatra.expr.ElementList;
import qualatra.expr.Expression;
import qualatra.expression.SymjaExpr;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;
import qualatra.matrix.MatrixFactory;
import qualatra.operator.OperatorFactory;
import qualatra.operator.OperatorFactory2;
import qualatra.rule.BracketFactory;
import qualatra.request.ActionHelper.FullSimplifyAction;
import qualatra.request.ActionHelper.FunctionAction;
import qualatra.request.ActionHelper.SolveRootAction;
import qualatra.request.PluginProvider;
import qualatra.request.RequestContext;
import qualatra.request.ResultRepository;
import qualatra.request.SolverPlugin;
import qualatra.result2.ExpressionUtils;
import qualatra.result2.SimpleResult;
import qualatra.graphing.GraphSettings;
import qualatra.expr5.SpecialSymbols;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.token2.Token;

import java.util.ArrayList;
import java.util.List;

public class MatrixActionProvider implements PluginProvider {
    /**
     * Returns true whenever the evaluator does not answer True to SquareMatrixQ, so a non-matrix
     * or an undecided check counts as not square and the calling action produces nothing.
     */
    public static boolean isNotSquare(Expression expression) {
        return isSquareCheckFailed(expression);
    }

    private static boolean isSquareCheckFailed(Expression expression) {
        // Always uses the MathEvaluator singleton rather than an evaluator passed by the caller;
        // the call is SquareMatrixQ applied to the expression, and only a result whose isTrue
        // holds counts as square.
        return !MathEvaluator.getInstance().evaluate(Constants.SquareMatrixQ.of(expression)).isTrue();
    }


    @Override
    public List<SolverPlugin> getPlugins() {
        // A raw ArrayList is returned as List<SolverPlugin>; the insertion order below is the
        // list's order, and a new list with new action objects is built on every call.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new FullSimplifyAction());
        arrayList.add(new SolveRootAction());
        // Each FunctionAction pairs a string resource used as its label with a function created
        // from the engine name held in Constants.
        arrayList.add(new FunctionAction(R.string.dimensions, FunctionFactory.createFunction(Constants.Dimensions.toName())));
        arrayList.add(new FunctionAction(R.string.matrix_trace, FunctionFactory.createFunction(Constants.Tr.toName())));
        // Determinant, inverse and characteristic polynomial use GuardedMatrixAction, so they run
        // only when the input is square; trace, rank and the others go straight to FunctionAction.
        arrayList.add(new GuardedMatrixAction(R.string.determinant, FunctionFactory.createFunction(Constants.Det.toName())));
        // The extra true selects FunctionAction's three-argument constructor; rank, row reduce and
        // pseudo-inverse pass it, the others do not.
        arrayList.add(new FunctionAction(R.string.matrix_rank, FunctionFactory.createFunction(Constants.MatrixRank.toName()), true));
        // Nullity is created from a literal name rather than from a Constants entry.
        arrayList.add(new FunctionAction(R.string.nullity, FunctionFactory.createFunction("Nullity")));
        arrayList.add(new GuardedMatrixAction(R.string.inverse, FunctionFactory.createFunction(Constants.Inverse.toName())));
        // Passes the variable x as an extra token array together with true, through the
        // four-argument constructor.
        arrayList.add(new GuardedMatrixAction(R.string.characteristic_polynomial, FunctionFactory.createFunction(Constants.CharacteristicPolynomial.toName()), new Token[]{SpecialSymbols.variableX()}, true));
        arrayList.add(new EigenvaluesAction());
        arrayList.add(new EigenvectorsAction());
        arrayList.add(new DiagonalizationAction());
        arrayList.add(new FunctionAction(R.string.row_reduce, FunctionFactory.createFunction(Constants.RowReduce.toName()), true));
        arrayList.add(new FunctionAction(R.string.pseudo_inverse, FunctionFactory.createFunction(Constants.PseudoInverse.toName()), true));
        arrayList.add(new FunctionAction(R.string.transpose, FunctionFactory.createFunction(Constants.Transpose.toName())));
        return arrayList;
    }

    /**
     * Puts a square-matrix check in front of FunctionAction's own execution; both constructors
     * forward their arguments unchanged to the matching superclass constructor.
     */
    public static class GuardedMatrixAction extends FunctionAction {
        public GuardedMatrixAction(int i, Function2 function) {
            super(i, function);
        }

        public GuardedMatrixAction(int i, Function2 function, Token[] tokenArr, boolean z) {
            super(i, function, tokenArr, z);
        }

        @Override // qualatra.request.ActionHelper.FunctionAction, qualatra.request.SolverPlugin
        public void execute(MathEvaluator mathEvaluator, RequestContext requestContext, TermList termList, String str, EvaluateConfig evaluateConfig, qualatra.expression.Expression engineExpression, qualatra.expression.Expression engineExpression2, ResultRepository resultRepository, Context context, GraphSettings graphSettings) {
            // The request hands over engine expressions; these actions read them in the qualatra.expr model.
            Expression expression = SymjaExpr.of(SymjaExpr.unwrap(engineExpression));
            // Any exception from the check or from the superclass is caught and printed, so a
            // failure leaves no result instead of reaching the caller.
            try {
                // A non-square input returns before the superclass runs, so the action adds
                // nothing.
                if (MatrixActionProvider.isNotSquare(expression)) {
                    return;
                }
                super.execute(mathEvaluator, requestContext, termList, str, evaluateConfig, engineExpression, engineExpression2, resultRepository, context, graphSettings);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lists each eigenvalue on its own row, labelled λ1, λ2 and so on; the private constructor
     * means only the enclosing class creates it.
     */
    public static class EigenvaluesAction implements SolverPlugin {
        private EigenvaluesAction() {
        }

        @Override // qualatra.request.SolverPlugin
        public void execute(MathEvaluator mathEvaluator, RequestContext requestContext, TermList termList, String str, EvaluateConfig evaluateConfig, qualatra.expression.Expression engineExpression, qualatra.expression.Expression engineExpression2, ResultRepository resultRepository, Context context, GraphSettings graphSettings) {
            // The request hands over engine expressions; these actions read them in the qualatra.expr model.
            Expression expression = SymjaExpr.of(SymjaExpr.unwrap(engineExpression));
            Expression expression2 = SymjaExpr.of(SymjaExpr.unwrap(engineExpression2));
            if (MatrixActionProvider.isNotSquare(expression)) {
                return;
            }
            ElementList call = Constants.unary(Constants.Eigenvalues, expression);
            // For any calculate type other than SYMBOLIC the call is first wrapped in the numeric
            // form, so results come back as numbers rather than exact expressions.
            Expression evaluated = MathEvaluator.getInstance().evaluate(evaluateConfig.getCalculateType() != CalculateType.SYMBOLIC ? Constants.numeric(call) : call);
            // Output is added only for a list with at least one entry; any other result adds
            // nothing.
            if (evaluated.isList() && evaluated.argSize() >= 1) {
                // One row per entry and a single column, so three eigenvalues give a 3x1 grid.
                CellMatrix cellMatrix = new CellMatrix(evaluated.argSize(), 1);
                // Arguments are read from index 1 up to size() - 1 and written to row i - 1, so
                // the first eigenvalue lands in row 0 with label λ1.
                for (int i = 1; i < evaluated.size(); i++) {
                    Expression item = evaluated.getArg(i);
                    TermList termList2 = new TermList();
                    // The label is λ followed by the 1-based index, e.g. λ3 for the third entry.
                    termList2.add(SpecialSymbols.variable("\u03bb" + i));
                    termList2.add(OperatorFactory.equalOperator());
                    // The entry is turned into display tokens and placed after the "label ="
                    // prefix.
                    termList2.addAll(qualatra.check.ExpressionUtils.evaluateToExpr(item));
                    cellMatrix.setCell(i - 1, 0, termList2);
                }
                // The whole grid becomes a single matrix token wrapped in a SimpleResult and
                // stored under the title from describe, with null as the second argument.
                resultRepository.addResultQuietly(describe(context), null, new SimpleResult(new TermList(new Token[]{MatrixFactory.wrapValue(cellMatrix)})));
            }
        }

        @Override
        public String describe(Context context) {
            // A fixed English title rather than a string resource, so the Context is not read.
            return "Eigenvalues";
        }
    }

    /**
     * Same flow as EigenvaluesAction with Eigenvectors as the engine function; each vector gets
     * its own row labelled v1, v2 and so on.
     */
    public static class EigenvectorsAction implements SolverPlugin {
        private EigenvectorsAction() {
        }

        @Override // qualatra.request.SolverPlugin
        public void execute(MathEvaluator mathEvaluator, RequestContext requestContext, TermList termList, String str, EvaluateConfig evaluateConfig, qualatra.expression.Expression engineExpression, qualatra.expression.Expression engineExpression2, ResultRepository resultRepository, Context context, GraphSettings graphSettings) {
            // The request hands over engine expressions; these actions read them in the qualatra.expr model.
            Expression expression = SymjaExpr.of(SymjaExpr.unwrap(engineExpression));
            Expression expression2 = SymjaExpr.of(SymjaExpr.unwrap(engineExpression2));
            if (MatrixActionProvider.isNotSquare(expression)) {
                return;
            }
            ElementList call = Constants.unary(Constants.Eigenvectors, expression);
            Expression evaluated = MathEvaluator.getInstance().evaluate(evaluateConfig.getCalculateType() != CalculateType.SYMBOLIC ? Constants.numeric(call) : call);
            if (evaluated.isList() && evaluated.argSize() >= 1) {
                CellMatrix cellMatrix = new CellMatrix(evaluated.argSize(), 1);
                for (int i = 1; i < evaluated.size(); i++) {
                    Expression item = evaluated.getArg(i);
                    TermList termList2 = new TermList();
                    // e.g. the second row reads v2 = followed by the tokens of the second vector.
                    termList2.add(SpecialSymbols.variable("v" + i));
                    termList2.add(OperatorFactory.equalOperator());
                    termList2.addAll(qualatra.check.ExpressionUtils.evaluateToExpr(item));
                    cellMatrix.setCell(i - 1, 0, termList2);
                }
                resultRepository.addResultQuietly(describe(context), null, new SimpleResult(new TermList(new Token[]{MatrixFactory.wrapValue(cellMatrix)})));
            }
        }

        @Override
        public String describe(Context context) {
            return "Eigenvectors";
        }
    }

    /**
     * Shows a diagonalization as five rows: the formula m = s j s^(-1), the input matrix as m,
     * then s, j and s^(-1) taken from the engine result.
     */
    public static class DiagonalizationAction implements SolverPlugin {
        private DiagonalizationAction() {
        }

        @Override // qualatra.request.SolverPlugin
        public void execute(MathEvaluator mathEvaluator, RequestContext requestContext, TermList termList, String str, EvaluateConfig evaluateConfig, qualatra.expression.Expression engineExpression, qualatra.expression.Expression engineExpression2, ResultRepository resultRepository, Context context, GraphSettings graphSettings) {
            // The request hands over engine expressions; these actions read them in the qualatra.expr model.
            Expression expression = SymjaExpr.of(SymjaExpr.unwrap(engineExpression));
            Expression expression2 = SymjaExpr.of(SymjaExpr.unwrap(engineExpression2));
            if (MatrixActionProvider.isNotSquare(expression)) {
                return;
            }
            // The engine function is found by parsing its name with the evaluator passed in, while
            // the evaluation below uses the singleton.
            ElementList call = Constants.unary(mathEvaluator.parseString("Diagonalization"), expression);
            Expression evaluated = MathEvaluator.getInstance().evaluate(evaluateConfig.getCalculateType() != CalculateType.SYMBOLIC ? Constants.numeric(call) : call);
            // Only a list of exactly three entries is shown; its arguments 1, 2 and 3 fill rows 2,
            // 3 and 4.
            if (evaluated.isList() && evaluated.argSize() == 3) {
                CellMatrix cellMatrix = new CellMatrix(5, 1);
                // first row: m = s j s^(-1)
                TermList termList2 = new TermList();
                termList2.add(SpecialSymbols.variable("m"));
                termList2.add(OperatorFactory.equalOperator());
                termList2.add(SpecialSymbols.variable("s"));
                termList2.add(OperatorFactory2.implicitMultiply());
                termList2.add(SpecialSymbols.variable("j"));
                termList2.add(OperatorFactory2.implicitMultiply());
                termList2.add(SpecialSymbols.variable("s"));
                termList2.add(OperatorFactory2.powerOperator());
                termList2.add(BracketFactory.newParenthesisOpen());
                termList2.add(OperatorFactory2.subtractOperator());
                termList2.add(DigitFactory.digit1());
                termList2.add(BracketFactory.newParenthesisClose());
                // The formula tokens are normalized before they are stored, as the left side of
                // row 4 is.
                cellMatrix.setCell(0, 0, AstTokenConverter.normalize(termList2));
                TermList termList3 = new TermList();
                termList3.add(SpecialSymbols.variable("m"));
                termList3.add(OperatorFactory.equalOperator());
                // A deep copy of the user's input tokens goes into this row, so the result does
                // not share tokens with the request's list.
                termList3.addAll(termList.deepCopy());
                cellMatrix.setCell(1, 0, termList3);
                TermList termList4 = new TermList();
                termList4.add(SpecialSymbols.variable("s"));
                termList4.add(OperatorFactory.equalOperator());
                // Each engine entry is cast to ElementList and turned into one matrix token after
                // "s =", and likewise for j and s^(-1).
                termList4.add(ExpressionUtils.buildMatrix((ElementList) evaluated.getArg(1)));
                cellMatrix.setCell(2, 0, termList4);
                TermList termList5 = new TermList();
                termList5.add(SpecialSymbols.variable("j"));
                termList5.add(OperatorFactory.equalOperator());
                termList5.add(ExpressionUtils.buildMatrix((ElementList) evaluated.getArg(2)));
                cellMatrix.setCell(3, 0, termList5);
                TermList termList6 = new TermList();
                TermList termList7 = new TermList();
                termList7.add(SpecialSymbols.variable("s"));
                termList7.add(OperatorFactory2.powerOperator());
                termList7.add(BracketFactory.newParenthesisOpen());
                termList7.add(OperatorFactory2.subtractOperator());
                termList7.add(DigitFactory.digit1());
                termList7.add(BracketFactory.newParenthesisClose());
                // s^(-1) is built and normalized on its own, then "=" and the third matrix are
                // appended after it.
                termList6.addAll(AstTokenConverter.normalize(termList7));
                termList6.add(OperatorFactory.equalOperator());
                termList6.add(ExpressionUtils.buildMatrix((ElementList) evaluated.getArg(3)));
                cellMatrix.setCell(4, 0, termList6);
                resultRepository.addResultQuietly(describe(context), null, new SimpleResult(new TermList(new Token[]{MatrixFactory.wrapValue(cellMatrix)})));
            }
        }

        @Override
        public String describe(Context context) {
            return "Diagonalization";
        }
    }
}
