/*
 * Builds the distribution menu and keeps it in a static list that every instance shares. The first
 * getItems call fills the list with this class's "TI DISTR" section and then with the sections
 * StatisticsCommands appends. It then marks every top-level section compact, and later calls
 * return the same list. Each entry in the distribution section pairs a display signature, a
 * one-line description and a help path with a static handler. When the entry is picked, that
 * handler asks the KeyboardHost to insert the function that FunctionFactory builds from a fixed
 * key.
 */
package qualatra.menu7;

import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.catalog.StatisticsCommands;
import qualatra.functions2.FunctionFactory;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;
import qualatra.menu.MenuItem2;

import java.io.CharConversionException;
import java.nio.InvalidMarkException;
import java.util.ArrayList;
import java.util.List;

public class DistributionMenu extends MenuBuilder {

    public DistributionMenu(CalcActivityBase.CalcView calcView) {
        super(calcView);
    }

    public InvalidMarkException markError;
    /**
     * Static, so one copy is shared by all DistributionMenu instances and outlives any one of
     * them. The distribution-section handlers are static methods, so this section's entries hold
     * no reference to the CalcView of the instance that built them.
     */
    private static ArrayList<MenuItem2> cachedSections;

    public Runnable createTask() {
        return null;
    }

    private CharConversionException createError() {
        return null;
    }

    private String firstEncoded = "X19fVkRKS1hpVVc=";
    protected String secondEncoded = "X19fSVV1S2ZGdVBBYkNL";
    protected NullPointerException nullError;
    protected String thirdEncoded = "X19fU3VoQ0hBRQ==";
    protected IllegalAccessException accessError;
    private VerifyError verifyError;

    @Override
    public List<MenuItem2> getItems() {
        // The cache is reused only when it is non-null and non-empty, so an empty list triggers a
        // full rebuild. Callers get the shared list itself, so any change they make to it shows up
        // in every later call.
        ArrayList<MenuItem2> arrayList = cachedSections;
	if (arrayList != null && !arrayList.isEmpty()) {
            return cachedSections;
        }
        // The sections are appended in this order: the distribution section, then calculator
        // functions, then distribution functions. The order of the list is the order of the
        // sections.
        cachedSections = new ArrayList<>();
        addDistributionSection(cachedSections);
        StatisticsCommands.addCalcFunctions(cachedSections);
        StatisticsCommands.addDistributionFunctions(cachedSections);
        // Runs after all three adders, so sections appended by StatisticsCommands are also set
        // compact. Only top-level sections are touched, not the entries inside them.
        for (MenuItem2 section : cachedSections) {
            section.setCompact(true);
        }
        return cachedSections;
    }

    /**
     * Public and static, so another menu can append the same section to its own list. It adds
     * exactly one section, whose entries keep the order written here. The normal, inverse-normal,
     * binomial and Poisson entries go through addItemWithPath. The t, χ², F and geometric entries
     * go through addFlaggedItem.
     */
    public static void addDistributionSection(ArrayList<MenuItem2> list) {
        MenuItem2 section = new MenuItem2("TI DISTR");
        MenuBuilder.addItemWithPath(section, "normalpdf(x[,mean,sigma])", "nn probability density function", "help/tihelp/statistics/normalpdf.md", (host, view) -> DistributionMenu.normalPdfAction(host, view));
        MenuBuilder.addItemWithPath(section, "normalcdf(lowerbound,upperbound[, mean, sigma])", "nn cumulative distribution function", "help/tihelp/statistics/normalcdf.md", (host, view) -> DistributionMenu.normalCdfAction(host, view));
        MenuBuilder.addItemWithPath(section, "invNorm(area[,mean,sigma])", "Inverse cumulative normal distribution", "help/tihelp/statistics/invNorm.md", (host, view) -> DistributionMenu.invNormAction(host, view));
        MenuBuilder.addFlaggedItem(section, "invT(area,df)", "Inverse cumulative Student-t distribution", "help/tihelp/statistics/invT.md", (host, view) -> DistributionMenu.invTAction(host, view));
        MenuBuilder.addFlaggedItem(section, "tpdf(x,df)", "Student-t probability density", "help/tihelp/statistics/tpdf.md", (host, view) -> DistributionMenu.tPdfAction(host, view));
        MenuBuilder.addFlaggedItem(section, "tcdf(lowerbound,upperbound,df)", "Student-t distribution probability", "help/tihelp/statistics/tcdf.md", (host, view) -> DistributionMenu.tCdfAction(host, view));
        MenuBuilder.addFlaggedItem(section, "χ²pdf(x,df)", "Chi-square probability density", "help/tihelp/statistics/chi2pdf.md", (host, view) -> DistributionMenu.chiSquarePdfAction(host, view));
        MenuBuilder.addFlaggedItem(section, "χ²cdf(lowerbound, upperbound, df)", "Chi-square distribution probability", "help/tihelp/statistics/chi2cdf.md", (host, view) -> DistributionMenu.chiSquareCdfAction(host, view));
        MenuBuilder.addFlaggedItem(section, "Fpdf(x, numerator df, denominator df)", "F probability density", "help/tihelp/statistics/Fpdf.md", (host, view) -> DistributionMenu.fPdfAction(host, view));
        MenuBuilder.addFlaggedItem(section, "Fcdf(lowerbound, upperbound, numerator df, denominator df)", "F distribution probability", "help/tihelp/statistics/Fcdf.md", (host, view) -> DistributionMenu.fCdfAction(host, view));
        MenuBuilder.addItemWithPath(section, "binompdf(numtrials,p[,x])", "Binomial probability", "help/tihelp/statistics/binompdf.md", (host, view) -> DistributionMenu.binomPdfAction(host, view));
        MenuBuilder.addItemWithPath(section, "binomcdf(numtrials,p[,x])", "Binomial cumulative density", "help/tihelp/statistics/binomcdf.md", (host, view) -> DistributionMenu.binomCdfAction(host, view));
        MenuBuilder.addItemWithPath(section, "poissonpdf(mean,x)", "Poisson probability", "help/tihelp/statistics/poissonpdf.md", (host, view) -> DistributionMenu.poissonPdfAction(host, view));
        MenuBuilder.addItemWithPath(section, "poissoncdf(mean,x)", "Poisson cumulative density", "help/tihelp/statistics/poissoncdf.md", (host, view) -> DistributionMenu.poissonCdfAction(host, view));
        MenuBuilder.addFlaggedItem(section, "geometpdf(p,x)", "Geometric probability", "help/tihelp/statistics/geometpdf.md", (host, view) -> DistributionMenu.geometPdfAction(host, view));
        MenuBuilder.addFlaggedItem(section, "geometcdf(p,x)", "Geometric cumulative density", "help/tihelp/statistics/geometcdf.md", (host, view) -> DistributionMenu.geometCdfAction(host, view));
        list.add(section);
    }

