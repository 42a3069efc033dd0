package qualatra.calculator.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.config.Calculation;
import qualatra.collect.TermList;
import qualatra.calc.view.CalculatorView;
import qualatra.calc.view.CursorCallbacks;
import qualatra.config2.EvaluateConfig;
import qualatra.graph6.GraphItem2;
import qualatra.graphing.GraphSettings;
import qualatra.graphtools.GraphFragment;
import qualatra.history4.ResultItem;
import qualatra.keyboard.KeyboardHost;
import qualatra.keyboard.KeypadDisplay;
import qualatra.modes.Mode;
import qualatra.state.ViewState;
import qualatra.result2.Result;
import qualatra.result2.TexListResult;
import qualatra.ui3.ViewActionListener;

import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.util.List;

/** Holds the contracts between the calculator activity, its screen and its keypad. */
public abstract class CalcActivityBase {
    public String title = "";
    private String label = "";
    protected StringWriter writer;
    protected StreamTokenizer tokenizer;
    protected InstantiationError error;

    public SequenceInputStream getStream() {
        return null;
    }

    /** Calculator view interface. */
    public interface CalcView {

        /** Show decimal format. */
        void showDecimalFormat(TermList term);

        /** Handle error. */
        void handleError(Throwable e);

        /** Calculate. */
        void calculate(TermList expr, Calculation.ExecutionListener listener, EvaluateConfig config, int time);

        /** Calculate default param time out. */
        void calculateDefault(TermList expr, Calculation.ExecutionListener listener);

        /** Calculate with result. */
        void calculateWithResult(TermList expr, Calculation.ExecutionListener listener);

        /** Calculate delayed. */
        void calculateDelayed(TermList expr, Calculation.ExecutionListener listener, int delayMillis);

        /** Calculate with settings. */
        void calculateWithSettings(TermList expr, Calculation.ExecutionListener listener, EvaluateConfig eConfig);

        /** Parse input. */
        void parseInput(String label, String input);

        /** Set expression. */
        void setExpression(TermList text);

        /** Load Expression. */
        void loadExpression(TermList text);

        /** Is busy. */
        boolean isBusy();

        /** Exports expression. */
        void exportExpression();

        /** Attach keypad view. */
        void attachKeypadView(View view);

        /** Open activity. */
        void openActivity(Class<?> clsActivity, Bundle extras);

        /** Starts intent. */
        void startIntent(Intent intent);

        /** Get activity. */
        androidx.appcompat.app.AppCompatActivity getActivity();

        /** Get keypad. */
        KeypadHost getKeypad();

        /** Get view. */
        CalcScreen getView();

        /** Get document store. */
        GraphSettings getDocumentStore();

        /** Get evaluate config. */
        EvaluateConfig getEvaluateConfig();

        /** Attach view. */
        void attachView(CalcScreen view);

        /** Cancel pending. */
        void cancelPending();

        /** Save document. */
        void saveDocument(List<GraphItem2> items, String docName);

        /** Save and open document. */
        void saveAndOpenDocument(List<GraphItem2> items, String docName, GraphFragment.GraphAction action, Bundle bundle);

        /** Open document editor. */
        void openUnitConverter(Calculation.ExecutionListener listener, String docName);

        /** Open constant editor. */
        void openConstantEditor(Calculation.ExecutionListener listener, String constant);

        /** Show not implemented. */
        void showNotImplemented();

        /** Notify result. */
        void changeMode(Mode mode);

        /** Open constants. */
        void openConstants();

        /** Open document. */
        void openDocument();

        /** Open variables. */
        void openVariables();

        /** Plot graph. */
        boolean plotGraph(TermList parsed);

        /** Show graph. */
        void showGraph(TermList parsed, String exprText);

        /** Load saved items. */
        void loadSavedItems();

        /** Save item. */
        void saveItem(ResultItem item);

        /** Get string. */
        String getString(int resId, Object... args);

        /** Show toast. */
        void showToast(String message);

        /** Reset. */
        void reset();

        /** Describe error. */
        String describeError(Throwable ex);

        /** Open details. */
        void openDetails();

        /** Evaluate current. */
        void evaluateCurrent();

        /** Open screen. */
        void openScreen(Class<?> clsScreen);

        /** Open settings. */
        void openSettings();

        /** Handle on key down. */
        boolean onKeyDown(int keyCode, KeyEvent event);

        /** Handle on key up. */
        boolean onKeyUp(int keyCode, KeyEvent event);

        /** Show dialog fragment. */
        void showDialogFragment(androidx.fragment.app.DialogFragment fragment);

        /** Confirm and run. */
        void confirmAndRun(int messageResId, Runnable callback);

        /** Show details screen. */
        void showDetailsScreen(TermList processed);

        /** Show math jax. */
        void showTexList(TexListResult result);

