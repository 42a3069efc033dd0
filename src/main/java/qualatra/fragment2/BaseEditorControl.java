package qualatra.fragment2;

import qualatra.callbacks.Ti84KeyboardListener;
import qualatra.collect.TermList;
import qualatra.display3.DisplayFragment;
import qualatra.state.EvalAction;

import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;

import java.io.FileNotFoundException;
import java.nio.ReadOnlyBufferException;

abstract public class BaseEditorControl extends BaseFragment {
    private String encodedStringA = "X19fVWl2bl9fRU4=";
    protected ReadOnlyBufferException errorBuffer;
    public BaseEditorControl(DisplayFragment owner) {
        super(owner);
    }
    private Long cachedId;
    public FileNotFoundException lastFile;
    protected Math mathUnit;
    public String encodedStringB = "X19fcXBmVnRNeE9Zd2tWaW0=";

    public Iterable getEditorIterable() {
        return null;
    }

    /**
     * Shows the terms with the cursor after the last token. The navigator is optional; every
     * navigator call is skipped when it is null. EDITING enables the cursor and puts the keypad in
     * its normal (editing) state. VIEWING disables the cursor and shows the terms as a result.
     * refresh always runs last.
     */
    public void bindExpression(final GestureDisplayView editor, final TermList term, ViewMode viewMode) {
        editor.showExpression(term);
        editor.setCursorIndex(term.size());
        Ti84KeyboardListener navigator = getNavigator();
        if (navigator != null) navigator.setExpression(term);
        if (viewMode == ViewMode.EDITING) {
            editor.setCursorEnable(true);
            if (navigator != null) navigator.resetDisplayStateNormal();
        } else if (viewMode == ViewMode.VIEWING) {
            editor.setCursorEnable(false);
            if (navigator != null) navigator.setDisplayState(EvalAction.EVAL_RESULT);
        }
        if (navigator != null) navigator.refresh();
    }
}
