/*
 * Presenter base for the calculator screens that confirms and performs memory wipes (variables,
 * lists, matrices, history) through auto-closing yes/no dialogs, and tunes the evaluation config
 * for whichever screen is showing. Solvers for polynomials, linear systems and single equations
 * all start through evaluateAsync2, which refreshes settings before each run. Their callbacks fill
 * the LIST_RESULT screen and store roots into calculator variables. Failures go to handleError,
 * which picks a screen by EvalException code, marks the display and shows an error dialog.
 * Subclasses supply the table inputs and variables that showTable hands to the manual table
 * screen.
 */
package qualatra.calculator;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import qualatra.annotation.ExampleTag;
import qualatra.calcview.RowSyncMode;
import qualatra.calcview.TableInputDisplay;
import qualatra.callbacks2.ChangeListener;
import qualatra.callbacks2.ViewCallbacks;
import qualatra.check.ExpressionUtils;
import qualatra.check.TokenListUtils;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.common.ErrorReporter;
import qualatra.config.Calculation;
import qualatra.config2.CalculateType;
import qualatra.config2.ConfigFlag;
import qualatra.config2.EvaluateConfig;
import qualatra.config2.OutputFormat;
import qualatra.display.DisplayView;
import qualatra.equation.EquationSolver;
import qualatra.evaluation.MathEvaluator;
import qualatra.evaluation.RecentExpressions;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.expr8.EvalException;
import qualatra.exception.SyntaxException;
import qualatra.fragment2.ExtendedMatrixControl;
import qualatra.fragment2.ListEditorView;
import qualatra.fragment2.ResultsView;
import qualatra.fragment2.SolverPanel;
import qualatra.functions2.Function2;
import qualatra.history4.ListStore;
import qualatra.history5.HomeDisplayController;
import qualatra.inference.FunctionCall;
import qualatra.inference.FunctionWizardScreen;
import qualatra.inference.TestRegistry;
import qualatra.keyboard.KeyboardHost;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.modes.ParameterizedMode;
import qualatra.modes.SolveSystem;
import qualatra.operator.OperatorFactory;
import qualatra.errors.ParseException;
import qualatra.calculator.presenter.CalcActivityBase.KeypadHost;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.calculator.presenter.SettingsNavigator;
import qualatra.result.EquationRootsResult;
import qualatra.result2.Result;
import qualatra.result2.SimpleResult;
import qualatra.roots.PolynomialRootsResult;
import qualatra.roots.QuadraticPolynomialRootsResult;
import qualatra.roots.SystemEquationsResult;
import qualatra.solver.PolynomialSolver;
import qualatra.equation.SystemEquationsSolver;
import qualatra.token.TokenFactory;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.token3.VectorToken;
import qualatra.calc.vars.TiVariables;

import com.soltavik.common.dialog.AutoClosableDialogHandler;
import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.dialogs.DontShowAgainDialog;
import free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity;
import free.scientific.calculator.t36.ti36.pro.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter shared by the calculator screens: memory dialogs, solvers and screen navigation.
 */
public abstract class BaseCalculatorPresenter extends CalculatorPresenter implements CalculatorListener  {

    private static final String TAG = "Ti84CalculatorPresenter";

    /**
     * Table loader, null until the first updateTable call creates it; the same instance is then
     * reused for every later row load.
     */
    private TiTableController tableHelper;

    /**
     * The view passed here is cast back to CalculatorView by getView, so it must be a
     * CalculatorView.
     */
    public BaseCalculatorPresenter(AppCompatActivity activity, CalculatorView view, KeypadHost host) {
        super(activity, view, host);
    }

    /**
     * The static run* helpers let the dialog click handlers reach the private reset methods
     * through BaseCalculatorPresenter.this.
     */
    public static void runClearLists(BaseCalculatorPresenter presenter) {
        presenter.resetLists();
    }

    public static void runClearHistory(BaseCalculatorPresenter presenter) {
        presenter.clearHistory();
    }

    public static void runClearMatrices(BaseCalculatorPresenter presenter) {
        presenter.resetMatrices();
    }

    public static void runClearVariables(BaseCalculatorPresenter presenter) {
        presenter.clearVariables();
    }

