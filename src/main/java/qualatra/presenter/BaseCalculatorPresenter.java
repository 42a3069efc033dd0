/*
 * Shared presenter for the calculator screens, which turns solver, table and statistics requests
 * into background evaluations and routes their results into the view's controllers by switching
 * the view's CalcType state. Most work goes through evaluate, which builds an EvaluateConfig from
 * refreshSettings for the current state and passes it to evaluateDelayed. evaluateDelayed cancels
 * any pending task, stores the new Calculation in currentTask, and runs it at once or after a
 * delay. The static helpers do the computing on the MathEvaluator singleton inside those tasks;
 * the result callbacks then fill a ResultListFragment or editor, write roots back into shared
 * variables such as x and y, and hide progress. Errors from these paths end in handleError, which
 * may change the state, marks the input and shows a dialog.
 */
package qualatra.presenter;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.annotation.ExampleTag;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.calcview.RowSyncMode;
import qualatra.check.ExpressionUtils;
import qualatra.check.TokenListUtils;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.common.ErrorReporter;
import qualatra.config.Calculation;
import qualatra.config.Calculation.ComputeTask;
import qualatra.config.Calculation.ExecutionListener;
import qualatra.config.Calculation.ResultCallback;
import qualatra.config.Calculation.ResultTask;
import qualatra.config.CalculationImpl;
import qualatra.config2.CalculateType;
import qualatra.config2.ConfigFlag;
import qualatra.config2.EvaluateConfig;
import qualatra.config2.OutputFormat;
import qualatra.controller.ControllerListener;
import qualatra.controller.EditorController;
import qualatra.controller.OperationListener;
import qualatra.controller.RowListener;
import qualatra.display.ResultListFragment;
import qualatra.display.SegmentedInputFragment;
import qualatra.display.SolverFragment;
import qualatra.distribution.DistributionPagerView;
import qualatra.distribution.DistributionRegistry;
import qualatra.equation.EquationSolver;
import qualatra.equation.PolynomialSolver;
import qualatra.equation.SystemEquationsSolver;
import qualatra.evaluation.MathEvaluator;
import qualatra.evaluation.RecentExpressions;
import qualatra.exception.SyntaxException;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.expr8.EvalException;
import qualatra.calculator.CalculatorFeature;
import qualatra.functional.Converter;
import qualatra.functions2.Function2;
import qualatra.functions2.GraphFunctions;
import qualatra.inference.FunctionCall;
import qualatra.keyboard.KeyboardHost;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix3.MatrixTableFragment;
import qualatra.modes.ParameterizedMode;
import qualatra.modes.SolveInequality;
import qualatra.modes.SolveSystem;
import qualatra.operator.OperatorFactory;
import qualatra.errors.ParseException;
import qualatra.regression.RegressionType;
import qualatra.result.EquationRootsResult;
import qualatra.result.Ti84TableResult;
import qualatra.result2.Result;
import qualatra.result2.SimpleResult;
import qualatra.roots.PolynomialRootsResult;
import qualatra.roots.QuadraticPolynomialRootsResult;
import qualatra.roots.SystemEquationsResult;
import qualatra.calc.view.CalculatorView;
import qualatra.stat.SortOrder;
import qualatra.stat.StatEvaluator;
import qualatra.stat.table.TableGenerator;
import qualatra.token.DigitToken;
import qualatra.token.TokenFactory;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.token3.VectorToken;
import qualatra.calc.vars.TiVariables;

import com.soltavik.common.dialog.AutoClosableDialogHandler;
import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.dialogs.DontShowAgainDialog;
import free.scientific.calculator.t36.ti36.pro.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Subclasses supply the selected variable, the primary list token and the variable list; setMode
 * hands all three to the manual table editor, so they must be ready before a TABLE_MANUAL switch.
 */
public abstract class BaseCalculatorPresenter extends CalculatorPresenter implements CalcBaseActions, qualatra.ui.DisplayHost.Presenter {

    /**
     * Built with this presenter as its argument; setDisplayMode forwards each RowSyncMode to its
     * chooseMode, so row sync choices reach the runner only through that method.
     */
    public final TableTaskRunner actionDispatcher = new TableTaskRunner(this);

    public BaseCalculatorPresenter(AppCompatActivity activity, CalcView calcView, CalcActivityBase.KeypadHost keypad) {
        super(activity, calcView, keypad);
    }

    /** The keypad's keyboard, the editor that takes the keys. */
    @Override
    public qualatra.ui.DisplayHost.EditorSource getEditorSource() {
        // The lambda reads the keyboard from the keypad on each call, so a keyboard the keypad
        // holds later is returned instead of the one present when getEditorSource was called.
        return () -> getKeypad().getKeyboard();
    }

    @Override
    public void setInputExpression(TermList expression) {
        // Replaces the input through the inherited setExpression, while insertExpression below
        // goes through loadExpression instead.
        setExpression(expression);
    }

    @Override
    public void insertExpression(TermList expression) {
        loadExpression(expression);
    }

    /** Both sides of the equation are entered: the solver asks for its variable. */
    @Override
    public void onSolveStart() {
        openVariableSelection();
    }


    /**
     * collect single letter variables
     *
     * @param expression - algebraic expression
     */
    public static void collectVariables(TermList expression, List<BaseVariable> variables) {
        // Only BaseVariable tokens that pass isSingleLetterVariable are appended. Duplicates are
        // kept and the list is never cleared, so a caller can gather from several expressions into
        // one list, as openVariableSelection does with the left side and then the right side.
        for (Token token : expression) {
            if (token instanceof BaseVariable) {
                BaseVariable var = (BaseVariable) token;
                if (SpecialSymbols.isSingleLetterVariable(var)) {
                    variables.add(var);
                }
            }
        }
    }

