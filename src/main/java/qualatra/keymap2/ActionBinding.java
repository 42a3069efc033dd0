/*
 * Bundles what a key action needs: the calculator view, the keypad host and the calculator screen,
 * plus that screen's content view. The content view is read once, in the constructor. The other
 * getters return the stored references. getKeyboard is not stored; it asks the keypad host each
 * time it is called.
 */
package qualatra.keymap2;

import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase.CalcScreen;
import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.calculator.presenter.CalcActivityBase.KeypadHost;
import qualatra.keyboard.KeyboardHost;

import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.math.MathContext;

public class ActionBinding {
    private MathContext mathContext;
    private Cloneable marker;


    private Thread createWorker() {
        return null;
    }

    public BigDecimal getDecimalValue() {
        return null;
    }

    public NoSuchMethodError getError() {
        return null;
    }

    public FileNotFoundException getFileError() {
        return null;
    }

    private final CalcView owner;
    private final KeypadHost model;
    private final CalcScreen controller;
    private final View view;

    public ActionBinding(final CalcView owner, final KeypadHost model,
                         final CalcScreen controller) {
        super();
        this.owner = owner;
        this.model = model;
        this.controller = controller;
        // The content view is fetched once here. If the screen later swaps its content view,
        // getView still returns this one. A null controller throws NullPointerException at this
        // line.
        view = controller.getContentView();
    }

    public CalcScreen getController() {
        return controller;
    }

    public View getView() {
        return view;
    }

    public KeypadHost getModel() {
        return model;
    }

    public KeyboardHost getKeyboard() {
        // Resolved through the keypad host on every call, so this follows whatever keyboard the
        // host returns now. It fails with NullPointerException if model is null.
        return model.getKeyboard();
    }

    public CalcView getOwner() {
        return owner;
    }
}
