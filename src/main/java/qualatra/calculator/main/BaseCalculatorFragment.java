/*
 * Abstract base for one calculator screen as an Android fragment. onCreate loads the settings.
 * onViewCreated then looks up shared views in the hosting activity, wires their listeners and
 * hides the progress bar, in that order, because bindButtons reads the resultView that bindViews
 * finds. Subclasses supply displayResult(TermList) and setInput. Most of the interface methods
 * route to those two, to the expression view from getDisplay, or to the presenter set through
 * setPresenter. Toast requests are posted through uiHandler, so the toast is shown on that
 * handler's looper and not on the caller's thread.
 */
package qualatra.calculator.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import qualatra.common.UiUtils;
import qualatra.collect.TermList;
import qualatra.calc.view.CalculatorView;
import qualatra.history4.ResultItem;
import qualatra.state.ViewState;
import qualatra.util4.FeedbackHelper;
import qualatra.keyboard.KeyboardHost;
import qualatra.config2.AngleUnit;
import qualatra.result2.Result;
import qualatra.graphing.CalculatorSettings;
import qualatra.presenter.BaseCalculatorPresenter;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.billing.ActivityUtils;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.formulas.FormulaActivity;
import free.scientific.calculator.main.MainMenuActions;

import info.hoang8f.android.segmented.SegmentedGroup;

public abstract class BaseCalculatorFragment extends Fragment implements CalcActivityBase.CalcScreen {
    /**
     * Found in the activity by bindViews and null before that or when the layout has none. Its
     * indeterminate flag is what isBusy reports.
     */
    public ProgressBar progressBar;
    /**
     * Set through setPresenter or bindView. getPresenter casts it to BaseCalculatorPresenter, so
     * the radio listeners need that type here.
     */
    public CalcActivityBase.CalcView presenter;
    /**
     * Created in onCreate. onResult, onStateChanged, refreshDisplay and the button listeners read
     * it, so they depend on onCreate having run.
     */
    public CalculatorSettings settings;
    /**
     * The last state applied to the history panel. It starts null, and onStateChanged compares
     * against it to skip a state it has already applied.
     */
    public ViewState displayState;
    /**
     * The angle, format, history and result views below are all found in the activity by
     * bindViews. Each use checks for null, so a layout without them still works.
     */
    public SegmentedGroup angleGroup = null;
    public SegmentedGroup formatGroup = null;
    public View historyPanel = null;
    public TextView resultView = null;
    /**
     * Built with the looper of the thread that creates the fragment; both toast methods post to
     * it.
     */
    public final Handler uiHandler = new Handler();

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public abstract void displayResult(TermList output);

    @Override
    public abstract void setInput(TermList input);

    @Override
    public void onTextChanged(String text) {
    }

    @Override
    public void onResult(Result output) {
        // The Result is turned into a TermList using the current settings, so a change of display
        // mode changes what the subclass receives.
        displayResult(output.formatWith(this.settings));
    }

    @Override
    public void clearInput() {
        // Clearing means handing the subclass a new, empty TermList as the input.
        TermList input = new TermList();
        setInput(input);
    }