    /**
     * @param index - anything between 0 and 4
     * @return - the corresponding variable, null for any other index
     */
    public static BaseVariable getVariableByIndex(int index) {
        // The order matches variablesUpTo: 0 is x, 1 y, 2 z, 3 t, 4 u. Callers use it to name the
        // i-th root, so in a result list of six roots the sixth gets null and is neither labelled
        // nor stored.
        switch (index) {
            case 0:
                return SpecialSymbols.variableX();
            case 1:
                return SpecialSymbols.variableY();
            case 2:
                return SpecialSymbols.variableZ();
            case 3:
                return SpecialSymbols.variableT();
            case 4:
                return SpecialSymbols.variableU();
        }
        return null;
    }

    /**
     * @param count - the number of variables to be included
     * @return - a list containing up to [count] variables according to standard name
     */
    public static List<BaseVariable> variablesUpTo(int count) {
        // Each check adds one more name in fixed order, e.g. count 3 gives [x, y, z]. Zero or a
        // negative count gives an empty list, and any count above 5 still gives only five
        // variables. The list is unmodifiable, so a caller that needs to add must copy it first.
        List<BaseVariable> variables = new ArrayList<>();
        if (count >= 1)
            variables.add(SpecialSymbols.variableX());
        if (count >= 2)
            variables.add(SpecialSymbols.variableY());
        if (count >= 3)
            variables.add(SpecialSymbols.variableZ());
        if (count >= 4)
            variables.add(SpecialSymbols.variableT());
        if (count >= 5)
            variables.add(SpecialSymbols.variableU());
        return Collections.unmodifiableList(variables);
    }

    /**
     * generate the table of values for the given functions
     *
     * @param variable    - independent variable
     * @param functions   - list of function
     * @param tableConfig - table configuration
     * @param expression  - unused input expression
     * @return - table evaluation result
     */
    public static Ti84TableResult generateTable(BaseVariable variable, List functions,
                                               VectorToken tableConfig, TermList expression, EvaluateConfig config) {
        // Runs inside the ComputeTask built in showTable, so config is the one refreshSettings
        // made for the state current when showTable was called; for states whose features include
        // TABLE_GENERATOR that config has verbose mode on.
        return TableGenerator.generateTable(MathEvaluator.getInstance(), variable, functions, tableConfig, config);
    }

    public static void clearStatisticsEditor(EditorController controller) {
        // clearAll runs this only after the user confirms; resetAll clears the whole editor, while
        // clearInput removes a single row.
        controller.resetAll();
    }

    public static void clearDistributionEditor(MatrixTableFragment matrixTableFragment) {
        matrixTableFragment.clearTable();
    }

    /**
     * Listener for the close button of handleError's dialog; cancel dismisses the dialog.
     */
    public static void onDialogCancel(DialogInterface dialog, int i) {
        dialog.cancel();
    }

    /**
     * Build statistics formula
     *
     * @param matrixToken - algebraic matrix
     * @return - proper formula for the corresponding matrix token
     */
    public static TermList buildStatisticsFormula(AbstractMatrixToken matrixToken) {
        // Names are compared ignoring case. Cells of statx and staty lists default to 0 and cells
        // of a statfreq list default to 1; any other matrix name returns null and no formula.
        DigitToken digitToken;
        if (matrixToken.symbolName().equalsIgnoreCase("statx")
                || matrixToken.symbolName().equalsIgnoreCase("staty")) {
            digitToken = TokenFactory.digit0();
        } else if (matrixToken.symbolName().equalsIgnoreCase("statfreq")) {
            digitToken = TokenFactory.digit1();
        } else {
            return null; //does not support this type of matrix formula
        }
        return TermList.fromValue(digitToken);
    }

    /**
     * Matches the Converter that evaluateDelayed gives CalculationImpl. The type is the one
     * captured when the task was created, not when it finishes, so StatEvaluator.prepare runs only
     * for tasks started in STATISTICS_CALC. The return value is null in every case.
     */
    public static Void onStatisticsCalcDone(CalcType calculatorType, EvaluateConfig config, Void ignored) {
        if (calculatorType == CalcType.STATISTICS_CALC) {
            StatEvaluator.getInstance().prepare(config);
        }
        return null;

    }

    public static EquationRootsResult solveEquationSet(TermList lhs, TermList rhs, BaseVariable variable,
                                                       TermList expression, EvaluateConfig config) {
        // Delegates to the solver4 EquationSolver, not the equation.EquationSolver imported above;
        // the expression argument is not passed on.
        return qualatra.solver4.EquationSolver.solve(MathEvaluator.getInstance(), lhs, rhs, variable, config);
    }

    public static Result solvePolynomialInequality(List seq, SolveInequality operator, TermList expression2, EvaluateConfig config) {
        // Each element of seq becomes its own one-token TermList, in order; three tokens give an
        // array of three lists. Every element must be a Token, or the cast throws
        // ClassCastException. The inequality mode is turned into an operator with toOperator for
        // the polynomial system solver.
        TermList[] array = new TermList[seq.size()];
        for (int i = 0; i < seq.size(); ++i) {
            TermList expr = new TermList();
            expr.add((Token) seq.get(i));
            array[i] = expr;
        }
        return PolynomialSolver.solveSystem(MathEvaluator.getInstance(), array,
                operator.toOperator(), config);
    }