        /** Evaluate async. */
        <Res> void evaluateAsync(TermList term, Calculation.ComputeTask<Res> task, Calculation.ResultCallback<Res> callback);

        /** Open graph screen. */
        void openGraphScreen();

        EvaluateConfig getSettings();

        void hideProgress();

        /** The keypad whose stepwise computation walks an iteration's sections. */
        default KeyboardHost getIterationHost() {
            return getKeypad().getKeyboard();
        }

        /** Stops the calculation in progress. */
        default void stop() {
            cancelPending();
        }

        /** Starts over with an empty input. */
        default void restart() {
            reset();
        }

        /** Ends the entry: evaluates the current input. */
        default void finishAction() {
            evaluateCurrent();
        }

        /** The hyperbolic key: switches the keypad's functions to their hyperbolic forms. */
        default void toggleHyperbolic() {
            getKeypad().getKeyboard().toggleHyperbolic();
        }

        /** The unit converter chosen from the list of modes: its screen, with the current input (openConstants). */
        default void openConverterMode() {
            openConstants();
        }

        /** The inverse key: the keypad's shifted (inverse) functions. */
        default void toggleShift() {
            getKeypad().getKeyboard().toggleShift();
        }

        default void dismissKeypad() {
            getKeypad().getKeyboard().hideKeyboard();
        }
    }

    /** Calculator screen. */
    public interface CalcScreen extends CursorCallbacks {

        /** Show term. */
        void showTerm(TermList ast);

        /** Insert text. */
        void insertText(String text);

        /** Update cursor. */
        void updateCursor();

        /** Refresh display. */
        void refreshDisplay();

        /** Add result. */
        void addResult(ResultItem result);

        /** Clear. */
        void clear();

        /** Clear screen. */
        void clearScreen();

        /** Show input. */
        void showInput(TermList termList);

        /** Show result. */
        void showResult(Result result);

        /** Scroll to end. */
        void scrollToEnd();

        /** Bind view. */
        void bindView(CalcView view);

        /** Move to start. */
        void moveToStart();

        /** Set status text. */
        void setStatusText(String text);

        /** Get view. */
        CalculatorView getCalculatorView();

        /** Has selection. */
        boolean hasSelection();

        /** Get cursor index. */
        int getCursorIndex();

        /** Set cursor index. */
        void setCursorIndex(int newIndex);

        /** Set selection. */
        void setSelection(int index);

        /** Set cursor enable. */
        void setCursorEnable(boolean cursorEnabled);

        /** Apply view state. */
        void applyViewState(ViewState viewState);

        /** Is available. */
        boolean isAvailable();

        /** On ready. */
        void onReady();

        void setPresenter(CalcView presenter);

        boolean isReadOnly();

        void displayResult(TermList output);

        void displayResult(Result result);

        void setInput(TermList input);

        void setExpression(TermList expression);

        void setResult(TermList result);

        void onTextChanged(String text);

        void onResult(Result output);

        void clearInput();

        void clearOutput();

        void showMessageResource(int message);

        void showMessage(String text);

        void showToast(String text);

        void showProgress();

        void hideProgress();

        boolean isBusy();

        void reset();

        void clearView();

        void refreshResult();

        View getContentView();

        void onStateChanged(ViewState state);

        void onCursorMove();

        boolean isExternalInput();

        void moveCursorToStart();
    }

    /** Keypad host. */
    public interface KeypadHost {

        /** Bind view. */
        void bindView(CalcView view);

        /** Attach keypad. */
        void attachKeypad(View view);

        /** Reset keypad. */
        void resetKeypad();

        /** Show keypad. */
        void showKeypad();

        /** Set button enabled. */
        void setButtonEnabled(final ButtonMode mode, final boolean enabled);

        /** Set button mode. */
        void setButtonMode(ButtonMode mode);

        /** Is keypad shown. */
        boolean isKeypadShown();

        /** Bind buttons. */
        void bindButtons(MultiButtonView view);

        /** Set click listener. */
        void setClickListener(ViewActionListener clickListener);

        /** Apply term. */
        void applyTerm(TermList ast);

        /** Get keyboard state. */
        KeyboardHost getKeyboardState();

        /** Set keyboard state. */
        void setKeyboardState(KeyboardHost state);

        /** Set keyboard. */
        void setKeyboard(KeyboardHost keyboard);

        /** Select keypad. */
        void selectKeypad(int position);

        /** Get keyboard. */
        KeyboardHost getKeyboard();

        boolean isBusy();

        KeypadDisplay getDisplay();

        /** No keypad menu stays open to close (KeyboardHost.pressKey7 is the 7 key, which types 7). */
        default void closeMenu() {
        }

        /** Back as the keypad takes it; false when it does not. */
        boolean handleBackPressed();
    }
}
