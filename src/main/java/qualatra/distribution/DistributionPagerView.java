/*
 * Shows a set of distribution forms as tabs, one page per FunctionCall, and passes navigation,
 * results and typed expressions to the page on screen. populateTabs rebuilds tabs, pager children
 * and pages from distributions, both on resume and when the list is set while resumed. selectPage
 * switches the shown child, pauses the old page and resumes the new one, and saves the index so
 * the next rebuild reopens it. Pages report back through onCalculate, which either hands the call
 * to a one-shot listener or builds an expression and inserts it through the host's presenter.
 */
package qualatra.distribution;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import qualatra.sources.ExtendedSource;
import qualatra.sources.Named;
import qualatra.ui.DisplayHost;
import qualatra.check.ExpressionBuilder;
import qualatra.collect.TermList;
import qualatra.controller.ControllerListener;
import qualatra.display.BaseDisplayController;
import qualatra.graphing.CalculatorSettings;
import qualatra.inference.FunctionCall;
import qualatra.presenter.CalcType;
import qualatra.result2.Result;
import qualatra.token2.EmptyBlockTokens;
import qualatra.token2.Token;

import free.scientific.calculator.t36.ti36.pro.view.CheckableButtonGroup;

import java.util.ArrayList;
import java.util.List;

public class DistributionPagerView extends BaseDisplayController implements CalculateListener {
    /**
     * One-shot override: when set, the next onCalculate goes only to it, and it is then cleared.
     */
    public CalculateListener listener;
    public TextView titleView;
    public ViewFlipper pager;
    public CheckableButtonGroup tabs;
    /**
     * Kept in the same order as the tabs and the pager children, so one index addresses all three.
     */
    public List<ControllerListener> pages = new ArrayList<>();
    /**
     * Null until the first selectPage. While it is null, moves, results and expressions fall
     * through to the base controller.
     */
    public ControllerListener currentPage;
    public String primaryTag = "X19fTFZuaWhHWGZ5TEc=";
    public String secondaryTag = "X19fVUNhYUVoQUZvTlRreUM=";
    public String tertiaryTag = "X19fcHFlQmVDTXA=";

    public List<FunctionCall> distributions;

    public DistributionPagerView(DisplayHost host) {
        super(host);
    }

    public void setDistributions(List<FunctionCall> distributions) {
        this.distributions = distributions;

        // When not resumed, the list is only stored, and the populateTabs in onResume picks it up
        // later.
        if (isResumed()) {
            populateTabs();
        }
    }

    @Override
    public boolean moveUp() {
        // Like the other moves, showResult and acceptExpression, this returns the current page's
        // answer as is and reaches the base class only when no page is selected.
        if (currentPage != null) {
            return currentPage.moveUp();
        }
        return super.moveUp();
    }

    @Override
    public boolean moveDown() {
        if (currentPage != null) {
            return currentPage.moveDown();
        }
        return super.moveDown();
    }

    @Override
    public boolean moveLeft() {
        if (currentPage != null) {
            return currentPage.moveLeft();
        }
        return super.moveLeft();
    }

    @Override
    public boolean moveRight() {
        if (currentPage != null) {
            return currentPage.moveRight();
        }
        return super.moveRight();
    }

    @Override
    public boolean showResult(Result result) {
        if (currentPage != null) {
            return currentPage.showResult(result);
        }
        return super.showResult(result);
    }

    @Override
    public boolean acceptExpression(TermList expr) {
        if (currentPage != null) {
            return currentPage.acceptExpression(expr);
        }
        return super.acceptExpression(expr);
    }

    @Override
    public void onCreateViews(LayoutInflater inflater, ViewGroup parent) {
        titleView = parent.findViewById(R.id.distribution_title);
        pager = parent.findViewById(R.id.distribution_pager);
        tabs = parent.findViewById(R.id.distribution_tabs);

        super.onCreateViews(inflater, parent);
    }

    @Override
    public void applyTextSize(CalculatorSettings engine) {
        super.applyTextSize(engine);

        // Applied to every page, including paused ones, so a page already has the right size when
        // its tab is selected.
        for (ControllerListener inner : pages) {
            inner.applyTextSize(engine);
        }
    }