    public static PolynomialRootsResult solvePolynomial(List functions,
                                                      TermList expression, EvaluateConfig config) {
        // Same wrapping as solvePolynomialInequality: one single-token TermList per function, in order.
        final TermList[] functionArray = new TermList[functions.size()];
        for (int i = 0; i < functions.size(); ++i) {
            TermList expr = new TermList();
            expr.add((Token) functions.get(i));
            functionArray[i] = expr;
        }
        // A new EquationSolver is made on each call, bound to the MathEvaluator singleton.
        EquationSolver equationSolver = new EquationSolver(MathEvaluator.getInstance());
        return equationSolver.solvePolynomial(functionArray, config);
    }

    public static SystemEquationsResult solveRoots(CellMatrix matrix,
                                                   List variables, TermList expression, EvaluateConfig config) {
        // In showLinearSystemSolution the variables come from variablesUpTo with the solver's
        // variable count, the same count openSystemEquationsEditor used to size the coefficient
        // matrix rows.
        return SystemEquationsSolver.solveLinearSystem(MathEvaluator.getInstance(), matrix, variables, config);
    }

    public static Result runStatisticsTask(List matrices, VectorToken show, SortOrder sortOrder,
                                           TermList expression, EvaluateConfig config) {
        // StatEvaluator sorts the list tokens in place. The returned result is an empty
        // SimpleResult, so sortStatisticsLists reads the sorted data back through
        // updateStatisticsEditor rather than from this result.
        StatEvaluator.sortLists(matrices, show, sortOrder, config);
        return new SimpleResult(new TermList());
    }

    /**
     * Solve the polynomial built from the given tokens and show its roots.
     *
     * @param functions - list containing the polynomial terms
     */
    public void showPolynomialRoots(final List<BaseVariable> functions) {
        // The task gets an empty TermList as its expression. On success each root i gets a row
        // labelled x(i+1) =, and the first five also get a second label with their variable, which
        // then receives a copy of the root. Example: roots r1 and r2 give the rows "x1 = x =" r1
        // and "x2 = y =" r2, and x and y then hold r1 and r2.
        evaluate(new TermList(), (ComputeTask<PolynomialRootsResult>) (expression, config) ->
                        solvePolynomial(functions, expression, config),
                new ResultCallback<PolynomialRootsResult>() {
                    @Override
                    public void onError(Exception e) {
                        handleError(e);
                        getView().hideProgress();
                    }

                    @Override
                    public void onSuccess(PolynomialRootsResult roots) {
                        List<Result> resultList = roots.getRoots();
                        ResultListFragment resultListFragment = (ResultListFragment)
                                getView().getControllerFor(CalcType.LIST_RESULT);
                        // With no list result controller nothing is listed or stored, but progress
                        // is still hidden at the end of the callback.
                        if (resultListFragment != null) {
                            List<Tuple<TermList, Result>> entries = new ArrayList<>();
                            for (int i = 0; i < resultList.size(); ++i) {
                                TermList expr = new TermList();
                                expr.add(new ParsedToken("x" + (i + 1)));
                                expr.add(OperatorFactory.equalOperator());
                                BaseVariable variable = getVariableByIndex(i);
                                if (variable != null) {
                                    expr.add(variable);
                                    expr.add(OperatorFactory.equalOperator());
                                }
                                entries.add(new Tuple<>(expr, resultList.get(i)));
                                if (variable != null) {
                                    // deepCopy gives the variable its own copy of the root's
                                    // expression rather than the one shown in the list.
                                    variable.setValue(resultList.get(i).getExpression().deepCopy());
                                }
                            }
                            // For a quadratic, three rows follow the roots: the vertex form
                            // a*(x-h)^2+k with a 0 result, then h = and k = with the vertex values
                            // from the result. Unlike the roots, h and k are listed but not stored
                            // into variables.
                            if (roots instanceof QuadraticPolynomialRootsResult) {
                                //add the vertex form with its h and k values
                                SimpleResult placeholderResult = new SimpleResult(new TermList().append(TokenFactory.digit0()));
                                entries.add(new Tuple<>(ExpressionUtils.parseDecimal("a*(x-h)^2+k"), placeholderResult));
                                QuadraticPolynomialRootsResult quadraticRoot = (QuadraticPolynomialRootsResult) roots;

                                TermList hExpr = new TermList();
                                hExpr.append(SpecialSymbols.variable("h"));
                                hExpr.add(OperatorFactory.equalOperator());
                                entries.add(new Tuple<TermList, Result>(hExpr, quadraticRoot.getHRoot()));

                                TermList kExpr = new TermList();
                                kExpr.append(SpecialSymbols.variable("k"));
                                kExpr.add(OperatorFactory.equalOperator());
                                entries.add(new Tuple<TermList, Result>(kExpr, quadraticRoot.getKRoot()));
                            }
                            // Entries are set before the state switch, so the list holds the new
                            // rows by the time LIST_RESULT is shown.
                            resultListFragment.setEntries(entries);
                            resultListFragment.setHintHidden(true);
                            getView().setState(CalcType.LIST_RESULT);
                        }
                        getView().hideProgress();
                    }
                });
    }

