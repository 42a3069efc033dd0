/*
 * Connects a calculator screen, a keypad host and the hosting AppCompatActivity. It builds
 * evaluation settings from the activity, runs computations through one current Calculation, turns
 * thrown errors into text shown as the result, and opens other screens with intents. Every
 * evaluation entry point ends in evaluateDelayed, which cancels the previous task before creating
 * the next, so only the latest task stays referenced. Graph requests are parsed in the background
 * and written to a document file, and the graph activity is then launched with an ads flag that
 * depends on licensing. The constructor and attachView bind the view and keypad back to this
 * presenter, so those collaborators must exist before construction.
 */
package qualatra.calculator.presenter;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import qualatra.ads2.AdsActivity;
import qualatra.arithmetic.InfinityException;
import qualatra.arithmetic.InvalidArgumentException;
import qualatra.arithmetic.NonFiniteException;
import qualatra.arithmetic.NonConvergenceException;
import qualatra.arithmetic.OverflowException;
import qualatra.arithmetic.UndefinedException;
import qualatra.base4.StateHolder;
import qualatra.base4.ValueHolder;
import qualatra.billing.Licensing;
import qualatra.calc.ui.FormatDialog;
import qualatra.calc.ui.MathJaxFragment;
import qualatra.calc.view.CalculatorView;
import qualatra.check.ExpressionUtils;
import qualatra.check.TokenListUtils;
import qualatra.clipboard2.ExpressionClipboardManager;
import qualatra.collect.Pair;
import qualatra.collect.Tagged;
import qualatra.collect.TermList;
import qualatra.common.ErrorReporter;
import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.config.Calculation;
import qualatra.config.DefaultCalculation;
import qualatra.config.TaskFactory;
import qualatra.config2.EvaluateConfig;
import qualatra.converter.ScientificConstantsFragment;
import qualatra.converter.UnitConverterFragment;
import qualatra.debugging.DebugMode;
import qualatra.dialogs.ThemedDialogBuilder;
import qualatra.engine2.EngineConfigFactory;
import qualatra.equation.EquationSolver;
import qualatra.errors.ErrorCodeException;
import qualatra.errors.ErrorMessages;
import qualatra.evaluation.ExpressionTokens;
import qualatra.evaluation.MathEvaluator;
import qualatra.evaluation.RecentExpressions;
import qualatra.exception.MissingInputException;
import qualatra.exception.SyntaxException;
import qualatra.exception.UnbalancedBracketException;
import qualatra.exception.UnknownSymbolException;
import qualatra.exception.VariableException;
import qualatra.exception.WrappedException;
import qualatra.export2.LatexExporter;
import qualatra.expr8.EvalException;
import qualatra.graph3.GraphFiles;
import qualatra.graph5.GraphFormResolver;
import qualatra.graph6.GraphItem2;
import qualatra.graphing.CalculatorSettings;
import qualatra.graphing.GraphSettings;
import qualatra.graphtools.GraphDocumentWriter;
import qualatra.graphtools.GraphFragment;
import qualatra.history4.GraphEntry;
import qualatra.history4.ListStore;
import qualatra.history4.ResultItem;
import qualatra.keyboard.FullKeyboardFragment;
import qualatra.keyboard.KeyboardManager;
import qualatra.keyboard.KeypadDisplay;
import qualatra.keymap.KeymapLoader;
import qualatra.keymap2.ActionBinding;
import qualatra.keymap2.KeyPress;
import qualatra.latex5.LatexConverter;
import qualatra.errors.EvaluationException;
import qualatra.errors.MatrixException;
import qualatra.errors.ParseException;
import qualatra.errors.UnsupportedException;
import qualatra.modes.CalculatorMode;
import qualatra.modes.Mode;
import qualatra.expression2.GraphExpressionParser;
import qualatra.expression2.Interval;
import qualatra.result2.TexListResult;
import qualatra.result2.Result;
import qualatra.result2.SimpleResult;
import qualatra.safety.SafeCall;
import qualatra.state.EvalAction;
import qualatra.theme2.ColorPalette;
import qualatra.token.NumberToken;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import com.soltavik.common.dialog.AutoClosableDialogHandler;
import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.conversion.SelectUnitConverterCategoryActivity;
import free.scientific.calculator.t36.ti36.pro.details.ExpressionDetailsActivity;
import free.scientific.calculator.t36.ti36.pro.document.DocumentActivity;
import free.scientific.calculator.t36.ti36.pro.graph.Graphing3dActivity;
import free.scientific.calculator.t36.ti36.pro.graph.GraphActivity;
import free.scientific.calculator.main.MainMenuActions;
import free.scientific.calculator.main.ModeChoiceListener;
import free.scientific.calculator.t36.ti36.pro.uservariable.UserFunctionActivity;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class CalculatorPresenter implements CalcActivityBase.CalcView {
    private static final String TAG = "CalculatorPresenter";
    /**
     * Most recent calculation created by evaluateDelayed; null until the first evaluation, and
     * cancelled by cancelPending before a replacement is assigned.
     */
    protected Calculation<?> currentTask;

    protected final androidx.appcompat.app.AppCompatActivity activity;
    private final CalcActivityBase.KeypadHost keypad;
    private final CalculatorSettings documentStore;
    /**
     * Holds the default config only until the constructor calls refreshSettings; refreshSettings
     * and reset overwrite it afterwards.
     */
    protected EvaluateConfig settings = EvaluateConfig.newDefault();
    protected CalcActivityBase.CalcScreen view;

    public CalculatorPresenter(androidx.appcompat.app.AppCompatActivity activity, CalcActivityBase.CalcScreen view, CalcActivityBase.KeypadHost keypad) {
        this.activity = activity;
        this.view = view;
        this.keypad = keypad;
        // Created once per presenter and returned by getDocumentStore, so graph palettes and the
        // angle-unit title suffix all read this one instance.
        documentStore = CalculatorSettings.create(activity);

        // Settings are rebuilt from the activity before the view and keypad receive this
        // presenter, so the field already reflects the activity when they are bound.
        refreshSettings();
        view.setPresenter(this);
        keypad.bindView(this);
    }

    /**
     * Positive-button handler for confirmAndRun: the runnable runs first and the dialog is
     * dismissed after it, so a runnable that throws leaves the dialog open.
     */
    private static void runAndDismiss(Runnable runnable, DialogInterface dialog, int which) {
        runnable.run();
        dialog.dismiss();
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private static void cancelOutOfMemory(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Positive answer to the out-of-memory prompt: turns on debug mode and resets the shared
     * MathEvaluator before closing the dialog.
     */
    private static void confirmOutOfMemory(DialogInterface dialog, int which) {
        DebugMode.enable();
        MathEvaluator.reset();
        dialog.cancel();
    }

    /**
     * Solve task used by calculateWithResult: each call wraps the shared MathEvaluator instance in
     * a new EquationSolver, and solveAuto chooses how to solve the buffer under the given config.
     */
    private static Result solveExpression(TermList buffer, EvaluateConfig config) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        EquationSolver solver = new EquationSolver(evaluator);
        return solver.solveAuto(buffer, config);
    }

    /**
     * The key layout is first taken from the device keyboard. It is forced to BASE_NUMBER only
     * when the keypad host is a FullKeyboardFragment in BASE_N mode. The key press is then
     * dispatched through that layout's keymap, bound to this presenter, the host and the view.
     */
    private Boolean handleKeyEvent(KeyEvent event) {
        CalcActivityBase.KeypadHost host = getKeypad();
        KeyboardManager keyboardManager = new KeyboardManager(activity);
        KeyboardType layout = keyboardManager.detectLayout();
        if (host instanceof FullKeyboardFragment) {
            Mode mode = ((FullKeyboardFragment) host).getMode();
            if (mode == CalculatorMode.BASE_N) {
                //currently in base mode
                layout = KeyboardType.BASE_NUMBER;
            }
        }
        return new KeymapLoader(activity).getKeymap(layout).getKeymap()
                .dispatch(new KeyPress(event), new ActionBinding(this, host, view));
    }

    /**
     * Clones the config, so that keeping x and y as free variables does not change the caller's
     * settings. Splits the expression at its markers and parses every piece into intervals. Only
     * the first two intervals are used, as fx and fy, and any further ones are ignored. Example:
     * an input that yields a single interval returns (fx, null).
     */
    private static Pair extractFunctionPair(TermList expr, EvaluateConfig config) {
        EvaluateConfig settings = config.clone();
        settings.keepVariables("x", "y");
        List<TermList> exprs = TokenListUtils.splitAtMarkers(expr);

        List<Interval> functions = new ArrayList<>();
        for (TermList entry : exprs) {
            functions.addAll(GraphExpressionParser.parseExpression(entry, settings));
        }
        String fx = null;
        String fy = null;
        if (functions.size() >= 1) {
            Interval func = functions.get(0);
            fx = func.getExpression();
        }
        if (functions.size() >= 2) {
            Interval func = functions.get(1);
            fy = func.getExpression();
        }
        return new Pair<>(fx, fy);
    }

    /**
     * Supplies buffer.deepCopy() to TaskFactory.create in plotGraph.
     */
    private static TermList copyExpression(TermList buffer) {
        return buffer.deepCopy();
    }

    /**
     * Graph task for showGraph: palette and graph settings are captured by the caller, and parsing
     * runs with the config the calculation passes in.
     */
    private static List graphForms(ColorPalette palette, GraphSettings graphSettings, TermList expr,
                                   EvaluateConfig config) {
        return GraphFormResolver.parseGraphForms(expr, config, palette, graphSettings);
    }

    /**
     * The banner extra is the inverse of show. Example: for a premium user consumer.accept(false)
     * arrives here, and EXTRA_SHOW_BANNER_ADS_IF_NEEDED is put as true.
     */
    private void startActivityWithBannerFlag(Intent graph, Boolean show) {
        graph.putExtra("EXTRA_SHOW_BANNER_ADS_IF_NEEDED", !show);
        activity.startActivityForResult(graph, 0);
    }

    /**
     * Passed as the delay callback in evaluateDelayed; it ignores the buffer and only clears the
     * output.
     */
    private void clearPending(TermList buffer) {
        view.clearOutput();
    }

    @Override
    public void showDecimalFormat(TermList input) {
        // Chooses the number to preview in the format dialog. A two-token input of minus or
        // negative sign followed by a number becomes that number negated, and a single number
        // token is used as it stands. Any other shape, a parse failure (which is logged), or a
        // null input leaves token null.
        NumberToken token = null;
        if (input != null) {
            try {
                CopyOnWriteArrayList items = ExpressionTokens.split(input);
                if (items.size() == 2
                        && (((Token) items.get(0)).getType() == TokenType.OPERATOR_SUBTRACT
                        || ((Token) items.get(0)).getType() == TokenType.OPERATOR_NEGATIVE)
                        && (items.get(1) instanceof NumberToken)) {
                    // Example: input "-5" splits into OPERATOR_SUBTRACT and NumberToken 5, and the
                    // preview number becomes -5.
                    BigDecimal bd = ((NumberToken) items.get(1)).toBigDecimal().negate();
                    token = new NumberToken(bd);
                } else if (items.size() == 1) {
                    if (items.get(0) instanceof NumberToken) {
                        token = (NumberToken) items.get(0);
                    }
                }
                // values too close to zero fall back to the sample number below
                if (token != null) {
                    BigDecimal d = token.toBigDecimal();
                    // Compares the magnitude with 1E-10, so 0 or 3E-12 switch to the sample
                    // number, while 1E-10 itself is kept.
                    if (d.abs().compareTo(new BigDecimal("1E-10")) < 0) {
                        token = null;
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
        if (token == null) {
            double x = 1231.1234567891124;
            NumberToken numberToken = new NumberToken(x);
            token = numberToken;
        }

        // The dialog is only shown while the activity is neither finishing nor destroyed;
        // otherwise the call does nothing.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            FormatDialog.newInstance(token)
                    .show(activity.getSupportFragmentManager(), "DecimalFormatDialog");
        }
    }

    @Override
    public void calculate(TermList buffer, Calculation.ExecutionListener callback, EvaluateConfig
            config, int millis) {
        // Runs the default compute task with the caller's config rather than refreshed settings,
        // after millis of delay (immediately when millis is 0 or less).
        evaluateDelayed(buffer, Calculation.DEFAULT_COMPUTE, config, callback, millis);
    }

    @Override
    public void openActivity(Class<?> cls, Bundle bundle) {
        try {
            Intent intent = new Intent(activity, cls);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // The device_name extra is set to true on every launch from openActivity, openScreen,
            // startIntent and saveAndOpenDocument.
            intent.putExtra("device_name", true);
            activity.startActivityForResult(intent, 0);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void openConstantEditor(Calculation.ExecutionListener callback, String defaultValue) {
        ScientificConstantsFragment fragment = ScientificConstantsFragment.newInstance(callback, defaultValue);
        FirebaseAnalytics.getInstance(activity).logEvent("open_constant", new Bundle());
        showDialogFragment(fragment);
    }

    @Override
    public void loadSavedItems() {
        try {
            // A null result means the clipboard held nothing usable, which gives the "nothing to
            // paste" toast. Items read while no keypad display is attached are dropped without any
            // message.
            CopyOnWriteArrayList items = ExpressionClipboardManager.getInstance().resolveExpression(activity);
            KeypadDisplay currentView = getKeypad().getDisplay();
            if (items != null) {
                if (currentView != null) {
                    currentView.setItems((Token[]) items.toArray(new Token[0]));
                }
            } else {
                UiUtils.showToastResource(getActivity(), R.string.nothing_to_paste, 0);
            }
        } catch (Exception e) {
            UiUtils.showToastResource(getActivity(), R.string.error_unknown, 0);
            Logger.logException(e);
        }
    }

    @Override
    public void openScreen(Class<?> calculations) {
        try {
            // Analytics events are logged only for the document and unit-converter screens; every
            // other class opens without an event.
            if (calculations.equals(DocumentActivity.class)) {
                FirebaseAnalytics.getInstance(activity).logEvent("open_document", new Bundle());
            } else if (calculations.equals(SelectUnitConverterCategoryActivity.class)) {
                FirebaseAnalytics.getInstance(activity).logEvent("open_unit_converter", new Bundle());
            }
            Intent intent = new Intent(activity, calculations);
            intent.putExtra("device_name", true);
            activity.startActivityForResult(intent, 0);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void calculateWithResult(TermList buffer, Calculation.ExecutionListener callback) {
        // Goes through evaluateAsync, so settings are rebuilt from the activity before solving.
        evaluateAsync(buffer, (Calculation.SolveTask) CalculatorPresenter::solveExpression, callback);
    }

    public <Res> void evaluate(@Tagged TermList buffer, Calculation.ComputeTask<Res> task, EvaluateConfig config, Calculation.ResultCallback<Res> callback) {
        evaluateDelayed(buffer, task, config, callback, 0);
    }

    /**
     * Every evaluation path ends here. The previous task is cancelled and progress hidden first,
     * so a stale task does not keep running alongside the new one. When millis is 0 or less, the
     * output is cleared and the task starts now. For a positive delay, such as 300, the output is
     * cleared through clearPending, handed to Calculation.delay, instead of immediately.
     */
    public <Res> void evaluateDelayed(@Tagged TermList buffer, Calculation.ComputeTask<Res> task,
                                      EvaluateConfig config, Calculation.ResultCallback<Res> callback, int millis) {
        cancelPending();
        if (millis <= 0) {
            view.clearOutput();
        }
        currentTask = new DefaultCalculation<>(config, task, callback);
        if (millis <= 0) {
            currentTask.start(buffer);
        } else {
            currentTask.delay(buffer, millis, CalculatorPresenter.this::clearPending);
        }
    }

    public void showMemoryError(Throwable thr) {
        // Only the throwable itself or its direct cause is checked; an OutOfMemoryError nested
        // deeper does not trigger the prompt.
        if (thr instanceof OutOfMemoryError || thr.getCause() instanceof OutOfMemoryError) {
            AutoClosableDialogHandler handler = new AutoClosableDialogHandler(activity);
            ThemedDialogBuilder builder = new ThemedDialogBuilder(activity);
            builder.setTitle(R.string.out_of_memory_title);
            builder.setMessage(R.string.out_of_memory_message);
            builder.setPositiveButton(R.string.yes, (DialogInterface.OnClickListener) CalculatorPresenter::confirmOutOfMemory);
            builder.setNegativeButton(R.string.no, (DialogInterface.OnClickListener) CalculatorPresenter::cancelOutOfMemory);
            handler.createAndShow(builder);
        }
    }

    @Override
    public void openDetails() {
        FirebaseAnalytics.getInstance(activity).logEvent("click_details", new Bundle());
        // Nothing opens when no keypad display is attached; the analytics event is logged either
        // way.
        KeypadDisplay currentView = getKeypad().getDisplay();
        if (currentView != null) {
            showDetailsScreen(currentView.getExpression());
        }
    }

    /**
     * Builds a new config on every call. getSettings, getEvaluateConfig, evaluateAsync,
     * calculateDelayed and calculateDefault all come through here, so each one reads the
     * activity's current preferences.
     */
    public EvaluateConfig refreshSettings() {
        settings = EngineConfigFactory.buildConfig(activity);
        return settings;
    }

    @Override
    public void handleError(Throwable error) {
        // For syntax errors, the offending token positions are passed to the calculator view
        // before it is reset, when that view exists.
        if (error instanceof SyntaxException) {
            CalculatorView calculatorView = view.getCalculatorView();
            if (calculatorView != null) {
                calculatorView.setButtons(((SyntaxException) error).getPositions());
                calculatorView.reset();
            }
        }
        // The result area always receives the described message as a single ParsedToken, even for
        // a null error.
        view.setResult(new TermList(new Token[]{new ParsedToken(describeError(error))}));
        if ((error instanceof ParseException)) {
            // Only ParseException errors are reported, along with the recent expressions.
            ErrorReporter.reportExpressionError(error, RecentExpressions.recent);
        }
        // showMemoryError dereferences its argument, so it is skipped for null. describeError
        // handles null itself: it falls through every type check to the "unknown error" string.
        if (error != null) {
            showMemoryError(error);
        }
    }

    @Override
    public void showDialogFragment(androidx.fragment.app.DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getName());
    }

    @Override
    public void showNotImplemented() {
        UiUtils.showMessageDialog(activity, "We are so sorry!", "Feature is in development.");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return (Boolean) SafeCall.call(() -> handleKeyEvent(event));
    }

    @Override
    public void showDetailsScreen(TermList expression) {
        try {
            // The expression is formatted with freshly built settings before the details screen is
            // started with request code 142; any failure is routed to handleError.
            ExpressionUtils.formatWith(expression, getSettings());
            ExpressionDetailsActivity.startForResult(getActivity(), expression, 142);
        } catch (Exception e) {
            handleError(e);
        }
    }

    @Override
    public void evaluateCurrent() {
        // The source is the display's current result. A SimpleResult gives its result list, and
        // any other Result gives its expression. With no display or no result, null is passed and
        // the format dialog shows the sample number.
        TermList buffer = null;
        KeypadDisplay currentView = getKeypad().getDisplay();
        if (currentView != null && (currentView.getResult() != null)) {
            final Result result = currentView.getResult();
            if (result instanceof SimpleResult) {
                buffer = ((SimpleResult) result).getResult();
            } else {
                buffer = result.getExpression();
            }
        }
        showDecimalFormat(buffer);
    }

    @Override
    public void attachView(CalcActivityBase.CalcScreen someView) {
        // Replaces the screen and binds it and the keypad to this presenter again, the same
        // binding the constructor performs.
        this.view = someView;
        someView.setPresenter(this);
        keypad.bindView(this);
    }

    @Override
    public void setExpression(TermList expr) {
        getView().setExpression(expr);
        // Places the cursor after the last term; for a three-term expression the index is 3.
        getView().setCursorIndex(expr.size());
        getKeypad().applyTerm(expr);
        if (getKeypad().getDisplay() != null) {
            getKeypad().getDisplay().reset();
        }
    }

    @Override
    public void openUnitConverter(Calculation.ExecutionListener callback, String defaultValue) {
        KeypadDisplay currentView = getKeypad().getDisplay();
        TermList expr = null;
        if (currentView != null) {
            TermList current = currentView.getExpression();
            // An empty expression is passed on as null, so the converter opens without a starting
            // expression.
            if (!current.isEmpty()) {
                expr = current;
            }
        }
        showDialogFragment(UnitConverterFragment.newInstance(callback, expr, defaultValue));
    }

    @Override
    public <Res> void evaluateAsync(TermList buffer, Calculation.ComputeTask<Res> task, Calculation.ResultCallback<Res> callback) {
        // Settings are refreshed from the activity on every asynchronous evaluation, unlike
        // calculateWithSettings, which uses the caller's config.
        TermList tagged = buffer;
        evaluate(tagged, task, refreshSettings(), callback);
    }

    @Override
    public void openVariables() {
        openScreen(UserFunctionActivity.class);
    }

    @Override
    public void openDocument() {
        openScreen(DocumentActivity.class);
    }

    @Override
    public void changeMode(Mode mode) {
        androidx.appcompat.app.AppCompatActivity current = activity;
        if (current instanceof ModeChoiceListener) {
            ((ModeChoiceListener) current).onChoice(mode, true);
        }
    }

    @Override
    public void showGraph(TermList expr, String label) {
        GraphSettings graphSettings = getDocumentStore();
        // The palette is created once, before the task starts, and captured by the background
        // graph task.
        ColorPalette palette = graphSettings.createFormat();

        evaluateAsync(expr, (buffer, timeoutConfig) ->
                graphForms(palette, graphSettings, buffer, timeoutConfig), new Calculation.ResultCallback<List<GraphItem2>>() {
            @Override
            public void onError(Exception error) {
                getView().hideProgress();
                handleError(error);
            }

            @Override
            public void onSuccess(List<GraphItem2> request) {
                try {
                    getView().hideProgress();
                    // On success the parsed graph items are saved to history before being written
                    // to Graph1.xml, which also opens the graph screen. An exception from either
                    // step is shown through handleError.
                    saveItem(new GraphEntry(expr, request));
                    saveDocument(request, "Graph1.xml");
                } catch (Exception e) {
                    handleError(e);
                }
            }
        });
    }

    @Override
    public void cancelPending() {
        // Progress is hidden even when no task has been started yet.
        if (currentTask != null) {
            currentTask.cancel();
        }
        view.hideProgress();
    }

    @Override
    public CalcActivityBase.CalcScreen getView() {
        return view;
    }

    @Override
    public void openGraphScreen() {
        MainMenuActions.openSettings(activity);
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity getActivity() {
        return activity;
    }

    /**
     * The language chooses the parser. "LaTeX" uses LatexConverter and "JSON" uses
     * ExpressionUtils.fromString, both matched case-insensitively; any other value or null parses
     * decimal text. The keypad receives the terms before the view. On failure the stack trace is
     * printed, and neither the keypad nor the view is changed.
     */
    @Override
    public void parseInput(String exact, String language) {
        try {
            TermList buffer;
            if (language != null) {
                if (language.equalsIgnoreCase("LaTeX")) {
                    LatexConverter converter = new LatexConverter();
                    buffer = converter.convert(exact);
                } else if (language.equalsIgnoreCase("JSON")) {
                    buffer = ExpressionUtils.fromString(exact);
                } else {
                    buffer = ExpressionUtils.parseDecimal(exact);
                }
            } else {
                buffer = ExpressionUtils.parseDecimal(exact);
            }
            getKeypad().applyTerm(buffer);
            getView().setExpression(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveItem(ResultItem item) {
        try {
            // A new ListStore is created for each save. Failures are only logged, so showGraph
            // goes on to write and open the document even if history saving fails.
            new ListStore(activity).add(item);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void calculateWithSettings(TermList buffer, Calculation.ExecutionListener callback, EvaluateConfig config) {
        // Uses the caller's config unchanged and starts the task without delay.
        evaluate(buffer, Calculation.DEFAULT_COMPUTE, config, callback);
    }

    @Override
    public boolean isBusy() {
        // The view is asked only when the keypad reports not busy.
        boolean busy = keypad.isBusy();
        if (!busy) {
            busy = view.isBusy();
        }
        return busy;
    }

    @Override
    public void confirmAndRun(int message, Runnable runnable) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setTitle(message);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> runAndDismiss(runnable, dialog, which));
        // The negative button cancels the dialog rather than dismissing it.
        builder.setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener) CalculatorPresenter::cancelDialog);
        androidx.appcompat.app.AppCompatActivity activity = getActivity();
        new AutoClosableDialogHandler(activity).createAndShow(builder);
    }

    @Override
    public void showTexList(TexListResult result) {
        MathJaxFragment fragment = MathJaxFragment.newInstance(result);
        fragment.show(activity.getSupportFragmentManager(), "MathJaxFragment");
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key-up events are never consumed.
        return false;
    }

    @Override
    public void reset() {
        // Rebuilds settings just as refreshSettings does, then resets the view, the keypad and,
        // when present, the keypad display.
        settings = EngineConfigFactory.buildConfig(activity);
        view.reset();
        keypad.resetKeypad();
        if (keypad.getDisplay() != null) keypad.getDisplay().reset();
    }

    @Override
    public void loadExpression(TermList expr) {
        KeypadDisplay currentView = getKeypad().getDisplay();
        if (currentView != null) {
            // The display receives the tokens of expr.deepCopy(), after its edit mode is set to
            // NORMAL.
            CopyOnWriteArrayList tokens = expr.deepCopy();
            currentView.setEditMode(EvalAction.NORMAL);
            currentView.setItems((Token[]) tokens.toArray(new Token[0]));
        }
    }

    @Override
    public void calculateDelayed(TermList buffer, Calculation.ExecutionListener callback, int millis) {
        // Delayed evaluation with settings rebuilt from the activity at call time, not when the
        // delay ends.
        evaluateDelayed(buffer, Calculation.DEFAULT_COMPUTE, refreshSettings(), callback, millis);
    }

    @Override
    public void startIntent(Intent toGraph) {
        try {
            toGraph.putExtra("device_name", true);
            activity.startActivityForResult(toGraph, 0);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public boolean plotGraph(TermList expr) {
        // The pair of function strings is extracted in the background. TaskFactory.create wraps
        // the callback together with a supplier of the expression's deep copy. On success, each
        // non-null function goes into its own extra (the first in EXTRA_FUNC_1, the second in
        // EXTRA_FUNC_2), and the 3D graph activity is opened. An error hides progress and goes to
        // handleError.
        evaluateAsync(expr, CalculatorPresenter::extractFunctionPair,
                TaskFactory.create(() -> copyExpression(expr),
                        new Calculation.ResultCallback<Pair<String, String>>() {
                            @Override
                            public void onError(Exception error) {
                                view.hideProgress();
                                handleError(error);
                            }

                            @Override
                            public void onSuccess(Pair<String, String> result) {
                                view.hideProgress();
                                Bundle bundle = new Bundle();
                                if (result.first != null) {
                                    bundle.putString("EXTRA_FUNC_1", result.first);
                                }
                                if (result.second != null) {
                                    bundle.putString("EXTRA_FUNC_2", result.second);
                                }
                                //open plot activity
                                openActivity(Graphing3dActivity.class, bundle);
                            }
                        }));
        // Always true: the request is only started here, and its outcome arrives later through the
        // callback.
        return true;
    }

    @Override
    public EvaluateConfig getSettings() {
        return refreshSettings();
    }

    @Override
    public EvaluateConfig getEvaluateConfig() {
        return getSettings();
    }

    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public String describeError(Throwable error) {
        // EvaluationException is classified by its cause, in the else branch below. All other
        // errors go through the type chain here, where the first matching test wins, so tests
        // placed earlier take precedence for classes that match several.
        if (!(error instanceof EvaluationException)) {
            if (error instanceof WrappedException) {
                return activity.getString(R.string.error_syntax);
            } else if (error instanceof MissingInputException) {
                return activity.getString(R.string.error_missing_input);
            } else if (error instanceof UnbalancedBracketException) {
                return activity.getString(R.string.error_unbalanced_brackets);
            } else if (error instanceof UnknownSymbolException) {
                return activity.getString(R.string.error_unknown_symbol);
            } else if (error instanceof VariableException) {
                return "Variable error";
            } else if (error instanceof SyntaxException) {
                SyntaxException syntaxException = (SyntaxException) error;
                int code = syntaxException.getCode();
                // Example: a SyntaxException with code 8 whose first position token has symbol "a"
                // gives "Invalid value of variable a". With no positions the generic
                // variable-parse message is used, and codes not listed give the plain syntax error
                // string.
                if (code == 3) {
                    return activity.getString(R.string.error_syntax_unexpected_end);
                } else if (code == 10) {
                    return getString(R.string.error_syntax_missing_operand);
                } else if (code == 5) {
                    return activity.getString(R.string.error_syntax_misplaced_comma);
                } else if (code == 6) {
                    return "f(x) function is not defined";
                } else if (code == 7) {
                    return "A syntax error occurs while parsing f(x) function";
                } else if (code == 8) {
                    Token[] tokens = syntaxException.getPositions();
                    if (tokens != null && tokens.length > 0) {
                        Token first = tokens[0];
                        String name = first.getSymbol();
                        return "Invalid value of variable " + name;
                    }
                    return "A syntax error occurs while parsing variable value";
                } else if (code == 207) {
                    return getString(R.string.error_invalid_variable);
                } else if (code == 208) {
                    return getString(R.string.error_variable_not_defined);
                } else {
                    return activity.getString(R.string.error_syntax);
                }
            } else if (error instanceof ErrorCodeException) {
                return ErrorMessages.messageFor((ErrorCodeException) error, activity);
            } else if (error instanceof UnsupportedException) {
                return activity.getString(R.string.error_not_supported);
            } else if (error instanceof ParseException && error.getCause() instanceof OutOfMemoryError) {
                return activity.getString(R.string.error_out_of_memory);
            } else if (error instanceof ValueHolder) {
                return activity.getString(R.string.error_invalid_argument);
            } else if (error instanceof StateHolder) {
                return activity.getString(R.string.error_timeout);
            } else if (!(error instanceof MatrixException)) {
                if (error instanceof EvalException) {
                    EvalException evalException = (EvalException) error;
                    EvalException.ErrorType errorType = evalException.getType();
                    // Only SYNTAX uses a localized prefix. The dimension and data-type kinds use
                    // fixed English prefixes, and every other kind uses the generic error prefix;
                    // all of them append the exception message.
                    switch (errorType) {
                        case SYNTAX:
                            return activity.getString(R.string.error_syntax) + ": " + error.getMessage();
                        case DIM_MISMATCH:
                            return "Dimension mismatch error: " + error.getMessage();
                        case DATA_TYPE:
                            return "Invalid data type error: " + error.getMessage();
                        case INVALID_DIMENSION:
                            return "Invalid dimension error: " + error.getMessage();
                        default:
                            return activity.getString(R.string.error_prefix) + error.getMessage();
                    }
                } else if (error == null) {
                    return activity.getString(R.string.error_unknown);
                } else {
                    return activity.getString(R.string.error_prefix) + error.getMessage();
                }
            } else if (((MatrixException) error).getErrorKind() == MatrixException.ErrorKind.NON_SQUARE_MATRIX) {
                return activity.getString(R.string.error_matrix) + ": Non square matrix";
            } else {
                return activity.getString(R.string.error_matrix) + ": " + error.getMessage();
            }
        } else {
            // The cause decides the message: NonFinite, Infinity and Overflow share the overflow
            // text, and Undefined, NonConvergence and InvalidArgument each have their own string.
            Throwable exeception = error.getCause();
            if (exeception instanceof NonFiniteException
                    || exeception instanceof InfinityException
                    || exeception instanceof OverflowException) {
                return activity.getString(R.string.error_math_overflow);
            } else if (exeception instanceof UndefinedException) {
                return activity.getString(R.string.error_undefined);
            } else if (exeception instanceof NonConvergenceException) {
                return activity.getString(R.string.error_no_convergence);
            } else if (exeception instanceof InvalidArgumentException) {
                return activity.getString(R.string.error_invalid_argument);
            } else {
                return activity.getString(R.string.error_matrix) + ": " + error.getMessage();
            }
        }
    }

    @Override
    public void openConstants() {
        TermList expr = null;
        KeypadDisplay currentView = getKeypad().getDisplay();
        if (currentView != null) {
            expr = currentView.getExpression();

            // An empty expression leaves whatever
            // SelectUnitConverterCategoryActivity.sharedExpression already holds; only a non-empty
            // one is replaced, with a deep copy.
            if (!expr.isEmpty()) {
                SelectUnitConverterCategoryActivity.sharedExpression = expr.deepCopy();
            }
        }
        openScreen(SelectUnitConverterCategoryActivity.class);
    }

    @Override
    public final void saveDocument(List<GraphItem2> items, String filename) {
        // Opens the graph screen with no post action and no extra intent extras.
        saveAndOpenDocument(items, filename, null, null);
    }

    @Override
    public void calculateDefault(TermList buffer, Calculation.ExecutionListener callback) {
        calculateWithSettings(buffer, callback, refreshSettings());
    }

    /** Back goes to the keypad first; false when it does not take it. */
    public boolean handleBackPressed() {
        return getKeypad().handleBackPressed();
    }

    @Override
    public CalcActivityBase.KeypadHost getKeypad() {
        return keypad;
    }

    @Override
    public String getString(int resId, Object... args) {
        // Formats the resource string with the given arguments through the activity.
        return activity.getString(resId, args);
    }

    @Override
    public CalculatorSettings getDocumentStore() {
        return documentStore;
    }

    @Override
    public void showToast(String message) {
        UiUtils.showToast(getActivity(), message, 1);
    }

    @Override
    public void attachKeypadView(View root) {
        keypad.attachKeypad(root);
    }

    @Override
    public void exportExpression() {
        // Converts the display's expression to LaTeX and stores both the token list and the LaTeX
        // text through the clipboard manager. A conversion or storage failure is shown as a toast
        // with the exception's message. With no display attached, the "nothing to copy" toast is
        // shown instead.
        KeypadDisplay currentView = getKeypad().getDisplay();
        if (currentView != null) {
            try {
                LatexExporter exporter = new LatexExporter();
                TermList expr = currentView.getExpression();
                String latex = exporter.convert(expr);
                ExpressionClipboardManager.getInstance().store(activity, expr, latex);
                UiUtils.showToastResource(getActivity(), R.string.copied_to_clipboard, 0);
            } catch (Exception e) {
                UiUtils.showToast(getActivity(), e.getMessage(), 0);
            }
        } else {
            UiUtils.showToastResource(getActivity(), R.string.nothing_to_copy, 0);
        }
    }

    @Override
    public final void saveAndOpenDocument(List<GraphItem2> items, String filename, GraphFragment.GraphAction action, Bundle
            intentExtras) {
        Intent intent = new Intent(activity, GraphActivity.class);
        // The caller's extras are added first, so the fixed extras put after them replace any with
        // the same keys.
        if (intentExtras != null) {
            intent.putExtras(intentExtras);
        }
        intent.putExtra("device_name", true);
        // The title suffix is the name of the document store's angle unit.
        intent.putExtra("EXTRA_TITLE_SUFFIX", documentStore.getAngleUnit().getName());
        if (action != null) {
            // The post action is sent as a one-element string array holding the action's value.
            intent.putExtra("EXTRA_POST_ACTIONS", new String[]{
                    action.getValue()
            });
        }
        try {
            // The items are written to the graph file for the given name before launch. If writing
            // throws, the exception is only logged and the graph activity is not started.
            File file = GraphFiles.graphFile(activity, filename);
            GraphDocumentWriter docWriter = new GraphDocumentWriter();
            docWriter.writeFile(items, file);
            intent.putExtra("casio.graph.v2.ytivitcAhparG_VNSpZgvOWbpvsbwMTZhtGvLuhegBpP.KEY_DOCUMENT_FILE",
                    file.getAbsolutePath());
            Consumer<Boolean> consumer = (Boolean show) ->
                    startActivityWithBannerFlag(intent, show);
            // Premium users always launch with show false. An AdsActivity lets checkAdsThenRun
            // decide the flag, and any other activity launches with false.
            if (Licensing.isPremium(activity)) {
                //no ads if premium
                consumer.accept(false);
            } else if (activity instanceof AdsActivity) {
                //check show ADS
                MainMenuActions.checkAdsThenRun(consumer, (AdsActivity) activity);
            } else {
                //no ADS
                consumer.accept(false);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void openSettings() {
        SettingsNavigator.openSettings(activity);
    }
}
