/*
 * Builds the statistics menu: EDIT, CALC and TEST sections, followed by whatever
 * StatisticsCommands.addStatisticsFunctions appends. Each entry's static handler reaches the
 * calculator through its KeyboardHost in one of three ways. The CALC entries, the sorts and ANOVA
 * dispatch a StatsOptions command. The other tests and intervals open a function wizard on the
 * CalculatorListener returned by getThemeState. Edit opens the list editor through the host cast
 * to ViewCallbacks. SetUpEditor alone inserts a value.
 */
package qualatra.menu7;

import android.view.View;

import qualatra.callbacks.ViewCallbacks;
import qualatra.calculator.CalculatorListener;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.catalog.StatisticsCommands;
import qualatra.expr5.ConstantFactory;
import qualatra.menu.MenuItem2;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;
import qualatra.stats3.StatsOptions;

import java.util.ArrayList;
import java.util.List;

public class StatsCatalog extends MenuBuilder {
  public StatsCatalog(CalcActivityBase.CalcView catalogCallbacks) {
    super(catalogCallbacks);
  }

  @Override
  public List<MenuItem2> getItems() {
     ArrayList<MenuItem2> items = new ArrayList<>();
    // Sections appear in call order: EDIT, then CALC, then TEST.
    buildEditSection(items);
    buildStatsSection(items);
    buildTestSection(items);
    // Appends to the same items list, so anything this helper adds comes after TEST. Its second
    // argument is false here.
    StatisticsCommands.addStatisticsFunctions(items, false);
    return items;
  }


  /**
   * CALC lists summary statistics and regressions. The titles show bracketed argument lists, while
   * each handler dispatches a StatsOptions command that takes no arguments. Entries are added
   * through either addItemWithPath or addFlaggedItem, both with the same title, description, help
   * path and handler.
   */
  private void buildStatsSection(ArrayList<MenuItem2> items) {
MenuItem2 section = new MenuItem2("CALC");
items.add(section);
      addItemWithPath(section, "1-Var Stats[Xlistname, freqlist]", "Calculates 1-variable statistics.", "help/tihelp/statistics/1-Var Stats.md", (keyboardHost, view) -> oneVarStats(keyboardHost, view));
      addItemWithPath(section, "2-Var Stats[Xlistname, Ylistname, freqlist]", "Calculates 2-variable statistics.", "help/tihelp/statistics/2-Var Stats.md", (keyboardHost, view) -> twoVarStats(keyboardHost, view));
      // The two linear regressions are separate entries. ax+b dispatches linRegAxB, while a+bx
      // further down dispatches linRegAPlusBx through runLinRegAbBx.
      addItemWithPath(section, "LinReg(ax+b)[Xlistname, Ylistname, freqlist, regequ]", "Fits a linear model to data.", "help/tihelp/statistics/LinReg (ax+b).md", (keyboardHost, view) -> linRegAxB(keyboardHost, view));
      addItemWithPath(section, "QuadReg[Xlistname, Ylistname, freqlist, regequ]", "Fits a quadratic model to data", "help/tihelp/statistics/QuadReg.md", (keyboardHost, view) -> runQuadReg(keyboardHost, view));
      // From CubicReg on, the regressions use addFlaggedItem. The one exception is LinReg(a+bx),
      // which uses addItemWithPath.
      addFlaggedItem(section, "CubicReg[Xlistname, Ylistname, freqlist, regequ]", "Fits a cubic model to data.", "help/tihelp/statistics/CubicReg.md", (keyboardHost, view) -> runCubicReg(keyboardHost, view));
      addFlaggedItem(section, "QuartReg[Xlistname, Ylistname, freqlist, regequ]", "Fits a quartic model to data.", "help/tihelp/statistics/QuartReg.md", (keyboardHost, view) -> runQuartReg(keyboardHost, view));
      addItemWithPath(section, "LinReg(a+bx)[Xlistname, Ylistname, freqlist, regequ]", "Fits a linear model to data.", "help/tihelp/statistics/LinReg (a+bx).md", (keyboardHost, view) -> runLinRegAbBx(keyboardHost, view));
      addFlaggedItem(section, "LnReg[Xlistname, Ylistname, freqlist, regequ]", "Fits a logarithmic model to data.", "help/tihelp/statistics/LnReg.md", (keyboardHost, view) -> runLnReg(keyboardHost, view));
      addFlaggedItem(section, "ExpReg[Xlistname, Ylistname, freqlist, regequ]", "Fits an exponential model to data.", "help/tihelp/statistics/ExpReg.md", (keyboardHost, view) -> runExpReg(keyboardHost, view));
      addFlaggedItem(section, "PwrReg[Xlistname, Ylistname, freqlist, regequ]", "Fits a power model to data.", "help/tihelp/statistics/PwrReg.md", (keyboardHost, view) -> runPwrReg(keyboardHost, view));
      addFlaggedItem(section, "Logistic[Xlistname,Ylistname,freqlist,regequ]", "Fits a logistic model to data.", "help/tihelp/statistics/LogisticReg.md", (keyboardHost, view) -> runLogisticReg(keyboardHost, view));
      addFlaggedItem(section, "SinReg[Xlistname,Ylistname,period,regequ]", "Fits a sinusoidal model to data.", "help/tihelp/statistics/SinReg.md", (keyboardHost, view) -> runSinReg(keyboardHost, view));

  }

