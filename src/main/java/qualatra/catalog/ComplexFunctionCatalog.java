/*
 * Builds the "COMPLEX" menu group, followed by any optional engineer groups from the base class.
 * Most entries insert a function made by a dedicated FunctionFactory method. Two entries instead
 * ask the host to display the result in polar or in rectangular form. Abs hands its result back
 * from the host. getItems builds a new list on each call, adding the complex group first and then
 * addOptionalGroups.
 */
package qualatra.catalog;

import android.view.View;

import qualatra.functions2.FunctionFactory;
import qualatra.menu2.MenuBuilder;
import qualatra.keyboard.KeyboardHost;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.functional.ViewHandler;
import qualatra.menu.MenuItem2;

import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of BaseFunctionCatalog, so the engineer flag given to the constructor decides whether
 * the hyperbolic and prefix-symbol groups follow the complex group.
 */
public class ComplexFunctionCatalog extends BaseFunctionCatalog {
    public BufferedOutputStream outputStream;
    public InstantiationException instantiationException;
    public String marker = "X19fUGRBdF95YVRYdw==";
    public String altMarker = "X19fY21UeG5NQWxlY3RQ";
    public String thirdMarker = "X19fVEZFb2xZ";

    public ComplexFunctionCatalog(CalcActivityBase.CalcView cv, boolean enableEngineerFeatures) {
        super(cv, enableEngineerFeatures);
    }

    /**
     * Fills the group first and appends it to m only at the end, unlike the catalogs that add the
     * parent before filling it.
     */
    private void addComplexFunctions(ArrayList<MenuItem2> m) {
        final MenuItem2 mi2 = new MenuItem2("COMPLEX");

        // addItemWithPaths carries a help file. Re and Im below use addItemWithSubtitle, which
        // takes no help path.
        MenuBuilder.addItemWithPaths(mi2, "Arg", "Argument of the complex number", new String[] { "help/casiohelp/casio_arg.xml" }, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View v) {
                // Uses a dedicated factory method, not createFunction with a name string, so these
                // entries do not depend on FunctionDocIndex.
                host.insertFunction(FunctionFactory.createArg());
                return Boolean.FALSE;
            }
        });

        MenuBuilder.addItemWithPaths(mi2, "Conjg", "Conjugate of the complex number", new String[] {"help/casiohelp/casio_conju.xml"}, new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View v) {
                        host.insertFunction(FunctionFactory.createConjugate());
                        return Boolean.FALSE;
                    }
                });

        MenuBuilder.addItemWithSubtitle(mi2, "Re", "Real component",new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View v) {
                        host.insertFunction(FunctionFactory.createRe());
                        return Boolean.FALSE;
                    }
                });

        MenuBuilder.addItemWithSubtitle(mi2, "Im", "Imaginary component",new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View v) {
                        host.insertFunction(FunctionFactory.createIm());
                        return Boolean.FALSE;
                    }
                });

        // This entry changes how the host displays the result instead of inserting a function. It
        // shares its help file with the rectangular-form entry.
        MenuBuilder.addItemWithPaths(mi2, " \u25bar\u2220\u03c6", "Displays the result in polar form.", new String[]{"help/ComplexNumbersToRectToPolar.xml"}, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View v) {
                host.showPolarForm();
                return Boolean.FALSE;
            }
        });

        MenuBuilder.addItemWithPaths(mi2, " \u25baa+bi", "Displays the result in rectangular form.", new String[]{"help/ComplexNumbersToRectToPolar.xml"}, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View v) {
                host.showRectangularForm();
                return Boolean.FALSE;
            }
        });

        // The only handler here that returns the host's own answer, the value of insertAbs,
        // instead of a fixed FALSE.
        MenuBuilder.addItemWithPaths(mi2, "Abs", "Returns the magnitude (modulus).", new String[] {"help/casiohelp/casio_complex_abs.xml"},
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View v) {
                        return host.insertAbs();
                    }
                });

        m.add(mi2);
    }

    /**
     * The complex group must be added before super.addOptionalGroups so that it stays first in the
     * menu.
     */
    @Override
    public List<MenuItem2> getItems() {
        final ArrayList<MenuItem2> m = new ArrayList<>();
        addComplexFunctions(m);
        super.addOptionalGroups(m);
        return m;
    }

}