    /**
     * Empties every name in SpecialSymbols.ALL_NAMES and every TiVariables name by giving each a
     * new empty TermList. It then opens the clear-matrices confirmation and resets lists at once.
     */
    private void clearVariables() {
        String[] all = SpecialSymbols.ALL_NAMES;
        for (String name : all) {
            final BaseVariable var = SpecialSymbols.variable(name);
            var.setValue(new TermList());
        }
        String[] allVariableNames = TiVariables.getAllVariableNames();
        for (String var : allVariableNames) {
            final BaseVariable variable = SpecialSymbols.variable(var);
            variable.setValue(new TermList());
        }
        // Matrices are reset only if the user answers yes in this dialog, while the lists on the
        // next line are reset without asking.
        showClearMatricesDialog();
        resetLists();
    }

    @Override
    public void clearHistory() {
        // Clears the stored history through a ListStore bound to the activity, then empties the
        // last-entry variable so it does not outlive the cleared history.
        ListStore listStore = new ListStore(activity);
        listStore.clear();
        final BaseVariable lastEntry = TiVariables.getLastEntry();
        lastEntry.setValue(new TermList());
    }

    /**
     * Gives every label name its own new CellMatrix(1, 0) through createVector; no matrix instance
     * is shared between two names.
     */
    private void resetLists() {
        final String[] labelNames = TiVariables.getLabelNames();
        for (String name : labelNames) {
            final CellMatrix matrix = new CellMatrix(1, 0);
            AbstractMatrixToken matrixVariable = TiVariables.createVector(name);
            matrixVariable.setValue(matrix);
        }
    }

    /**
     * Each name from getMatrixNamesAToJ gets a fresh 3-by-3 matrix with resetAll applied, so every
     * matrix comes back at the same size whatever size it had before.
     */
    private void resetMatrices() {
        final String[] names = TiVariables.getMatrixNamesAToJ();
        for (String name : names) {
            final CellMatrix matrix = new CellMatrix(3, 3);
            matrix.resetAll();
            AbstractMatrixToken var = TiVariables.matrixOf(name);
            var.setValue(matrix);
        }
    }