  /**
   * EDIT uses three different builder helpers. Edit has a subtitle but no help path, the two sorts
   * have help pages under help/tihelp/list, and SetUpEditor has only a title and a handler.
   */
  private void buildEditSection(ArrayList<MenuItem2> items) {
      MenuItem2 editMenu = new MenuItem2("EDIT");
      items.add(editMenu);
      MenuBuilder.addItemWithSubtitle(editMenu, "Edit", "Displays the stat list editor", (keyboardHost, view) -> editStatList(keyboardHost, view));
      MenuBuilder.addItemWithPath(editMenu, "SortA(list)", "Sorts a list in ascending order.", "help/tihelp/list/SortA.md", (keyboardHost, view) -> sortAscending(keyboardHost, view));
      MenuBuilder.addItemWithPath(editMenu, "SortD(list)", "Sorts a list in descending order.", "help/tihelp/list/SortD.md", (keyboardHost, view) -> sortDescending(keyboardHost, view));
      addItemWithHandler(editMenu, "SetUpEditor", (keyboardHost, view) -> setUpEditor(keyboardHost, view));
  }


  /**
   * Each CALC handler from here dispatches exactly one StatsOptions command, ignores its view
   * argument and returns Boolean false.
   */
  private static Boolean oneVarStats(KeyboardHost keyboardHost, View view) {
    keyboardHost.dispatchCommand(StatsOptions.oneVarStats());
    return false;
  }


  private static Boolean twoVarStats(KeyboardHost keyboardHost, View view) {
    keyboardHost.dispatchCommand(StatsOptions.twoVarStats());
    return false;
  }


  private static Boolean runQuadReg(KeyboardHost keyboardHost, View view) {
    keyboardHost.dispatchCommand(StatsOptions.quadReg());
    return false;
  }


  private static Boolean runCubicReg(KeyboardHost keyboardHost, View view) {
    keyboardHost.dispatchCommand(StatsOptions.cubicReg());
    return false;
  }


  private static Boolean runQuartReg(KeyboardHost keyboardHost, View view) {
    keyboardHost.dispatchCommand(StatsOptions.quartReg());
    return false;
  }


  private static Boolean linRegAxB(KeyboardHost keyboardHost, View view) {
    keyboardHost.dispatchCommand(StatsOptions.linRegAxB());
    return false;
  }


  private static Boolean runLnReg(KeyboardHost keyboardHost, View view) {
    keyboardHost.dispatchCommand(StatsOptions.lnReg());
    return false;
  }


