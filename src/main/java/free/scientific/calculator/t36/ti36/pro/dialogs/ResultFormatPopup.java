/*
 * Popup that lists other representations of one Result, worked out off the UI thread. The
 * constructor inflates the views, sets up a vertical list with dividers, wires the close button
 * and starts a CalculateTask. The task shows the progress bar, calls
 * NumberSuggester.collectCandidates in the background, then hides the bar and installs a
 * ResultFormatAdapter with the candidates. Each row shows a mode label and the value formatted
 * with CalculatorSettings. dismiss cancels the task, and the task holds the views only weakly.
 */
package free.scientific.calculator.t36.ti36.pro.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.display4.ModeLabels;
import qualatra.engine2.EngineConfigFactory;
import qualatra.evaluation.MathEvaluator;
import qualatra.config2.EvaluateConfig;
import qualatra.graphing.CalculatorSettings;
import qualatra.numfmt.NumberSuggester;
import qualatra.result2.Result;

import com.soltavik.common.dialog.AutoCloseablePopupWindow;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.details.ExpressionDetailsActivity;
import free.scientific.calculator.t36.ti36.pro.view.display.FormulaDisplayView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Popup to calculate the result in different formats.
 */
public class ResultFormatPopup extends AutoCloseablePopupWindow {
    public String firstKey = "X19fSWt2UmNYSWNQaWxk";
    public String secondKey = "X19fYlhIcEZjRllyWGpldQ==";
    public TextView titleText;
    public RecyclerView resultRecycler;
    public View closeButton;
    public CalculateTask calculateTask;
    public ProgressBar progressBar;
    public Result calculation;

    /**
     * initViews must run before the lines that follow, because titleText, resultRecycler,
     * closeButton and progressBar stay null until it does. startCalculation comes last so that the
     * recycler and progress bar it hands to the task already exist.
     */
    public ResultFormatPopup(final AppCompatActivity activity, Result calculation) {
        super(activity);
        this.calculation = calculation;
        setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        initViews(activity);

        titleText.setText(R.string.formats);
        resultRecycler.setHasFixedSize(false);
        resultRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        resultRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The button with id button_close starts the details activity for this result's
        // expression; this listener does not call dismiss.
        closeButton.setOnClickListener(view -> openDetails(activity, calculation, view));
        startCalculation();
    }

    /**
     * Any exception, from reading the expression or from starting the activity, is printed and
     * swallowed, so a failure leaves the popup open and does not crash.
     */
    public static void openDetails(AppCompatActivity handler, Result calculation, View view) {
        try {
            ExpressionDetailsActivity.startForResult(handler, calculation.getExpression(), 142);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * cancel(true) may interrupt the background thread. After cancellation AsyncTask calls
     * onCancelled instead of onPostExecute, so results from a dismissed popup are dropped.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (calculateTask != null) {
            calculateTask.cancel(true);
        }
    }

    /**
     * THREAD_POOL_EXECUTOR runs the task in parallel instead of queuing it behind other AsyncTasks
     * on the default serial executor.
     */
    public final void startCalculation() {
        calculateTask = new CalculateTask(getActivity(), calculation, resultRecycler, progressBar);
        calculateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * load layout and init views
     */
    public final void initViews(Context context) {
        // The content view is set before the children are looked up, and all four fields are read
        // from this same inflated layout.
        View layout = LayoutInflater.from(context).inflate(R.layout.popup_result_format, null);
        setContentView(layout);
        titleText = layout.findViewById(R.id.title_text);
        resultRecycler = layout.findViewById(R.id.result_recycler);
        progressBar = layout.findViewById(R.id.progress_bar);
        closeButton = layout.findViewById(R.id.button_close);
    }

    /**
     * One row per Result in the list it was given. A single CalculatorSettings, created from the
     * context, formats every row.
     */
    public static class ResultFormatAdapter extends RecyclerView.Adapter<ViewHolder> {
        public String keyG = "X19fUmlHT20=";
        public String keyH = "X19fQ1dlR0U=";
        public String keyI = "X19fVUZfaHdOX00=";
        public final ArrayList<Result> items;
        public final Context context;
        public final CalculatorSettings itemFormatter;

        public ResultFormatAdapter(Context context, ArrayList<Result> results) {
            this.items = results;
            this.context = context;
            this.itemFormatter = new CalculatorSettings(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_result_format, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(items.get(position), context, itemFormatter);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Holds the context, recycler and progress bar through WeakReferences, so a task still running
     * does not keep a dismissed popup's views alive. The suggester and config are built in the
     * constructor, before the task executes.
     */
    public static class CalculateTask extends AsyncTask<Void, Void, ArrayList<Result>> {
        public String keyG = "X19fR0dQVWRudG9YWUQ=";
        public String keyH = "X19fU21pRkdCbldoVVhTaEc=";
        public String keyI = "X19fRWJlQUk=";
        public final WeakReference<Context> contextRef;
        public final WeakReference<RecyclerView> recyclerRef;
        public final WeakReference<ProgressBar> progressRef;
        public final NumberSuggester calculator;
        public final EvaluateConfig formatSettings;
        public final Result calculation;

        public CalculateTask(Context context, Result calculation, RecyclerView recycler, ProgressBar progressBar) {
            this.contextRef = new WeakReference<>(context);
            this.calculation = calculation;
            this.recyclerRef = new WeakReference<>(recycler);
            this.progressRef = new WeakReference<>(progressBar);
            this.calculator = new NumberSuggester();
            this.formatSettings = EngineConfigFactory.buildConfig(context);
        }

        @Override
        public ArrayList<Result> doInBackground(Void... params) {
            try {
                MathEvaluator evaluator = MathEvaluator.getInstance();
                return calculator.collectCandidates(evaluator, calculation, formatSettings);
            } catch (Exception e) {
                return null;
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (progressRef.get() != null) {
                progressRef.get().setVisibility(View.VISIBLE);
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(ArrayList<Result> results) {
            super.onPostExecute(results);
            // Second guard against a popup dismissed while the work was running; returning here
            // leaves the progress bar as it was.
            if (isCancelled()) return;
            if (progressRef.get() != null) {
                progressRef.get().setVisibility(View.GONE);
            }
            // All three must be present: null results, or a context or recycler that has been
            // collected, leave the list without an adapter.
            if (results != null && contextRef.get() != null && recyclerRef.get() != null) {
                ResultFormatAdapter adapter = new ResultFormatAdapter(contextRef.get(), results);
                recyclerRef.get().setAdapter(adapter);
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public String encodedKey = "X19fRlJORVA=";
        public final TextView titleView;
        public final FormulaDisplayView resultView;

        public ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.name);
            resultView = view.findViewById(R.id.result);
        }

        /**
         * The text size comes from getWordSize, the same setting FontSizePopup changes, and the
         * value is formatted with the same settings object.
         */
        public void bind(Result result, Context context, CalculatorSettings formatter) {
            titleView.setText(ModeLabels.labelFor(context, result.getKind()));
            resultView.setTextSize(formatter.getWordSize());
            resultView.showExpression(result.formatWith(formatter));
        }
    }
}