    /**
     * Unlike clearVariables, a yes here empties only the SpecialSymbols.ALL_NAMES variables and
     * leaves the TiVariables names, lists and matrices untouched. Both buttons cancel the dialog.
     */
    @Override
    public void showClearVariableDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Clear Var")
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        String[] all = SpecialSymbols.ALL_NAMES;
                        for (String name : all) {
                            final BaseVariable var = SpecialSymbols.variable(name);
                            var.setValue(new TermList());
                        }
                        dialog.cancel();
                    }
                }).setNegativeButton(R.string.no,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        // The builder is shown through AutoClosableDialogHandler rather than AlertDialog.show;
        // every dialog in this class goes the same way.
        AutoClosableDialogHandler autoClosableDialogHandler = new AutoClosableDialogHandler(activity);
        autoClosableDialogHandler.createAndShow(builder);
    }

    /**
     * Starts from the base config, forces complex mode, then layers per-screen changes whose order
     * matters. Later feature checks overwrite the simplify flag set earlier. Trace: on LIST_EDITOR
     * with a non-NUMERIC type, the second switch sets simplify to false;
     * DISABLE_SYMBOLIC_COMPUTATION then switches the type to NUMERIC; DISABLE_KEEP_EXACT_FORM, if
     * also present, recomputes simplify as true.
     */
    @Override
    public EvaluateConfig refreshSettings() {
        final EvaluateConfig config = super.refreshSettings();
        config.setComplexMode(true);

        final Screen current = getView().getCurrentScreen();
        // With no current screen, only the forced complex mode differs from the base config.
        if (current == null) {
            return config;
        }
        switch (current) {
            case HOME:
                config.addUserFunction(ConfigFlag.PROVIDE_NUMERIC_REPRESENTATION);
                break;
            case GRAPH_EDITOR:
                // The graph editor keeps only the function names of the document's graph mode,
                // while NUMERIC_EQUATION_EDITOR keeps all variables.
                config.keepVariables(getDocumentStore().getItemType().getVariables().stream().map(BaseVariable::symbolName).toArray(String[]::new));
                break;
            case NUMERIC_EQUATION_EDITOR:
                config.setKeepAllVariables(true);
                break;
        }

        // The cases fall through to one shared body, so every editor and table screen listed gets
        // the same simplify rule.
        switch (current) {
            case LIST_EDITOR:
            case POLYNOMIAL_COEFFICIENTS_EDITOR:
            case MATRIX_EDITOR:
            case TABLE_AUTO:
            case TABLE_MANUAL:

            case TI84_TABLE_SETUP:
            case TI36_TABLE_SETUP:
            case SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR:
            case VARIABLES_EDITOR:
            case NUMERIC_SOLVER_VARIABLE_SELECTION:
                // This reads the calculate type before the feature checks below, which may still
                // change it to NUMERIC.
                config.setSimplifyOutput(config.getCalculateType() == CalculateType.NUMERIC);
                break;
        }

        // Screens with this feature always evaluate numerically, whatever the user's setting.
        if (current.getFunctions().contains(CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION)) {
            config.setCalculateType(CalculateType.NUMERIC);
        }
        // Runs after the type may have been forced to NUMERIC above, so the flag follows the final
        // type.
        if (current.getFunctions().contains(CalculatorFeature.DISABLE_KEEP_EXACT_FORM)) {
            config.setSimplifyOutput(config.getCalculateType() == CalculateType.NUMERIC);
        }
        if (current.getFunctions().contains(CalculatorFeature.DISABLE_APFLOAT)) {
            // Without arbitrary-precision arithmetic, precision drops to 15 and exact
            // exponentiation is turned off.
            config.setPrecision(15);
            config.setExactExponentiation(false);
        }
        if (current.getFunctions().contains(CalculatorFeature.DISABLE_CAS)) {
            config.setAnsEnabled(false);
        }
        // Only HOME keeps the user's complex output format; every other screen shows complex
        // results in the COMPLEX format.
        if (current != Screen.HOME) {
            config.setComplexFormat(OutputFormat.COMPLEX);
        }
        if (current.getFunctions().contains(CalculatorFeature.TABLE_GENERATOR)) {
            config.setVerboseMode(true);
        }

        return config;
    }

    /** Back: the keypad's pager first, then the display's screen (back to HOME). */
    @Override
    public boolean handleBackPressed() {
        // Returns false only when neither the base presenter nor the view handled the press.
        return super.handleBackPressed() || getView().onNavigateUp();
    }

    @Override
    public CalculatorView getView() {
        // Narrows the base view type; this holds as long as the constructor received a
        // CalculatorView.
        return (CalculatorView) super.getView();
    }

    @Override
    public void showClearHistoryDialog() {
        // A yes runs clearHistory, which wipes the stored list and the last-entry variable.
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Clear history")
                .setMessage("Clear all calculation histories")
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        runClearHistory(BaseCalculatorPresenter.this);
                        dialog.cancel();
                    }
                }).setNegativeButton(R.string.no,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AutoClosableDialogHandler autoClosableDialogHandler = new AutoClosableDialogHandler(activity);
        autoClosableDialogHandler.createAndShow(builder);
    }

    @Override
    public void updateTable(int row) {
        if (tableHelper == null) {
            tableHelper = new TiTableController(this);
        }
        tableHelper.loadTable(row);
    }

    /**
     * Inputs for the manual table; showTable passes them to TableInputDisplay along with the next
     * two values.
     */
    public abstract VectorToken getTableInputs();

    /**
     * Variable the manual table treats as primary when showTable hands it to TableInputDisplay.
     */
    public abstract BaseVariable getPrimaryVariable();

    /**
     * Variables whose values the manual table screen is given by showTable.
     */
    public abstract List<BaseVariable> getTableVariables();

    @Override
    public void selectSolverVariables() {
        final BaseVariable lhsVariable = TiVariables.getNumSolveLhs();
        final BaseVariable rhsVariable = TiVariables.getNumSolveRhs();
        final TermList lhs = lhsVariable.getValue();
        final TermList rhs = rhsVariable.getValue();
        final ArrayList<BaseVariable> vars = new ArrayList<>();
        collectVariables(lhs, vars);
        collectVariables(rhs, vars);
        if (vars.isEmpty()) {
            // Code 6 makes handleError switch to NUMERIC_EQUATION_EDITOR, returning the user to
            // the equation that had no variable.
            handleError(new EvalException(EvalException.ErrorType.NO_VARIABLE_FOUND,
                    "The equation does not contains any variable",
                    6));
            return;
        }
        CalculatorView view = getView();
        // If the selection screen is not registered, nothing is shown and no error is raised.
        final SolverPanel screen = (SolverPanel) view.findScreen(Screen.NUMERIC_SOLVER_VARIABLE_SELECTION);
        if (screen != null) {
            List<BaseVariable> result = new ArrayList<>();
            // Used as a seen-set keyed by symbolName; the match is case-sensitive here, unlike the
            // case-insensitive match in solveLinearSystem.
            Map<String, String> added = new HashMap<>();
            for (BaseVariable var : vars) {
                if (!added.containsKey(var.symbolName())) {
                    result.add(var);
                    added.put(var.symbolName(), var.symbolName());
                }
            }
            screen.setItems(result);
            view.showScreen(Screen.NUMERIC_SOLVER_VARIABLE_SELECTION);
        }
    }

    @Override
    public void onHidden() { }

    /**
     * Appends every top-level token that is a BaseVariable and passes isSingleLetterVariable,
     * duplicates included; the caller removes duplicates.
     */
    private static void collectVariables(TermList expressionToken, List<BaseVariable> vars) {
        for (Token token : expressionToken) {
            if (token instanceof BaseVariable) {
                final BaseVariable var = (BaseVariable) token;
                if (SpecialSymbols.isSingleLetterVariable(var)) {
                    vars.add(var);
                }
            }
        }
    }

    /**
     * Maps indexes 0 to 4 onto x, y, z, t and u; any other index gives null, and callers then skip
     * both the extra label and storing the root.
     */
    private static BaseVariable variableByIndex(int index) {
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

    @Override
    public void solveLinearSystem(SolveSystem mode, CellMatrix matrix) {
        final List<BaseVariable> vars = variablesUpTo(mode.variableCount());
        // The expression is an empty TermList because compute ignores it and works only from the
        // captured matrix and variable list.
        evaluateAsync2(new TermList(), new Calculation.ComputeTask<SystemEquationsResult>() {
            @Override
            public SystemEquationsResult compute(TermList expr, EvaluateConfig config) {
                return SystemEquationsSolver.solveLinearSystem(MathEvaluator.getInstance(), matrix, vars, config);
            }
        }, new Calculation.ResultCallback<SystemEquationsResult>() {
            @Override
            public void onError(Exception ex) {
                // Progress is hidden before the error dialog here; the other solvers call
                // handleError first.
                getView().hideProgress();
                handleError(ex);
            }

            @Override
            public void onSuccess(SystemEquationsResult result) {
                List<Tuple<BaseVariable, Result>> results = result.getRootList();
                CalculatorView view = getView();
                final ResultsView screen = (ResultsView) view.findScreen(Screen.LIST_RESULT);
                if (screen != null) {
                    List<Tuple<TermList, Result>> resultList = new ArrayList<>();
                    // A null root list means an inconsistent system, shown as a single No solution
                    // row.
                    if (results == null) {
                        final SimpleResult No_Solution = new SimpleResult(new TermList(new ParsedToken("No solution")));
                        resultList.add(new Tuple<TermList, Result>(new TermList(new ParsedToken("Inconsistent system of equations")), No_Solution));
                    } else {
                        // Walks the expected variables in order x, y, z, and so on, so rows follow
                        // that order whatever order the solver returned. A root matches its
                        // variable by case-insensitive symbol name.
                        for (BaseVariable var : vars) {
                            boolean found = false;
                            for (Tuple<BaseVariable, Result> root : results) {
                                if (root.first.symbolName().equalsIgnoreCase(var.symbolName())) {
                                    BaseVariable first = root.first;
                                    Result finalResult = root.second;
                                    TermList termList = new TermList();
                                    termList.append(first).append(OperatorFactory.equalOperator());
                                    resultList.add(new Tuple<TermList, Result>(termList, finalResult));
                                    // Stores a deep copy so the variable does not share tokens
                                    // with the result shown on screen.
                                    first.setValue(finalResult.getExpression().deepCopy());
                                    found = true;
                                    break;
                                }
                            }
                            // A variable without a root is listed as equal to itself, and its
                            // stored value is left unchanged.
                            if (!found) {
                                TermList termList = new TermList();
                                termList.append(var).append(OperatorFactory.equalOperator());
                                resultList.add(new Tuple<>(termList, new SimpleResult(new TermList(var))));
                            }
                        }
                    }
                    screen.setResults(resultList);
                    view.showScreen(Screen.LIST_RESULT);
                }
                // Runs whether or not the result screen exists, so progress is always dismissed
                // after success.
                view.hideProgress();
            }
        });
    }

    /**
     * Returns the first n of x, y, z, t, u as an unmodifiable list. Example: 3 gives [x, y, z];
     * counts above 5 still give five variables, and 0 or less gives an empty list.
     */
    private static List<BaseVariable> variablesUpTo(int variableCount) {
        final List<BaseVariable> result = new ArrayList<>();
        if (variableCount >= 1) {
            result.add(SpecialSymbols.variableX());
        }
        if (variableCount >= 2) {
            result.add(SpecialSymbols.variableY());
        }
        if (variableCount >= 3) {
            result.add(SpecialSymbols.variableZ());
        }
        if (variableCount >= 4) {
            result.add(SpecialSymbols.variableT());
        }
        if (variableCount >= 5) {
            result.add(SpecialSymbols.variableU());
        }
        return Collections.unmodifiableList(result);
    }

    @Override
    public void openFunctionWizard(Function2 function) {
        final List<FunctionCall> calls = TestRegistry.specsFor(function.getName());
        List<FunctionCall> result = calls;
        if (calls == null) {
            result = TestRegistry.specsFor(function.getAlias());
        }
        if (result != null) {
            final CalculatorView view = getView();
            ViewCallbacks screen = view.findScreen(Screen.FUNCTION_WIZARD);
            // When specs exist but the registered screen is not a FunctionWizardScreen, neither
            // the wizard nor the keypad is shown.
            if (screen instanceof FunctionWizardScreen) {
                ((FunctionWizardScreen) screen).setCalls(result);
                getView().showScreen(Screen.FUNCTION_WIZARD);
            }
        } else {
            final KeyboardHost keypad = getKeypad().getKeyboard();
            if (keypad != null) {
                keypad.showFunction(function);
            }
        }
    }

    /**
     * Does not delegate to the superclass. It first moves to the screen that holds the faulty
     * input, then updates the display, then shows the error dialog, and finally reports parse
     * errors.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    @ExampleTag
    public void handleError(Throwable e) {
        CalculatorView view = getView();
        if (e instanceof EvalException) {
            // the error code selects the screen that holds the faulty input
            switch (((EvalException) e).code()) {
                case 1:
                    view.showScreen(Screen.HOME);
                    break;
                case 2:
                    view.showScreen(Screen.GRAPH_EDITOR);
                    break;
                case 3:
                    // Code 3 picks a table setup screen by package; when neither check passes, the
                    // screen stays as it is. Codes not listed change no screen.
                    if (CalcSettings.isGraphingPackage(activity)) {
                        view.showScreen(Screen.TI84_TABLE_SETUP);
                    } else if (CalcSettings.isGraphingOrFree(activity)) {
                        view.showScreen(Screen.TI36_TABLE_SETUP);
                    }
                    break;
                case 4:
                    view.showScreen(Screen.MATRIX_EDITOR);
                    break;
                case 6:
                    view.showScreen(Screen.NUMERIC_EQUATION_EDITOR);
                    break;
                case 7:
                    if (CalcSettings.isGraphingPackage(activity)) {
                        view.showScreen(Screen.GRAPH_EDITOR);
                    } else if (CalcSettings.isGraphingOrFree(activity)) {
                        view.showScreen(Screen.TI36_TABLE_FUNCTION_EDITOR);
                    }
                    break;
                case 8:
                    onHidden();
                    break;
            }
        }
        // Only syntax and evaluation errors touch the display: syntax errors mark their positions,
        // evaluation errors clear it, and both clear the input.
        boolean integrateIntoDisplay = e instanceof SyntaxException || e instanceof EvalException;
        if (integrateIntoDisplay) {
            final DisplayView displayView = view.getDisplayView();
            if (displayView != null) {
                if (e instanceof SyntaxException) {
                    displayView.setButtons(((SyntaxException) e).getPositions());
                } else {
                    displayView.clearDisplay();
                }
                displayView.refresh();
            }
            view.clearInput();
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The message comes from describeError, so any Throwable gets a dialog even when no screen
        // or display change was made.
        builder.setTitle("ERROR").setMessage(describeError(e))
                .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AutoClosableDialogHandler autoClosableDialogHandler = new AutoClosableDialogHandler(activity);
        autoClosableDialogHandler.createAndShow(builder);

        // Only ParseException instances are reported, together with the recently entered
        // expressions, after the dialog is already showing.
        if (e instanceof ParseException) {
            ErrorReporter.reportExpressionError(e, RecentExpressions.recent);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void showClearListsDialog() {
        getView().showScreen(Screen.HOME);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("ClrAllLists").setMessage("Clears all lists in memory")
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        runClearLists(BaseCalculatorPresenter.this);
                        dialog.cancel();
                    }
                }).setNegativeButton(R.string.no,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AutoClosableDialogHandler autoClosableDialogHandler = new AutoClosableDialogHandler(activity);
        autoClosableDialogHandler.createAndShow(builder);
    }

    /**
     * Refreshes settings on every call, so each computation uses the config of the screen showing
     * at launch time. For example, a polynomial solve started from POLYNOMIAL_COEFFICIENTS_EDITOR
     * gets that editor's simplify rule.
     */
    public <Res> void evaluateAsync2(TermList expr, Calculation.ComputeTask<Res> task, Calculation.ResultCallback<Res> callback) {
        evaluate(expr, task, refreshSettings(), callback);
    }

    @Override
    public void showClearVariablesDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("ClrAllVariables").setMessage("Clears all variables in memory")
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        runClearVariables(BaseCalculatorPresenter.this);
                        dialog.cancel();
                    }
                }).setNegativeButton(R.string.no,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        final AutoClosableDialogHandler autoClosableDialogHandler = new AutoClosableDialogHandler(activity);
        autoClosableDialogHandler.createAndShow(builder);
    }

    @Override
    public void showClearMatricesDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("ClrAllMatrices")
                .setMessage("Clears all matrices in memory.")
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        runClearMatrices(BaseCalculatorPresenter.this);
                        dialog.cancel();
                    }
                }).setNegativeButton(R.string.no,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AutoClosableDialogHandler autoClosableDialogHandler = new AutoClosableDialogHandler(activity);
        autoClosableDialogHandler.createAndShow(builder);
    }

    @Override
    public void calculateWithResult(TermList expr, Calculation.ExecutionListener listener) {
        if (expr.isEmpty() || !TokenListUtils.hasPendingItems(expr)) {
            if (DontShowAgainDialog.shouldShow(getActivity())) {
                DontShowAgainDialog.showDialog(getActivity());
            }
        }
        super.calculateWithResult(expr, listener);
    }

    @Override
    public void openProgrammingScreen() {
        ProgrammingActivity.launch(null, activity);
    }

    @Override
    public void openGraphScreen() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle params = new Bundle();
        firebaseAnalytics.logEvent("calc_open_settings", params);
        final Intent intent = new Intent(activity, SettingsActivity.class);
        intent.putExtra("device_name", true);
        activity.startActivityForResult(intent, SettingsNavigator.REQUEST_SETTINGS);
    }

    @Override
    public void showTable() {
        if (getDocumentStore().getFormatType() == RowSyncMode.AUTO) {
            getView().showScreen(Screen.TABLE_AUTO);
            updateTable(0);
        } else {
            CalculatorView view = getView();
            TableInputDisplay tableInputDisplay = (TableInputDisplay) view.findScreen(Screen.TABLE_MANUAL);
            if (tableInputDisplay != null) {
                tableInputDisplay.setData(getPrimaryVariable(), getTableInputs(), getTableVariables());
                getView().showScreen(Screen.TABLE_MANUAL);
            }
        }
    }

    @Override
    public void refreshScreen() {
        Screen currentScreen = getView().getCurrentScreen();
        ViewCallbacks screenView = getView().findScreen(currentScreen);
        if (screenView != null) {
            if (screenView instanceof ListEditorView) {
                ((ListEditorView) screenView).deleteSelected();
            } else if (screenView instanceof TableInputDisplay) {
                ((TableInputDisplay) screenView).deleteRow();
            } else if (screenView instanceof HomeDisplayController) {
                ((HomeDisplayController) screenView).onEmptyHook();
            }
        }
    }

    @Override
    public void solvePolynomial(final List<BaseVariable> coefficients) {
        evaluateAsync2(new TermList(), new Calculation.ComputeTask<PolynomialRootsResult>() {
            @Override
            public PolynomialRootsResult compute(TermList expr, EvaluateConfig config) {
                TermList[] coefficientExpressions = new TermList[coefficients.size()];
                for (int i = 0; i < coefficients.size(); i++) {
                    TermList termList = new TermList();
                    termList.add(coefficients.get(i));
                    coefficientExpressions[i] = termList;
                }
                return new PolynomialSolver(MathEvaluator.getInstance()).solve(coefficientExpressions, config);
            }
        }, new Calculation.ResultCallback<PolynomialRootsResult>() {
            @Override
            public void onError(Exception ex) {
                // Here the error dialog comes before progress is hidden, the reverse of
                // solveLinearSystem.
                handleError(ex);
                getView().hideProgress();
            }

            @Override
            public void onSuccess(PolynomialRootsResult result) {
                List<Result> roots = result.getRoots();
                CalculatorView calculatorView = getView();
                final ResultsView screen = (ResultsView) calculatorView.findScreen(Screen.LIST_RESULT);
                if (screen != null) {
                    List<Tuple<TermList, Result>> resultList = new ArrayList<>();
                    // Each root gets a row such as x1 = x =, and the root is stored in that
                    // variable. Example: two roots r0 and r1 give x1 = x = r0 and x2 = y = r1, and
                    // x and y receive copies. Roots past the fifth are listed without a variable.
                    for (int i = 0; i < roots.size(); i++) {
                        TermList termList = new TermList();
                        termList.add(new ParsedToken("x" + (i + 1)));
                        termList.add(OperatorFactory.equalOperator());
                        BaseVariable xVar = variableByIndex(i);
                        if (xVar != null) {
                            termList.add(xVar);
                            termList.add(OperatorFactory.equalOperator());
                        }
                        resultList.add(new Tuple<>(termList, roots.get(i)));
                        if (xVar != null) {
                            xVar.setValue(roots.get(i).getExpression().deepCopy());
                        }
                    }
                    // The vertex-form template is paired with a zero result. The h and k rows show
                    // the solver's values but are not stored into variables.
                    if (result instanceof QuadraticPolynomialRootsResult) {
                        // vertex form of the parabola with its h and k
                        final SimpleResult zero = new SimpleResult(new TermList().append(TokenFactory.digit0()));
                        resultList.add(new Tuple<TermList, Result>(ExpressionUtils.parse("a*(x-h)^2+k"), zero));
                        QuadraticPolynomialRootsResult quadratic = (QuadraticPolynomialRootsResult) result;
                        TermList vertexX = new TermList();
                        vertexX.append(SpecialSymbols.variable("h"));
                        vertexX.add(OperatorFactory.equalOperator());
                        resultList.add(new Tuple<TermList, Result>(vertexX, quadratic.getHRoot()));
                        TermList vertexY = new TermList();
                        vertexY.append(SpecialSymbols.variable("k"));
                        vertexY.add(OperatorFactory.equalOperator());
                        resultList.add(new Tuple<TermList, Result>(vertexY, quadratic.getKRoot()));
                    }
                    screen.setResults(resultList);
                    calculatorView.showScreen(Screen.LIST_RESULT);
                }
                calculatorView.hideProgress();
            }
        });
    }

    @Override
    public void findRoots(final TermList lhs, final TermList rhs, final BaseVariable var) {
        evaluateAsync2(new TermList(), new Calculation.ComputeTask<EquationRootsResult>() {
            @Override
            public EquationRootsResult compute(TermList expr, EvaluateConfig config) {
                return qualatra.solver4.EquationSolver.solve(MathEvaluator.getInstance(), lhs, rhs, var, config);
            }
        }, new Calculation.ResultCallback<EquationRootsResult>() {
            @Override
            public void onError(Exception ex) {
                handleError(ex);
                getView().hideProgress();
            }

            @Override
            public void onSuccess(EquationRootsResult result) {
                List<Result> roots = result.getRoots();
                CalculatorView calculatorView = getView();
                final ResultsView screen = (ResultsView) calculatorView.findScreen(Screen.LIST_RESULT);
                if (screen != null) {
                    List<Tuple<TermList, Result>> resultList = new ArrayList<>();
                    if (roots == null) {
                        final SimpleResult No_Solution = new SimpleResult(new TermList(new ParsedToken("No solution")));
                        resultList.add(new Tuple<TermList, Result>(new TermList(new ParsedToken("Unable to find root")), No_Solution));
                    } else {
                        for (int i = 0; i < roots.size(); i++) {
                            TermList termList = new TermList();
                            // A single root is labelled with var itself; several roots get the
                            // base name plus a 1-based index, such as x1 and x2.
                            termList.add(roots.size() == 1 ? var : new ParsedToken(var.getBaseName() + (i + 1)));
                            termList.add(OperatorFactory.equalOperator());
                            BaseVariable xVar = null;
                            // A single root is stored back into var. With two to four roots, each
                            // is also mapped onto x, y, z or t by index and stored. With five or
                            // more, none is stored. Example: three roots for x give x1 = x =, x2 =
                            // y =, x3 = z =.
                            if (roots.size() == 1) {
                                xVar = var;
                            } else {
                                if (roots.size() <= 4) {
                                    xVar = variableByIndex(i);
                                    if (xVar != null) {
                                        termList.add(xVar);
                                        termList.add(OperatorFactory.equalOperator());
                                    }
                                }
                            }
                            resultList.add(new Tuple<>(termList, roots.get(i)));
                            if (xVar != null) {
                                xVar.setValue(roots.get(i).getExpression().deepCopy());
                            }
                        }
                    }
                    screen.setResults(resultList);
                    calculatorView.showScreen(Screen.LIST_RESULT);
                }
                calculatorView.hideProgress();
            }
        });
    }

    @Override
    public void editPolynomialCoefficients(ParameterizedMode mode) {
        CalculatorView view = getView();
        final ChangeListener screen = (ChangeListener) view.findScreen(Screen.POLYNOMIAL_COEFFICIENTS_EDITOR);
        if (screen != null) {
            screen.onChanged(mode);
            view.showScreen(Screen.POLYNOMIAL_COEFFICIENTS_EDITOR);
        }
    }

    @Override
    public void editSystemCoefficients(SolveSystem mode) {
        final CalculatorView view = getView();
        final ExtendedMatrixControl screen = (ExtendedMatrixControl) view.findScreen(Screen.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR);
        if (screen != null) {
            screen.setReadOnly(true);
            screen.setVariableInfo(mode);
            final AbstractMatrixToken mat = MatrixFactory.createNamed("coefficients");
            final CellMatrix cellMatrix = mat.getValue();
            final int numberOfVars = mode.variableCount();
            cellMatrix.resize(numberOfVars, numberOfVars + 1);
            cellMatrix.fillEmpty(new TermList(TokenFactory.digit0()));
            screen.onMatrixSelected(mat);
            view.showScreen(Screen.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR);
        }
    }

    @Override
    public void showNumericEditor() {
        getView().showScreen(Screen.NUMERIC_EQUATION_EDITOR);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void openSolver(SolveSystem solveSystem, CellMatrix cellMatrix) {
        solveLinearSystem(solveSystem, cellMatrix);
    }

    @Override
    public void openSolveMode(SolveSystem solveSystem) {
        editSystemCoefficients(solveSystem);
    }

    @Override
    public void openParameterizedMode(ParameterizedMode mode) {
        editPolynomialCoefficients(mode);
    }

    @Override
    public void setVariables(List<BaseVariable> variables) {
        solvePolynomial(variables);
    }

    @Override
    public void showFunction(Function2 function) {
        openFunctionWizard(function);
    }

    @Override
    public void handleActionRequest(int actionRequest) {
        updateTable(actionRequest);
    }

    @Override
    public void showResults(TermList group, TermList eigenvectors, BaseVariable variable) {
        findRoots(group, eigenvectors, variable);
    }

    @Override
    public void refreshDisplay() {
        refreshScreen();
    }

    @Override
    public void openTableScreen() {
        showTable();
    }

    /** Leaves the current screen for the home screen. */
    @Override
    public void closeScreen() {
        getView().showScreen(Screen.HOME);
    }

    @Override
    public void clearInput() {
        getView().clearInput();
    }

    @Override
    public void resetState() {
        reset();
    }

    @Override
    public void updateView() {
        getView().refreshDisplay();
    }
}