  private static Boolean runExpReg(KeyboardHost keyboardHost, View view) {
    keyboardHost.dispatchCommand(StatsOptions.expReg());
    return false;
  }


  private static Boolean runPwrReg(KeyboardHost keyboardHost, View view) {
    keyboardHost.dispatchCommand(StatsOptions.pwrReg());
    return false;
  }


  private static Boolean runLogisticReg(KeyboardHost keyboardHost, View view) {
    keyboardHost.dispatchCommand(StatsOptions.logisticReg());
    return false;
  }


  private static Boolean runSinReg(KeyboardHost keyboardHost, View view) {
    keyboardHost.dispatchCommand(StatsOptions.sinReg());
    return false;
  }


  /**
   * Handler for LinReg(a+bx). Its name differs from the StatsOptions method it calls,
   * linRegAPlusBx.
   */
  private static Boolean runLinRegAbBx(KeyboardHost keyboardHost, View view) {
    keyboardHost.dispatchCommand(StatsOptions.linRegAPlusBx());
    return false;
  }


  /**
   * The sort entries also dispatch commands, like the CALC entries, rather than opening a wizard.
   */
  private static Boolean sortAscending(KeyboardHost keyboardHost, View view) {
    keyboardHost.dispatchCommand(StatsOptions.sortAscending());
    return false;
  }


  private static Boolean sortDescending(KeyboardHost keyboardHost, View view) {
    keyboardHost.dispatchCommand(StatsOptions.sortDescending());
    return false;
  }


  /**
   * Unlike every other handler here, SetUpEditor inserts a value: a named pair built from the
   * strings "SetUpEditor" and "Done".
   */
  private static Boolean setUpEditor(KeyboardHost keyboardHost, View view) {
    keyboardHost.insertValue(ConstantFactory.namedPair("SetUpEditor", "Done"));
    return false;
  }


  /**
   * A plain cast of the host to ViewCallbacks. If the KeyboardHost passed in does not implement
   * that interface, the cast throws ClassCastException when Edit is chosen.
   */
  private static ViewCallbacks asEditorContext(KeyboardHost keyboardHost) {
    return ((ViewCallbacks) keyboardHost);
  }

