package qualatra.controller;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.graphing.CalculatorSettings;
import qualatra.result2.Result;

/** A screen of the calculator fragment, driven through its lifecycle and by the presenter. */
public interface ControllerListener {

    boolean moveUp();

    boolean moveLeft();

    boolean moveRight();

    boolean clearInputs();

    boolean showResult(Result result);

    boolean moveDown();

    void onScrollRequested();

    boolean acceptExpression(TermList expression);

    void onSaveRequested();

    void onPause();

    void onStop();

    void onResume();

    void onReset();

    void onDetach();

    void onCreateViews(LayoutInflater inflater, ViewGroup container);

    void applyTextSize(CalculatorSettings settings);

    void onEvaluated();

    /** Moves the selection up; false leaves the key to the editor. */
    default boolean onNavigateUp() {
        return false;
    }

    /** Moves the selection down; false leaves the key to the editor. */
    default boolean onNavigateDown() {
        return false;
    }

    /** Hands the screen the settings it evaluates with; screens that use none ignore them. */
    default void setSettings(EvaluateConfig settings) {
    }
}
