/*
 * Holds, as a serializable bean, the calculator display state at the moment it was saved: the
 * expression with its cursor and selection, the display state, the key mode, three flags and the
 * last result. Every field has a plain getter and setter; nothing is checked or derived.
 */
package qualatra.state;

import java.io.Serializable;

import qualatra.collect.TermList;
import qualatra.multibutton.ButtonMode;
import qualatra.result2.Result;

/**
 * What the calculator display looked like when its state was saved: the expression, cursor and
 * selection, what the display showed, the key mode and flags, and the last result.
 */
public class DisplaySnapshot implements Serializable {
    /**
     * Defaults before any setter runs: display state NORMAL, an empty expression, cursor 0, flags
     * false, and null for button mode, selection and last result.
     */
    private EvalAction displayState = EvalAction.NORMAL;
    /**
     * Java serialization of the snapshot also needs each non-null field's type to be serializable,
     * or writing it throws NotSerializableException.
     */
    private ButtonMode buttonMode;
    private TermList expression = new TermList();
    private int cursorPosition;
    private TermList selection;
    private Result lastResult;
    private boolean memoryFlag;
    private boolean recallFlag;
    private boolean lockAlphaFlag;

    public EvalAction getDisplayState() {
        return displayState;
    }

    public void setDisplayState(EvalAction displayState) {
        this.displayState = displayState;
    }

    public ButtonMode getButtonMode() {
        return buttonMode;
    }

    public void setButtonMode(ButtonMode buttonMode) {
        this.buttonMode = buttonMode;
    }

    public TermList getExpression() {
        return expression;
    }

    /**
     * Keeps the given list itself rather than a copy, so later edits to that list change this
     * snapshot; getExpression hands out the same reference.
     */
    public void setExpression(TermList expression) {
        this.expression = expression;
    }

    public int getCursorPosition() {
        return cursorPosition;
    }

    public void setCursorPosition(int cursorPosition) {
        this.cursorPosition = cursorPosition;
    }

    public TermList getSelection() {
        return selection;
    }

    public void setSelection(TermList selection) {
        this.selection = selection;
    }

    public Result getLastResult() {
        return lastResult;
    }

    public void setLastResult(Result lastResult) {
        this.lastResult = lastResult;
    }

    public boolean isMemoryFlag() {
        return memoryFlag;
    }

    public void setMemoryFlag(boolean memoryFlag) {
        this.memoryFlag = memoryFlag;
    }

    public boolean isRecallFlag() {
        return recallFlag;
    }

    public void setRecallFlag(boolean recallFlag) {
        this.recallFlag = recallFlag;
    }

    public boolean isLockAlphaFlag() {
        return lockAlphaFlag;
    }

    public void setLockAlphaFlag(boolean lockAlphaFlag) {
        this.lockAlphaFlag = lockAlphaFlag;
    }
}
