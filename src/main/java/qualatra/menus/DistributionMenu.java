/*
 * Builds the calculator's menu of probability distributions. getItems makes a fresh list, and
 * addDistributionItems puts into it one top-level item, titled from R.string.statistics, with
 * seven children covering the binomial, normal and Poisson distributions. Binomial PD, Binomial
 * CD, Normal PD, Poisson PD and Poisson CD each get a List sub-entry and a Variable sub-entry,
 * while Normal CD and Inverse Normal act directly. A List entry passes its Distributions object to
 * applyDistributionSelection on the editor's theme state, and the other entries pass it to
 * openFunctionWizard. Every handler returns false.
 */
package qualatra.menus;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.calc.editor.EditorScreen;
import qualatra.functional.ViewHandler;
import qualatra.functions2.Distributions;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.menu5.CalcMenu;
import qualatra.calculator.presenter.CalcActivityBase;

import java.util.ArrayList;
import java.util.List;

public class DistributionMenu extends CalcMenu {
    public String lookupKeyA = "X19fUHJRREd2TV9tcGtDRA==";
    public String lookupKeyB = "X19fQVBDVmxIWHZ4YlJpZ2Q=";
    public String lookupKeyC = "X19fdXNTbUdZVkJUa0dOVA==";

    /**
     * The CalcView goes straight to CalcMenu, which supplies the inherited getString and castCalc
     * used below.
     */
    public DistributionMenu(CalcActivityBase.CalcView calcView) {
        super(calcView);
    }

    // Static accessors through which the menu item handlers reach the editor.
    public static EditorScreen binomialPdList(DistributionMenu menu, KeyboardHost keyboardHost) {
        // Every accessor below only forwards to castCalc. They differ in name alone, so each
        // handler resolves the editor the same way.
        return menu.castCalc(keyboardHost);
    }

    /**
     * Called by the Binomial PD Variable handler.
     */
    public static EditorScreen binomialPdVariable(DistributionMenu menu, KeyboardHost keyboardHost) {
        return menu.castCalc(keyboardHost);
    }

    public static EditorScreen poissonCdList(DistributionMenu menu, KeyboardHost keyboardHost) {
        return menu.castCalc(keyboardHost);
    }

    public static EditorScreen poissonCdVariable(DistributionMenu menu, KeyboardHost keyboardHost) {
        return menu.castCalc(keyboardHost);
    }

    public static EditorScreen binomialCdList(DistributionMenu menu, KeyboardHost keyboardHost) {
        return menu.castCalc(keyboardHost);
    }

    public static EditorScreen binomialCdVariable(DistributionMenu menu, KeyboardHost keyboardHost) {
        return menu.castCalc(keyboardHost);
    }

    public static EditorScreen normalPdList(DistributionMenu menu, KeyboardHost keyboardHost) {
        return menu.castCalc(keyboardHost);
    }

    public static EditorScreen normalPdVariable(DistributionMenu menu, KeyboardHost keyboardHost) {
        return menu.castCalc(keyboardHost);
    }

    /**
     * Normal CD has only this accessor, because it has no List entry.
     */
    public static EditorScreen normalCdVariable(DistributionMenu menu, KeyboardHost keyboardHost) {
        return menu.castCalc(keyboardHost);
    }

    /**
     * Inverse Normal likewise has only a Variable-style accessor.
     */
    public static EditorScreen inverseNormalVariable(DistributionMenu menu, KeyboardHost keyboardHost) {
        return menu.castCalc(keyboardHost);
    }

    public static EditorScreen poissonPdList(DistributionMenu menu, KeyboardHost keyboardHost) {
        return menu.castCalc(keyboardHost);
    }

    public static EditorScreen poissonPdVariable(DistributionMenu menu, KeyboardHost keyboardHost) {
        return menu.castCalc(keyboardHost);
    }

