/*
 * Builds one vector-category menu item whose entries are the editable vectors from
 * FunctionRegistry. Clicking an entry opens the vector editor on a fresh token from that vector's
 * supplier. With includeExtras, a "more" submenu is also added whose entries open the editor
 * pre-filled from the vector currently shown in a MatrixEditorFragment; without it, each entry
 * instead gets an action that inserts the vector token into the input. getItems rebuilds the whole
 * menu on every call.
 */
package qualatra.vectors;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.calc.editor.EditorEvents;
import qualatra.functional.ViewHandler;
import qualatra.registry.FunctionRegistry;
import qualatra.menu.MenuItem2;
import qualatra.token3.VectorToken;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;
import qualatra.menu5.CalcMenu;
import qualatra.calculator.CalculatorView;
import qualatra.display.MatrixEditorFragment;
import qualatra.token2.Token;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VectorCategoryItems extends CalcMenu {
    public String encodedId = "X19fZUxVRGs=";
    public String encodedName = "X19fTkpuSkZQWUNSZEo=";
    public String encodedValue = "X19fVHBqa0R5WGVXbHR5eA==";
    /**
     * Chooses between the linked submenu (true) and per-entry insert actions (false); the code
     * never adds both.
     */
    public final boolean includeExtras;

    public VectorCategoryItems(CalcActivityBase.CalcView calcView, boolean includeExtras) {
        super(calcView);
        this.includeExtras = includeExtras;
    }

    /**
     * Appends exactly one parent item to data, so callers get one element per call.
     */
    public final void addItems(ArrayList<MenuItem2> data) {
        MenuItem2 item1 = new MenuItem2(getString(R.string.menu_vector_category));
        if (includeExtras) {
            addLinkedItems(item1);
        }

        List<Supplier<VectorToken>> suppliers = FunctionRegistry.vectorSuppliers;
        for (int i = 0; i < suppliers.size(); i++) {
            // The supplier is called separately for title, description and each click rather than
            // its token being kept.
            final Supplier<VectorToken> vectorTokenSupplier = suppliers.get(i);
            // editable is indexed in parallel with vectorSuppliers and must be at least as long;
            // non-editable vectors get no entry at all.
            if (FunctionRegistry.editable[i]) {
                MenuItem2 item2 = MenuBuilder.addItemWithSubtitle(item1,
                        FunctionRegistry.getTitle(vectorTokenSupplier.get()),
                        FunctionRegistry.getDescription(vectorTokenSupplier.get()),
                        new ViewHandler<Boolean, KeyboardHost>() {
                            @Override
                            public Boolean handle(KeyboardHost keyboardHost, View view) {
                                // Hosts that do not implement EditorEvents ignore the click.
                                if (keyboardHost instanceof EditorEvents) {
                                    EditorEvents editorEvents = (EditorEvents) keyboardHost;
                                    editorEvents.editVector(vectorTokenSupplier.get());
                                }
                                return false;
                            }
                        });
                // This action inserts a new token into the input, while the entry itself opens the
                // editor.
                if (!includeExtras) {
                    item2.setActionIcon(R.drawable.ic_matrix_edit);
                    item2.setActionHandler(new ViewHandler<Boolean, KeyboardHost>() {
                        @Override
                        public Boolean handle(KeyboardHost keyboardHost, View view) {
                            Token token = vectorTokenSupplier.get();
                            keyboardHost.insertToken(token);
                            return false;
                        }
                    });
                }
            }
        }
        data.add(item1);
    }

    /**
     * Adds a "more" child to item1 and gives it one entry per editable vector, with the same
     * parallel indexing of editable as addItems.
     */
    public final void addLinkedItems(MenuItem2 item1) {
        MenuItem2 item2 = new MenuItem2(getString(R.string.menu_vector_more));
        item1.addChild(item2);

        List<Supplier<VectorToken>> suppliers = FunctionRegistry.vectorSuppliers;
        for (int i = 0; i < suppliers.size(); i++) {
            final Supplier<VectorToken> vectorTokenSupplier = suppliers.get(i);
            if (FunctionRegistry.editable[i]) {
                MenuBuilder.addItemWithSubtitle(item2,
                        FunctionRegistry.getTitle(vectorTokenSupplier.get()),
                        FunctionRegistry.getDescription(vectorTokenSupplier.get()),
                        new ViewHandler<Boolean, KeyboardHost>() {
                            @Override
                            public Boolean handle(KeyboardHost keyboardHost, View view) {
                                // This cast is unchecked, unlike the instanceof checks in
                                // addItems, so the host must implement EditorEvents.
                                EditorEvents editorEvents = (EditorEvents) keyboardHost;
                                CalcActivityBase.CalcScreen vt = editorEvents.getCalcView().getView();
                                // Nothing opens unless the current view is the calculator view
                                // whose current screen is a MatrixEditorFragment.
                                if (!(vt instanceof CalculatorView)) {
                                    return false;
                                }

                                CalculatorView calcScreen = (CalculatorView) vt;
                                Object controllerListener =
                                        calcScreen.findScreen(calcScreen.getScreen());
                                if (!(controllerListener instanceof MatrixEditorFragment)) {
                                    return false;
                                }
                                MatrixEditorFragment matrixEditorFragment =
                                        (MatrixEditorFragment) controllerListener;
                                // The shown matrix is assumed to be a VectorToken; vec2 always
                                // comes fresh from the supplier.
                                VectorToken vec1 =
                                        (VectorToken) matrixEditorFragment.getMatrix();
                                VectorToken vec2 =
                                        vectorTokenSupplier.get();
                                // Pre-fill the new vector with the value of the current result
                                if (vec1 != null) {
                                    vec2.setValue(vec1.getValue().copy());
                                }
                                // When the editor held no matrix, vec2 opens with whatever value
                                // the supplier gave it.
                                editorEvents.editVector(vec2);
                                return false;
                            }
                        });
            }
        }
    }

    @Override
    public List<MenuItem2> getItems() {
        // A new list and menu tree are built each call, so registry changes appear the next time
        // items are requested.
        ArrayList<MenuItem2> list = new ArrayList<>();
        addItems(list);
        return list;
    }
}