    @Override
    public void calculateWithResult(TermList expression, ExecutionListener resultHandler) {
        //nothing left to evaluate: show the dialog when it is due
        if ((expression.isEmpty() || !TokenListUtils.hasPendingItems(expression))
                && DontShowAgainDialog.shouldShow(getActivity())) {
            DontShowAgainDialog.showDialog(getActivity());
        }
        super.calculateWithResult(expression, resultHandler);

    }

    private void showProgressFor(TermList expression) {
        getView().showProgress();
    }

    @Override
    public <Res> void evaluateDelayed(TermList exp, ComputeTask<Res> task, EvaluateConfig config,
                                      ResultCallback<Res> resultCallback, int millis) {
        // cancelPending runs before currentTask is overwritten, so the earlier task is cancelled
        // while it is still reachable. Two quick requests leave only the second as the current
        // one.
        cancelPending();

        if (millis <= 0) {
            getView().showProgress();
        }
        // Captured now, so the converter acts on the state the task was started in even if the
        // user moves to another screen before it ends.
        final CalcType type = getView().getState();

        // The same config goes to the calculation and to the converter, so onStatisticsCalcDone
        // prepares StatEvaluator with the settings the task computed with.
        Calculation calculation = new CalculationImpl<>(config, task,
                resultCallback, (Converter<Void, Void>) (x) -> onStatisticsCalcDone(type, config, x), null);
        currentTask = calculation;
        // millis of zero or less runs at once on this call; a positive value hands the expression
        // to runDelayed with that delay.
        if (millis <= 0) {
            calculation.run(exp);
        } else {
            // When the run is delayed, showProgressFor is the callback handed to runDelayed. With no
            // delay, loading is shown right away above instead.
            calculation.runDelayed(exp, millis, (Consumer<TermList>) this::showProgressFor);
        }
    }

    @Override
    public EvaluateConfig refreshSettings() {
        // Starts from the parent's settings and then overrides them by CalcType. Complex mode is
        // reset to false first, so only the COMPLEX state turns it on. The error limit is the
        // digit count for the current display mode.
        EvaluateConfig settings = super.refreshSettings();

        settings.setComplexMode(false);
        settings.setErrorLimit(getDocumentStore().getDigitsFor(getDocumentStore().getDisplayMode()));
        CalcType type = getView().getState();
        // Only five states change settings here: the numeric equation editor keeps all variables,
        // COMPLEX enables complex mode, HOME adds the numeric representation flag, VECTOR_CALC
        // uses fractions without extended mode, and MATRIX_CALC does the reverse. Every other
        // state keeps the parent's values.
        switch (type) {
            case NUMERIC_EQUATION_EDITOR:
                settings.setKeepAllVariables(true);
                break;
            case COMPLEX:
                settings.setComplexMode(true);
                break;
            case HOME:
                settings.addUserFunction(ConfigFlag.PROVIDE_NUMERIC_REPRESENTATION);
                break;
            case VECTOR_CALC:
                settings.setFractionMode(true);
                settings.setExtendedMode(false);
                break;
            case MATRIX_CALC:
                settings.setFractionMode(false);
                settings.setExtendedMode(true);
                break;
            default:
                break;
        }
        // The feature checks run after the switch and can override it. A type with both
        // DISABLE_SYMBOLIC_COMPUTATION and DISABLE_KEEP_EXACT_FORM ends with NUMERIC and
        // simplified output; with only the second, output is simplified only if the parent already
        // chose NUMERIC.
        if (type.getFeatures().contains(CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION)) {
            settings.setCalculateType(CalculateType.NUMERIC);
        }
        if (type.getFeatures().contains(CalculatorFeature.DISABLE_KEEP_EXACT_FORM)) {
            settings.setSimplifyOutput(settings.getCalculateType() == CalculateType.NUMERIC);
        }
        if (type.getFeatures().contains(CalculatorFeature.DISABLE_APFLOAT)) {
            settings.setPrecision(15);
            settings.setExactExponentiation(false);
        }
        if (type.getFeatures().contains(CalculatorFeature.DISABLE_CAS)) {
            settings.setAnsEnabled(false);
        }

        // Every state but HOME gets the COMPLEX output format; HOME keeps the parent's choice.
        if (type != CalcType.HOME) {
            settings.setComplexFormat(OutputFormat.COMPLEX);
        }
        if (type.getFeatures().contains(CalculatorFeature.TABLE_GENERATOR)) {
            settings.setVerboseMode(true);
        }

        return settings;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    @ExampleTag
    public void handleError(Throwable throwable) {
        // Works in stages: a state change for known EvalException codes, marking of the input for
        // syntax and evaluation errors, a dialog for every throwable, and last a report for
        // ParseException.
        CalcView view = getView();
        if (throwable instanceof EvalException) {
            int errorCode = ((EvalException) throwable).getCode();
            // The code picks the screen to go back to: 1 HOME, 3 TABLE_RANGE_SETUP only when
            // isGraphingOrFree holds, 6 NUMERIC_EQUATION_EDITOR, 4 MATRIX_EDITOR. Any other code
            // leaves the state unchanged. openVariableSelection raises code 6, so an equation with
            // no variable returns the user to the equation editor.
            switch (errorCode) {
                case 1:
                    view.setState(CalcType.HOME);
                    break;
                case 3:
                    if (CalcSettings.isGraphingOrFree(activity)) {
                        view.setState(CalcType.TABLE_RANGE_SETUP);
                    }
                    break;
                case 6:
                    view.setState(CalcType.NUMERIC_EQUATION_EDITOR);
                    break;
                case 4:
                    view.setState(CalcType.MATRIX_EDITOR);
                    break;
            }
        }
        // A SyntaxException marks the positions it carries on the calculator view's buttons; an
        // EvalException clears the display instead. Both then refresh that view and clear the
        // results. Other throwables skip this step and go straight to the dialog.
        if (throwable instanceof SyntaxException || throwable instanceof EvalException) {
            CalculatorView calculatorView = view.getCalculatorView();
            if (calculatorView != null) {
                if (throwable instanceof SyntaxException) {
                    SyntaxException exception = (SyntaxException) throwable;
                    calculatorView.setButtons(exception.getPositions());
                } else {
                    calculatorView.clearDisplay();
                }
                calculatorView.refreshView();
            }
            view.clearResults();
        }

        // Built for any throwable, with describeError supplying the message and the close button
        // cancelling through onDialogCancel; AutoClosableDialogHandler creates and shows it.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle("ERROR").setMessage(describeError(throwable)).setNegativeButton(R.string.close,
                        BaseCalculatorPresenter::onDialogCancel);
        AutoClosableDialogHandler dialogHandler = new AutoClosableDialogHandler(activity);
        dialogHandler.createAndShow(builder);
        if (throwable instanceof ParseException) {
            // The recent parse trees are the engine's expressions; the reporter takes them as
            // qualatra.expression values (the same Symja expressions under the other interface).
            List<qualatra.expression.Expression> recent = new ArrayList<>();
            for (qualatra.expr.Expression e : RecentExpressions.recent) {
                recent.add(qualatra.expression.SymjaExpr.of(e.toIExpr()));
            }
            ErrorReporter.reportExpressionError(throwable, recent);
        }
    }

