/*
 * Presenter for the calculator's home and list features. It opens the constants and unit-converter
 * dialogs with fixed JSON asset names, and supplies the table inputs and the single function
 * variable used for tables. Screen changes go through the CalculatorView held by
 * BaseCalculatorPresenter. List data lives in the static TiVariables store, so it persists across
 * calls. Returning home resets the L1, L2 and L3 lists, and openListEditor loads those same three
 * lists into the LIST_EDITOR screen if the view provides one.
 */
package qualatra.calculator;

import android.os.Bundle;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.collect.TermList;
import qualatra.config.Calculation;
import qualatra.converter.ScientificConstantsFragment;
import qualatra.converter.UnitConverterFragment;
import qualatra.calc.vars.TiVariables;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.fragment2.ListEditorView;
import qualatra.keyboard.KeyboardHost;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.token3.VectorToken;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

public class DefaultCalculatorPresenter extends BaseCalculatorPresenter implements DisplayCallback {

    public ByteArrayInputStream byteStream;
    private InternalError internalError;
    private NoSuchFieldException fieldError;

    public DefaultCalculatorPresenter(androidx.appcompat.app.AppCompatActivity activity, CalculatorView view,
                                      CalcActivityBase.KeypadHost keypadHost) {
        super(activity, view, keypadHost);
    }

    @Override
    public void openConstantEditor(Calculation.ExecutionListener executionListener,
                                   String directory) {
        // The directory argument is ignored; the constants file name is fixed.
        ScientificConstantsFragment fragment =
                ScientificConstantsFragment.newInstance(executionListener, "ti36_scientific_constants.json");

        // Logs an open_constant analytics event with an empty bundle on every open, before the
        // dialog is shown.
        FirebaseAnalytics.getInstance(activity)
                .logEvent("open_constant", new Bundle());
        showDialogFragment(fragment);
    }

    @Override
    public void openUnitConverter(
            Calculation.ExecutionListener executionListener,
            String directory) {
        // The keypad may have no keyboard; in that case no earlier terms are handed to the
        // converter.
        KeyboardHost keyboardHost =
                getKeypad().getKeyboard();

        TermList oldTermList;

        if (keyboardHost == null) {
            oldTermList = null;
        } else {
            TermList clip = keyboardHost.getPreferenceState();
            // An empty state is passed on as null.
            oldTermList = clip.isEmpty() ? null : clip;
        }

        // As with the constant editor, the directory is ignored and the conversion file name is
        // fixed.
        showDialogFragment(UnitConverterFragment.newInstance(executionListener, oldTermList, "ti36_metric_conversion.json"));
    }

    @Override public VectorToken getTableInputs() {
        // Builds the vector named varManualTable from the variable store on each call.
        return TiVariables.createVector("varManualTable");
    }

    @Override public List<BaseVariable> getTableVariables() {
        // A fresh one-element list is built on every call, so a caller may change it without
        // affecting later calls.
        BaseVariable fvar = TiVariables.getFuncVar();
        List<BaseVariable> vars = new ArrayList<>();
        vars.add(fvar);
        return vars;
    }

    @Override public BaseVariable getPrimaryVariable() {
        return SpecialSymbols.variableX();
    }

    @Override public void onHome() {
        getView().showScreen(Screen.HOME);
        // Each of the three stored lists is resized to (1, 0) after switching to HOME, so the
        // lists are reset every time home is shown.
        TiVariables.getVectorL1().getValue().resize(1 , 0);
        TiVariables.getVectorL2().getValue().resize(1 , 0);
        TiVariables.getVectorL3().getValue().resize(1 , 0);
    }

    @Override
    public void onDisplay(AbstractMatrixToken token) {
        // Performs the same reset as onHome, but only on the given token, whose value must not be
        // null.
        getView().showScreen(Screen.HOME);
        token.getValue().resize(1 ,0);
    }

    @Override public void openListEditor() {
        // findScreen may give null when no list editor exists. A screen of another type would make
        // the cast throw ClassCastException.
        ListEditorView list =
                (ListEditorView) getView().findScreen(Screen.LIST_EDITOR);
        if (list != null) {
            ArrayList<AbstractMatrixToken> vec = new ArrayList<>();
            vec.add(TiVariables.getVectorL1());
            vec.add(TiVariables.getVectorL2());
            vec.add(TiVariables.getVectorL3());
            // The lists are loaded in L1, L2, L3 order before the screen is shown, so the editor
            // already holds them when it appears.
            list.onItemsLoaded(vec);
            getView().showScreen(Screen.LIST_EDITOR);
        }
    }

}