    @Override
    public void setPresenter(CalcActivityBase.CalcView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessageResource(final int message) {
        // The activity is fetched when the runnable runs, not when the message is requested.
        this.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                UiUtils.showToastResource(BaseCalculatorFragment.this.getActivity(), message, 0);
            }
        });
    }

    @Override
    public void showMessage(final String toastString) {
        this.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                UiUtils.showToast(BaseCalculatorFragment.this.getActivity(), toastString, 0);
            }
        });
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void showProgress() {
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            // The bar is made visible before it goes indeterminate, and the indeterminate flag is
            // what makes isBusy return true.
            progressBar.setVisibility(View.VISIBLE);
            this.progressBar.setIndeterminate(true);
        }
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void hideProgress() {
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            // Clearing the indeterminate flag is what makes isBusy false again.
            progressBar.setIndeterminate(false);
            // INVISIBLE, so the bar keeps its layout space while hidden.
            this.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onStateChanged(ViewState state) {
        int historyPanelVisibility;
        // Returns early when the fragment is detached, since the views and settings below belong
        // to an attached screen.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        // The angle group, result label and format group are refreshed on every call. Only the
        // history panel waits for a changed state.
        updateAngleGroup();
        String fixedName = FeedbackHelper.fixedName(this.settings.getDisplayMode());
        TextView textView = this.resultView;
        if (textView != null) {
            // GONE, so an empty name removes the result label from the layout.
            textView.setVisibility(fixedName.isEmpty() ? View.GONE : View.VISIBLE);
            this.resultView.setText(fixedName);
        }
        updateFormatGroup();
        // A state equal to the last one applied leaves the history panel as it is.
        if (state.equals(this.displayState)) {
            return;
        }
        this.displayState = state;
        View view = this.historyPanel;
        if (view != null) {
            // The history panel is shown only while the state is in shift; otherwise it is GONE.
            if (state.isShift()) {
                historyPanelVisibility = View.VISIBLE;
            } else {
                historyPanelVisibility = View.GONE;
            }
            view.setVisibility(historyPanelVisibility);
        }
    }

    @Override
    public void onCursorMove() {
        // Each cursor callback here does nothing when there is no expression view.
        if (getDisplay() != null) {
            getDisplay().onCursorMove();
        }
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void refreshDisplay() {
        if (getDisplay() != null) {
            // The settings' word size becomes the text size; the zoom buttons change it and then
            // call this method.
            getDisplay().setTextSize(this.settings.getWordSize());
        }
        updateAngleGroup();
        updateFormatGroup();
        if (getActivity() != null) {
            // The keypad container in the activity is made visible on every refresh.
            View buttons = getActivity().findViewById(R.id.buttonsView);
            if (buttons != null) {
                buttons.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getCursorIndex() {
        if (getDisplay() != null) {
            return getDisplay().getCursorIndex();
        }
        // Without an expression view the cursor is reported at index 0.
        return 0;
    }

    @Override
    public boolean isExternalInput() {
        return false;
    }

    @Override
    public void setCursorIndex(int x) {
        if (getDisplay() != null) {
            getDisplay().setCursorIndex(x);
        }
    }

    @Override
    public void onCursorReset() {
    }

    @Override
    public void setCursorEnable(boolean isEnabled) {
        if (getDisplay() != null) {
            getDisplay().setCursorEnable(isEnabled);
        }
    }

    @Override
    public void onCursorHidden() {
        if (getDisplay() != null) {
            getDisplay().onCursorHidden();
        }
    }

    @Override
    public void onCursorShown() {
        if (getDisplay() != null) {
            getDisplay().onCursorShown();
        }
    }

    @Override
    public void onCursorStart() {
        if (getDisplay() != null) {
            getDisplay().onCursorStart();
        }
    }

    @Override
    public void onCursorEnd() {
    }

    @Override
    public void onCursorBlink() {
        if (getDisplay() != null) {
            getDisplay().onCursorBlink();
        }
    }

    @Override
    public void moveCursorToStart() {
        if (getDisplay() != null) {
            getDisplay().setCursorIndex(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CalcActivityBase.CalcView calcView = this.presenter;
        // The keyboard is reset on each resume, but only when both the presenter and its keypad
        // exist.
        if (calcView != null && calcView.getKeypad() != null) {
            KeyboardHost keyboard = this.presenter.getKeypad().getKeyboard();
            if (keyboard != null) {
                keyboard.reset();
            }
        }
    }

    /**
     * Static entry used by the click listeners in bindButtons.
     */
    public static void notifyActivityOf(BaseCalculatorFragment fragment) {
        fragment.notifyActivity();
    }

    public final void notifyActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Navigation is shown only when ActivityUtils reports the activity active and the activity
        // is a BaseActivity.
        if (ActivityUtils.isActive(activity) && activity instanceof BaseActivity) {
            ((BaseActivity) activity).showNavigation();
        }
    }

    public BaseCalculatorPresenter getPresenter() {
        // The cast throws a ClassCastException if the presenter is another CalcView type.
        return (BaseCalculatorPresenter) this.presenter;
    }

    // Checks the radio button that matches the current angle unit.
    private void updateAngleGroup() {
        if (this.angleGroup != null) {
            RadioGroup group;
            int checkedId;
            // Each of the three units checks its own button. Any other unit returns without
            // changing the check.
            switch (this.settings.getAngleUnit()) {
                case DEGREE:
                    group = this.angleGroup;
                    checkedId = R.id.buttonDegrees;
                    break;
                case RADIAN:
                    group = this.angleGroup;
                    checkedId = R.id.buttonRadians;
                    break;
                case GRADIAN:
                    group = this.angleGroup;
                    checkedId = R.id.buttonGradians;
                    break;
                default:
                    return;
            }
            group.check(checkedId);
        }
    }

    private void updateFormatGroup() {
        RadioGroup group = this.formatGroup;
        if (group != null) {
            // Synthesize on checks buttonHelp; off checks buttonHelpOff.
            group.check(this.settings.isSynthesize() ? R.id.buttonHelp : R.id.buttonHelpOff);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done here rather than in onViewCreated, so the listeners set in bindViews find the
        // settings ready.
        this.settings = CalculatorSettings.create(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must come first: bindButtons attaches a listener to the resultView that
        // bindViews sets.
        bindViews(view);
        bindButtons();
        // The screen starts with the bar hidden and isBusy false.
        hideProgress();
    }

    @SuppressLint({"WrongConstant"})
    public final void bindViews(View view) {
        Activity activity = getActivity();
        if (activity != null) {
            // The lookups go through the activity rather than the fragment's view, so these views
            // belong to the activity layout.
            this.progressBar = activity.findViewById(R.id.progress);
            SegmentedGroup segmentedGroup = (SegmentedGroup) activity.findViewById(R.id.angleGroup);
            this.angleGroup = segmentedGroup;
            if (segmentedGroup != null) {
                // RadioGroup.check calls from updateAngleGroup also reach this listener when they
                // change the checked button.
                segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Ids other than the three angle buttons leave the unit unchanged, but the
                        // view is still refreshed.
                        if (checkedId == R.id.buttonDegrees) {
                            BaseCalculatorFragment.this.settings.setAngleUnit(AngleUnit.DEGREE);
                        } else if (checkedId == R.id.buttonRadians) {
                            BaseCalculatorFragment.this.settings.setAngleUnit(AngleUnit.RADIAN);
                        } else if (checkedId == R.id.buttonGradians) {
                            BaseCalculatorFragment.this.settings.setAngleUnit(AngleUnit.GRADIAN);
                        }
                        // The presenter redraws with the new angle unit.
                        BaseCalculatorFragment.this.getPresenter().refreshView();
                    }
                });
            }
            this.formatGroup = (SegmentedGroup) activity.findViewById(R.id.groupOptions);
            SegmentedGroup optionsGroup = this.formatGroup;
            if (optionsGroup != null) {
                optionsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Any id other than buttonHelp turns synthesize off.
                        BaseCalculatorFragment.this.settings.setSynthesize(checkedId == R.id.buttonHelp);
                        BaseCalculatorFragment.this.getPresenter().refreshView();
                    }
                });
            }
            this.historyPanel = activity.findViewById(R.id.layoutHistory);
            TextView conversTitle = (TextView) activity.findViewById(R.id.conversTitle);
            this.resultView = (TextView) activity.findViewById(R.id.tvResult);
            View separatorBottomInput = activity.findViewById(R.id.separatorBottomInput);
            // The two separators, the top result panel and the conversion title are hidden on this
            // screen.
            if (separatorBottomInput != null) {
                separatorBottomInput.setVisibility(View.GONE);
            }
            View pagerBottomSeparator = activity.findViewById(R.id.pagerBottomSeparator);
            if (pagerBottomSeparator != null) {
                pagerBottomSeparator.setVisibility(View.GONE);
            }
            View topResultPanel = activity.findViewById(R.id.topResultPanel);
            if (topResultPanel != null) {
                topResultPanel.setVisibility(View.GONE);
            }
            if (conversTitle != null) {
                conversTitle.setVisibility(View.GONE);
            }
        }
    }

    public final void bindButtons() {
        if (getActivity() == null) {
            return;
        }
        View zoomOut = getActivity().findViewById(R.id.zoomOut);
        if (zoomOut != null) {
            zoomOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseCalculatorFragment.notifyActivityOf(BaseCalculatorFragment.this);
                }
            });
        }
        View zoomInButton = getActivity().findViewById(R.id.zoomInButton);
        if (zoomInButton != null) {
            zoomInButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new size is truncated to an int: 20 becomes 22, but 9 stays 9 (9 × 1.1 =
                    // 9.9), so sizes of 9 or less do not grow.
                    BaseCalculatorFragment.this.settings.setWordSize((int) (BaseCalculatorFragment.this.settings.getWordSize() * 1.1f));
                    BaseCalculatorFragment.this.refreshDisplay();
                }
            });
        }
        View zoomOutButton = getActivity().findViewById(R.id.zoomOutButton);
        if (zoomOutButton != null) {
            zoomOutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new size is truncated to an int: 20 becomes 18 and 9 becomes 8.
                    BaseCalculatorFragment.this.settings.setWordSize((int) (BaseCalculatorFragment.this.settings.getWordSize() * 0.9f));
                    BaseCalculatorFragment.this.refreshDisplay();
                }
            });
        }
        View notifyButton = getActivity().findViewById(R.id.notifyButton);
        if (notifyButton != null) {
            notifyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseCalculatorFragment.notifyActivityOf(BaseCalculatorFragment.this);
                }
            });
        }
        View functionGraphButton = getActivity().findViewById(R.id.functionGraphButton);
        if (functionGraphButton != null) {
            functionGraphButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseCalculatorFragment.this.presenter.openGraphScreen();
                }
            });
        }
        View formulaButton = getActivity().findViewById(R.id.formulaButton);
        if (formulaButton != null) {
            // Spins the button once, after a 500 ms delay, each time bindButtons runs.
            formulaButton.animate().rotation(360.0f).setStartDelay(500L).start();
            formulaButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BaseCalculatorFragment.this.getActivity(), FormulaActivity.class);
                    intent.putExtra("device_name", true);
                    // Started from the fragment, so the result comes back to this fragment with
                    // request code 0.
                    BaseCalculatorFragment.this.startActivityForResult(intent, 0);
                }
            });
        }
        View constantsButton = getActivity().findViewById(R.id.constantsButton);
        if (constantsButton != null) {
            constantsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseCalculatorFragment.this.presenter.openConstants();
                }
            });
        }
        View menuButton = getActivity().findViewById(R.id.menuButton);
        if (menuButton != null) {
            menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainMenuActions.show(BaseCalculatorFragment.this.getActivity());
                }
            });
        }
        // Set by bindViews, which is why bindViews has to run before this method.
        TextView textView = this.resultView;
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CalcActivityBase.CalcView calcView = BaseCalculatorFragment.this.presenter;
                    if (calcView != null) {
                        // Asks the presenter for the decimal-format choice, passing null and doing
                        // nothing when no presenter is set.
                        calcView.showDecimalFormat(null);
                    }
                }
            });
        }
    }
    /** Back as this screen handles it; false leaves it to the activity. */
    public boolean onBackPressed() {
        return handleBack();
    }

    /** False: this screen has no screens of its own to go back through. */
    public boolean handleBack() {
        return false;
    }

    public void clearInputs() {
        // Clears the entry only; the output is left alone.
        clearInput();
    }

    /** Applies the text size of the settings to the display. */
    public void updateTextSize() {
        refreshDisplay();
    }

    public void onScrollRequested() {
        // Moves the cursor past the last term and asks the display to scroll there.
        scrollToEnd();
    }

    /** Nothing to save beyond what the screens save. */
    public void onSaveRequested() {
    }

    /** The expression view of this screen; cursor calls go to it. */
    public CalculatorView getDisplay() {
        // Null is allowed here; every cursor method checks for it first.
        return getCalculatorView();
    }

    @Override
    public void displayResult(Result result) {
        // Goes through showResult and onResult, which formats the Result with the settings and
        // ends in displayResult(TermList).
        showResult(result);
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
        // An empty TermList clears the output the same way clearInput clears the entry.
        displayResult(new TermList());
    }

    @Override
    public void showToast(String text) {
        showMessage(text);
    }

    @Override
    public boolean isBusy() {
        // False when there is no bar; otherwise it follows the indeterminate flag set by
        // showProgress and hideProgress.
        return this.progressBar != null && this.progressBar.isIndeterminate();
    }

    @Override
    public void reset() {
        // The input is cleared first, then the output.
        clearInput();
        clearOutput();
    }

    @Override
    public void clearView() {
        reset();
    }

    @Override
    public void refreshResult() {
        refreshDisplay();
    }

    @Override
    public View getContentView() {
        return getView();
    }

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
    public void addResult(ResultItem result) {
        // The history item's input and output are shown together, input first.
        setInput(result.getInput());
        displayResult(result.getOutput());
    }

    @Override
    public void clear() {
        clearInput();
    }

    /** Clears the screen as its controller does: the home display clears its results and keeps the entry. */
    @Override
    public void clearScreen() {
        // Routes to clearInputs, which replaces the input with an empty list and leaves the output
        // untouched.
        clearInputs();
    }

    @Override
    public void showInput(TermList termList) {
        setInput(termList);
    }

    @Override
    public void showResult(Result result) {
        onResult(result);
    }

    @Override
    public void scrollToEnd() {
        if (getDisplay() != null) {
            // The index equal to the expression's size sits after the last term: with 5 terms the
            // cursor goes to 5.
            getDisplay().setCursorIndex(getDisplay().getDisplayingExpression().size());
            // Asks the view to scroll to the cursor that was just moved.
            getDisplay().setNeedsScrollToCursor();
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
        if (this.resultView != null) {
            // The next onStateChanged overwrites this text with the display-mode name.
            this.resultView.setText(text);
        }
    }

    @Override
    public boolean hasSelection() {
        // This screen never reports a selection, so setSelection just moves the cursor.
        return false;
    }

    @Override
    public void setSelection(int index) {
        setCursorIndex(index);
    }

    @Override
    public void applyViewState(ViewState viewState) {
        onStateChanged(viewState);
    }

    @Override
    public boolean isAvailable() {
        // Needs both attachment and a created view; between onCreate and onViewCreated this is
        // false.
        return isAdded() && getView() != null;
    }

    @Override
    public void onReady() {
        // Readiness clears the progress bar and with it the busy flag.
        hideProgress();
    }
}
