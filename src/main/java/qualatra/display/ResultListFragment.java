/*
 * Shows a list of pairs of input expression and evaluated result, optionally under a three-line
 * hint. populateResults rebuilds the list from entries on resume, and from setEntries when
 * resumed, and records which result each result view shows. Tapping a result view looks up its
 * result in that map and opens a format popup for it. onCreateViews must set resultContainer
 * first; until then, rebuilding does nothing.
 */
package qualatra.display;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import qualatra.ui.DisplayHost;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.graphing.CalculatorSettings;
import qualatra.result2.Result;
import qualatra.view2.ViewHolder;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.dialogs.ResultFormatPopup;
import free.scientific.calculator.t36.ti36.pro.view.ResultListView;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResultListFragment extends BaseDisplayController {

    /**
     * Maps each result view built by the latest populateResults call to the Result it shows, so a
     * tap can find the full result rather than its formatted text.
     */
    public final HashMap<View, Result> resultViews = new HashMap();
    public GestureDisplayView titleDisplay;
    public List<Tuple<TermList, Result>> entries = new ArrayList<>();
    public ResultListView resultContainer;
    public boolean hintHidden = false;

    public ResultListFragment(DisplayHost host) {
        super(host);
    }

    /**
     * Clears both the container and the view map before rebuilding, so no entry from an earlier
     * list can still be tapped. The hintHidden flag is read only here, so changing it takes effect
     * on the next rebuild.
     */
    public final void populateResults() {
        if (host.getHostContext() == null || resultContainer == null) return;
        resultContainer.clearEntries();
        resultViews.clear();

        if (!hintHidden) {
            final TextView hint = (TextView) LayoutInflater.from(host.getHostContext())
                    .inflate(R.layout.list_item_status_message, resultContainer, false);
            hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            String hintText = String.format("%s\n", host.getResourceString(R.string.info_evaluated_results));
            hintText += host.getResourceString(R.string.hint_tap_and_hold_screen_to_hide_results) + "\n";
            hintText += host.getResourceString(R.string.hint_tap_result_entry_to_see_the_details);
            hint.setText(hintText);

            resultContainer.addView(hint, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        for (int i = 0; i < entries.size(); ++i) {
            final Tuple<TermList, Result> entry = entries.get(i);
            final TermList input = entry.first;
            final Result result = entry.second;

            // Settings are read again for each entry, and each result is formatted with them.
            final CalculatorSettings settings = CalculatorSettings.create(host.getHostContext());

            final ViewHolder holder = new ViewHolder(resultContainer.newEntryView());
            final GestureDisplayView displayInput = holder.getFirstButton();
            // Content descriptions carry the list position, for example "displayInput0" and
            // "displayResult0" for the first entry.
            displayInput.setContentDescription("displayInput" + i);
            displayInput.setCursorEnable(false);
            displayInput.setExpression(input);

            final GestureDisplayView displayResult = holder.getSecondButton();
            displayResult.setCursorEnable(false);
            displayResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v instanceof GestureDisplayView) {
                        onResultClicked(ResultListFragment.this, v);
                    }
                }
            });
            displayResult.setContentDescription("displayResult" + i);
            displayResult.setExpression(result.formatWith(settings));

            mapResultView(displayResult, result);
        }
    }

    public void setEntries(List<Tuple<TermList, Result>> entries) {
        this.entries = entries;
        if (isResumed()) {
            populateResults();
        }
    }

    /**
     * Only stores the flag; the list is not rebuilt until the next populateResults.
     */
    public void setHintHidden(final boolean hidden) {
        this.hintHidden = hidden;
    }

    public String encodedKeyD = "X19fUGxHeW9DQkJucXM=";
    public String encodedKeyE = "X19fc0pPRkJYQXZzbGFHb28=";
    public String encodedKeyF = "X19fVFRld3N5";
    /**
     * A view not in the map, such as one from an earlier rebuild, is ignored. The popup assumes
     * the host activity is an AppCompatActivity; any exception, including a failed cast, is
     * printed and swallowed. The analytics event is logged only after the popup has been shown.
     */
    public final void showResultFormat(View target) {
        final Result result = resultViews.get(target);
        if (result == null) {
            return;
        }
        try {
            final FragmentActivity activity = host.getHostActivity();
            if (activity != null) {

                ResultFormatPopup fragment = new ResultFormatPopup((AppCompatActivity) activity, result);
                fragment.showAsDropDown(target);

                FirebaseAnalytics.getInstance(activity).logEvent("click_show_result_format", new Bundle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onResultClicked(ResultListFragment fragment, View target) {
        fragment.showResultFormat(target);
    }

    public final void mapResultView(GestureDisplayView displayView, Result result) {
        resultViews.put(displayView, result);
    }

    @Override
    public void onCreateViews(LayoutInflater inflater, ViewGroup container) {
        super.onCreateViews(inflater, container);

        // This view is not placed in the container; onResume makes it the host's active display.
        titleDisplay = new VariableDisplayView(host.getHostContext());

        this.resultContainer = (ResultListView) container.findViewById(R.id.resultContainer);
        this.resultContainer.clearEntries();
    }

    @Override
    public void applyTextSize(final CalculatorSettings settings) {
        super.applyTextSize(settings);

        final int ws = settings.getWordSize();
        if (this.resultContainer != null) {
            this.resultContainer.setTextSize(ws);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Points the host at titleDisplay and clears the input target before rebuilding, so the
        // list itself never receives input.
        host.setActiveDisplay(titleDisplay);
        host.setInputTarget(null);

        populateResults();
    }

}
