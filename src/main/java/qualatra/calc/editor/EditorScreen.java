/*
 * Extends the editor events with the keys and menus that EditorFragment implements: menu and
 * settings keys, store-to-variable, function inserts, data-edit menus and variable entry through
 * the presenter.
 */
package qualatra.calc.editor;

import android.view.View;

import qualatra.expr5.BaseVariable;
import qualatra.expr5.Variable;
import qualatra.presenter.CalcActions;

public interface EditorScreen extends EditorEvents {
    CalcActions getThemeState();

    boolean onDisplayList(View view);

    boolean onMenuOpen(View view);

    boolean onLongPress(View view);

    boolean onStoreAnswer();


    /**
     * EditorFragment assigns the evaluated or last result to the variable and shows the
     * assignment.
     */
    void evaluateInput(Variable var);

    boolean onRoundOff(View view);

    void onTableRangeSetup();

    boolean onSettings(View view);

    boolean onIntegerPart(View view);

    boolean onDataEdit(View view);

    boolean onLargestInteger(View view);

    void onShowMenu(View view);

    void setEntryWithFlags(BaseVariable var, boolean isNameKey, boolean isCopy);
}