    /**
     * Appends the statistics item to the given list without clearing it, so calling this twice
     * adds two copies. Only the top title comes from resources, and all other titles and subtitles
     * are literals.
     */
    public final void addDistributionItems(List<MenuItem2> list) {
        // These labels are kept in locals because they are reused: List and Variable each appear
        // under five parents.
        String normalCdTitle = "Normal CD";
        String binomialCdTitle = "Binomial CD";
        String variableLabel = "Variable";
        String listLabel = "List";
        String poissonCdTitle = "Poisson CD";
        // The parent item is added to the list first, and the calls below then attach its children
        // in this sequence.
        MenuItem2 statisticsItem = new MenuItem2(getString(R.string.statistics));
        list.add(statisticsItem);
        // No handler is passed here; the returned item becomes the parent of the List and Variable
        // entries added next.
        MenuItem2 binomialPdItem = MenuBuilder.addItemWithSubtitle(statisticsItem, "Binomial PD", "Binomial probability", null);
        MenuBuilder.addItemWithHandler(binomialPdItem, listLabel, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                // The editor is resolved from the clicking keyboard host at click time, not
                // captured when the menu is built, so each click acts on the host it came from.
                binomialPdList(DistributionMenu.this, keyboardHost).getThemeState().applyDistributionSelection(Distributions.binomialPd());
                // Every handler in this menu returns false after acting.
                return Boolean.FALSE;
            }
        });
        MenuBuilder.addItemWithHandler(binomialPdItem, variableLabel, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                // The same Distributions.binomialPd() goes to openFunctionWizard instead, which is
                // the only difference from the List entry above.
                binomialPdVariable(DistributionMenu.this, keyboardHost).getThemeState().openFunctionWizard(Distributions.binomialPd());
                return Boolean.FALSE;
            }
        });
        // Binomial CD repeats the Binomial PD layout, with Distributions.binomialCd() passed to
        // both sub-entries.
        MenuItem2 binomialCdItem = MenuBuilder.addItemWithSubtitle(statisticsItem, binomialCdTitle, "Binomial cumulative probability", null);
        MenuBuilder.addItemWithHandler(binomialCdItem, listLabel, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                // Creates a fresh binomialCd object on each click, not one shared value.
                binomialCdList(DistributionMenu.this, keyboardHost).getThemeState().applyDistributionSelection(Distributions.binomialCd());
                return Boolean.FALSE;
            }
        });
        MenuBuilder.addItemWithHandler(binomialCdItem, variableLabel, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                binomialCdVariable(DistributionMenu.this, keyboardHost).getThemeState().openFunctionWizard(Distributions.binomialCd());
                return Boolean.FALSE;
            }
        });
        // Normal PD follows the same parent-plus-two-children pattern.
        MenuItem2 normalPdItem = MenuBuilder.addItemWithSubtitle(statisticsItem, "Normal PD", "Normal probability density", null);
        MenuBuilder.addItemWithHandler(normalPdItem, listLabel, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                normalPdList(DistributionMenu.this, keyboardHost).getThemeState().applyDistributionSelection(Distributions.normalPd());
                return Boolean.FALSE;
            }
        });
        MenuBuilder.addItemWithHandler(normalPdItem, variableLabel, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                normalPdVariable(DistributionMenu.this, keyboardHost).getThemeState().openFunctionWizard(Distributions.normalPd());
                return Boolean.FALSE;
            }
        });
        // Normal CD has no List variant: the handler is passed here directly, so this item acts on
        // click instead of holding sub-entries, and the returned item is not kept.
        MenuBuilder.addItemWithSubtitle(statisticsItem, normalCdTitle, "Normal cumulative probability", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                normalCdVariable(DistributionMenu.this, keyboardHost).getThemeState().openFunctionWizard(Distributions.normalCd());
                return Boolean.FALSE;
            }
        });
        // Inverse Normal also acts directly and always goes to the function wizard with
        // Distributions.inverseNormal().
        MenuBuilder.addItemWithSubtitle(statisticsItem, "Inverse Normal", "Inverse normal cumulative distribution", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                inverseNormalVariable(DistributionMenu.this, keyboardHost).getThemeState().openFunctionWizard(Distributions.inverseNormal());
                return Boolean.FALSE;
            }
        });
        // Poisson PD restores the List and Variable pair, with Distributions.poissonPd() in both
        // handlers.
        MenuItem2 poissonPdItem = MenuBuilder.addItemWithSubtitle(statisticsItem, "Poisson PD", "Poisson probability", null);
        MenuBuilder.addItemWithHandler(poissonPdItem, listLabel, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                poissonPdList(DistributionMenu.this, keyboardHost).getThemeState().applyDistributionSelection(Distributions.poissonPd());
                return Boolean.FALSE;
            }
        });
        MenuBuilder.addItemWithHandler(poissonPdItem, variableLabel, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                poissonPdVariable(DistributionMenu.this, keyboardHost).getThemeState().openFunctionWizard(Distributions.poissonPd());
                return Boolean.FALSE;
            }
        });
        // Poisson CD is the last child, which brings the statistics item to seven entries: five
        // parents and two direct actions.
        MenuItem2 poissonCdItem = MenuBuilder.addItemWithSubtitle(statisticsItem, poissonCdTitle, "Poison cumulative probability", null);
        MenuBuilder.addItemWithHandler(poissonCdItem, listLabel, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                poissonCdList(DistributionMenu.this, keyboardHost).getThemeState().applyDistributionSelection(Distributions.poissonCd());
                return Boolean.FALSE;
            }
        });
        MenuBuilder.addItemWithHandler(poissonCdItem, variableLabel, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                // As in every Variable entry, the distribution opens in the function wizard rather
                // than being applied as a selection.
                poissonCdVariable(DistributionMenu.this, keyboardHost).getThemeState().openFunctionWizard(Distributions.poissonCd());
                return Boolean.FALSE;
            }
        });
    }

    @Override
    public List<MenuItem2> getItems() {
        // A new list is built on every call, so the items and their handler objects are recreated
        // each time the menu asks.
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        // The list always ends up with exactly one top-level entry.
        addDistributionItems(arrayList);
        return arrayList;
    }
}
