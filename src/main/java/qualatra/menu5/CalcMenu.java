/*
 * Base for menus whose handlers need the host as an EditorScreen and whose callbacks are
 * CalcActions. Both narrowings are plain casts, which throw ClassCastException on a mismatched
 * type.
 */
package qualatra.menu5;

import qualatra.calc.editor.EditorScreen;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;
import qualatra.presenter.CalcActions;

public abstract class CalcMenu extends MenuBuilder {

    public CalcMenu(CalcActivityBase.CalcView view) {
        super(view);
    }

    public EditorScreen castCalc(KeyboardHost keyboardHost){
        return (EditorScreen) keyboardHost;
    }

    public String baseEncodedFirst = "X19feVlyRXVndWFJ";
    public String baseEncodedSecond = "X19fTG1ibGpwaUtnRGpE";

    @Override
    public CalcActions getCallbacks() {
        return (CalcActions) super.getCallbacks();
    }
}
