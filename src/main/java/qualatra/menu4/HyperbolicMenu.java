/*
 * Builds the "Hyperbolic/Trig" menu: one parent item with sixteen children. They are the four
 * hyperbolic functions and their inverses, followed by the four circular functions and their
 * inverses. Every child is registered with a one-element array of help resource paths and with a
 * handler that inserts the function into the KeyboardHost. Hyperbolic entries pass a
 * FunctionFactory result to insertFunction, while circular entries call dedicated host methods
 * such as insertSin. getItems builds a new list on each call, so nothing is cached between calls.
 */
package qualatra.menu4;

import android.view.View;

import qualatra.functional.ViewHandler;
import qualatra.functions2.FunctionFactory;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.calculator.presenter.CalcActivityBase;

import java.util.ArrayList;
import java.util.List;

public class HyperbolicMenu extends MenuBuilder {
    public String keyAlias = "X19faXB3dmpOaWZpb0lyWQ==";

    public String keyHint = "X19fWWFrY0RQ";

    public String keyName = "X19fZmdRUWVibmQ=";

    public HyperbolicMenu(CalcActivityBase.CalcView calcView) {
        super(calcView);
    }

    /**
     * Appends exactly one parent item to menuItems and adds its children in the order of the calls
     * below: the hyperbolic functions, their inverses, then the circular functions and their
     * inverses.
     */
    public final void buildItems(ArrayList<MenuItem2> menuItems) {
        MenuItem2 menuItem = new MenuItem2("Hyperbolic/Trig");
        menuItems.add(menuItem);

        // Each variable holds the help path for the next item. Each new String[] takes the
        // variable's value at the moment of its call. Reassigning a variable afterwards, as
        // happens to xmlFile5 many times, therefore leaves items already added unchanged.
        String xmlFile1;
        String xmlFile2;
        String xmlFile3;
        String xmlFile4;
        String xmlFile5;
        String xmlFile6;
        {
            xmlFile1 = "help/functions/Sinh.xml";

            // FunctionFactory.createSinh is called inside the handler, so it runs each time the
            // item is chosen rather than once while the menu is built.
            addItemWithPaths(menuItem, "Sinh", null, new String[]{xmlFile1}, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertFunction(FunctionFactory.createSinh());
                    return Boolean.valueOf(false);
                }
            });
            xmlFile2 = "help/functions/Cosh.xml";

            addItemWithPaths(menuItem, "Cosh", null, new String[]{xmlFile2}, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertFunction(FunctionFactory.createCosh());
                    return Boolean.valueOf(false);
                }
            });
            xmlFile3 = "help/functions/Tanh.xml";

            addItemWithPaths(menuItem, "Tanh", null, new String[]{xmlFile3}, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertFunction(FunctionFactory.createTanh());
                    return Boolean.valueOf(false);
                }
            });
            xmlFile4 = "help/functions/Coth.xml";

            addItemWithPaths(menuItem, "Coth", null, new String[]{xmlFile4}, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertFunction(FunctionFactory.createCoth());
                    return Boolean.valueOf(false);
                }
            });
            xmlFile5 = "help/functions/ArcSinh.xml";

            // Inverse hyperbolic titles use a superscript minus one, while their help files are
            // named ArcSinh, ArcCosh, ArcTanh and ArcCoth.
            addItemWithPaths(menuItem, "Sinh⁻¹", null, new String[]{xmlFile5}, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertFunction(FunctionFactory.createArcSinh());
                    return Boolean.valueOf(false);
                }
            });
            {
                // This inner block only scopes the Cosh⁻¹ entry. It reuses xmlFile5, and the
                // Sinh⁻¹ item keeps its own path because its array was filled before this
                // assignment.
                xmlFile5 = "help/functions/ArcCosh.xml";

                addItemWithPaths(menuItem, "Cosh⁻¹", null, new String[]{xmlFile5}, new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost keyboardHost, View view) {
                        keyboardHost.insertFunction(FunctionFactory.createArcCosh());
                        return Boolean.valueOf(false);
                    }
                });
            }
            // Tanh⁻¹ gets its own variable, xmlFile6, while every later entry goes back to
            // reassigning xmlFile5.
            xmlFile6 = "help/functions/ArcTanh.xml";

            addItemWithPaths(menuItem, "Tanh⁻¹", null, new String[]{xmlFile6}, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertFunction(FunctionFactory.createArcTanh());
                    return Boolean.valueOf(false);
                }
            });
            xmlFile5 = "help/functions/ArcCoth.xml";

            addItemWithPaths(menuItem, "Coth⁻¹", null, new String[]{xmlFile5}, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertFunction(FunctionFactory.createArcCoth());
                    return Boolean.valueOf(false);
                }
            });
            // The circular functions start here. Their handlers call specific KeyboardHost methods
            // instead of passing a factory object to insertFunction.
            xmlFile5 = "help/functions/Sin.xml";

            addItemWithPaths(menuItem, "Sin", null, new String[]{xmlFile5}, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertSin();
                    return Boolean.valueOf(false);
                }
            });
            // Cos and Tan point to Markdown files under help/functions_md/functions, while the
            // other fourteen items point to XML files under help/functions, so the help lookup
            // receives both kinds of path.
            xmlFile5 = "help/functions_md/functions/Cos.md";

            addItemWithPaths(menuItem, "Cos", null, new String[]{xmlFile5}, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertCos();
                    return Boolean.valueOf(false);
                }
            });
            xmlFile5 = "help/functions_md/functions/Tan.md";

            addItemWithPaths(menuItem, "Tan", null, new String[]{xmlFile5}, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertTan();
                    return Boolean.valueOf(false);
                }
            });
            xmlFile5 = "help/functions/Cot.xml";

            // Cot follows the XML path pattern again and calls insertCot on the host.
            addItemWithPaths(menuItem, "Cot", null, new String[]{xmlFile5}, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertCot();
                    return Boolean.valueOf(false);
                }
            });
            xmlFile5 = "help/functions/ArcSin.xml";

            // The inverse circular entries follow the same pattern, each calling its own insertArc
            // method on the host.
            addItemWithPaths(menuItem, "Sin⁻¹", null, new String[]{xmlFile5}, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertArcSin();
                    return Boolean.valueOf(false);
                }
            });

            xmlFile5 = "help/functions/ArcCos.xml";

            addItemWithPaths(menuItem, "Cos⁻¹", null, new String[]{xmlFile5}, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertArcCos();
                    return Boolean.valueOf(false);
                }
            });
            xmlFile5 = "help/functions/ArcTan.xml";

            addItemWithPaths(menuItem, "Tan⁻¹", null, new String[]{xmlFile5}, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertArcTan();
                    return Boolean.valueOf(false);
                }
            });

            xmlFile5 = "help/functions/ArcCot.xml";

            addItemWithPaths(menuItem, "Cot⁻¹", null, new String[]{xmlFile5}, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertArcCot();
                    return Boolean.valueOf(false);
                }
            });
        }
    }

    @Override
    public List<MenuItem2> getItems() {
        // A fresh list per call means each caller gets its own MenuItem2 objects, built anew by
        // buildItems.
        ArrayList<MenuItem2> menuItems = new ArrayList<>();
        buildItems(menuItems);
        return menuItems;
    }
}
