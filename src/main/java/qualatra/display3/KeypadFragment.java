package qualatra.display3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.d;

import qualatra.common.UiUtils;
import qualatra.formula.DisplayFlag;
import qualatra.state.ViewState;
import qualatra.util4.FeedbackHelper;
import qualatra.calculator.BaseCalculatorPresenter;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.collect.TermList;
import qualatra.result2.Result;
import qualatra.graphing.CalculatorSettings;
import qualatra.config2.CalculateType;
import qualatra.keyboard.KeyboardHost;
import qualatra.expr5.SymbolMemory;
import qualatra.billing.Licensing;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.formulas.FormulaActivity;
import free.scientific.calculator.main.MainMenuActions;
import free.scientific.calculator.t36.ti36.pro.BaseActivity;

import java.util.EnumSet;

/**
 * Abstract screen whose views are all looked up through getActivity() rather than through the fragment's
 * own view. Every lookup is null-checked, so a layout that lacks an id just skips that part.
 */
@SuppressLint("WrongConstant")
abstract class KeypadFragment extends Fragment implements CalcActivityBase.CalcScreen {

    /**
     * A no-argument Handler binds to the looper of the thread that builds the fragment. J0 and u
     * post toasts through it, so the toasts run there later rather than inside the caller.
     */
    protected final Handler uiHandler = new Handler();
    /**
     * Set in h3. I0, j and the zoom handlers read it without a null check, so they must not run
     * before h3.
     */
    protected CalculatorSettings displaySettings;
    protected CalcActivityBase.CalcView presenter;

    private TextView resultLabel;
    protected ProgressBar progressBar;
    private TextView modeLabel;
    private TextView formatLabel;
    private View sciPanel;
    private View gradPanel;
    private View tertiaryPanel;
    /**
     * The last state applied to the three panels. It starts as null and equals(null) is false, so
     * the first I0 call always applies its state.
     */
    private ViewState lastState;

    public KeypadFragment() {
        super();
    }

    private void openMenu(View view) {
        MainMenuActions.openHistory(getActivity());
    }

    private void onPresenterClick(View view) {
        if (presenter != null) {
            presenter.R0();
        }
    }


    private void showToastRes(int resId) {
        UiUtils.showToastResource(getActivity(), resId, Toast.LENGTH_SHORT);
    }

    private void showToast(String msg) {
        UiUtils.showToast(getActivity(), msg, Toast.LENGTH_SHORT);
    }