    @Override
    public void refreshView() {
        // TABLE_MANUAL re-applies RowSyncMode.ASK through setDisplayMode and so through the action
        // dispatcher; DISTRIBUTION_LIST asks its table to apply its mode again. Other states do
        // nothing here.
        CalcType calcType = getView().getState();
        if (calcType == CalcType.TABLE_MANUAL) {
            setDisplayMode(RowSyncMode.ASK);
        } else if (calcType == CalcType.DISTRIBUTION_LIST) {
            // In DISTRIBUTION_LIST the current controller must be a MatrixTableFragment, or the
            // cast throws ClassCastException.
            MatrixTableFragment tableFragment = (MatrixTableFragment) getView().getCurrentController();
            if (tableFragment != null) {
                tableFragment.applyMode();
            }
        }
    }

    /** A change of the data refreshes the view as refreshView does. */
    @Override
    public void notifyChanged() {
        refreshView();
    }

    @Override
    public void updateStatisticsEditor() {
        // Without a statistics editor controller the method returns with the lists left as they
        // are and the state unchanged.
        EditorController editorController = (EditorController) getView().getControllerFor(CalcType.STATISTICS_EDITOR);
        if (editorController == null) {
            return;
        }

        final Function<AbstractMatrixToken, TermList> formula = BaseCalculatorPresenter::buildStatisticsFormula;
        List<VectorToken> listList = buildVariableList();
        // The longest list sets the width every list is padded to. Example: a primary list of 5
        // columns and a secondary of 3 gives the secondary two new columns at its end, each
        // holding 0 from buildStatisticsFormula; a frequency list would get 1s.
        int maxLength = 0;
        for (int i = 0; i < listList.size(); ++i) {
            maxLength = Math.max(maxLength, listList.get(i).getColumnCount());
        }
        for (int i = 0; i < listList.size(); ++i) {
            AbstractMatrixToken matrixToken = listList.get(i);
            //pad shorter lists up to the longest one
            while (matrixToken.getColumnCount() < maxLength) {
                // Inserting at getColumnCount appends. The loop reads the count again after each
                // insert, so it stops once the list reaches maxLength.
                matrixToken.getValue().insertColumn(matrixToken.getColumnCount(),
                        new TermList[]{formula.apply(matrixToken)});
            }
        }
        // The editor is made active, auto filling and unlocked, and gets the same formula as its
        // cell supplier, so cells it adds later get the same defaults as the padding above.
        editorController.setActive(true);
        editorController.setAutoFill(true);
        editorController.setLocked(false);
        editorController.setCellSupplier(formula);
        editorController.setMatrices(listList);

        getView().setState(CalcType.STATISTICS_EDITOR);
    }

    @Override
    public void setMode(RowSyncMode mode) {
        CalcView view = getView();
        // setData passes the subclass's selected, primary and listed variables; mode and state
        // change only when a TABLE_MANUAL controller exists.
        MatrixTableFragment tableFragment = (MatrixTableFragment) view.getControllerFor(CalcType.TABLE_MANUAL);
        if (tableFragment != null) {
            tableFragment.setData(getSelectedVariable(), getPrimaryVariable(), getVariableList());
            tableFragment.setMode(mode);
            getView().setState(CalcType.TABLE_MANUAL);
        }
    }

    /**
     * Evaluate expression with freshly refreshed settings.
     *
     * @param expression     - algebraic expression
     * @param computeTask    - task to compute, with the expression as parameters.
     * @param resultCallback - Callback to return the result.
     * @param <Res>          - result type.
     */
    public <Res> void evaluate(TermList expression, ComputeTask<Res> computeTask,
                               ResultCallback<Res> resultCallback) {
        // refreshSettings is called on each evaluate, so the settings follow the CalcType current
        // at the time of the call, not the one when the result comes back.
        evaluate(expression, computeTask, refreshSettings(), resultCallback);
    }

