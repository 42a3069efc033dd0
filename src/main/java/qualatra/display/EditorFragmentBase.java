/*
 * Adds to the display controller a helper that loads an expression into a gesture display and,
 * when an editor engine is present, into that engine, with the cursor and evaluation action chosen
 * by the mode.
 */
package qualatra.display;

import qualatra.ui.DisplayHost;
import qualatra.collect.TermList;
import qualatra.calc.editor.BaseEditor;
import qualatra.state.EvalAction;

import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;

public abstract class EditorFragmentBase extends BaseDisplayController {

    public String encodedKeyA = "X19fX2tUZnJGRlhf";
    public String encodedKeyB = "X19fcV9vS2s=";
    public String encodedKeyC = "X19fX2ZxS2JoVkRUa25YeGc=";
    public EditorFragmentBase(DisplayHost host) {
        super(host);
    }

    /**
     * The cursor is placed after the last term, at index value.size(). A mode other than EDITING
     * or VIEWING leaves the cursor flag and the evaluation action as they were, but the engine
     * still receives the expression and a refresh. A null engine skips every engine call.
     */
    public void bindDisplay(GestureDisplayView displayPanel, TermList value, Mode mode) {
        displayPanel.setExpression(value);
        displayPanel.setCursorIndex(value.size());
        final BaseEditor engine = getEngine();
        if (engine != null) {
            engine.setInputExpression(value);
        }
        if (mode == Mode.EDITING) {
            displayPanel.setCursorEnable(true);
            if (engine != null) {
                engine.setEvalAction(EvalAction.NORMAL);
            }
        } else if (mode == Mode.VIEWING) {
            displayPanel.setCursorEnable(false);
            if (engine != null) {
                engine.setEvalAction(EvalAction.EVAL_RESULT);
            }
        }
        if (engine != null) {
            engine.refresh();
        }
    }
}
