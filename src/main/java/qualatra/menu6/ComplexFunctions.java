/*
 * Builds the COMPLEX page of the calculator menu, whose entries each insert a complex-number
 * function, symbol or conversion token through the KeyboardHost passed to their handler. getItems
 * creates the page and fills it in display order, starting with the ∠ paste entry from
 * addPasteEntry and following with entries that carry a help path. Every handler returns
 * Boolean.FALSE except abs, which passes back whatever insertAbs reports.
 */
package qualatra.menu6;

import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.functional.ViewHandler;
import qualatra.menu.MenuItem2;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;
import qualatra.stats3.StatsHelper;
import qualatra.token2.TokenFactory;

import java.io.BufferedWriter;
import java.util.ArrayList;
import java.util.List;

public class ComplexFunctions extends MenuBuilder {

    public ComplexFunctions(CalcView activity) {
        super(activity);
    }

    /**
     * Static, so any page can get the ∠ entry without a ComplexFunctions instance; this works
     * because addItemWithSubtitle is callable from a static context in MenuBuilder.
     */
    public static void addPasteEntry(MenuItem2 complexItem) {
        addItemWithSubtitle(complexItem, "\u2220", "Lets you paste the polar representation of a complex number (such as 5\u2220\u03c0)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboard, View imageView) {
                // Inserts the bare ∠ symbol, so the magnitude and angle come from the user's own
                // keystrokes, as in 5∠π.
                keyboard.insertAngleSymbol();
                return Boolean.FALSE;
            }
        });
    }



    protected String encodedHelp = "X19fd05lZFRIS2pWclBneXc=";

    private StringIndexOutOfBoundsException indexError;

    public BufferedWriter writer;

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> rv = new ArrayList<>();

        // The page is added to rv before its entries. rv holds the reference, so entries added
        // afterwards still belong to the returned page.
        MenuItem2 complexItem = new MenuItem2("COMPLEX");
        rv.add(complexItem);

        addPasteEntry(complexItem);

        // addItemWithPath takes a help path as its fourth argument. The function entries point at
        // markdown pages under help/tihelp/math, while the two display-form entries point at
        // images under help_images.
        addItemWithPath(complexItem, "angle(value)", "Returns the polar angle of a complex number", "help/tihelp/math/ti_angle.md", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboard, View imageView) {
                keyboard.insertFunction(StatsHelper.angleFunction());
                return Boolean.FALSE;
            }
        });

        addItemWithPath(complexItem, "abs(value)", "Returns the magnitude (modulus).", "help/tihelp/math/ti_complex_abs.md", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboard, View imageView) {
                // Returns the host's own result instead of FALSE; it is the only handler on this
                // page that does.
                return keyboard.insertAbs();
            }
        });
        addItemWithPath(complexItem, " \u25bar\u2220\u03c6", "Displays the result in polar form.", "help_images/to_polar.jpg", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                // The token is named with the same text as the menu label, leading space included,
                // so editing one without the other makes them differ.
                view.insertToken(TokenFactory.polarNamed(" \u25bar\u2220\u03c6"));
                return Boolean.FALSE;
            }
        });
        addItemWithPath(complexItem, " \u25baa+bi", "Displays the result in rectangular form.", "help_images/to_rect.jpg", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                view.insertToken(TokenFactory.rectNamed(" \u25baa+bi"));
                return Boolean.FALSE;
            }
        });
        addItemWithPath(complexItem, "conj(value)", "Returns the complex conjugate", "help/tihelp/math/ti_conj.md", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboard, View imageView) {
                keyboard.insertConj();
                return Boolean.FALSE;
            }
        });

        addItemWithPath(complexItem, "real(value)", "Returns the real part", "help/tihelp/math/ti_real.md", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboard, View imageView) {
                keyboard.insertReal();
                return Boolean.FALSE;
            }
        });
        addItemWithPath(complexItem, "imag(value)", "Returns the imaginary part", "help/tihelp/math/ti_imag.md", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboard, View imageView) {
                keyboard.insertImag();
                return Boolean.FALSE;
            }
        });


        return rv;
    }
}