    @Override
    public void onEvaluated() {
        super.onEvaluated();

        if (currentPage != null) {
            currentPage.onEvaluated();
        }
    }

    @Override
    public void onCalculate(FunctionCall call, List<TermList> args) {
        if (listener != null) {
            listener.onCalculate(call, args);
            // Cleared after one use, so the next calculation takes the default path below.
            listener = null;
            return;
        }

        host.setState(CalcType.HOME);

        List<Named> callArgs = call.getCalls();
        List<TermList> fillArgs = new ArrayList<>();
        // Inputs are paired with call.getCalls() by index, so args must not be longer than the
        // call's argument list.
        for (int index = 0; index < args.size(); index++) {
            TermList input = args.get(index);
            Named mirror = callArgs.get(index);

            // Optional arguments left empty are skipped.
            if (mirror instanceof ExtendedSource && input.isEmpty()) continue;

            // A blank argument that is not an ExtendedSource is kept as a one-token list from
            // EmptyBlockTokens.createNamed with the argument's name, so the expression keeps its
            // position.
            if (input.isEmpty()) {
                input = new TermList(new Token[]{EmptyBlockTokens.createNamed(mirror.getName())});
            }
            fillArgs.add(input);
        }

        // fillArgs can be shorter than the call's arguments when blank ExtendedSource inputs were
        // skipped.
        TermList expression = ExpressionBuilder.fillArguments(call.getSource(), fillArgs);
        host.getPresenter().insertExpression(expression);
    }

    @SuppressLint("WrongConstant")
    public final void populateTabs() {
        Context context = host.getContext();
        // With no context or no distributions, the existing tabs and pages stay as they are.
        if (context == null) return;
        if (distributions == null || distributions.isEmpty()) return;

        pages.clear();
        pager.removeAllViews();
        tabs.removeAllViews();

        titleView.setText(distributions.get(0).getSource().getName());

        CalculatorSettings engine = CalculatorSettings.create(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (FunctionCall call: distributions) {
            TextView tab = (TextView) inflater.inflate(R.layout.distribution_tab, tabs, false);
            tab.setText(call.getName());
            tabs.addView(tab);

            ExpressionFragment inner = new ExpressionFragment(this.host, this, call);
            ViewGroup view = (ViewGroup) inflater.inflate(R.layout.distribution_page, null, false);
            inner.onCreateViews(inflater, view);
            inner.applyTextSize(engine);

            pages.add(inner);
            pager.addView(view);
        }

        // The saved index is clamped to the current list. For example, a saved 3 with two
        // distributions gives min(3, 1) = 1, and a negative value gives 0.
        int tabIndex = engine.getInt("stat_wizard_last_selected_index", 0);
        tabIndex = Math.max(0, Math.min(tabIndex, distributions.size() - 1));
        selectPage(tabIndex);
        tabs.selectIndex(tabIndex);

        // Attached after the first selection, which is made directly through selectPage and
        // selectIndex.
        tabs.setOnCheckedChangeListener(new CheckableButtonGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckableButtonGroup group, int checkedId, int index) {
                selectPage(index);
            }
        });

        // With a single page the tab strip is hidden.
        if (pages.size() <= 1) {
            tabs.setVisibility(View.GONE);
        } else {
            tabs.setVisibility(View.VISIBLE);
        }
    }

    public final void selectPage(int selectedIndex) {
        // Saved under the same key that populateTabs reads, before the switch itself.
        host.getSettingsStore().putInt("stat_wizard_last_selected_index", selectedIndex);

        pager.setDisplayedChild(selectedIndex);
        // The old page is paused before the new one resumes. Choosing the current index pauses and
        // then resumes the same page.
        if (currentPage != null) {
            currentPage.onPause();
        }

        // selectedIndex must be within pages, or get throws after the pager has already switched.
        ControllerListener selected = pages.get(selectedIndex);
        selected.onResume();
        currentPage = selected;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume builds new ExpressionFragment pages, so state held by the old pages is not
        // carried over.
        populateTabs();
    }
}
