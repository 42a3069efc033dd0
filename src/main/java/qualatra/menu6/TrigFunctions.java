/*
 * Builds the calculator menu for trigonometric functions. getItems makes one list, lets
 * addTrigFunctions append a TRIG page with eight entries, then hands the same list to the
 * inherited addHyperbolicSection. Each TRIG entry is a bare label whose handler calls the matching
 * insert method on the KeyboardHost and returns Boolean.FALSE.
 */
package qualatra.menu6;

import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.functional.ViewHandler;
import qualatra.menu.MenuItem2;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class TrigFunctions extends MenuBuilder {

    protected String encodedTag = "X19fbURGT0d4VWJBdHRk";
    private String encodedId = "X19fSXBPZ0VRSW9T";

    public TrigFunctions(CalcView activity) {
        super(activity);
    }

    private UnsatisfiedLinkError linkError() {
        return null;
    }

    public ArithmeticException arithmeticError() {
        return null;
    }

    /**
     * Static and given the target list, so it touches no instance state. The eight entries are
     * sin, cos, tan, cot and their inverses, in that order.
     */
    private static void addTrigFunctions(ArrayList<MenuItem2> rv) {
        MenuItem2 trigItem = new MenuItem2("TRIG");
        // addItemWithHandler attaches only a label and a handler, so these entries get no subtitle
        // or help path, unlike the entries on the other menu pages.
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
        // The ⁻¹ in the label is written with superscript-minus and superscript-one escapes.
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
        // The page joins rv only after all eight entries are attached, and before getItems calls
        // addHyperbolicSection.
        rv.add(trigItem);


    }

    @Override
    public List<MenuItem2> getItems() {
        // Declared as ArrayList rather than List because addTrigFunctions takes an ArrayList
        // parameter.
        ArrayList<MenuItem2> rv = new ArrayList<>();

        addTrigFunctions(rv);
        // Receives the list that already holds TRIG, so its additions end up in the same returned
        // list.
        addHyperbolicSection(rv);
        return rv;
    }

}
