/*
 * Builds a one-group menu of angle-unit, coordinate-conversion and sexagesimal actions. getItems
 * makes a new list on every call, and addAngleItems appends a single titled group with six handler
 * items under it. Each handler acts on the KeyboardHost passed in when the item is picked, then
 * returns false. The three unit items insert a fresh operator from OperatorFactory2, and the two
 * conversions call host methods directly. The last item casts the host to EditorScreen through
 * getCalc and toggles its mode.
 */
package qualatra.menu5;

import android.view.View;

import qualatra.calc.editor.EditorScreen;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.functional.ViewHandler;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.operator.OperatorFactory2;

import java.util.ArrayList;
import java.util.List;

public class AngleMenu extends MenuBuilder {

    public AngleMenu(CalcActivityBase.CalcView view) {
        super(view);
    }

    @Override
    public List<MenuItem2> getItems() {
        // Each call returns its own list, unlike EngineerSymbolMenu, which hands every caller one
        // shared cached list.
        ArrayList<MenuItem2> items = new ArrayList<>();
        addAngleItems(items);
        return items;
    }

    public final void addAngleItems(ArrayList<MenuItem2> menuItems) {
        // The group title is literal text, not a string resource; ToolMenu uses the same text for
        // the row that opens this menu.
        MenuItem2 angleMenuItem = new MenuItem2("Angle/Coord/Sexa");
        menuItems.add(angleMenuItem);
        addItemWithHandler(angleMenuItem, "Degrees (°)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                // A new operator is requested from the factory on each tap, and the radian and
                // gradian items follow the same pattern.
                host.insertOperator(OperatorFactory2.degreeOperator());
                return false;
            }
        });
        addItemWithHandler(angleMenuItem, "Radians (ʳ)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                host.insertOperator(OperatorFactory2.radianOperator());
                return false;
            }
        });
        addItemWithHandler(angleMenuItem, "Gradians (ᵍ)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                host.insertOperator(OperatorFactory2.gradianOperator());
                return false;
            }
        });
        addItemWithHandler(angleMenuItem, "Rect to Polar (Pol)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                // The conversions act on the host itself instead of inserting an operator into the
                // expression.
                host.rectToPolar();
                return false;
            }
        });
        addItemWithHandler(angleMenuItem, "Polar to Rect (Rec)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                host.polarToRect();
                return false;
            }
        });
        addItemWithHandler(angleMenuItem, "Degs Mins Secs (°'\")", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                // If the host is not an EditorScreen, the cast throws ClassCastException when the
                // item is tapped, not when the menu is built.
                getCalc(AngleMenu.this, host).onToggleMode();
                return false;
            }
        });
    }

    public String encodedFirst = "X19fVkpzSVFQVmpteUY=";
    public String encodedSecond = "X19fSWVSa1BJdEJVX0ND";
    public String encodedThird = "X19fRWRjWUFWUg==";

    public final EditorScreen castCalc(KeyboardHost keyboardHost) { return (EditorScreen) keyboardHost; }

    /**
     * This static bridge lets the anonymous handler reach castCalc through the enclosing instance,
     * which it passes in as AngleMenu.this.
     */
    public static EditorScreen getCalc(AngleMenu angleMenu, KeyboardHost keyboardHost) {
        return angleMenu.castCalc(keyboardHost);
    }



}
