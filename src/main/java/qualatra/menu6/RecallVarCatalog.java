package qualatra.menu6;

import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.menu4.VariablesMenu;

/** The catalog of stored variables to recall. */
public class RecallVarCatalog extends VariablesMenu {

    public RecallVarCatalog(CalcView view) {
        super(view);
    }
}