  /**
   * TEST holds hypothesis tests and confidence intervals. Z-Test, T-Test, ZInterval and TInterval
   * use addItemWithPath, and the rest use addFlaggedItem. Every entry except ANOVA opens a
   * function wizard.
   */
  private void buildTestSection(ArrayList<MenuItem2> items) {
    MenuItem2 section = new MenuItem2("TEST");
    items.add(section);
      addItemWithPath(section, "Z-Test", "One sample z test", "help/tihelp/statistics/ZTest.md", (keyboardHost, view) -> zTest(keyboardHost, view));
      addItemWithPath(section, "T-Test", "One sample t test", "help/tihelp/statistics/tiTTest.md", (keyboardHost, view) -> tTest(keyboardHost, view));
      addFlaggedItem(section, "2-SampZTest", "Two sample z test", "help/tihelp/statistics/2-SampZTest.md", (keyboardHost, view) -> twoSampZTest(keyboardHost, view));
      addFlaggedItem(section, "2-SampTTest", "Two sample t test", "help/tihelp/statistics/2-SampTTest.md", (keyboardHost, view) -> twoSampTTest(keyboardHost, view));
      addFlaggedItem(section, "1-PropZTest(p0, x, n, alt)", "One-proportion z test", "help/tihelp/statistics/1-PropZTest.md", (keyboardHost, view) -> onePropZTest(keyboardHost, view));
      addFlaggedItem(section, "2-PropZTest(x1, n1, x2, n2, alt)", "Two-proportion z test", "help/tihelp/statistics/2-PropZTest.md", (keyboardHost, view) -> twoPropZTest(keyboardHost, view));
      addItemWithPath(section, "ZInterval", "One-sample z confidence interval", "help/tihelp/statistics/ZInterval.md", (keyboardHost, view) -> zInterval(keyboardHost, view));
      addItemWithPath(section, "TInterval", "One-sample t confidence interval", "help/tihelp/statistics/TInterval.md", (keyboardHost, view) -> tInterval(keyboardHost, view));
      addFlaggedItem(section, "2-SampZInt", "Two-sample z confidence interval", "help/tihelp/statistics/2-SampZInt.md", (keyboardHost, view) -> twoSampZInterval(keyboardHost, view));
      addFlaggedItem(section, "2-SampTInt", "Two-sample t confidence interval", "help/tihelp/statistics/2-SampTInt.md", (keyboardHost, view) -> twoSampTInterval(keyboardHost, view));
      addFlaggedItem(section, "1-PropZInt(x, n, C-Level)", "One-proportion z confidence interval", "help/tihelp/statistics/1-PropZInt.md", (keyboardHost, view) -> onePropZInterval(keyboardHost, view));
      addFlaggedItem(section, "2-PropZInt(x1, n1, x2, n2, C-Level)", "Two-proportion z confidence interval", "help/tihelp/statistics/2-PropZInt.md", (keyboardHost, view) -> twoPropZInterval(keyboardHost, view));
      // The χ² titles use Unicode characters, while their help paths spell them as Chi2.
      addFlaggedItem(section, "χ²-Test(observed, expected)", "chi-square test", "help/tihelp/statistics/Chi2-Test.md", (keyboardHost, view) -> chiSquareTest(keyboardHost, view));
      addFlaggedItem(section, "χ²GOF-Test(observed, expected, df)", "Chi Square Goodness of Fit", "help/tihelp/statistics/Chi2GOF-Test.md", (keyboardHost, view) -> chiSquareGofTest(keyboardHost, view));
      addFlaggedItem(section, "2-SampFTest", "Two-sample F-test", "help/tihelp/statistics/2-SampFTest.md", (keyboardHost, view) -> twoSampFTest(keyboardHost, view));
      addFlaggedItem(section, "LinRegTTest", "Linear regression t test", "help/tihelp/statistics/LinRegTTest.md", (keyboardHost, view) -> linRegTTest(keyboardHost, view));
      addFlaggedItem(section, "LinRegTInt", "Linear regression t interval", "help/tihelp/statistics/LinRegTInt.md", (keyboardHost, view) -> linRegTInterval(keyboardHost, view));
      // ANOVA is listed under TEST, but its handler dispatches a command instead of opening a
      // wizard.
      addFlaggedItem(section, "ANOVA(list1,list2,...,list6)", "One-way analysis of variance", "help/tihelp/statistics/ANOVA.md", (keyboardHost, view) -> anovaTest(keyboardHost, view));
  }


  /**
   * The only handler that uses its view argument. It hands the view to openListEditor on the host
   * cast to ViewCallbacks.
   */
  private static Boolean editStatList(KeyboardHost keyboardHost, View view) {
    asEditorContext(keyboardHost).openListEditor(view);
    return false;
  }


  /**
   * Wizard handlers cast the object returned by getThemeState to CalculatorListener and open the
   * wizard for one StatsOptions entry. The cast throws ClassCastException if that object is not a
   * CalculatorListener. A null result passes the cast but throws NullPointerException on the call.
   */
  private static Boolean zTest(KeyboardHost keyboardHost, View view) {
    ((CalculatorListener) keyboardHost.getThemeState()).openFunctionWizard(StatsOptions.zTest());
    return false;
  }


  /**
   * Same cast and call, for the one-sample t test.
   */
  private static Boolean tTest(KeyboardHost keyboardHost, View view) {
    ((CalculatorListener) keyboardHost.getThemeState()).openFunctionWizard(StatsOptions.tTest());
    return false;
  }


  /**
   * Same pattern, for the one-proportion z interval; its entry sits near the end of TEST.
   */
  private static Boolean onePropZInterval(KeyboardHost keyboardHost, View view) {
    ((CalculatorListener) keyboardHost.getThemeState()).openFunctionWizard(StatsOptions.onePropZInterval());
    return false;
  }


