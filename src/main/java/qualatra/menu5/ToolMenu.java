/*
 * Builds the additional-tools group. The group starts with one calculator-specific submenu chosen
 * by calcType, then has a fixed run of submenus, three action rows and a final Other submenu. Each
 * submenu is attached through addItemWithChildren with a new provider built over this menu's
 * callbacks. Six of them carry a summary line of the symbols they offer. The action rows delegate
 * to static helpers that call the host and return false.
 */
package qualatra.menu5;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.functional.ViewHandler;
import qualatra.keyboard.KeyboardHost;
import qualatra.matrix4.MatrixMenu;
import qualatra.menu2.MenuBuilder;
import qualatra.menu4.FuncAnalysisMenu;
import qualatra.menu4.HyperbolicMenu;
import qualatra.menu4.NumericMenu;
import qualatra.menu4.OtherMenu;
import qualatra.menu4.ProbabilityMenu;
import qualatra.menu.MenuItem2;
import qualatra.modes.Mode;
import qualatra.presenter.CalcType;
import qualatra.stats2.StatisticsMenu;
import qualatra.vectors.VectorFunctions;

import java.util.ArrayList;
import java.util.List;

public class ToolMenu extends CalcMenu {

    /**
     * Set once in the constructor, this field decides which extra submenu addToolItems adds first.
     */
    public final CalcType calcType;

    public ToolMenu(CalcActivityBase.CalcView r, Mode mode, CalcType calcType) {
        super(r);
        this.calcType = calcType;
    }

    public String encodedFirst = "X19fcldSVGF0R3NGcQ==";
    public String encodedSecond = "X19fdUhfUkJBTXh0";

    @Override
    public List<MenuItem2> getItems() {
        // Each call builds a new list and new provider instances for every submenu.
        ArrayList<MenuItem2> items = new ArrayList<>();
        addToolItems(items);
        return items;
    }

    public final void addToolItems(ArrayList<MenuItem2> mainMenuItems) {
        MenuItem2 toolsMenuItem = new MenuItem2(getString(R.string.additional_tools));
        mainMenuItems.add(toolsMenuItem);

        // the calculator type decides which extra sub menu is offered
        if (calcType == CalcType.STATISTICS_CALC) {
            // Only these three types add a submenu. Any other calcType, null included, adds
            // nothing here, so the group starts with Func Analysis.
            String name = getString(R.string.statistics);
            MenuBuilder subMenuProvider = new StatisticsMenu(getCallbacks());
            addItemWithChildren(toolsMenuItem, name, subMenuProvider);
        } else if (calcType == CalcType.MATRIX_CALC) {
            String name = getString(R.string.matrix);
            MenuBuilder subMenuProvider = new MatrixMenu(getCallbacks());
            addItemWithChildren(toolsMenuItem, name, subMenuProvider);
        } else if (calcType == CalcType.VECTOR_CALC) {
            String name = getString(R.string.vector);
            MenuBuilder subMenuProvider = new VectorFunctions(getCallbacks());
            addItemWithChildren(toolsMenuItem, name, subMenuProvider);
        }

        // The summaries are literal text, not string resources, so they are not localized the way
        // the resource titles are.
        addItemWithChildren(toolsMenuItem,"Func Analysis",
                new FuncAnalysisMenu(getCallbacks())).setSummary("d/dx ∫ Σ ∏ ÷R LogN Log Ln");
        addItemWithChildren(toolsMenuItem,getString(R.string.probability),
                new ProbabilityMenu(getCallbacks())).setSummary("% ! nPr nCr Ran# RandInt");
        addItemWithChildren(toolsMenuItem,"Numeric Calc",
                new NumericMenu(getCallbacks())).setSummary("GCD LCM Abs Int Rnd Intg");
        // This row opens an AngleMenu built over the same callbacks, and its title matches the
        // group title that AngleMenu builds.
        addItemWithChildren(toolsMenuItem,"Angle/Coord/Sexa",
                new AngleMenu(getCallbacks())).setSummary("°ʳᵍ Pol Rec");
        addItemWithChildren(toolsMenuItem,"Hyperbolic/Trig",
                new HyperbolicMenu(getCallbacks())).setSummary("Sinh Cosh Tanh Coth Sin Cos Tan Cot");
        addItemWithChildren(toolsMenuItem,getString(R.string.engineer_symbol),
                new EngineerSymbolMenu(getCallbacks())).setSummary("m µ n p f k M G T P E");
        // The two run rows pass control to the host through static helpers, so the anonymous
        // classes need nothing from the enclosing menu.
        addItemWithHandler(toolsMenuItem,getString(R.string.run_first_action),
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        return runFirstAction(host, view);
                    }
                });
        addItemWithHandler(toolsMenuItem,getString(R.string.run_second_action),
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        return runSecondAction(host, view);
                    }
                });

        // The action is looked up in settings when the row is tapped, not when the menu is built.
        addItemWithHandler(toolsMenuItem,getString(R.string.point_c),
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost kontroller, View view) {
                        return openPointClass(kontroller, view);
                    }
                });
        // Other is added last and, unlike the earlier submenus, has no summary.
        addItemWithChildren(toolsMenuItem,"Other" ,
                new OtherMenu(getCallbacks()));
    }

    /**
     * The host's own method does the work; this helper always returns false.
     */
    public static Boolean runFirstAction(KeyboardHost host, View view) {
        host.performFirstAction();
        return false;
    }

    /**
     * This mirrors runFirstAction, with the second host action.
     */
    public static Boolean runSecondAction(KeyboardHost host, View view) {
        host.performSecondAction();
        return false;
    }

    public static Boolean openPointClass(KeyboardHost host, View view) {
        // the target class is looked up from the settings
        final Object pt_cls = CalcSettings.get("pt_cls");
        // A missing setting or one that is not a Class fails instanceof, so nothing opens. A raw
        // Class is passed to openActivity with no extras.
        if (pt_cls instanceof Class) {
            // The cast is unchecked in its type argument, so any Class stored under this key is
            // passed on.
            host.getThemeState().openActivity((Class<?>) pt_cls, null);
        }
        // Returns false whether or not an activity was opened.
        return false;
    }
}
