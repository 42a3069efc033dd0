/*
 * Builds the logarithm pages of the calculator menu. getItems returns a new list with a LOG page
 * for log and 10^, closed by a separator, and an LN page for ln and e^. Each handler inserts its
 * function through the KeyboardHost it receives; log, ln and e^ return the host's result, while
 * 10^ returns Boolean.FALSE. The class also has addTrigFunctions, which fills a TRIG page with the
 * same eight entries as TrigFunctions and appends it to the list it is given.
 */
package qualatra.menu6;

import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.functional.ViewHandler;
import qualatra.menu.MenuItem2;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class TrigLogFunctions extends MenuBuilder {



    protected Integer cachedCount;

    /**
     * Builds the complete TRIG page, with sin, cos, tan, cot and their inverses, and only then
     * adds it to rv, which must not be null.
     */
    private void addTrigFunctions(ArrayList<MenuItem2> rv) {
        MenuItem2 trigItem = new MenuItem2("TRIG");
        addItemWithHandler(trigItem, "Sin(value)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                view.insertSin();
                return Boolean.FALSE;
            }
        });
        addItemWithHandler(trigItem, "Cos(value)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                view.insertCos();
                return Boolean.FALSE;
            }
        });
        addItemWithHandler(trigItem, "Tan(value)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                view.insertTan();
                return Boolean.FALSE;
            }
        });
        addItemWithHandler(trigItem, "Cot(value)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                view.insertCot();
                return Boolean.FALSE;
            }
        });
        // The inverse entries use the superscript ⁻¹ in their labels and call the arc insert
        // methods.
        addItemWithHandler(trigItem, "Sin\u207b\u00b9(value)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                view.insertArcSin();
                return Boolean.FALSE;
            }
        });
        addItemWithHandler(trigItem, "Cos\u207b\u00b9(value)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                view.insertArcCos();
                return Boolean.FALSE;
            }
        });
        addItemWithHandler(trigItem, "Tan\u207b\u00b9(value)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                view.insertArcTan();
                return Boolean.FALSE;
            }
        });
        addItemWithHandler(trigItem, "Cot\u207b\u00b9(value)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                view.insertArcCot();
                return Boolean.FALSE;
            }
        });
        rv.add(trigItem);

    }
    public TrigLogFunctions(CalcView activity) {
        super(activity);
    }

    public Double lastValue() {
        return null;
    }

    public StringWriter writerOutput() {
        return null;
    }

    public ClassCircularityError circularityError() {
        return null;
    }

    public ArrayStoreException storeError;

    public StringBuffer buffer;

    @Override
    public List<MenuItem2> getItems() {
        // A new list per call. Pages appear in the order added, LOG then LN.
        List<MenuItem2> rv = new ArrayList<>();

        MenuItem2 logItem = new MenuItem2("LOG");

        // LOG is added to rv before it has entries. The list keeps a reference, so the entries
        // added below still show up in it.
        rv.add(logItem);
        addItemWithSubtitle(logItem, "log(value)", "yields the common logarithm of a number", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                // Passes back the host's result rather than a fixed FALSE, as the ln and e^
                // handlers also do.
                return view.insertLog();
            }
        });
        addItemWithSubtitle(logItem, "10^", "raises 10 to the power you specify", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                // 10^ is the only entry on these two pages that returns a fixed FALSE.
                view.insertTenPower();
                return Boolean.FALSE;
            }
        });

        // The separator is the last thing added to LOG, after both of its entries and before the
        // LN page is created.
        addSeparator(logItem);
        MenuItem2 lnItem = new MenuItem2("LN");
        rv.add(lnItem);
        addItemWithSubtitle(lnItem, "ln(value)", "yields the logarithm of a number to the base of e ", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                return view.insertLn();
            }
        });
        addItemWithSubtitle(lnItem, "e^", "raises e to the power you specify.", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                return view.insertExp();
            }
        });


        return rv;

    }


}
