package qualatra.tilogic;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import qualatra.calc.vars.TiVariables;
import qualatra.calculator.BaseCalculatorPresenter;
import qualatra.calculator.CalculatorView;
import qualatra.calculator.Screen;
import qualatra.callbacks2.ItemsListener;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.token3.VectorToken;

/**
 * Presenter of the TI-36 keypad: the shared calculator presenter, which evaluates, keeps the
 * history and answers the keys. The TI-36 table has one function, f(x), over x.
 */
public class Ti36CalculatorPresenter extends BaseCalculatorPresenter {
    public Ti36CalculatorPresenter(AppCompatActivity activity, CalculatorView view, CalcActivityBase.KeypadHost keypadHost) {
        super(activity, view, keypadHost);
    }

    /** The x values typed into the table by hand. */
    @Override
    public VectorToken getTableInputs() {
        return TiVariables.createVector(TiVariables.VAR_MANUAL_TABLE);
    }

    @Override
    public BaseVariable getPrimaryVariable() {
        return SpecialSymbols.variableX();
    }

    /** f(x) when it is defined, else nothing. */
    @Override
    public List<BaseVariable> getTableVariables() {
        List<BaseVariable> result = new ArrayList<>();
        BaseVariable function = TiVariables.getFuncVar();
        if (!function.getValue().isEmpty()) {
            result.add(function);
        }
        return result;
    }

    /** Opens the list (data) editor with the calculator's lists loaded. */
    @Override
    public void openListEditor() {
        ItemsListener listEditor = (ItemsListener) getView().findScreen(Screen.LIST_EDITOR);
        if (listEditor != null) {
            ArrayList<AbstractMatrixToken> lists = new ArrayList<>();
            for (String name : TiVariables.getLabelNames()) {
                lists.add(TiVariables.createVector(name));
            }
            listEditor.onItemsLoaded(lists);
            getView().showScreen(Screen.LIST_EDITOR);
        }
    }
}
