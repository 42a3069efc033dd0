/*
 * Drives the TI-84 style calculator screens on top of BaseCalculatorPresenter. It fills the WINDOW
 * and TVM Solver variable editors, the list editor and the table variable list, and it evaluates
 * home-screen input section by section. Graph and table requests go through onSelect. Inside the
 * evaluation step it evaluates the window variables into the document settings, collects graph
 * items and the table start and step, then saves them to Ti84.xml and opens them. The settings
 * object from getDocumentStore is state shared across these methods, and the onInit callbacks
 * check the current screen before updating the editor.
 */
package qualatra.calculator;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.config.Calculation.ExecutionListener;
import qualatra.config.Calculation.OptionCacheEntry;
import qualatra.config.Calculation.ResultCallback;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.calculator.presenter.SettingsNavigator;
import qualatra.graph6.GraphBounds;
import qualatra.config2.EvaluateConfig;
import qualatra.callbacks2.ItemsListener;
import qualatra.editor.WindowEditorHost;
import qualatra.evaluation.MathEvaluator;
import qualatra.rule.BracketFactory;
import qualatra.graphtools.GraphFragment;
import qualatra.graph4.GraphObjectsResult;
import qualatra.items.ItemCollector;
import qualatra.common.Logger;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.plot2.CalcMode;
import qualatra.export.VariableNode;
import qualatra.theme2.ColorPalette;
import qualatra.result2.Result;
import qualatra.graphing.CalculatorSettings;
import qualatra.statistics.StatisticsTypes;
import qualatra.settings.StatPlotPrefs;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.calc.vars.TiVariables;
import qualatra.token2.Token;
import qualatra.check.TokenListUtils;
import qualatra.expr5.BaseVariable;
import qualatra.token3.VectorToken;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Ti84CalculatorPresenter extends BaseCalculatorPresenter implements CalculatorActions {
    /**
     * Log tag passed to Logger.fatal when reading the table start or step fails.
     */
    private static final String TAG = "Ti84CalculatorPresenter";

    public Ti84CalculatorPresenter(AppCompatActivity activity, CalculatorView view, CalcActivityBase.KeypadHost keypadHost) {
        super(activity, view, keypadHost);
    }

    /**
     * Renders the variable's right-hand side as text under config, parses it as a number and
     * converts it to a double. Any failure, including a non-numeric value, prints the stack trace
     * and yields null. Callers must therefore treat null as "no usable value".
     */
    private Double evaluateToDouble(BaseVariable rhs, EvaluateConfig config) {
        try {
            return MathEvaluator.getInstance().parseNumeric(new VariableNode(rhs).render(config)).toDouble();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Evaluates each marked section in turn and returns the result of the last one.
    private static Result evaluateAll(TermList input, EvaluateConfig config) {
        Result res = null;
        // Input without markers is evaluated once. With markers, every section is evaluated in
        // order but only the last Result is kept. If splitting yields no sections, the method
        // returns null.
        if (TokenListUtils.hasMultipleSections(input)) {
            for (TermList splittedInput : TokenListUtils.splitAtMarkers(input)) {
                res = MathEvaluator.getInstance().evaluateToResult(splittedInput, config);
            }
        } else {
            res = MathEvaluator.getInstance().evaluateToResult(input, config);
        }
        return res;
    }

    private GraphObjectsResult createTableData(CalcMode tableType, CalculatorSettings settings, ColorPalette format, EvaluateConfig bestEstimateConfig, String packageName, TermList input, EvaluateConfig config) {
        // Window variables are written into settings first, so buildItems and StatPlotPrefs below
        // receive a settings object that already holds the evaluated bounds.
        applyWindowSettings(tableType, settings, config);
        ArrayList graphObjects = new ArrayList<>();
        // Graph items for the current mode come first, then the stat plot items, all in one list
        // that becomes the result.
        graphObjects.addAll(tableType.buildItems(format, bestEstimateConfig, settings));
        graphObjects.addAll(ItemCollector.collectItems(new StatPlotPrefs(settings), config));
        new ListSlicer<>(packageName, graphObjects).removeHead();
        GraphObjectsResult graphObjectsResult = new GraphObjectsResult(graphObjects);
        try {
            // The table start and step stay null when they do not evaluate to a number; onSelect
            // then leaves them out of the extras.
            Double start = evaluateToDouble(TiVariables.getTblStart(), config);
            Double step = evaluateToDouble(TiVariables.getDeltaTbl(), config);
            graphObjectsResult.setD(start);
            graphObjectsResult.setE(step);
        } catch (Exception e) {
            Logger.fatal(TAG, e);
        }
        return graphObjectsResult;
    }

    /**
     * Evaluates only the prebuilt solver expression captured in onUpdate; the terms handed in by
     * the evaluator take no part in the evaluation.
     */
    private static Result evaluateTvm(TermList expression, TermList unusedInput, EvaluateConfig config) {
        return MathEvaluator.getInstance().evaluateToResult(expression, config);
    }

    // Copies the window variables that evaluate to numbers into the settings.
    private void applyWindowSettings(CalcMode tableType, CalculatorSettings settings, EvaluateConfig config) {
        // Only parametric and polar modes have mode-specific ranges. Each of their bounds is
        // applied on its own, so a numeric Tmin is stored even when Tmax fails to evaluate.
        if (tableType == CalcMode.PARAMETRIC) {
            Double tMin = evaluateToDouble(TiVariables.createTMin(null), config);
            if (tMin != null) {
                settings.setLowerBound(tMin);
            }
            Double tMax = evaluateToDouble(TiVariables.createTMax(null), config);
            if (tMax != null) {
                settings.setUpperBound(tMax);
            }
            Double tStep = evaluateToDouble(TiVariables.createTStep(null), config);
            if (tStep != null) {
                settings.setStep(tStep);
            }
        } else if (tableType == CalcMode.POLAR) {
            Double tMin2 = evaluateToDouble(TiVariables.createPolarMin(null), config);
            if (tMin2 != null) {
                settings.setThetaMin(tMin2);
            }
            Double tMax2 = evaluateToDouble(TiVariables.createPolarMax(null), config);
            if (tMax2 != null) {
                settings.setThetaMax(tMax2);
            }
            Double tStep2 = evaluateToDouble(TiVariables.createPolarStep(null), config);
            if (tStep2 != null) {
                settings.setThetaStep(tStep2);
            }
        }
        Double xMin = evaluateToDouble(TiVariables.createXMin(null), config);
        Double xMax = evaluateToDouble(TiVariables.createXMax(null), config);
        Double yMin = evaluateToDouble(TiVariables.createYMin(null), config);
        Double yMax = evaluateToDouble(TiVariables.createYMax(null), config);
        // The X/Y window is written as a unit. If any one of the four bounds is null, none is
        // applied; for example, Xmin -10, Xmax 10 and Ymin -10 with a non-numeric Ymax leave the
        // window unchanged.
        if (!(xMin == null || xMax == null || yMin == null || yMax == null)) {
            settings.setWindow(xMin, xMax, yMin, yMax);
        }
    }

    @Override
    public void onHidden() {
        // Does nothing unless the view has a variables editor. The editor is filled from the
        // values stored in the document settings, so it shows the window the document currently
        // uses.
        WindowEditorHost windowEditor = (WindowEditorHost) getView().findScreen(Screen.VARIABLES_EDITOR);
        if (windowEditor != null) {
            CalculatorSettings settings = getDocumentStore();
            GraphBounds cartesian = settings.getViewport();
            ArrayList<BaseVariable> items = new ArrayList<>();
            CalcMode tableType = settings.getItemType();
            // Mode-specific variables go first in the list, then the four X/Y bounds and the X
            // scale. Sequence mode adds the variables exactly as TiVariables returns them, without
            // values from settings.
            if (tableType == CalcMode.PARAMETRIC) {
                items.add(TiVariables.createTMin(Double.valueOf(settings.getLowerBound())));
                items.add(TiVariables.createTMax(settings.getUpperBound()));
                items.add(TiVariables.createTStep(settings.getStep()));
            } else if (tableType == CalcMode.POLAR) {
                items.add(TiVariables.createPolarMin(Double.valueOf(settings.getThetaMin())));
                items.add(TiVariables.createPolarMax(Double.valueOf(settings.getThetaMax())));
                items.add(TiVariables.createPolarStep(settings.getThetaStep()));
            } else if (tableType == CalcMode.SEQUENCE) {
                items.add(TiVariables.getSeqNMin());
                items.add(TiVariables.getSeqNMax());
                items.add(TiVariables.getPlotStart());
                items.add(TiVariables.getPlotStep());
            }
            items.add(TiVariables.createXMin(Double.valueOf(cartesian.getMinX())));
            items.add(TiVariables.createXMax(Double.valueOf(cartesian.getMaxX())));
            items.add(TiVariables.createYMin(Double.valueOf(cartesian.getMinY())));
            items.add(TiVariables.createYMax(Double.valueOf(cartesian.getMaxY())));
            items.add(TiVariables.getXScale());
            windowEditor.setItems(items);
            windowEditor.setTitle("WINDOW");
            getView().showScreen(Screen.VARIABLES_EDITOR);
        }
    }

    @Override
    public void onFinish() {
        // Same flow as onRecalculate; only the GraphAction passed on to saveAndOpenDocument
        // differs.
        onSelect(GraphFragment.GraphAction.FINISH);
    }

    @Override
    public void onSelect(GraphFragment.GraphAction action) {
        // The home screen is shown and refreshed before evaluation starts.
        getView().showScreen(Screen.HOME);
        getView().refreshDisplay();
        String packageName = this.activity.getPackageName();
        CalcMode tableType = getDocumentStore().getItemType();
        // A clone is changed, so the JCM engine and the kept primary variable apply only to
        // building the graph items, not to the presenter's own config.
        EvaluateConfig bestEstimateConfig = getEvaluateConfig().clone();
        bestEstimateConfig.setEngine(EvaluateConfig.Engine.JCM);
        bestEstimateConfig.keepVariables(new String[]{tableType.getPrimaryVariable().symbolName()});
        CalculatorSettings curSettings = getDocumentStore();
        ColorPalette format = curSettings.createFormat();
        // Final copies let the lambda and the anonymous callback capture these values.
        final CalcMode calcMode = tableType;
        final CalculatorSettings calculatorSettings = curSettings;
        final ColorPalette colorPalette = format;
        final EvaluateConfig evaluateConfig = bestEstimateConfig;
        final String str = packageName;
        final GraphFragment.GraphAction graphAction = action;
        // createTableData runs as the evaluation step with an empty term list. Its result reaches
        // onSuccess, and any exception reaches onError.
        evaluateAsync2(new TermList(), (terms, config) -> Ti84CalculatorPresenter.this.createTableData(calcMode, calculatorSettings, colorPalette, evaluateConfig, str, terms, config), new ResultCallback<GraphObjectsResult>() {
            @Override
            public void onError(Exception exc) {
                Ti84CalculatorPresenter.this.getView().hideProgress();
                Ti84CalculatorPresenter.this.handleError(exc);
            }

            @Override
            public void onSuccess(GraphObjectsResult graphObjectsResult) {
                Ti84CalculatorPresenter.this.getView().hideProgress();
                try {
                    Bundle extras = new Bundle();
                    // Start and step are optional extras; a null from evaluateToDouble means the
                    // key is simply absent from the bundle.
                    if (graphObjectsResult.getD() != null) {
                        extras.putDouble("EXTRA_TABLE_START", graphObjectsResult.getD().doubleValue());
                    }
                    if (graphObjectsResult.getE() != null) {
                        extras.putDouble("EXTRA_TABLE_STEP", graphObjectsResult.getE().doubleValue());
                    }
                    Ti84CalculatorPresenter.this.saveAndOpenDocument(graphObjectsResult.getGraphObjects(), "Ti84.xml", graphAction, extras);
                } catch (Exception e) {
                    Logger.logException(e);
                    Ti84CalculatorPresenter.this.handleError(e);
                }
            }
        });
    }

    @Override
    public void onRecalculate() {
        onSelect(GraphFragment.GraphAction.RECALCULATE);
    }

    @Override
    public VectorToken getTableInputs() {
        // The manual table's inputs come from the vector named varManualTable.
        return TiVariables.createVector("varManualTable");
    }

    @Override
    public List<BaseVariable> getTableVariables() {
        List<BaseVariable> result = new ArrayList<>();
        CalcMode tableType = getDocumentStore().getItemType();
        List<BaseVariable> allVars = tableType.getVariables();
        CalculatorSettings settings = getDocumentStore();
        // Variables are laid out in rows of getColumnCount entries; with 2 columns, for example,
        // index 5 falls in row 2. A variable is kept only when its row is visible, it is selected,
        // and its value is non-empty.
        for (int i = 0; i < allVars.size(); i++) {
            int row = i / tableType.getColumnCount();
            if (settings.isItemVisible(tableType, row) && tableType.isSelected(i)) {
                BaseVariable curVar = allVars.get(i);
                if (!curVar.getValue().isEmpty()) {
                    result.add(curVar);
                }
            }
        }
        return result;
    }

    @Override
    public BaseVariable getPrimaryVariable() {
        // The primary variable depends on the current item type, so it changes with the calculator
        // mode.
        return getDocumentStore().getItemType().getPrimaryVariable();
    }

    @Override
    public void calculateWithSettings(TermList settings, ExecutionListener screen, EvaluateConfig field) {
        // Wraps evaluateAll as the evaluation step, so marker-separated input is evaluated section
        // by section and the last result reaches the listener.
        evaluate(settings, (OptionCacheEntry) (terms, config) -> Ti84CalculatorPresenter.evaluateAll(terms, config), field, screen);
    }

    @Override
    public void onInit() {
        CalculatorView view = getView();
        // Acts only while the variables editor is the current screen and has a current item with a
        // value getter; otherwise nothing is evaluated.
        if (view.getCurrentScreen() == Screen.VARIABLES_EDITOR) {
            WindowEditorHost windowEditor = (WindowEditorHost) view.findScreen(Screen.VARIABLES_EDITOR);
            if (windowEditor != null) {
                BaseVariable currentItem = windowEditor.currentItem();
                if (currentItem != null) {
                    OptionCacheEntry valueGetter = windowEditor.findItem(currentItem);
                    if (valueGetter != null) {
                        final BaseVariable baseVariable = currentItem;
                        final WindowEditorHost windowEditorHost = windowEditor;
                        ExecutionListener listener = new ExecutionListener() {
                            @Override
                            public void onError(Exception exc) {
                                // The screen check drops results that arrive after the user has
                                // left the editor; in that case hideProgress is not called here
                                // either.
                                if (Ti84CalculatorPresenter.this.getView().getCurrentScreen() == Screen.VARIABLES_EDITOR) {
                                    Ti84CalculatorPresenter.this.handleError(exc);
                                    Ti84CalculatorPresenter.this.getView().hideProgress();
                                }
                            }

                            @Override
                            public void onSuccess(Result result) {
                                if (Ti84CalculatorPresenter.this.getView().getCurrentScreen() == Screen.VARIABLES_EDITOR) {
                                    windowEditorHost.attachItem(baseVariable, result);
                                    Ti84CalculatorPresenter.this.getView().hideProgress();
                                }
                            }
                        };
                        evaluateAsync(new TermList(), valueGetter, listener);
                    }
                }
            }
        }
    }

    @Override
    public void openListEditor() {
        ItemsListener listEditor = (ItemsListener) getView().findScreen(Screen.LIST_EDITOR);
        if (listEditor != null) {
            ArrayList<AbstractMatrixToken> matrices = new ArrayList<>();
            // One vector per list label name, in the order getLabelNames returns them, is loaded
            // before the screen is shown.
            for (String ans : TiVariables.getLabelNames()) {
                matrices.add(TiVariables.createVector(ans));
            }
            listEditor.onItemsLoaded(matrices);
            getView().showScreen(Screen.LIST_EDITOR);
        }
    }

    @Override
    public void onUpdate() {
        CalculatorView view = getView();
        WindowEditorHost windowEditor = (WindowEditorHost) view.findScreen(Screen.VARIABLES_EDITOR);
        if (windowEditor != null) {
            // Eight variables are listed, but solver entries are built below only for the first
            // five. The last three therefore have no entry in the tab map.
            List<BaseVariable> vars = Arrays.asList(new BaseVariable[]{TiVariables.getTvmN(), TiVariables.getTvmIr(), TiVariables.getTvmPv(), TiVariables.getTvmPmt(), TiVariables.getTvmFV(), TiVariables.getTvmPY(), TiVariables.getTvmCY(), TiVariables.getTvmMode()});
            List items = Arrays.asList(new Tuple[]{new Tuple<>(TiVariables.getTvmN(), StatisticsTypes.getTvmNSolver()), new Tuple<>(TiVariables.getTvmIr(), StatisticsTypes.getTvmIrSolver()), new Tuple<>(TiVariables.getTvmPv(), StatisticsTypes.getTvmPvSolver()), new Tuple<>(TiVariables.getTvmPmt(), StatisticsTypes.getTvmPmtSolver()), new Tuple<>(TiVariables.getTvmFV(), StatisticsTypes.getTvmFvSolver())});
            HashMap<String, OptionCacheEntry> results = new HashMap<>();
            for (Tuple curVar : (List<Tuple>) items) {
                // The solver call for this variable: function token followed by empty parentheses.
                final TermList description = new TermList((Token) curVar.second, BracketFactory.newParenthesisOpen(), BracketFactory.newParenthesisClose());
                // Map keys are the variables' symbol names. Each lambda captures its own
                // description, so every key runs its own solver call.
                results.put(((BaseVariable) curVar.first).symbolName(), (OptionCacheEntry) (terms, config) -> evaluateTvm(description, terms, config));
            }
            windowEditor.setItems(vars);
            windowEditor.setTabs(results);
            windowEditor.setTitle("TVM Solver");
            view.showScreen(Screen.VARIABLES_EDITOR);
        }
    }

    @Override
    public void onRefresh() {
        // Logs a Firebase Analytics event, then opens SettingsActivity on its graph page; the
        // result comes back under SettingsNavigator.REQUEST_SETTINGS.
        FirebaseAnalytics.getInstance(this.activity).logEvent("calc_open_settings", new Bundle());
        Intent intent = new Intent(this.activity, SettingsActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("extra_page", "GRAPH_INDEX");
        this.activity.startActivityForResult(intent, SettingsNavigator.REQUEST_SETTINGS);
    }
}
