/*
 * Builds a new list menu on every getItems call, with three sections in order: NAMES, OPS and
 * MATH. NAMES has one entry per TI list label, and each entry inserts a vector for that label. OPS
 * holds fixed TI built-ins followed by a table of extra function names, whose descriptions are
 * looked up in FunctionDocIndex. MATH holds summary functions: some come from FunctionFactory name
 * pairs and others are prebuilt by StatsSummary.
 */
package qualatra.menu7;

import android.view.View;

import qualatra.calc.vars.TiVariables;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.functional.ViewHandler;
import qualatra.functions2.FunctionFactory;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.stats3.StatsSummary;
import qualatra.help.FunctionDocIndex;
import qualatra.help.FunctionDocItem;

import java.util.ArrayList;
import java.util.List;

public class ListMenu extends MenuBuilder {


    public ListMenu(CalcActivityBase.CalcView calcView) {
        super(calcView);
    }

    @Override
    public List<MenuItem2> getItems() {
        // The order of these calls is the order of the sections shown.
        ArrayList<MenuItem2> list = new ArrayList<MenuItem2>();
        addNamesSection(list);
        addOpsSection(list);
        addMathSection(list);
        return list;
    }

    private void addOpsSection(ArrayList<MenuItem2> list) {
        MenuItem2 section = new MenuItem2("OPS");
        // Headers divide OPS into two groups: the fixed TI entries above and the table-driven
        // entries under "Additional functions".
        MenuBuilder.addHeader(section, "TI builtin functions");

        MenuBuilder.addItemWithPath(section,
                "dim(list)",
                "returns the length (number of elements) of list",
                "help_images/dim_list.jpg",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        // The factory key is "Dim", capitalised, not the "dim" shown in the label.
                        host.insertFunction(FunctionFactory.createFunction("Dim"));
                        return false;
                    }
                });

        MenuBuilder.addItemWithPath(section,
                "Fill(value,listname)",
                "replaces each element in listname with value",
                "help_images/fill_list.jpg",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        host.insertFunction(FunctionFactory.createFunction("Fill"));
                        return false;
                    }
                });

        MenuBuilder.addItemWithPath(section,
                "seq(expression,variable,begin,end[,increment])",
                "Creates a sequence.",
                "help_images/sequence.jpg",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        // The pair joins the label name "seq" with "ListSequence". The other
                        // built-ins here use one key.
                        host.insertFunction(FunctionFactory.createFunctionPair("seq", "ListSequence"));
                        return false;
                    }
                });


        MenuBuilder.addItemWithPath(section,
                "ΔList(list)",
                "Returns difference of successive elements.",
                "help_images/deltalist.jpg",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        // Same pairing pattern: the display name "ΔList" with the ASCII name
                        // "DeltaList".
                        host.insertFunction(FunctionFactory.createFunctionPair("ΔList", "DeltaList"));
                        return false;
                    }
                });

        MenuBuilder.addItemWithPath(section,
                "cumSum(list)",
                "Returns a list of cumulative sums.",
                "help_images/cumsum_list.jpg",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        host.insertFunction(FunctionFactory.createFunction("cumSum"));
                        return false;
                    }
                });

        MenuBuilder.addItemWithPath(section,
                "augment(listA,listB)",
                "Concatenates two lists.",
                "help_images/list_augment.jpg",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        host.insertFunction(FunctionFactory.createFunction("Augment"));
                        return false;
                    }
                });

        MenuBuilder.addHeader(section, "Additional functions");

        FunctionDocItem doc;

        // Each name is used unchanged three times: as the entry title, in the help path
        // "help/functions/<name>.xml" and as the FunctionFactory key. For example, "Take" gives
        // the help path "help/functions/Take.xml" and the call createFunction("Take"). Entries
        // appear in array order.
        final String[] names = new String[]{
                "Append",
                "ArrayPad",
                "Catenate",
                "Complement",
                "ComposeList",
                "ConstantArray",
                "Count",
                "Delete",
                "DeleteDuplicates",
                "Drop",
                "Extract",
                "First",
                "Gather",
                "Intersection",
                "Join",
                "Last",
                "Length",
                "Most",
                "PadLeft",
                "PadRight",
                "Prepend",
                "Range",
                "Rest",
                "Reverse",
                "Riffle",
                "RotateLeft",
                "RotateRight",
                "Subdivide",
                "Table",
                "Take",
                "Total",
                "Union",
        };

        // Called once before the loop so that every findByName below queries the loaded index. It
        // needs the activity from getCallbacks, so the callbacks must be available when getItems
        // runs.
        FunctionDocIndex.ensureLoaded(getCallbacks().getActivity());
        for (int i = 0; i < names.length; i++) {
            // Copied into a final local so each anonymous handler keeps its own name rather than
            // reading the loop index later.
            final String name = names[i];
            doc = FunctionDocIndex.findByName(name);
            // A name with no doc entry still gets a menu item, with an empty description instead
            // of null.
            String desc = doc == null ? "" : doc.getDescription();
            MenuBuilder.addItemWithPath(section,
                    name,
                    desc,
                    "help/functions/" + name + ".xml",
                    new ViewHandler<Boolean, KeyboardHost>() {
                        @Override
                        public Boolean handle(KeyboardHost host, View view) {
                            host.insertFunction(FunctionFactory.createFunction(name));
                            return false;
                        }
                    });
        }

        list.add(section);
    }

    private void addMathSection(ArrayList<MenuItem2> list) {
        MenuItem2 section = new MenuItem2("MATH");

        // min and max share one help file, as do mean and median further down.
        MenuBuilder.addItemWithPath(section,
                "min(listA[,listB])",
                "Returns minimum element of a list.",
                "help/tihelp/list/ti_min_max.md",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        // Pairs the TI name "min" with "MinList". The max entry does the same with
                        // "MaxList".
                        host.insertFunction(FunctionFactory.createFunctionPair("min", "MinList"));
                        return false;
                    }
                });

        MenuBuilder.addItemWithPath(section,
                "max(listA[,listB])",
                "Returns maximum element of a list.",
                "help/tihelp/list/ti_min_max.md",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        host.insertFunction(FunctionFactory.createFunctionPair("max", "MaxList"));
                        return false;
                    }
                });

        MenuBuilder.addItemWithPath(section,
                "mean(list[,freqlist])",
                "Returns mean of a list.",
                "help/tihelp/list/ti_mean_median.md",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        // The mean, median, sum, prod, stdDev and variance entries take prebuilt
                        // functions from StatsSummary instead of looking up a name in
                        // FunctionFactory.
                        host.insertFunction(StatsSummary.meanFunction());
                        return false;
                    }
                });

        MenuBuilder.addItemWithPath(section,
                "median(list[,freqlist])",
                "Returns median of a list.",
                "help/tihelp/list/ti_mean_median.md",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        host.insertFunction(StatsSummary.medianFunction());
                        return false;
                    }
                });

        MenuBuilder.addItemWithPath(section,
                "sum(list[,start,end])",
                "Returns sum of elements in a list.",
                "help/tihelp/list/ti_sum.md",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        host.insertFunction(StatsSummary.sumFunction());
                        return false;
                    }
                });

        MenuBuilder.addItemWithPath(section,
                "prod(list[,start,end])",
                "Returns product of elements in list.",
                "help/tihelp/list/ti_prod.md",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        host.insertFunction(StatsSummary.prodFunction());
                        return false;
                    }
                });

        MenuBuilder.addItemWithPath(section,
                "stdDev(list[,freqlist])",
                "Returns standard deviation of a list.",
                "help/tihelp/list/ti_stdDev.md",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        host.insertFunction(StatsSummary.stdDevFunction());
                        return false;
                    }
                });

        MenuBuilder.addItemWithPath(section,
                "variance(list[,freqlist])",
                "Returns the variance of a list.",
                "help/tihelp/list/ti_variance.md",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        host.insertFunction(StatsSummary.varianceFunction());
                        return false;
                    }
                });

        list.add(section);
    }


    private void addNamesSection(ArrayList<MenuItem2> list) {
        MenuItem2 section = new MenuItem2("NAMES");
        // One entry per label returned by TiVariables. Only "RESID" gets a subtitle; every other
        // label passes null.
        for (final String str : TiVariables.getLabelNames()) {
            MenuBuilder.addItemWithSubtitle(section, str,
                    str.equals("RESID") ? "Automatic Residual List" : null,
                    new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    // Each pick asks TiVariables for a new vector for this label. The handler
                    // keeps only the label string.
                    host.insertExpression(TiVariables.createVector(str));
                    return false;
                }
            });
        }
        list.add(section);
    }
}