  private static Boolean twoPropZInterval(KeyboardHost keyboardHost, View view) {
    ((CalculatorListener) keyboardHost.getThemeState()).openFunctionWizard(StatsOptions.twoPropZInterval());
    return false;
  }


  /**
   * Same pattern, for the χ² test of observed against expected.
   */
  private static Boolean chiSquareTest(KeyboardHost keyboardHost, View view) {
    ((CalculatorListener) keyboardHost.getThemeState()).openFunctionWizard(StatsOptions.chiSquareTest());
    return false;
  }


  private static Boolean chiSquareGofTest(KeyboardHost keyboardHost, View view) {
    ((CalculatorListener) keyboardHost.getThemeState()).openFunctionWizard(StatsOptions.chiSquareGof());
    return false;
  }


  /**
   * Same pattern, for the two-sample F test.
   */
  private static Boolean twoSampFTest(KeyboardHost keyboardHost, View view) {
    ((CalculatorListener) keyboardHost.getThemeState()).openFunctionWizard(StatsOptions.twoSampF());
    return false;
  }


  private static Boolean linRegTTest(KeyboardHost keyboardHost, View view) {
    ((CalculatorListener) keyboardHost.getThemeState()).openFunctionWizard(StatsOptions.linRegTTest());
    return false;
  }


  private static Boolean linRegTInterval(KeyboardHost keyboardHost, View view) {
    ((CalculatorListener) keyboardHost.getThemeState()).openFunctionWizard(StatsOptions.linRegTInterval());
    return false;
  }


  /**
   * StatsOptions.anova is dispatched, so getThemeState is never consulted and no wizard cast takes
   * place here.
   */
  private static Boolean anovaTest(KeyboardHost keyboardHost, View view) {
    keyboardHost.dispatchCommand(StatsOptions.anova());
    return false;
  }


  /**
   * Two-sample z test wizard, whose menu entry is added with addFlaggedItem.
   */
  private static Boolean twoSampZTest(KeyboardHost keyboardHost, View view) {
    ((CalculatorListener) keyboardHost.getThemeState()).openFunctionWizard(StatsOptions.twoSampZTest());
    return false;
  }


  private static Boolean twoSampTTest(KeyboardHost keyboardHost, View view) {
    ((CalculatorListener) keyboardHost.getThemeState()).openFunctionWizard(StatsOptions.twoSampTTest());
    return false;
  }


  private static Boolean onePropZTest(KeyboardHost keyboardHost, View view) {
    ((CalculatorListener) keyboardHost.getThemeState()).openFunctionWizard(StatsOptions.onePropZTest());
    return false;
  }


  private static Boolean twoPropZTest(KeyboardHost keyboardHost, View view) {
    ((CalculatorListener) keyboardHost.getThemeState()).openFunctionWizard(StatsOptions.twoPropZTest());
    return false;
  }


  /**
   * ZInterval wizard, one of the four TEST entries added with addItemWithPath.
   */
  private static Boolean zInterval(KeyboardHost keyboardHost, View view) {
    ((CalculatorListener) keyboardHost.getThemeState()).openFunctionWizard(StatsOptions.zInterval());
    return false;
  }


  private static Boolean tInterval(KeyboardHost keyboardHost, View view) {
    ((CalculatorListener) keyboardHost.getThemeState()).openFunctionWizard(StatsOptions.tInterval());
    return false;
  }


  private static Boolean twoSampZInterval(KeyboardHost keyboardHost, View view) {
    ((CalculatorListener) keyboardHost.getThemeState()).openFunctionWizard(StatsOptions.twoSampZInterval());
    return false;
  }


  /**
   * The last wizard handler, for the two-sample t interval, following the same cast and call as
   * zTest.
   */
  private static Boolean twoSampTInterval(KeyboardHost keyboardHost, View view) {
    ((CalculatorListener) keyboardHost.getThemeState()).openFunctionWizard(StatsOptions.twoSampTInterval());
    return false;
  }
}