    /**
     * Each action below ignores the view, inserts one freshly built function at the host and
     * returns false. Only the factory key differs from one action to the next.
     */
    private static Boolean normalPdfAction(KeyboardHost host, View view) {
        host.insertFunction(FunctionFactory.createFunction("normalpdf"));
        return false;
    }

    private static Boolean normalCdfAction(KeyboardHost host, View view) {
        host.insertFunction(FunctionFactory.createFunction("normalcdf"));
        return false;
    }

    private static Boolean binomPdfAction(KeyboardHost host, View view) {
        host.insertFunction(FunctionFactory.createFunction("binompdf"));
        return false;
    }

    private static Boolean binomCdfAction(KeyboardHost host, View view) {
        host.insertFunction(FunctionFactory.createFunction("binomcdf"));
        return false;
    }

    private static Boolean poissonPdfAction(KeyboardHost host, View view) {
        host.insertFunction(FunctionFactory.createFunction("poissonpdf"));
        return false;
    }

    private static Boolean poissonCdfAction(KeyboardHost host, View view) {
        host.insertFunction(FunctionFactory.createFunction("poissoncdf"));
        return false;
    }

    private static Boolean geometPdfAction(KeyboardHost host, View view) {
        host.insertFunction(FunctionFactory.createFunction("geometpdf"));
        return false;
    }

    private static Boolean geometCdfAction(KeyboardHost host, View view) {
        host.insertFunction(FunctionFactory.createFunction("geometcdf"));
        return false;
    }

    private static Boolean invNormAction(KeyboardHost host, View view) {
        host.insertFunction(FunctionFactory.createFunction("invNorm"));
        return false;
    }

    private static Boolean invTAction(KeyboardHost host, View view) {
        // The factory key is the lowercase "invt", while the menu label reads "invT". Changing the
        // label text does not change which function is inserted.
        host.insertFunction(FunctionFactory.createFunction("invt"));
        return false;
    }

    private static Boolean tPdfAction(KeyboardHost host, View view) {
        host.insertFunction(FunctionFactory.createFunction("tpdf"));
        return false;
    }

    private static Boolean tCdfAction(KeyboardHost host, View view) {
        host.insertFunction(FunctionFactory.createFunction("tcdf"));
        return false;
    }

    private static Boolean chiSquarePdfAction(KeyboardHost host, View view) {
        // Uses createFunctionPair with the "χ²pdf" spelling from the label and the ASCII name
        // "chisquarepdf". The single-key actions pass one name instead.
        host.insertFunction(FunctionFactory.createFunctionPair("χ²pdf", "chisquarepdf"));
        return false;
    }

    private static Boolean chiSquareCdfAction(KeyboardHost host, View view) {
        // Same pairing as the density action, using "χ²cdf" with "chisquarecdf".
        host.insertFunction(FunctionFactory.createFunctionPair("χ²cdf", "chisquarecdf"));
        return false;
    }

    private static Boolean fPdfAction(KeyboardHost host, View view) {
        // Keys are case-sensitive strings passed as written, here "Fpdf" with a capital F,
        // matching the label.
        host.insertFunction(FunctionFactory.createFunction("Fpdf"));
        return false;
    }

    private static Boolean fCdfAction(KeyboardHost host, View view) {
        host.insertFunction(FunctionFactory.createFunction("Fcdf"));
        return false;
    }
}
