package qualatra.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import qualatra.calc.settings.SettingsSource;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.expr5.BaseVariable;
import qualatra.modes.SolveInequality;
import qualatra.modes.SolveSystem;
import qualatra.graphing.CalculatorSettings;
import qualatra.presenter.CalcType;

import java.util.List;

import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;

/**
 * What a display controller or display page needs from the calculator screen that shows it: the
 * presenter, context, activity, strings and settings, and the input and editing displays.
 */
public interface DisplayHost {
    Presenter getPresenter();

    Context getHostContext();

    FragmentActivity getHostActivity();

    Context getContext();

    FragmentActivity getActivity();

    String getString(int resId);

    String getResourceString(int resId);

    /** The display settings (text size, stored choices). */
    CalculatorSettings getSettings();

    /** The settings store that the pages write their choices to. */
    CalculatorSettings getSettingsStore();

    /** The number format that results are shown in. */
    SettingsSource getOptions();

    /** The width of the display area in pixels. */
    int getDisplayWidth();

    void attachPrimaryInput(GestureDisplayView input);

    void attachSecondaryInput(GestureDisplayView input);

    void detachPrimaryInput(GestureDisplayView input);

    GestureDisplayView getInputDisplay();

    void setInputDisplay(GestureDisplayView display);

    void setEditingDisplay(GestureDisplayView display);

    void setActiveDisplay(GestureDisplayView display);

    void setActiveView(GestureDisplayView display);

    /** The display whose gestures (zoom, scroll) the screen follows. */
    void setGestureView(GestureDisplayView display);

    /** The display that takes the typed input; null for none. */
    void setInputTarget(GestureDisplayView display);

    /** Ends the editing of the current input display. */
    void finishInput();

    /** Confirms the edit in progress. */
    void confirm();

    /** Shows another of the screen's states (home, editors, ...). */
    void setState(CalcType state);

    /** The presenter as the display controllers use it. */
    interface Presenter {
        EditorSource getEditorSource();

        void setInputExpression(TermList expression);

        void insertExpression(TermList expression);

        void onSolveStart();

        /** Reports a failed evaluation. */
        void handleError(Throwable error);

        /** Shows the roots of the polynomial whose coefficients are these variables. */
        void showPolynomialRoots(List<BaseVariable> coefficients);

        /** Solves the inequality of the given kind for these coefficients and shows the result. */
        void showInequalitySolution(SolveInequality inequality, List<BaseVariable> coefficients);

        /** Solves lhs = rhs for the variable and shows the roots. */
        void showRoots(TermList lhs, TermList rhs, BaseVariable variable);

        /** Solves the linear system with these coefficients and shows the solution. */
        void showLinearSystemSolution(SolveSystem system, CellMatrix coefficients);
    }

    /** Gives the editor that currently takes the keys. */
    interface EditorSource {
        Object getEditor();
    }
}
