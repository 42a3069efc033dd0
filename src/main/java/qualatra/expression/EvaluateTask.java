/*
 * Runs a calculation on a background thread and streams each result back to the UI thread. The
 * constructor fixes an evaluation configuration and graph settings. doInBackground lets
 * SolverSelector build a request context, then runs every SolverPlugin it supplies against one
 * shared ResultStore that receives this task as its ResultAddedListener. Each added result is
 * stored and published, so onProgressUpdate hands it to the ResultListener. onPreExecute and
 * onPostExecute bracket the run with onCalculationStart and onFinish.
 */
package qualatra.expression;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import qualatra.collect.TermList;
import qualatra.common.Logger;
import qualatra.config2.AngleUnit;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.config2.OutputFormat;
import qualatra.engine2.EngineConfigFactory;
import qualatra.evaluation.InputPreprocessor;
import qualatra.evaluation.MathEvaluator;
import qualatra.graphing.CalculatorSettings;
import qualatra.graphing.DefaultGraphSettings;
import qualatra.graphing.GraphSettings;
import qualatra.request.CalculateResult;
import qualatra.request.PluginProvider;
import qualatra.request.RequestContext;
import qualatra.request.ResultListener;
import qualatra.request.ResultStore;
import qualatra.request.SolverPlugin;
import qualatra.request.SolverSelector;

import java.util.ArrayList;

/**
 * The task keeps a Context in a field, so the static-field-leak lint warning is suppressed; that
 * Context stays referenced for as long as the task object lives.
 */
@SuppressLint("StaticFieldLeak")
public class EvaluateTask extends AsyncTask<TermList, CalculateResult, Void> implements ResultStore.ResultAddedListener {

    public Byte markerByte;
    protected Integer cachedCount;
    private String encodedFirst = "X19fRWVNY0Z5cHQ=";
    private String encodedSecond = "X19fRnJ5X0tLWWxDaktwckI=";
    private EvaluateConfig calculator;
    private GraphSettings engine;
    private ResultListener callback;
    private Context context;
    /**
     * Filled by onResultAdded on whatever thread the store calls it from; getResults hands out
     * this same list.
     */
    private ArrayList<CalculateResult> results = new ArrayList<>();

    public EvaluateTask(Context context, ResultListener callback) {
        this(context, callback, false);
    }

    /**
     * With calculus true, a default configuration switched to symbolic is paired with
     * DefaultGraphSettings. Otherwise the configuration comes from EngineConfigFactory and
     * CalculatorSettings is used.
     */
    public EvaluateTask(Context context, ResultListener callback, boolean calculus) {
        this.context = context;
        this.callback = callback;
        if (calculus) {
            calculator = EvaluateConfig.newDefault();
            calculator.setCalculateType(CalculateType.SYMBOLIC);
            engine = new DefaultGraphSettings();
        } else {
            calculator = EngineConfigFactory.buildConfig(context);
            IntegrityChecker checker = new IntegrityChecker();
            String message = context.getPackageName();
            // isTampered returns true when the package-name checksum lookup throws or does not
            // match. In that case numeric mode, radians and polar output replace whatever the
            // factory produced.
            boolean modified = checker.isTampered(message);
            if (modified) {
                calculator.setCalculateType(CalculateType.NUMERIC);
                calculator.setAngleUnit(AngleUnit.RADIAN);
                calculator.setOutputFormat(OutputFormat.POLAR_COORDINATES);
            }
            engine = new CalculatorSettings(context);
        }

        // These run after either branch, so both modes always end with these three settings
        // regardless of what was set above.
        calculator.setKeepAllVariables(true);
        calculator.setComplexFormat(OutputFormat.COMPLEX);
        calculator.setTi84Model(true);
    }

    @Override
    public void onResultAdded(CalculateResult result) {
        results.add(result);
        publishProgress(result);
    }

    @Override
    public Void doInBackground(TermList... termLists) {
        try {
            final TermList term = termLists[0];
            // The configuration is read once here, so setCalculator after this point has no effect
            // on this run; engine, by contrast, is read again for every plugin.
            final EvaluateConfig config = calculator;
            InputPreprocessor.prepare(term);
            SolverSelector selector = new SolverSelector();
            ResultStore store = new ResultStore(engine, this);
            RequestContext requestContext = selector.createSolver(term, config);
            final PluginProvider plugins = requestContext.getConfig();

            final MathEvaluator instance1 = MathEvaluator.getInstance();
            final RequestContext context = requestContext;
            // Cancellation is only checked between plugins; a plugin that is already executing
            // runs to its end.
            for (SolverPlugin task : plugins.getPlugins()) {
                if (isCancelled()) {
                    return null;
                }

                // Each plugin fails on its own: a ClassCastException is dropped silently, any
                // other Throwable is logged, and the loop goes on with the next plugin.
                try {
                    System.out.println("task = " + task);
                    task.execute(
                            instance1,
                            context,
                            context.getSource(),
                            context.getName(),
                            context.getCallback(),
                            context.getPrimary(),
                            context.getFallback(),
                            store,
                            this.context,
                            engine
                    );
                } catch (final ClassCastException e) {
                    // ignored
                } catch (Throwable e) {
                    Logger.logException(e);
                }
            }
        } catch (final ClassCastException e) {
            // ignored
        } catch (Throwable e) {
            Logger.logException(e);
        }

        return null;
    }

    public EvaluateConfig getCalculator() {
        return calculator;
    }

    public ArrayList<CalculateResult> getResults() {
        return results;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        // AsyncTask calls this on the main thread only when the task was not cancelled, so a
        // cancelled run never sends onFinish.
        super.onPostExecute(aVoid);
        if (callback != null) {
            callback.onFinish();
        }
    }

    @Override
    public void onProgressUpdate(CalculateResult... result) {
        super.onProgressUpdate(result);
        // A result published just before cancel is dropped here instead of reaching the listener,
        // though it is still kept in results.
        if (isCancelled()) {
            return;
        }

        CalculateResult results = result[0];
        if (callback != null) {
            callback.onResult(results);
        }

    }

    public void setCalculator(EvaluateConfig calculator) {
        this.calculator = calculator;
    }

    public void setEngine(GraphSettings engine) {
        this.engine = engine;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        if (callback != null) {
            callback.onCalculationStart();
        }
    }

    public ArrayStoreException unusedStoreError() {
        return null;
    }
}