    private void refreshHost() {
        d activity = getActivity();
        // Returns when getActivity() is null or when Licensing.isNotPremium is false. The premium screen
        // opens only for non-premium users whose activity is a BaseActivity.
        if ((activity == null) || !Licensing.isNotPremium(activity)) {
            return;
        }

        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).openPremiumFeatures();
        }
    }

    private void updateModeLabel() {
        if (modeLabel != null) {
            modeLabel.setText(displaySettings.getAngleUnit().getName());
        }
    }

    private void updateFormatLabel() {
        if (formatLabel == null) {
            return;
        }
        // Smoothing on shows the SYMBOLIC name, and off shows NUMERIC.
        CalculateType mode = displaySettings.isSmoothing() ? CalculateType.SYMBOLIC : CalculateType.NUMERIC;
        formatLabel.setText(mode.getName());
    }

    private void bindButtons() {
        if (getActivity() == null) {
            return;
        }

        View localView = getActivity().findViewById(R.id.prev_item_icon);
        if (localView != null) {
            localView.setOnClickListener(this::onTitleClick);
        }

        localView = getActivity().findViewById(R.id.btnVol_up);
        if (localView != null) {
            localView.setOnClickListener(this::onZoomInClick);
        }

        localView = getActivity().findViewById(R.id.notification_background);
        if (localView != null) {
            localView.setOnClickListener(this::onZoomOutClick);
        }

        localView = getActivity().findViewById(R.id.prev_item_subtitle);
        if (localView != null) {
            localView.setOnClickListener(this::onTitleLongClick);
        }

        localView = getActivity().findViewById(R.id.next_item_view);
        if (localView != null) {
            localView.setOnClickListener(this::onPrevClick);
        }

        localView = getActivity().findViewById(R.id.inapp_pnl);
        if (localView != null) {
            // rotation(360f) sets an absolute target after a 500 ms delay. A later bindButtons run
            // on the same view finds it already at 360 and shows no turn.
            localView.animate()
                    .rotation(360f)
                    .setStartDelay(500)
                    .start();
            localView.setOnClickListener(this::onDeviceClick);
        }

        localView = getActivity().findViewById(R.id.next_item_icon);
        if (localView != null) {
            localView.setOnClickListener(this::onNextClick);
        }

        localView = getActivity().findViewById(R.id.menu_picture);
        if (localView != null) {
            localView.setOnClickListener(this::openMenu);
        }

        // resultLabel is filled in by findViews, so bindButtons must run after it, as M0 does.
        if (this.resultLabel != null) {
            this.resultLabel.setOnClickListener(this::onPresenterClick);
        }
    }

    @SuppressLint("WrongConstant")
    private void findViews(View view) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The view argument is never read; all lookups go through getActivity().
        this.progressBar = activity.findViewById(R.id.update_vehicle_prick);
        this.modeLabel = activity.findViewById(R.id.txtCode);
        this.formatLabel = activity.findViewById(R.id.cancel_sound_button);
        this.sciPanel = activity.findViewById(R.id.base_pic);
        this.gradPanel = activity.findViewById(R.id.tertiary_elements);
        this.tertiaryPanel = getActivity().findViewById(R.id.volume_box);
        View localView = activity.findViewById(R.id.device_sound_machine);
        this.resultLabel = activity.findViewById(R.id.numpad_keypad_div);

        // These views are hidden on every call and nothing in this class shows them again.
        View localV2 = activity.findViewById(R.id.caption_java_img);
        if (localV2 != null) {
            localV2.setVisibility(View.GONE);
        }

        localV2 = activity.findViewById(R.id.calc_log_button);
        if (localV2 != null) {
            localV2.setVisibility(View.GONE);
        }

        localV2 = activity.findViewById(R.id.calc_graph_button);
        if (localV2 != null) {
            localV2.setVisibility(View.GONE);
        }

        if (localView != null) {
            localView.setVisibility(View.GONE);
        }
    }

    private void onTitleClick(View view) {
        refreshHost();
    }

    private void onZoomInClick(View view) {
        // Truncates after scaling. A word size of 10 gives 11 here and 9 on zoom out, while a word
        // size of 9 or less gives no change on zoom in (9 * 1.1 = 9.9, which becomes 9).
        displaySettings.setPrecision((int) (displaySettings.getWordSize() * 1.1f));
        j();
    }

    private void onZoomOutClick(View view) {
        displaySettings.setPrecision((int) (displaySettings.getWordSize() * 0.9f));
        j();
    }

    private void onTitleLongClick(View view) {
        refreshHost();
    }

    private void onPrevClick(View view) {
        presenter.a0();
    }

    private void onDeviceClick(View view) {
        startActivityForResult(
                new Intent(getActivity(), FormulaActivity.class).putExtra("device_name", true),
                0);
    }

    private void onNextClick(View view) {
        presenter.p();
    }

    @Override
    public void B0() {
        if (g0() != null) {
            g0().B0();
        }
    }

    @Override
    public void C1(String label) {
    }

    @Override
    public void C3() {
        // The superclass runs first. The keyboard host is reset only when presenter, q0() and M()
        // are all non-null.
        super.C3();
        if ((presenter != null) && (presenter.q0() != null)) {
            KeyboardHost host = presenter.q0().M();
            if (host != null) {
                host.reset();
            }
        }
    }

    @Override
    public void D(TermList terms) {
        if (g0() != null) {
            // HIGHLIGHT_ASSIGNED_VARIABLE is always set, and the configured variable style is
            // added to it. EnumSet ignores a duplicate add.
            EnumSet<DisplayFlag> flags = EnumSet.of(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE);
            flags.add(displaySettings.getVariableStyle());
            g0().R0(
                    terms,
                    flags,
                    SymbolMemory.snapshot());
        }
    }

    @Override
    public void D0() {
        if (this.progressBar != null) {
            // Turns off indeterminate mode and hides the bar while keeping its space in the
            // layout. r0 reverses both steps.
            this.progressBar.setIndeterminate(false);
            this.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void I0(ViewState state) {
        // Does nothing until isAdded() is true and getActivity() is non-null.
        if (!isAdded() || (getActivity() == null)) {
            return;
        }

        updateModeLabel();
        String pieceName = FeedbackHelper.fixedName(displaySettings.getDisplayMode());

        if (this.resultLabel != null) {
            // An empty name hides the label, but its text is still replaced.
            this.resultLabel.setVisibility(pieceName.isEmpty() ? View.GONE : View.VISIBLE);
            this.resultLabel.setText(pieceName);
        }

        updateFormatLabel();

        // The labels above refresh on every call. The panels change only when the state differs
        // from the last one applied.
        if (state.equals(this.lastState)) {
            return;
        }

        this.lastState = state;

        if (this.sciPanel != null) {
            this.sciPanel.setVisibility(state.isVisible() ? View.VISIBLE : View.GONE);
        }

        if (this.gradPanel != null) {
            this.gradPanel.setVisibility(state.isEnabled() ? View.VISIBLE : View.GONE);
        }

        if (this.tertiaryPanel != null) {
            this.tertiaryPanel.setVisibility(state.isExpanded() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void J0(int resId) {
        uiHandler.post(() -> showToastRes(resId));
    }

    @Override
    public void onViewCreated(View bearItem, Bundle bundle) {
        super.onViewCreated(bearItem, bundle);
        // Order matters: views first, then listeners that use them, then D0, so the progress bar
        // starts hidden.
        findViews(bearItem);
        bindButtons();
        D0();
    }

    @Override
    public boolean O() {
        return false;
    }

    @Override
    public void b1() {
        if (g0() != null) {
            g0().b1();
        }
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public void e0(Result result) {
        // Goes through D to the display. k below goes through m, which does nothing in this class.
        D(result.formatWith(presenter.B0()));
    }

    @Override
    public int getCursorIndex() {
        if (g0() != null) {
            return g0().getCursorIndex();
        }
        // Returns 0 when g0() is null.
        return 0;
    }

    @Override
    public void h(CalcActivityBase.CalcView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        displaySettings = CalculatorSettings.create(getContext());
    }

    @Override
    public void i() {
        // Sends an empty TermList to m, which does nothing in this class.
        m(new TermList());
    }

    @Override
    public void j() {
        if (g0() != null) {
            g0().setTextSize(displaySettings.getWordSize());
        }
        updateModeLabel();
        updateFormatLabel();
        if (getActivity() != null) {
            // Shown again on every j call.
            View view = getActivity().findViewById(R.id.notification_action);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void j0() {
        if (g0() != null) {
            g0().j0();
        }
    }

    @Override
    public void k(Result result) {
        m(result.formatWith(presenter.B0()));
    }

    @Override
    public void l() {
    }

    @Override
    public void m(TermList terms) {
    }

    @Override
    public void n() {
    }

    @Override
    public void o() {
    }

    @Override
    public void p0() {
        if (g0() != null) {
            g0().p0();
        }
    }

    @Override
    public void r() {
        if (g0() != null) {
            g0().r();
        }
    }

    @Override
    public void r0() {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressBar.setIndeterminate(true);
        }
    }

    public BaseCalculatorPresenter getPresenterAsCalc() {
        // Returns null when no presenter is set. It throws ClassCastException if the presenter is
        // not a BaseCalculatorPresenter.
        return (BaseCalculatorPresenter) this.presenter;
    }

    @Override
    public void setCursorEnable(boolean cursorEnable) {
        if (g0() != null) {
            g0().setCursorEnable(cursorEnable);
        }
    }

    @Override
    public void setCursorIndex(int cursorIndex) {
        if (g0() != null) {
            g0().setCursorIndex(cursorIndex);
        }
    }

    @Override
    public void t0() {
        if (g0() != null) {
            // Moves the cursor to the start.
            g0().setCursorIndex(0);
        }
    }

    @Override
    public void u(String msg) {
        uiHandler.post(() -> showToast(msg));
    }
}
