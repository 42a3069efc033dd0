/*
 * Builds the vector menu: a top-level vector item whose same-labelled child holds six vector
 * operations, followed by a vector-variables item listing every registered vector. Each operation
 * entry carries a signature, a description and a help XML path, and a click inserts the matching
 * function through FunctionFactory. Variable entries insert their token, and editable ones also
 * get an icon action that opens the vector editor.
 */
package qualatra.vectors;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.calc.editor.EditorEvents;
import qualatra.functional.ViewHandler;
import qualatra.functions2.FunctionFactory;
import qualatra.registry.FunctionRegistry;
import qualatra.menu.MenuItem2;
import qualatra.token3.VectorToken;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;
import qualatra.token2.Token;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public class VectorFunctions extends MenuBuilder {

    public String encodedId = "X19fbFRLYk9XZVA=";
    public String encodedName = "X19fbF9nanVFX01xUA==";
    public String encodedValue = "X19fQ211Q2s=";

    public VectorFunctions(CalcActivityBase.CalcView calcView) {
        super(calcView);
    }

    /**
     * Static and driven only by its argument: each call passes item1 as the parent for all six
     * operation entries, which are the same on every call.
     */
    public static void registerVectorFunctions(final MenuItem2 item1) {

        addItemWithPath(item1, "DotP(vector1,vector2)",
                "Dot product",
                "help/functions/Dot.xml",
                new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                // DotP, CrossP and norm use createFunctionPair with a second name that matches
                // their help file (Dot, Cross, Norm); the rest use createFunction with one name.
                keyboardHost.insertFunction(FunctionFactory.createFunctionPair("DotP", "Dot"));
                return false;
            }
        });

        addItemWithPath(item1, "CrossP(vector1,vector2)",
                "Cross product",
                "help/functions/Cross.xml",
                new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                keyboardHost.insertFunction(FunctionFactory.createFunctionPair("CrossP", "Cross"));
                return false;
            }
        });

        addItemWithPath(item1, "norm(vector)",
                "norm magnitude",
                "help/functions/Norm.xml",
                new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                // Only norm goes through insertFunctionWithArguments, passing the one-element list
                // ["vector"]; the others insert the bare function.
                keyboardHost.insertFunctionWithArguments(FunctionFactory.createFunctionPair("norm", "Norm"),
                        Collections.singletonList("vector"));
                return false;
            }
        });

        addItemWithPath(item1, "Angle(vectorA,vectorB)",
                "Return angle between two vectors",
                "help/functions/VectorAngle.xml",
                new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                // The entry is labelled Angle but inserts VectorAngle, the same name as its help
                // file.
                keyboardHost.insertFunction(FunctionFactory.createFunction("VectorAngle"));
                return false;
            }
        });

        addItemWithPath(item1, "Normalize(vector)",
                "Calculates the normalized vector (or unit vector)",
                "help/functions/Normalize.xml",
                new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                keyboardHost.insertFunction(FunctionFactory.createFunction("Normalize"));
                return false;
            }
        });

        addItemWithPath(item1, "Projection(vector1, vector2)",
                "Find the orthogonal projection of vector1 onto another vector2",
                "help/functions/Projection.xml",
                new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                keyboardHost.insertFunction(FunctionFactory.createFunction("Projection"));
                return false;
            }
        });
    }

    /**
     * Unlike VectorCategoryItems, every registered vector gets an entry here; editable[i] only
     * decides whether the extra open action is attached.
     */
    public final void addFunctionEntries(ArrayList<MenuItem2> data) {
        MenuItem2 item1 = new MenuItem2(getString(R.string.menu_vector_variables));
        List<Supplier<VectorToken>> suppliers = FunctionRegistry.vectorSuppliers;
        for (int i = 0; i < suppliers.size(); i++) {
            // The supplier is called for title and description now and again on each click, so
            // each click inserts a token obtained at that moment.
            final Supplier<VectorToken> vectorTokenSupplier = suppliers.get(i);
            MenuItem2 item2 = MenuBuilder.addItemWithSubtitle(item1,
                    FunctionRegistry.getTitle(vectorTokenSupplier.get()),
                    FunctionRegistry.getDescription(vectorTokenSupplier.get()),
                    new ViewHandler<Boolean, KeyboardHost>() {
                        @Override
                        public Boolean handle(KeyboardHost keyboardHost, View view) {
                            Token token = vectorTokenSupplier.get();
                            keyboardHost.insertToken(token);
                            return false;
                        }
                    });
            // editable is indexed by the same i as vectorSuppliers, so it must be at least as
            // long.
            if (FunctionRegistry.editable[i]) {
                item2.setActionIcon(R.drawable.ic_matrix_open);
                item2.setActionHandler(new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost keyboardHost, View view) {
                        // A host that is not EditorEvents just ignores the open action.
                        if (keyboardHost instanceof EditorEvents) {
                            EditorEvents editorEvents = (EditorEvents) keyboardHost;
                            editorEvents.editVector(vectorTokenSupplier.get());
                        }
                        return false;
                    }
                });
            }
        }
        data.add(item1);
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> list = new ArrayList<>();

        // Two separate items share one label: item1 is what the list holds, and item2, filled with
        // the operations, becomes its child.
        MenuItem2 item1 = new MenuItem2(getString(R.string.menu_vector));
        MenuItem2 item2 = new MenuItem2(getString(R.string.menu_vector));
        registerVectorFunctions(item2);
        item1.addChild(item2);

        list.add(item1);

        // The variables item follows the operations menu, so the returned list has two elements.
        addFunctionEntries(list);

        return list;
    }
}
