/*
 * Builds the calculator's function menu as a list of section headers, each holding one item per
 * function name, and keeps the list in a static cache that every later call reuses once it is
 * non-empty. getItems calls seven section builders in a fixed order, which becomes the order of
 * the sections. Each builder loads the function help index through the activity from getCallbacks
 * and looks up each name for a description and help file. It then attaches a handler from
 * NumberFunctionCatalog.createHandler.
 */
package qualatra.catalog;

import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.functional.ViewHandler;
import qualatra.functions2.FunctionFactory;
import qualatra.help.FunctionDocIndex;
import qualatra.help.FunctionDocItem;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;
import qualatra.menu.MenuItem2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionCatalog extends BaseFunctionCatalog {
    /**
     * Shared by all instances and never cleared here; a null or empty value makes getItems rebuild
     * every section.
     */
    private static ArrayList<MenuItem2> cachedItems = null;

    public FunctionCatalog(CalcActivityBase.CalcView calcView, boolean flag) {
        super(calcView, flag);
    }

    @Override
    public List<MenuItem2> getItems() {
        // The sections are built once and shared by all instances.
        if (cachedItems != null && !cachedItems.isEmpty()) {
            return cachedItems;
        }
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        // The list goes into the cache before it is filled. If a builder throws, a partly filled
        // list stays cached, and a later call returns it as soon as it holds at least one section.
        cachedItems = arrayList;
        // addExpTrigFunctions gets the local reference and the other builders get the field, but
        // both name the same list. Builders append in call order, so ExpTrigsFunctions comes first
        // and EllipticIntegrals last.
        addExpTrigFunctions(arrayList);
        addHypergeometricFunctions(cachedItems);
        addSpecialFunctions(cachedItems);
        addBesselFunctions(cachedItems);
        addMinMaxFunctions(cachedItems);
        addVectorAnalysisFunctions(cachedItems);
        addEllipticFunctions(cachedItems);
        return cachedItems;
    }

    /**
     * Adds a Bessel header and one child item per name; the loop bound 11 equals the array length
     * and must change along with it.
     */
    private void addBesselFunctions(ArrayList<MenuItem2> arrayList) {
        String[] strArr = {"AiryAi", "AiryAiPrime", "AiryBi", "AiryBiPrime", "BesselI", "BesselJ", "BesselK", "BesselY", "BesselYZero", "SphericalBesselJ", "SphericalBesselY"};
        MenuItem2 menuItem2 = new MenuItem2("Bessel");
        arrayList.add(menuItem2);
        // Loads the help index before any findByName lookup in this section; every builder repeats
        // the call, so none depends on an earlier section having run.
        FunctionDocIndex.loadFunctionDocs(getCallbacks().getActivity());
        for (int i = 0; i < 11; i++) {
            final String str = strArr[i];
            FunctionDocItem findByName = FunctionDocIndex.findByName(str);
            // A name missing from the index gets a null description and no help file. Otherwise
            // the path uses the indexed name, so a BesselJ entry gives help/functions/BesselJ.xml.
            // Every item in this section passes true as the flag.
            MenuBuilder.createItem(menuItem2, str, findByName == null ? null : findByName.getDescription(), findByName == null ? null : new String[]{"help/functions/" + findByName.getName() + ".xml"}, true, NumberFunctionCatalog.createHandler(str));
        }
    }

    /**
     * Same pattern as the other sections: five elliptic names under the EllipticIntegrals header,
     * with the loop bound matching the array.
     */
    private void addEllipticFunctions(ArrayList<MenuItem2> arrayList) {
        String[] strArr = {"EllipticE", "EllipticF", "EllipticK", "EllipticPi", "WeierstrassP"};
        MenuItem2 menuItem2 = new MenuItem2("EllipticIntegrals");
        arrayList.add(menuItem2);
        FunctionDocIndex.loadFunctionDocs(getCallbacks().getActivity());
        for (int i = 0; i < 5; i++) {
            final String str = strArr[i];
            FunctionDocItem findByName = FunctionDocIndex.findByName(str);
            MenuBuilder.createItem(menuItem2, str, findByName == null ? null : findByName.getDescription(), findByName == null ? null : new String[]{"help/functions/" + findByName.getName() + ".xml"}, true, NumberFunctionCatalog.createHandler(str));
        }
    }

    private void addExpTrigFunctions(ArrayList<MenuItem2> arrayList) {
        // Names whose flag is cleared. binarySearch needs this array sorted, and the sort keeps
        // that true if names are added out of order.
        String[] strArr = {"AngleVector"};
        Arrays.sort(strArr);
        // The names actually shown in this section; the loop bound 5 must track this array, not
        // strArr.
        String[] strArr2 = {"AngleVector", "CirclePoints", "Haversine", "InverseHaversine", "LogisticSigmoid"};
        MenuItem2 menuItem2 = new MenuItem2("ExpTrigsFunctions");
        arrayList.add(menuItem2);
        FunctionDocIndex.loadFunctionDocs(getCallbacks().getActivity());
        for (int i = 0; i < 5; i++) {
            final String str = strArr2[i];
            // Worked case: AngleVector is at index 0 of strArr, so binarySearch returns 0 and the
            // flag is false. Haversine gives a negative insertion point, so its flag is true.
            FunctionDocItem findByName = FunctionDocIndex.findByName(str);
            // Names listed in strArr are passed with the flag cleared.
            MenuBuilder.createItem(menuItem2, str, findByName == null ? null : findByName.getDescription(), findByName == null ? null : new String[]{"help/functions/" + findByName.getName() + ".xml"}, Arrays.binarySearch(strArr, str) < 0, NumberFunctionCatalog.createHandler(str));
        }
    }

    /**
     * Four hypergeometric names; the loop bound 4 matches the array length.
     */
    private void addHypergeometricFunctions(ArrayList<MenuItem2> arrayList) {
        String[] strArr = {"GegenbauerC", "Hypergeometric0F1", "Hypergeometric1F1", "Hypergeometric2F1"};
        MenuItem2 menuItem2 = new MenuItem2("Hypergeometric");
        arrayList.add(menuItem2);
        FunctionDocIndex.loadFunctionDocs(getCallbacks().getActivity());
        for (int i = 0; i < 4; i++) {
            final String str = strArr[i];
            FunctionDocItem findByName = FunctionDocIndex.findByName(str);
            MenuBuilder.createItem(menuItem2, str, findByName == null ? null : findByName.getDescription(), findByName == null ? null : new String[]{"help/functions/" + findByName.getName() + ".xml"}, true, NumberFunctionCatalog.createHandler(str));
        }
    }

    /**
     * Six optimisation names under the MinMax header; the bound 6 matches the array.
     */
    private void addMinMaxFunctions(ArrayList<MenuItem2> arrayList) {
        String[] strArr = {"ArgMax", "ArgMin", "Maximize", "Minimize", "NMaximize", "NMinimize"};
        MenuItem2 menuItem2 = new MenuItem2("MinMax");
        arrayList.add(menuItem2);
        FunctionDocIndex.loadFunctionDocs(getCallbacks().getActivity());
        for (int i = 0; i < 6; i++) {
            final String str = strArr[i];
            FunctionDocItem findByName = FunctionDocIndex.findByName(str);
            MenuBuilder.createItem(menuItem2, str, findByName == null ? null : findByName.getDescription(), findByName == null ? null : new String[]{"help/functions/" + findByName.getName() + ".xml"}, true, NumberFunctionCatalog.createHandler(str));
        }
    }

    /**
     * Sixteen special-function names; the loop bound 16 must be kept equal to the array length.
     */
    private void addSpecialFunctions(ArrayList<MenuItem2> arrayList) {
        String[] strArr = {"Beta", "Erf", "Erfc", "Erfi", "EulerGamma", "HurwitzZeta", "HypergeometricPFQ", "InverseErf", "InverseErfc", "LogGamma", "PolyGamma", "ProductLog", "StieltjesGamma", "StruveH", "StruveL", "Zeta"};
        MenuItem2 menuItem2 = new MenuItem2("Special");
        arrayList.add(menuItem2);
        FunctionDocIndex.loadFunctionDocs(getCallbacks().getActivity());
        for (int i = 0; i < 16; i++) {
            final String str = strArr[i];
            FunctionDocItem findByName = FunctionDocIndex.findByName(str);
            MenuBuilder.createItem(menuItem2, str, findByName == null ? null : findByName.getDescription(), findByName == null ? null : new String[]{"help/functions/" + findByName.getName() + ".xml"}, true, NumberFunctionCatalog.createHandler(str));
        }
    }

    /**
     * Four vector-analysis names; the bound 4 matches the array.
     */
    private void addVectorAnalysisFunctions(ArrayList<MenuItem2> arrayList) {
        String[] strArr = {"Curl", "Div", "Grad", "RotationMatrix"};
        MenuItem2 menuItem2 = new MenuItem2("VectorAnalysis");
        arrayList.add(menuItem2);
        FunctionDocIndex.loadFunctionDocs(getCallbacks().getActivity());
        for (int i = 0; i < 4; i++) {
            final String str = strArr[i];
            FunctionDocItem findByName = FunctionDocIndex.findByName(str);
            MenuBuilder.createItem(menuItem2, str, findByName == null ? null : findByName.getDescription(), findByName == null ? null : new String[]{"help/functions/" + findByName.getName() + ".xml"}, true, NumberFunctionCatalog.createHandler(str));
        }
    }
}
