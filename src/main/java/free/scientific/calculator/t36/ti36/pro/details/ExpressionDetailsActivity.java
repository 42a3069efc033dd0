/*
 * Shows one expression, evaluates it in the background and lists each result as it arrives.
 * Callers use createIntent, createDemoIntent or startForResult, which encode the TermList as a
 * JSON string extra that onCreate decodes. refreshDisplay draws the preview and calls calculate,
 * which cancels any running EvaluateTask and starts a new one. The task calls back through
 * ResultListener: onCalculationStart shows progress, onResult creates and binds one row per
 * result, and onFinish shows the empty view or the rate prompt. The angle-unit and mode buttons
 * change shared settings and recalculate. Choosing an expression returns it as JSON with result
 * code 1005.
 */
package free.scientific.calculator.t36.ti36.pro.details;

import free.scientific.calculator.t36.ti36.pro.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.ads2.BannerSize;
import qualatra.annotation.NotNull;
import qualatra.collect.TermList;
import qualatra.common.Logger;
import qualatra.formula.DisplayFlag;
import qualatra.config2.AngleUnit;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.expression.EvaluateTask;
import qualatra.expression.ExpressionDetailsAdapter;
import qualatra.check.ExpressionUtils;
import qualatra.util4.FeedbackHelper;
import qualatra.model.Graph3dModel;
import qualatra.json.JsonObject2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.market.MarketUtils;
import qualatra.expr5.SymbolMemory;
import qualatra.rating.RatingPrefs;
import qualatra.request.CalculateResult;
import qualatra.request.ResultListener;
import qualatra.json.TokenDecoder;
import qualatra.json.TokenEncoder;
import qualatra.graphing.CalculatorSettings;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.calculator.presenter.LaunchHelper;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.main.DeviceNameIntents;
import free.scientific.calculator.main.MainMenuActions;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.scrollview.ListeningNestedScrollView;

import java.util.EnumSet;

public class ExpressionDetailsActivity extends BaseActivity implements ResultListener, ExpressionDetailsAdapter.ExpressionListener {
    /**
     * This class never attaches the adapter to a RecyclerView. onResult uses it to create and bind
     * each row by hand, so its items must stay in step with the children of resultsLayout.
     */
    public ExpressionDetailsAdapter adapter;
    public NestedScrollView nestedScrollView;
    public ViewGroup expressionContainer;
    public LinearLayout resultsLayout;
    public ExtendedFloatingActionButton scrollFab;
    /**
     * Found from the same R.id.details_scroll as nestedScrollView, so both fields hold one view
     * under two types.
     */
    public ListeningNestedScrollView listeningScrollView;
    public TermList expression;
    public TextView calculateTypeText;
    /**
     * Only the latest task is kept. Each call to calculate cancels it and replaces it.
     */
    public EvaluateTask mTask;
    public TextView angleUnitText;
    public ProgressBar calculationProgress;
    /**
     * Set from EXTRA_DEMO_MODE. It forces radians and symbolic evaluation, hides banners and the
     * rate prompt, and is passed to the adapter and to graph-file opening.
     */
    public boolean isDemoMode = false;
    /**
     * When set, every new result row is followed by a scroll to the end of the content.
     */
    public boolean scrollToBottom = false;

