/*
 * Implements the calculator-screen callbacks of CalcActivityBase.CalcScreen as an abstract
 * fragment that forwards editing and cursor calls to getCalculatorView(), and keeps status labels,
 * mode panels and a progress bar in step with CalculatorSettings and ViewState. onCreate loads
 * displaySettings. onViewCreated then runs findViews, bindButtons and hideProgress in that order,
 * because the click handlers and label updates read the fields that findViews fills. The presenter
 * arrives through bindView or setPresenter and is shared by the click handlers and the accessors
 * near the end. A Result passes through onResult, which formats it with displaySettings, into
 * displayResult(TermList) and the editor, while messages are posted to uiHandler before a toast is
 * shown.
 */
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
import androidx.fragment.app.FragmentActivity;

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
     * Toasts from showMessage and showMessageResource are posted here rather than shown inline;
     * the no-argument Handler constructor binds it to the looper of the thread that creates the
     * fragment.
     */
    protected final Handler uiHandler = new Handler();
    /**
     * Created in onCreate and read without a null check by the zoom handlers, label updates,
     * displayResult and onStateChanged, so those calls assume onCreate has already run.
     */
    protected CalculatorSettings displaySettings;
    /**
     * Set through bindView or setPresenter. onPresenterClick and onResume check it for null, but
     * onPrevClick, onNextClick and getCalculatorState call it directly, so they need a bound
     * presenter.
     */
    protected CalcActivityBase.CalcView presenter;

    private TextView resultLabel;
    protected ProgressBar progressBar;
    private TextView modeLabel;
    private TextView formatLabel;
    private View sciPanel;
    private View gradPanel;
    private View tertiaryPanel;
    /**
     * The last ViewState whose panel visibilities were applied. onStateChanged compares each
     * incoming state with it through equals and skips the panel step on a match. It starts null.
     */
    private ViewState lastState;

    public KeypadFragment() {
        super();
    }

    /**
     * Bound to menu_picture; the tapped view is ignored and the history screen opens for the
     * hosting activity.
     */
    private void openMenu(View view) {
        MainMenuActions.openHistory(getActivity());
    }

    /**
     * A tap on the result label asks the presenter for the decimal-format choice with a null
     * argument; with no presenter bound the tap does nothing.
     */
    private void onPresenterClick(View view) {
        if (presenter != null) {
            presenter.showDecimalFormat(null);
        }
    }


    private void showToastRes(int resId) {
        UiUtils.showToastResource(getActivity(), resId, Toast.LENGTH_SHORT);
    }

    public void showToast(String msg) {
        UiUtils.showToast(getActivity(), msg, Toast.LENGTH_SHORT);
    }


    private void refreshHost() {
        FragmentActivity activity = getActivity();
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
        // Synthesize on shows the SYMBOLIC name, and off shows NUMERIC.
        CalculateType mode = displaySettings.isSynthesize() ? CalculateType.SYMBOLIC : CalculateType.NUMERIC;
        formatLabel.setText(mode.getName());
    }

    /**
     * Each id below is optional, so a missing view leaves that control without a listener. This
     * must run after findViews, because its last step reads resultLabel.
     */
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
            // Although the handler is named for a long click, it is registered as an ordinary
            // click listener, so a single tap on prev_item_subtitle also reaches refreshHost.
            localView.setOnClickListener(this::onTitleLongClick);
        }

        localView = getActivity().findViewById(R.id.next_item_view);
        if (localView != null) {
            localView.setOnClickListener(this::onPrevClick);
        }

        localView = getActivity().findViewById(R.id.inapp_pnl);
        if (localView != null) {
            // rotation(360f) animates to an absolute angle after a half-second delay, so the view
            // turns once on the first bind and does not turn again while it already sits at 360
            // degrees.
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
        // sciPanel, gradPanel and tertiaryPanel are the three views that onStateChanged shows or
        // hides for the shift, alpha and recall-pending states.
        this.sciPanel = activity.findViewById(R.id.base_pic);
        this.gradPanel = activity.findViewById(R.id.tertiary_elements);
        this.tertiaryPanel = getActivity().findViewById(R.id.volume_box);
        View localView = activity.findViewById(R.id.device_sound_machine);
        this.resultLabel = activity.findViewById(R.id.numpad_keypad_div);

        // The caption image, the log and graph buttons and the device_sound_machine view are
        // hidden whenever the layout has them; each lookup may return null.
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
        // The size grows by 10% and is truncated by the int cast: 20 gives 22, but 5 gives 5.5,
        // which truncates back to 5, so sizes below 10 cannot grow. refreshDisplay then pushes the
        // size to the editor.
        displaySettings.setWordSize((int) (displaySettings.getWordSize() * 1.1f));
        refreshDisplay();
    }

    private void onZoomOutClick(View view) {
        // The size shrinks by 10% with truncation: 20 gives 18 and 10 gives 9, while 1 gives 0.9,
        // which truncates to 0, and 0 stays 0.
        displaySettings.setWordSize((int) (displaySettings.getWordSize() * 0.9f));
        refreshDisplay();
    }

    private void onTitleLongClick(View view) {
        refreshHost();
    }

    // ---- CalcScreen, as calculator/main/BaseCalculatorFragment answers it ----

    @Override
    public void showTerm(TermList ast) {
        setInput(ast);
    }

    @Override
    public void insertText(String text) {
        onTextChanged(text);
    }

    @Override
    public void updateCursor() {
        onCursorMove();
    }

    @Override
    public void addResult(qualatra.history4.ResultItem result) {
        // Replays a history item: its input goes to setInput and its output goes to the matching
        // displayResult overload.
        setInput(result.getInput());
        displayResult(result.getOutput());
    }

    @Override
    public void clear() {
        clearInput();
    }

    @Override
    public void clearScreen() {
        reset();
    }

    @Override
    public void showInput(TermList termList) {
        setInput(termList);
    }

    /** Puts the cursor of the bound editor after its last token. */
    @Override
    public void scrollToEnd() {
        if (getCalculatorView() != null && getCalculatorView().getDisplayingExpression() != null) {
            // Setting the index to size() puts the cursor past the final token, so a three-token
            // expression gets index 3.
            getCalculatorView().setCursorIndex(getCalculatorView().getDisplayingExpression().size());
        }
    }

    @Override
    public void bindView(CalcActivityBase.CalcView view) {
        setPresenter(view);
    }

    @Override
    public void moveToStart() {
        moveCursorToStart();
    }

    @Override
    public void setStatusText(String text) {
        if (resultLabel != null) {
            resultLabel.setText(text);
        }
    }

    @Override
    public void setSelection(int index) {
        setCursorIndex(index);
    }

    @Override
    public void applyViewState(ViewState viewState) {
        onStateChanged(viewState);
    }

    /** Back on the display: no step of its own here (DisplayFragment returns to HOME); false. */
    public boolean onNavigateUp() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        // True only while the fragment is attached and holds a root view, that is, from
        // onCreateView until onDestroyView.
        return isAdded() && getView() != null;
    }

    @Override
    public void setExpression(TermList expression) {
        setInput(expression);
    }

    @Override
    public void setResult(TermList result) {
        displayResult(result);
    }

    @Override
    public void clearOutput() {
        // Output is cleared by drawing an empty TermList through displayResult, which still
        // applies the display flags and does nothing when there is no calculator view.
        displayResult(new TermList());
    }

    /** Busy while the progress bar spins. */
    @Override
    public boolean isBusy() {
        // showProgress sets visibility and the indeterminate mode together, and hideProgress
        // clears both, so these checks follow those two calls.
        return progressBar != null && progressBar.getVisibility() == View.VISIBLE && progressBar.isIndeterminate();
    }

    @Override
    public void reset() {
        // Input is cleared first, then output; clearScreen and clearView both come here.
        clearInput();
        clearOutput();
    }

    @Override
    public void clearView() {
        reset();
    }

    @Override
    public void displayResult(Result result) {
        onResult(result);
    }

    @Override
    public void refreshResult() {
        refreshDisplay();
    }

    /** The fragment's root view (null before onCreateView and after onDestroyView). */
    @Override
    public View getContentView() {
        return getView();
    }

    /** The function-graph button (as BaseCalculatorFragment's functionGraphButton). */
    private void onPrevClick(View view) {
        presenter.openGraphScreen();
    }

    private void onDeviceClick(View view) {
        // Launches FormulaActivity for a result with request code 0, adding a boolean device_name
        // extra set to true.
        startActivityForResult(
                new Intent(getActivity(), FormulaActivity.class).putExtra("device_name", true),
                0);
    }

    /** The constants button (as BaseCalculatorFragment's constantsButton). */
    private void onNextClick(View view) {
        presenter.openConstants();
    }

    @Override
    public void onCursorMove() {
        if (getCalculatorView() != null) {
            getCalculatorView().onCursorMove();
        }
    }

    /**
     * The body is empty, so insertText, which forwards here, has no visible effect unless a
     * subclass overrides this.
     */
    @Override
    public void onTextChanged(String label) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the presenter's keypad keyboard is reset; a null presenter, keypad or
        // keyboard anywhere in that chain skips the reset.
        if ((presenter != null) && (presenter.getKeypad() != null)) {
            KeyboardHost host = presenter.getKeypad().getKeyboard();
            if (host != null) {
                host.reset();
            }
        }
    }

    @Override
    public void displayResult(TermList terms) {
        if (getCalculatorView() != null) {
            // Every result is drawn with assigned variables highlighted plus the variable style
            // from settings, and EnumSet.add ignores a duplicate. SymbolMemory.snapshot() is read
            // on each call, and nothing is drawn when there is no calculator view.
            EnumSet<DisplayFlag> flags = EnumSet.of(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE);
            flags.add(displaySettings.getVariableStyle());
            getCalculatorView().setExpression(
                    terms,
                    flags,
                    SymbolMemory.snapshot());
        }
    }

    @Override
    public void hideProgress() {
        // onViewCreated calls this, so the bar starts hidden; INVISIBLE keeps the bar's layout
        // space, unlike GONE.
        if (this.progressBar != null) {
            this.progressBar.setIndeterminate(false);
            this.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStateChanged(ViewState state) {
        // Does nothing until isAdded() is true and getActivity() is non-null.
        if (!isAdded() || (getActivity() == null)) {
            return;
        }

        // The labels are refreshed on every call, even for a repeated state; only the panel
        // toggles below are skipped.
        updateModeLabel();
        String pieceName = FeedbackHelper.fixedName(displaySettings.getDisplayMode());

        if (this.resultLabel != null) {
            // An empty fixed name for the display mode hides the label instead of leaving a blank
            // box. The text written here replaces anything setStatusText put there.
            this.resultLabel.setVisibility(pieceName.isEmpty() ? View.GONE : View.VISIBLE);
            this.resultLabel.setText(pieceName);
        }

        updateFormatLabel();

        if (state.equals(this.lastState)) {
            return;
        }

        // Stored before the panels are changed, so a later equal state returns early above.
        this.lastState = state;

        if (this.sciPanel != null) {
            // Shift shows sciPanel, alpha shows gradPanel and a pending recall shows
            // tertiaryPanel; each panel is GONE otherwise.
            this.sciPanel.setVisibility(state.isShift() ? View.VISIBLE : View.GONE);
        }

        if (this.gradPanel != null) {
            this.gradPanel.setVisibility(state.isAlpha() ? View.VISIBLE : View.GONE);
        }

        if (this.tertiaryPanel != null) {
            this.tertiaryPanel.setVisibility(state.isRecallPending() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showMessageResource(int resId) {
        // Posting runs the toast later on uiHandler's looper rather than inside the caller's
        // frame.
        uiHandler.post(() -> showToastRes(resId));
    }

    @Override
    public void onViewCreated(View bearItem, Bundle bundle) {
        super.onViewCreated(bearItem, bundle);
        // findViews must precede bindButtons, which attaches a listener to resultLabel;
        // hideProgress then puts the newly found progress bar into its idle state.
        findViews(bearItem);
        bindButtons();
        hideProgress();
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public void onCursorHidden() {
        if (getCalculatorView() != null) {
            getCalculatorView().onCursorHidden();
        }
    }

    @Override
    public boolean isExternalInput() {
        return false;
    }

    @Override
    public void onResult(Result result) {
        // formatWith yields a TermList, so this call resolves to the TermList overload and does
        // not loop back through displayResult(Result).
        displayResult(result.formatWith(displaySettings));
    }

    @Override
    public int getCursorIndex() {
        if (getCalculatorView() != null) {
            return getCalculatorView().getCursorIndex();
        }
        // Returns 0 when getCalculatorView() is null.
        return 0;
    }

    @Override
    public void setPresenter(CalcActivityBase.CalcView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Settings are loaded from the context here, and onCreate precedes onViewCreated, so every
        // handler wired there finds them already set.
        displaySettings = CalculatorSettings.create(getContext());
    }

    @Override
    public void clearInput() {
        setInput(new TermList());
    }

    @Override
    public void refreshDisplay() {
        // Pushes the current word size to the editor, refreshes both labels and makes
        // notification_action visible. The zoom handlers call this after each size change.
        if (getCalculatorView() != null) {
            getCalculatorView().setTextSize(displaySettings.getWordSize());
        }
        updateModeLabel();
        updateFormatLabel();
        if (getActivity() != null) {
            View view = getActivity().findViewById(R.id.notification_action);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCursorShown() {
        if (getCalculatorView() != null) {
            getCalculatorView().onCursorShown();
        }
    }

    @Override
    public void showResult(Result result) {
        // Unlike onResult, this sends the formatted result to setInput, whose body is empty in
        // this class.
        setInput(result.formatWith(displaySettings));
    }

    @Override
    public void onCursorReset() {
    }

    /**
     * The body is empty, so showTerm, showInput, setExpression, addResult's input step and
     * clearInput show nothing unless a subclass overrides this.
     */
    @Override
    public void setInput(TermList terms) {
    }

    @Override
    public void onCursorEnd() {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onCursorStart() {
        if (getCalculatorView() != null) {
            getCalculatorView().onCursorStart();
        }
    }

    @Override
    public void onCursorBlink() {
        if (getCalculatorView() != null) {
            getCalculatorView().onCursorBlink();
        }
    }

    @Override
    public void showProgress() {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressBar.setIndeterminate(true);
        }
    }

    public CalcActivityBase.CalcView getPresenter() {
        return this.presenter;
    }

    public androidx.fragment.app.FragmentActivity getHostActivity() {
        return getActivity();
    }

    public android.content.Context getHostContext() {
        return getContext();
    }

    /** The settings of the calculator's current document. */
    public qualatra.graphing.GraphSettings getCalculatorState() {
        return this.presenter.getDocumentStore();
    }

    public BaseCalculatorPresenter getPresenterAsCalc() {
        // With no presenter bound this returns null; a bound presenter that is not a
        // BaseCalculatorPresenter makes the cast throw ClassCastException.
        return (BaseCalculatorPresenter) this.presenter;
    }

    @Override
    public void setCursorEnable(boolean cursorEnable) {
        if (getCalculatorView() != null) {
            getCalculatorView().setCursorEnable(cursorEnable);
        }
    }

    @Override
    public void setCursorIndex(int cursorIndex) {
        if (getCalculatorView() != null) {
            getCalculatorView().setCursorIndex(cursorIndex);
        }
    }

    @Override
    public void moveCursorToStart() {
        if (getCalculatorView() != null) {
            // Index 0 sits before the first token, the counterpart of the size() index used by
            // scrollToEnd.
            getCalculatorView().setCursorIndex(0);
        }
    }

    @Override
    public void showMessage(String msg) {
        // Like showMessageResource, this defers the toast to uiHandler instead of showing it from
        // the caller's frame.
        uiHandler.post(() -> showToast(msg));
    }
}