    public void showTable(FunctionCall functionCall, BaseVariable independentVariable,
                                 VectorToken tableConfig, List<BaseVariable> functions) {
        // State and view are captured before the task starts. onSuccess shows the table only if
        // the state is still the starting one, so a table that finishes after the user leaves that
        // screen is dropped, and progress is not hidden in that case.
        final CalcType calcType = getView().getState();
        final CalcView view = getView();
        evaluate(new TermList(),
                (expression, config) -> generateTable(independentVariable, functions, tableConfig,
                        expression, config),
                new ResultCallback<Ti84TableResult>() {
                    @Override
                    public void onSuccess(Ti84TableResult result) {
                        if (calcType == view.getState()) {
                            view.showResult(result);
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        view.hideProgress();
                        handleError(e);
                    }

                });
    }

    public void openVariableSelection() {
        // Reads the stored left and right sides of the numeric solve equation from TiVariables,
        // gathers the single letter variables of both, and offers each name once.
        TermList lhs = TiVariables.getNumSolveLhs().getValue();
        TermList rhs = TiVariables.getNumSolveRhs().getValue();
        ArrayList<BaseVariable> variables = new ArrayList<>();
        collectVariables(lhs, variables);
        collectVariables(rhs, variables);
        // An equation without variables raises code 6, which handleError maps to
        // NUMERIC_EQUATION_EDITOR and also shows in a dialog.
        if (variables.isEmpty()) {
            handleError(new EvalException(EvalException.ErrorType.NO_VARIABLE_FOUND,
                    "The equation does not contains any variable", 6));
            return;
        }
        CalcView view = getView();
        SegmentedInputFragment fragment = (SegmentedInputFragment) view.getControllerFor(CalcType.NUMERIC_SOLVER_VARIABLE_SELECTION);
        if (fragment != null) {
            List<BaseVariable> varList = new ArrayList<>();
            // The map is used as a set of names already seen, so the first variable with each name
            // is kept, in order of appearance. Example: a left side x+y and a right side 2x give
            // the options [x, y].
            HashMap<String, String> map = new HashMap<>();
            for (BaseVariable var : variables) {
                if (!map.containsKey(var.getName())) {
                    varList.add(var);
                    map.put(var.getName(), var.getName());
                }
            }
            fragment.setOptions(varList);
            view.setState(CalcType.NUMERIC_SOLVER_VARIABLE_SELECTION);
        }
    }

    @Override
    public CalcView getView() {
        // Narrows the parent's view to CalcView, so callers in this class need no cast.
        return (CalcView) super.getView();
    }

    public void showLinearSystemSolution(SolveSystem systemSolver, CellMatrix coefficients) {
        // The solver's variableCount picks how many of x, y, z, t, u are solved for; a count above
        // five still gives only five.
        final List<BaseVariable> variables = variablesUpTo(systemSolver.variableCount());
        evaluate(new TermList(),
                (terms, config) -> solveRoots(coefficients, variables,
                        terms, config),
                new ResultCallback<SystemEquationsResult>() {
                    @Override
                    public void onError(Exception e) {
                        getView().hideProgress();
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(SystemEquationsResult result) {
                        final List<Tuple<BaseVariable, Result>> roots = result.getRootList();
                        ResultListFragment resultListFragment = (ResultListFragment)
                                getView().getControllerFor(CalcType.LIST_RESULT);
                        if (resultListFragment != null) {
                            List<Tuple<TermList, Result>> entries = new ArrayList<>();
                            // A null root list is shown as one row, "Inconsistent system of
                            // equations", with "No solution" as its result.
                            if (roots == null) {
                                SimpleResult temp =
                                        new SimpleResult(new TermList(new Token[]{new ParsedToken("No solution")}));
                                entries.add(new Tuple<TermList, Result>(
                                        new TermList(new Token[]{new ParsedToken("Inconsistent system of equations")}),
                                        temp));
                            } else {
                                // Rows follow the order of variables, not of roots. A variable is
                                // matched to a root by name, ignoring case; a match is listed as
                                // "var =" its value and the value is copied into the root's
                                // variable. A variable with no root is listed as equal to itself,
                                // e.g. "z = z", and keeps its old value.
                                for (BaseVariable original : variables) {
                                    boolean found = false;
                                    for (Tuple<BaseVariable, Result> solution : roots) {
                                        if (solution.first.getName().equalsIgnoreCase(original.getName())) {
                                            found = true;
                                            BaseVariable var = solution.first;
                                            Result rs = solution.second;
                                            TermList expr = new TermList();
                                            expr.append(var).append(OperatorFactory.equalOperator());
                                            entries.add(new Tuple<>(expr, rs));
                                            var.setValue(rs.getExpression().deepCopy());
                                            break;
                                        }
                                    }
                                    if (!found) {
                                        TermList expr = new TermList();
                                        expr.append(original).append(OperatorFactory.equalOperator());
                                        SimpleResult temp =
                                                new SimpleResult(new TermList(new Token[]{original}));
                                        entries.add(new Tuple<TermList, Result>(expr, temp));
                                    }
                                }
                            }
                            resultListFragment.setHintHidden(true);
                            resultListFragment.setEntries(entries);
                            getView().setState(CalcType.LIST_RESULT);
                        }
                        getView().hideProgress();
                    }
                });
    }

    public final List<VectorToken> buildVariableList() {
        // A single regression uses the primary list only, others add the secondary list. The
        // frequency list is appended after them, so it is last when present: a two-list regression
        // with frequency on gives three lists.
        RegressionType regressionType = getDocumentStore().getRegressionType();
        List<VectorToken> listList = new ArrayList<>();
        if (regressionType.isSingle()) {
            listList.add(GraphFunctions.primaryList());
        } else {
            listList.add(GraphFunctions.primaryList());
            listList.add(GraphFunctions.secondaryList());
        }
        // The frequency list is on when the statistics "frequency" preference is set.
        if (getDocumentStore().getBoolean(getActivity().getString(R.string.pref_key_stat_frequency), false)) {
            listList.add(GraphFunctions.extraList());
        }
        return listList;
    }

    public abstract VectorToken getPrimaryVariable();

    public abstract List<BaseVariable> getVariableList();

    /**
     * find the root
     *
     * @param lhs      - left hand side
     * @param rhs      - right hand side
     * @param variable - unknown variable
     */
    public void showRoots(TermList lhs, TermList rhs, BaseVariable variable) {
        // Roots are written back by count: one root goes into the chosen variable; two to four
        // roots are also stored by index into x, y, z, t; more than four are labelled but not
        // stored anywhere.
        evaluate(new TermList(), (expression, config) ->
                        solveEquationSet(lhs, rhs, variable, expression, config),
                new ResultCallback<EquationRootsResult>() {
                    @Override
                    public void onError(Exception e) {
                        handleError(e);
                        getView().hideProgress();
                    }

                    @Override
                    public void onSuccess(EquationRootsResult roots) {
                        List<Result> resultList = roots.getRoots();
                        ResultListFragment resultListFragment = (ResultListFragment)
                                getView().getControllerFor(CalcType.LIST_RESULT);
                        if (resultListFragment != null) {
                            List<Tuple<TermList, Result>> entries = new ArrayList<>();
                            // A null root list gives one row, "Unable to find root", with "No
                            // solution".
                            if (resultList == null) {
                                SimpleResult temp =
                                        new SimpleResult(new TermList(new Token[]{new ParsedToken("No solution")}));
                                entries.add(new Tuple<TermList, Result>(
                                        new TermList(new Token[]{new ParsedToken("Unable to find root")}), temp));
                            } else {
                                for (int i = 0; i < resultList.size(); ++i) {
                                    TermList expr = new TermList();
                                    // A single root is labelled with the variable itself; several
                                    // are numbered from its symbol, e.g. symbol w with two roots
                                    // gives w1 and w2.
                                    expr.add(resultList.size() == 1 ? variable :
                                            new ParsedToken(variable.getSymbol() + (i + 1)));
                                    expr.add(OperatorFactory.equalOperator());
                                    BaseVariable target = null;
                                    if (resultList.size() == 1) {
                                        target = variable;
                                    } else if (resultList.size() <= 4) {
                                        target = getVariableByIndex(i);
                                        if (target != null) {
                                            expr.add(target);
                                            expr.add(OperatorFactory.equalOperator());
                                        }
                                    }
                                    entries.add(new Tuple<>(expr, resultList.get(i)));
                                    if (target != null) {
                                        target.setValue(resultList.get(i).getExpression().deepCopy());
                                    }
                                }
                            }
                            resultListFragment.setHintHidden(true);
                            resultListFragment.setEntries(entries);
                            getView().setState(CalcType.LIST_RESULT);
                        }
                        getView().hideProgress();
                    }
                });
    }

    public abstract BaseVariable getSelectedVariable();

    @Override
    public void showProgress() {
        getView().setState(CalcType.NUMERIC_EQUATION_EDITOR);
    }

    @Override
    public void hideProgress() {
        // Only the controller of the current state is told. An EditorController hides its own
        // progress; controllers of other types are left as they are.
        final ControllerListener listener = getView().getControllerFor(getView().getState());
        if (listener == null)
            return;
        if (listener instanceof EditorController) {
            EditorController editorController = (EditorController) listener;
            editorController.hideProgress();
        }
        if (listener instanceof MatrixTableFragment) {
            MatrixTableFragment tableFragment = (MatrixTableFragment) listener;
        }
    }

    @Override
    public void setDisplayMode(RowSyncMode mode) {
        actionDispatcher.chooseMode(mode);
    }

    @Override
    public void sortStatisticsLists(final VectorToken selected, SortOrder sortOrder) {
        // Uses getSettings instead of refreshSettings, so the stored settings are reused
        // unchanged. The lists are gathered before the task is built, so the task sorts the lists
        // selected for the current regression type.
        cancelPending();
        EvaluateConfig settings = getSettings();
        final List<VectorToken> listList = buildVariableList();
        ResultTask task = (expression, config) ->
                runStatisticsTask(listList, selected, sortOrder, expression, config);
        evaluate(new TermList(), task, settings,
                new ExecutionListener() {
                    @Override
                    public void onError(Exception ex) {
                        getView().hideProgress();
                        handleError(ex);
                    }

                    @Override
                    public void onSuccess(Result result) {
                        // After sorting, updateStatisticsEditor gathers and pads the lists again
                        // and puts them in the editor.
                        updateStatisticsEditor();
                        getView().hideProgress();
                    }
                });
    }

    public void openFunctionWizard(Function2 token) {
        // A function with registered distributions opens the wizard, but only when the wizard
        // controller is a DistributionPagerView; otherwise nothing happens. A null lookup means no
        // distributions, and the function is inserted at the keyboard instead if one exists.
        List<FunctionCall> call = DistributionRegistry.getDistributions(token);
        if (call != null) {
            ControllerListener viewResult = getView().getControllerFor(CalcType.FUNCTION_WIZARD);
            if (viewResult instanceof DistributionPagerView) {
                ((DistributionPagerView) viewResult).setDistributions(call);
                getView().setState(CalcType.FUNCTION_WIZARD);
            }
        } else {
            KeyboardHost keyboard = getKeypad().getKeyboard();
            if (keyboard != null) {
                keyboard.insertFunction(token);
            }
        }
    }

    public void showInequalitySolution(SolveInequality solveInequality, List<BaseVariable> term) {
        // Returns without evaluating when either argument is null, so no progress or error is
        // shown.
        if (solveInequality == null || term == null) {
            return;
        }
        evaluate(new TermList(), (expression, config) ->
                        solvePolynomialInequality(term, solveInequality, expression, config),
                new ResultCallback<Result>() {
                    @Override
                    public void onError(Exception e) {
                        handleError(e);
                        getView().hideProgress();
                    }

                    @Override
                    public void onSuccess(Result result) {
                        ResultListFragment resultListFragment = (ResultListFragment)
                                getView().getControllerFor(CalcType.LIST_RESULT);
                        if (resultListFragment != null) {
                            List<Tuple<TermList, Result>> entries = new ArrayList<>();
                            // The whole solution is one row labelled "Results".
                            entries.add(new Tuple<>(TermList.fromValue(new ParsedToken("Results"))
                                    , result));
                            resultListFragment.setHintHidden(true);
                            resultListFragment.setEntries(entries);
                            getView().setState(CalcType.LIST_RESULT);
                        }
                        getView().hideProgress();
                    }
                });
    }

    @Override
    public void setVariable(BaseVariable variable, boolean isEditable, boolean sign) {
        // Opens the variables editor for this single variable: isEditable sets whether it can be
        // navigated and sign whether the editor exits at the end. The state changes only when the
        // controller is a RowListener.
        ControllerListener listener = getView().getControllerFor(CalcType.VARIABLES_EDITOR);
        if (listener instanceof RowListener) {
            RowListener rowListener = (RowListener) listener;
            rowListener.setOptions(Collections.singletonList(variable));
            rowListener.setNavigable(isEditable);
            rowListener.setExitAtEnd(sign);
            getView().setState(CalcType.VARIABLES_EDITOR);
        }
    }

    @Override
    public void openSystemEquationsEditor(final SolveSystem systemSolver) {
        SolverFragment solverFragment = (SolverFragment)
                getView().getControllerFor(CalcType.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR);
        if (solverFragment != null) {
            solverFragment.setReadOnly(false);
            solverFragment.setSolver(systemSolver);
            // The matrix gets one row per variable and one column more than the variable count,
            // e.g. 2 variables give 2 rows by 3 columns. fillEmpty puts 0 into every empty cell so
            // the solver starts from a full grid.
            AbstractMatrixToken matrixToken = MatrixFactory.createNamed("coefficients");
            CellMatrix matrix = matrixToken.getValue();
            matrix.resize(systemSolver.variableCount(), systemSolver.variableCount() + 1);
            matrix.fillEmpty(new TermList(new Token[]{TokenFactory.digit0()}));
            solverFragment.setMatrix(matrixToken);
            getView().setState(CalcType.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR);
        }
    }

    @Override
    public void openPolynomialEditor(ParameterizedMode function) {
        // The controller for this state must implement OperationListener or the cast throws
        // ClassCastException; the state changes only when it exists.
        OperationListener controller = (OperationListener) getView().getControllerFor(CalcType.POLYNOMIAL_COEFFICIENTS_EDITOR);
        if (controller != null) {
            controller.setFunction(function); //pass the function to the controller
            getView().setState(CalcType.POLYNOMIAL_COEFFICIENTS_EDITOR);
        }
    }

    @Override
    public void clearInput() {
        // Removes one row in the current editor or table; other controllers, or none, leave the
        // data as it is.
        ControllerListener listener = getView().getControllerFor(getView().getState());
        if (listener == null)
            return;
        if (listener instanceof EditorController) {
            EditorController editorController = (EditorController) listener;
            editorController.deleteRow();
        } else if (listener instanceof MatrixTableFragment) {
            MatrixTableFragment fragment = (MatrixTableFragment) listener;
            fragment.deleteRow();
        }
    }

    @Override
    public void clearAll() {
        ControllerListener listener = getView().getControllerFor(getView().getState());
        if (listener == null)
            return;
        if (listener instanceof EditorController) {
            EditorController editorController = (EditorController) listener;
            // Each clear waits for the user to confirm through confirmAndRun with the same
            // message; only the matching clear runs after that.
            confirmAndRun(R.string.clear_all_data_confirm, () -> clearStatisticsEditor(editorController));
        }
        if (listener instanceof MatrixTableFragment) {
            MatrixTableFragment fragment = (MatrixTableFragment) listener;
            confirmAndRun(R.string.clear_all_data_confirm, () -> clearDistributionEditor(fragment));
        }
    }

    @Override
    public void openGraphScreen() {
        // Logs an event with an empty bundle, then starts the settings screen for a result under
        // request code 1001, which comes back through the activity's onActivityResult.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        analytics.logEvent("calc_open_settings", bundle);

        Intent settings = new Intent(activity, SettingsActivity.class);
        settings.putExtra("device_name", true);
        activity.startActivityForResult(settings, 1001);
    }
}
