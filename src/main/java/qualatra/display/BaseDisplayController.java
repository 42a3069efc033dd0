/*
 * Base for display controllers: it keeps the host and a resumed flag, and gives each
 * DisplayController hook a default that does nothing, so subclasses override only what they need.
 * The flag is set by onResume and cleared only by onStop, so it stays true across onPause.
 */
package qualatra.display;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.controller.DisplayController;
import qualatra.calc.editor.BaseEditor;
import qualatra.result2.Result;
import qualatra.collect.TermList;
import qualatra.graphing.CalculatorSettings;
import qualatra.ui.DisplayHost;

public abstract class BaseDisplayController implements DisplayController {
    public String firstMarker = "X19fc1ZOc2Vra2lRUklXcng=";
    public String secondMarker = "X19fZHJBYUdLVnVm";
    public DisplayHost host;
    public boolean resumed;

    public BaseDisplayController(DisplayHost host) {
        this.host = host;
        this.resumed = false;
    }

    /**
     * Reaches the editor through host, presenter and editor source; the cast throws
     * ClassCastException if that editor is not a BaseEditor.
     */
    public BaseEditor getEngine() {
        return (BaseEditor) host.getPresenter().getEditorSource().getEditor();
    }

    /**
     * True from onResume until the next onStop; onPause leaves it unchanged.
     */
    public final boolean isResumed() {
        return resumed;
    }

    /**
     * Each boolean hook below returns false and each void hook does nothing unless a subclass
     * overrides it.
     */
    @Override
    public boolean moveUp() {
        return false;
    }

    @Override
    public boolean moveLeft() {
        return false;
    }

    @Override
    public boolean moveRight() {
        return false;
    }

    @Override
    public boolean clearInputs() {
        return false;
    }

    @Override
    public boolean showResult(Result result) {
        return false;
    }

    @Override
    public boolean moveDown() {
        return false;
    }

    @Override
    public void onScrollRequested() {
    }

    @Override
    public boolean acceptExpression(TermList expr) {
        return false;
    }

    @Override
    public void onSaveRequested() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
        this.resumed = false;
    }

    @Override
    public void onResume() {
        this.resumed = true;
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onCreateViews(LayoutInflater inflater, ViewGroup container) {
    }

    @Override
    public void applyTextSize(CalculatorSettings settings) {
    }

    @Override
    public void onEvaluated() {
    }
}
