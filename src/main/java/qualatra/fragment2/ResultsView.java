/*
 * Shows a history of calculations as rows of an input expression and its formatted result, under
 * an information text block. setResults stores the entries and rebuilds the rows only while
 * resumed; onDestroy binds a detached display as the owner's editor and rebuilds as well. Each
 * result view is mapped to its Result in viewResults, so tapping it opens a format popup for that
 * result. inflateView must run before rebuildResults can build anything.
 */
package qualatra.fragment2;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.display3.DisplayFragment;
import qualatra.graphing.CalculatorSettings;
import qualatra.result2.Result;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.dialogs.ResultFormatPopup;
import free.scientific.calculator.t36.ti36.pro.view.ResultListLayout;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;

import java.io.LineNumberReader;
import java.io.StringWriter;
import java.math.MathContext;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResultsView extends BaseFragment {
    public FloatBuffer buffer;
    protected StringWriter writer3;
    private List<Tuple<TermList, Result>> entries = new ArrayList();
    private GestureDisplayView headerView;
    /**
     * Maps each shown result view to its Result; cleared on every rebuild.
     */
    private HashMap<View, Result> viewResults = new HashMap<>();
    private ResultListLayout resultContainer;
    private Void unusedVoid;
    private IndexOutOfBoundsException pendingError;
    public String primaryText = "X19fQ1h3dU5uYXl5ZmFv";
    private String secondaryText = "X19fZGVEVGl4dFY=";


    public ResultsView(DisplayFragment owner) {
        super(owner);
    }

    private MathContext getMathContext() {
        return null;
    }

    private Byte getByte() {
        return null;
    }

    private LineNumberReader getLineReader() {
        return null;
    }

    /**
     * Clears the container and rebuilds it from entries: first the information text, then one row
     * per entry. Returns early when the owner has no context or the view has not been inflated.
     */
    private void rebuildResults() {
        ResultListLayout resultsView;
        Context context = this.owner.getContext();
        if (context == null || (resultsView = this.resultContainer) == null) {
            return;
        }
        resultsView.clearChildren();
        this.viewResults.clear();
        TextView explanation = (TextView) LayoutInflater.from(this.owner.getContext()).inflate(R.layout.view_calc_info, this.resultContainer, false);
        // In scaled pixels, so the info text stays at 10sp whatever the word size is.
        explanation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
        String text = ((this.owner.getString(R.string.cpp_engine) + "\n") + this.owner.getString(R.string.cpp_tech)) + "\n";
        explanation.setText(text + this.owner.getString(R.string.cpp_tech3));
        this.resultContainer.addView(explanation, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int i2 = 0;
        // Walks entries from index 0 to the end, then returns.
        while (true) {
            int i = i2;
            if (i < this.entries.size()) {
                Tuple<TermList, Result> entry = this.entries.get(i);
                TermList expression = entry.first;
                Result result = entry.second;
                // Settings are read again for each entry, so results are formatted with the
                // current preferences.
                CalculatorSettings prefs = CalculatorSettings.create(this.owner.getContext());
                View row = this.resultContainer.addRow();
                GestureDisplayView displayView = (GestureDisplayView) row.findViewById(R.id.display_input);
                displayView.setContentDescription("displayInput" + i);
                displayView.setCursorEnable(false);
                displayView.showExpression(expression);
                GestureDisplayView resultView = (GestureDisplayView) row.findViewById(R.id.display_result);
                resultView.setCursorEnable(false);
                // The listener checks the view type before opening the popup for the tapped view.
                resultView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view instanceof GestureDisplayView) {
                            ResultsView.this.showFormatDialog(view);
                        }
                    }
                });
                resultView.setContentDescription("displayResult" + i);
                resultView.showExpression(result.formatWith(prefs));
                registerResult(resultView, result);
                i2 = i + 1;
            } else {
                return;
            }
        }
    }

    /**
     * Looks up the Result by view identity; a view that is not registered does nothing. The popup
     * and an analytics event with empty parameters are only produced when there is an activity.
     * Any exception, including one when the activity is not an AppCompatActivity, is printed
     * instead of thrown.
     */
    private void showFormatDialog(View view) {
        Result result = this.viewResults.get(view);
        if (result == null) {
            return;
        }
        try {
            FragmentActivity activity = this.owner.getActivity();
            if (activity != null) {
                new ResultFormatPopup((AppCompatActivity) activity, result).showAsDropDown(view);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle params = new Bundle();
                firebaseAnalytics.logEvent("click_show_result_format", params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerResult(GestureDisplayView view, Result result) {
        this.viewResults.put(view, result);
    }

    /**
     * Keeps the given list itself; when not resumed the rows are built later by onDestroy.
     */
    public void setResults(List<Tuple<TermList, Result>> entries) {
        this.entries = entries;
        if (isResumed()) {
            rebuildResults();
        }
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup controlView) {
        super.inflateView(inflater, controlView);
        // A display created in code and never added to the layout; onDestroy binds it as the
        // owner's editor.
        this.headerView = new GestureDisplayView(this.owner.getContext());
        this.resultContainer = (ResultListLayout) controlView.findViewById(R.id.result_content);
        this.resultContainer.clearChildren();
    }

    @Override
    public void bindData(CalculatorSettings prefs) {
        super.bindData(prefs);
        int fontSize = prefs.getWordSize();
        ResultListLayout view = this.resultContainer;
        if (view != null) {
            view.setTextSize(fontSize);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.owner.bindEditor(this.headerView);
        this.owner.setPreviousEditor(null);
        rebuildResults();
    }
}