    public final void calculate(TermList termList) {
        // The adapter items and the row views are cleared together. onResult indexes rows by the
        // adapter count, so a leftover item on either side would misalign them.
        this.adapter.clearItems();
        this.resultsLayout.removeAllViews();
        AsyncTask asyncTask = this.mTask;
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        this.mTask = new EvaluateTask(this, this);
        // Demo mode overrides the new task's configuration with radians and symbolic evaluation,
        // whatever the user's settings are.
        if (this.isDemoMode) {
            EvaluateConfig evaluateConfig = this.mTask.getCalculator();
            evaluateConfig.setAngleUnit(AngleUnit.RADIAN);
            evaluateConfig.setCalculateType(CalculateType.SYMBOLIC);
        }
        // THREAD_POOL_EXECUTOR runs the task in parallel instead of queueing it behind other
        // AsyncTasks on the default serial executor.
        this.mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, termList);
    }

    public static Intent createDemoIntent(Context context, TermList termList, boolean scrollToBottom) {
        Intent intent = createIntent(context, termList);
        intent.putExtra("EXTRA_DEMO_MODE", true);
        intent.putExtra("EXTRA_SCROLL_TO_BOTTOM", scrollToBottom);
        return intent;
    }

    /**
     * Builds the launch intent. The expression travels as a JSON string and is decoded again in
     * onCreate.
     */
    public static Intent createIntent(Context context, TermList termList) {
        Intent intent = new Intent(context, ExpressionDetailsActivity.class);
        intent.putExtra("device_name", true);
        JsonObject2 jsonArray = new JsonObject2();
        TokenEncoder.encodeTokens(termList, jsonArray);
        // onCreate reads back this exact key, so the two must stay identical.
        intent.putExtra("ytivitcAsliateDnoisserpxE_IztinAGMHSweOZrYlUhfmrtTgqPhNR", new JsonObject(jsonArray).toString());
        return intent;
    }

    public final void initScrollAndFab() {
        this.listeningScrollView = (ListeningNestedScrollView) findViewById(R.id.details_scroll);
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) findViewById(R.id.details_scroll_fab);
        this.scrollFab = extendedFloatingActionButton;
        // The button starts hidden. updateFabVisibility shows it once the content can scroll
        // further down.
        extendedFloatingActionButton.setVisibility(View.GONE);
        this.scrollFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExpressionDetailsActivity.this.onFabClicked(view);
            }
        });
        // Scroll positions are ignored. Every scroll only re-checks whether the button should be
        // visible.
        this.listeningScrollView.setScrollChangeListener((i, i2, i3, i4) -> ExpressionDetailsActivity.this.onScrollChanged(i, i2, i3, i4));
    }

    public final void initViews() {
        this.nestedScrollView = (NestedScrollView) findViewById(R.id.details_scroll);
        this.calculationProgress = (ProgressBar) findViewById(R.id.progress_bar);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.expression_container);
        this.expressionContainer = viewGroup;
        // Stays hidden until showExpressionPreview fills it and makes it visible.
        viewGroup.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.kp_title_view)).setText(R.string.details_expression_title);
        ExpressionDetailsAdapter expressionDetailsAdapter = new ExpressionDetailsAdapter(this, this.isDemoMode);
        this.adapter = expressionDetailsAdapter;
        expressionDetailsAdapter.setListener(this);
        this.resultsLayout = (LinearLayout) findViewById(R.id.results_layout);
        TextView angleUnitView = (TextView) findViewById(R.id.kp_setup_primary_button);
        this.angleUnitText = angleUnitView;
        angleUnitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExpressionDetailsActivity.this.onAngleUnitClicked(view);
            }
        });
        TextView calculateTypeView = (TextView) findViewById(R.id.kp_activity_button);
        this.calculateTypeText = calculateTypeView;
        calculateTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExpressionDetailsActivity.this.onModeToggleClicked(view);
            }
        });
        View stepsButton = findViewById(R.id.btn_steps);
        // The steps button needs the step setting and a non-empty expression. expression is
        // already non-null here because onCreate finishes before initViews when decoding fails.
        // Its click calls onShareClicked, which opens LaunchHelper.launchStep.
        if (CalcSettings.isStepEnabled(this) && !this.expression.isEmpty()) {
            stepsButton.setVisibility(View.VISIBLE);
            stepsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ExpressionDetailsActivity.this.onShareClicked(view);
                }
            });
        } else if (stepsButton != null) {
            stepsButton.setVisibility(View.GONE);
        }
    }

    private void onAngleUnitClicked(View view) {
        AngleUnit angleUnit = this.appSettings.getAngleUnit();
        // cycles through the three angle units
        int ordinal = (angleUnit.ordinal() + 1) % 3;
        // For example, ordinal 2 gives (2 + 1) % 3 = 0, so the last unit wraps to the first. This
        // relies on AngleUnit having exactly three values.
        this.appSettings.setAngleUnit(AngleUnit.values()[ordinal]);
        updateAngleUnitLabel();
        // The new unit is stored in shared settings first, so the recalculation started here uses
        // it.
        refreshDisplay();
    }

    /**
     * Turning the flag off stops showRatePrompt from adding the prompt again on later screens, and
     * the container is hidden right away.
     */
    public static void onDismissRatePrompt(CalculatorSettings calculatorSettings, final FrameLayout frameLayout, View view) {
        calculatorSettings.putBoolean("expr_details_ask_rate", false);
        frameLayout.setVisibility(View.GONE);
    }

    private void onFabClicked(View view) {
        this.listeningScrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void onFeedbackClicked(View view) {
        FeedbackHelper.sendFeedback(this);
    }

    private void onModeToggleClicked(View view) {
        CalculatorSettings settings = this.appSettings;
        // Flips the symbolic flag. updateModeLabel shows SYMBOLIC when it is true and NUMERIC when
        // it is false.
        settings.setSynthesize(!settings.isSynthesize());
        updateModeLabel();
        refreshDisplay();
    }

    /**
     * Records the rating and clears the ask flag before opening the app's store page, so the
     * prompt is not offered again.
     */
    private void onRateClicked(CalculatorSettings calculatorSettings, View view) {
        calculatorSettings.putBoolean("expr_details_ask_rate", false);
        RatingPrefs.setRated(this);
        MarketUtils.openAppPage(this, getPackageName());
    }

    private void onScrollChanged(int i, int i2, int i3, int i4) {
        updateFabVisibility();
    }

    private void onShareClicked(View view) {
        LaunchHelper.launchStep(this, this.expression);
    }

    /**
     * The "use expression" button returns the previewed expression through the same path as
     * choosing a result.
     */
    private void onUseExpressionClicked(TermList termList, View view) {
        onResultSelected(termList);
    }

    public final void refreshDisplay() {
        // The preview is redrawn before the recalculation starts, so it shows the expression under
        // the current settings.
        showExpressionPreview(this.expression);
        calculate(this.expression);
    }

    /**
     * Forces a new layout and redraw of the result rows. onResult posts this half a second after
     * each row is added.
     */
    private void refreshSteps() {
        this.resultsLayout.requestLayout();
        this.resultsLayout.invalidate();
    }

    private void scrollToBottom() {
        this.nestedScrollView.fullScroll(View.FOCUS_DOWN);
    }

    public static void startForResult(@NotNull Activity activity, @NotNull TermList termList, int requestCode) {
        activity.startActivityForResult(createIntent(activity, termList), requestCode);
    }

    public final void updateAngleUnitLabel() {
        TextView textView = this.angleUnitText;
        if (textView != null) {
            textView.setText(this.appSettings.getAngleUnit().getName());
        }
    }

    public final void updateFabVisibility() {
        // A positive direction asks whether the view can still scroll down. The button is shown
        // only while there is more content below and hidden at the bottom.
        if (this.listeningScrollView.canScrollVertically(130)) {
            if (!this.scrollFab.isShown()) {
                this.scrollFab.show();
            }
        } else if (this.scrollFab.isShown()) {
            this.scrollFab.hide();
        }
    }

    public final void updateModeLabel() {
        if (this.calculateTypeText != null) {
            this.calculateTypeText.setText((this.appSettings.isSynthesize() ? CalculateType.SYMBOLIC : CalculateType.NUMERIC).getName());
        }
    }

    @Override
    public void onFileOpen(String fileName) {
        // Outside demo mode true is passed, and in demo mode false.
        MainMenuActions.openGraphFile(this, fileName, !this.isDemoMode);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("ytivitcAsliateDnoisserpxE_IztinAGMHSweOZrYlUhfmrtTgqPhNR");
        try {
            // If parsing throws, the exception is logged and expression stays null, so the
            // activity finishes below.
            this.expression = TokenDecoder.parseTokenList(new JsonObject(stringExtra).toJsonObject2());
        } catch (JsonException e) {
            Logger.logException(e);
        }
        // Both flags are read only when present, so they keep their default of false otherwise.
        if (intent.hasExtra("EXTRA_DEMO_MODE")) {
            this.isDemoMode = intent.getBooleanExtra("EXTRA_DEMO_MODE", false);
        }
        if (intent.hasExtra("EXTRA_SCROLL_TO_BOTTOM")) {
            this.scrollToBottom = intent.getBooleanExtra("EXTRA_SCROLL_TO_BOTTOM", false);
        }
        // This check comes before any view setup because initViews and refreshDisplay both use the
        // expression.
        if (this.expression == null) {
            finish();
            return;
        }
        if (DeviceNameIntents.isStartedNormallyOrReport(intent, getPackageManager())) {
            setContentView(R.layout.activity_expression_details);
        }
        applyDefaultTheme();
        setupToolbar();
        setTitle("");
        // Settings must exist before initViews and the label updates read them.
        this.appSettings = CalculatorSettings.create(this);
        initViews();
        updateAngleUnitLabel();
        updateModeLabel();
        // The scroll view and button must be set up before refreshDisplay starts the task, because
        // onResult and onFinish call updateFabVisibility on them.
        initScrollAndFab();
        refreshDisplay();
        // Banners appear only outside demo mode. The default package shows one with zero delay,
        // and any other package uses showBannerDefault.
        if (!this.isDemoMode) {
            if (CalcSettings.isDefaultPackage(this)) {
                showBannerWithDelay(BannerSize.SMART_BANNER, 0);
            } else {
                showBannerDefault(BannerSize.SMART_BANNER);
            }
        }
    }

    @Override
    public void onDestroy() {
        AsyncTask asyncTask = this.mTask;
        if (asyncTask != null) {
            // Stops the background evaluation when the screen is destroyed.
            asyncTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void onFinish() {
        ProgressBar progressBar = this.calculationProgress;
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
        // With no results the empty view is shown. With five or more results outside demo mode the
        // rate prompt is offered. Two to four results show neither.
        if (this.adapter.getItemCount() == 0) {
            View emptyView = findViewById(R.id.empty_view);
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else if (this.adapter.getItemCount() >= 5 && !this.isDemoMode) {
            showRatePrompt();
        }
        updateFabVisibility();
    }

    @Override
    public void onResult(CalculateResult calculateResult) {
        this.adapter.addItem(calculateResult);
        // Index of the item just added. For example, the third result gives a count of 3 and an
        // index of 2.
        int itemCount = this.adapter.getItemCount() - 1;
        ExpressionDetailsAdapter expressionDetailsAdapter = this.adapter;
        // A new holder is created for each result with resultsLayout as its parent, so rows are
        // never recycled.
        RecyclerView.ViewHolder viewHolder = expressionDetailsAdapter.onCreateViewHolder(this.resultsLayout, expressionDetailsAdapter.getItemViewType(itemCount));
        View view = viewHolder.itemView;
        this.resultsLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.resultsLayout.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ExpressionDetailsActivity.this.refreshSteps();
            }
        }, 500L);
        // The row is bound after it is added to the layout, with the same index that chose its
        // view type.
        this.adapter.onBindViewHolder(viewHolder, itemCount);
        if (this.scrollToBottom && this.nestedScrollView != null) {
            NestedScrollView nestedScrollView = this.nestedScrollView;
            // The scroll is posted so it runs after the layout pass that includes the new row.
            nestedScrollView.post(new Runnable() {
                @Override
                public final void run() {
                    ExpressionDetailsActivity.this.scrollToBottom();
                }
            });
        }
        // RESULT_OK is set as soon as one result arrives. onResultSelected later replaces it with
        // code 1005 if an expression is chosen.
        setResult(RESULT_OK);
        updateFabVisibility();
    }

    @Override
    public void onGraphOpen(Graph3dModel graphModel) {
        MainMenuActions.openGraph(this, graphModel, true);
    }

    @Override
    public void onCalculationStart() {
        ProgressBar progressBar = this.calculationProgress;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        View emptyView = findViewById(R.id.empty_view);
        if (emptyView != null) {
            // Hides an empty view left over from a previous calculation before the new results
            // arrive.
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResultSelected(TermList termList) {
        // The chosen expression is returned as a JSON string, tagged with type "JSON" and result
        // code 1005, and the screen closes.
        String displayString = ExpressionUtils.toJsonString(termList);
        Intent intent = new Intent();
        intent.putExtra("EXTRA_EXPRESSION_STRING", displayString);
        intent.putExtra("EXTRA_EXPRESSION_TYPE", "JSON");
        setResult(1005, intent);
        finish();
    }

    public final void showExpressionPreview(final TermList termList) {
        this.expressionContainer.setVisibility(View.VISIBLE);
        ((GestureDisplayView) this.expressionContainer.findViewById(R.id.display_entry_input)).setExpression(termList, EnumSet.of(DisplayFlag.DISPLAY_VARIABLE_VALUE_WITH_VARNAME), SymbolMemory.snapshot());
        // The listener is set again on every refresh and keeps the term list passed in.
        this.expressionContainer.findViewById(R.id.btn_use_expression).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExpressionDetailsActivity.this.onUseExpressionClicked(termList, view);
            }
        });
    }

    public final void showRatePrompt() {
        final CalculatorSettings settings = CalculatorSettings.create(this);
        boolean shouldAsk = false;
        // The ask flag defaults to true, so the prompt is offered until it is dismissed or a
        // rating is recorded.
        if (settings.getBoolean("expr_details_ask_rate", true) && !RatingPrefs.isRated(this)) {
            shouldAsk = true;
        }
        if (!shouldAsk) {
            return;
        }
        final FrameLayout frameLayout = (FrameLayout) findViewById(R.id.rate_container);
        // If the dismiss button is already in the container, the prompt was added earlier, and
        // returning here stops repeated onFinish calls from stacking copies.
        if (frameLayout.findViewById(R.id.btn_dismiss_rate) != null) {
            return;
        }
        // The layout params of -1 and -1 are MATCH_PARENT, so the prompt fills the container.
        frameLayout.addView(LayoutInflater.from(this).inflate(R.layout.view_rate_prompt, frameLayout, false), new FrameLayout.LayoutParams(-1, -1));
        frameLayout.findViewById(R.id.btn_dismiss_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExpressionDetailsActivity.onDismissRatePrompt(settings, frameLayout, view);
            }
        });
        frameLayout.findViewById(R.id.btn_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExpressionDetailsActivity.this.onFeedbackClicked(view);
            }
        });
        frameLayout.findViewById(R.id.btn_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExpressionDetailsActivity.this.onRateClicked(settings, view);
            }
        });
    }
}
