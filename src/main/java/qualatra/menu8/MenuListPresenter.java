/*
 * Builds the matrix menu as a list of top-level sections, NAMES, MATH, VECTOR OPS and EDIT in that
 * order, each a MenuItem2 whose children carry ViewHandler callbacks. Each handler acts on the
 * KeyboardHost it is given: most insert a function or matrix variable into the input, while
 * editing actions open a matrix only when that host also implements EditorEvents. The add*Section
 * methods append to the caller's list, so the order in which getItems calls them sets the section
 * order. Inherited hook methods such as addFirstMathItem place their items between the fixed MATH
 * entries.
 */
package qualatra.menu8;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.calc.editor.EditorEvents;
import qualatra.calc.vars.TiVariables;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.catalog.LinearAlgebraCommands;
import qualatra.functional.ViewHandler;
import qualatra.functions2.FunctionFactory;
import qualatra.menu.MenuItem2;
import qualatra.keyboard.KeyboardHost;
import qualatra.presenter.BaseMenuPresenter;
import qualatra.matrix5.IdentityMatrixFunctions;
import qualatra.matrix5.VectorFunctions;
import qualatra.menu2.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class MenuListPresenter extends BaseMenuPresenter {
    public MenuListPresenter(CalcActivityBase.CalcView calcActivity) {
        super(calcActivity);
    }


    /**
     * Adds one EDIT entry per name from getMatrixNamesAToJ, labelled through formatMatrixName;
     * each tap resolves the matrix with matrixOf at tap time, not when the menu is built.
     */
    public final void addEditSection(final ArrayList<MenuItem2> menuItems) {

        MenuItem2 menuItem = new MenuItem2("EDIT");
        for (String name : TiVariables.getMatrixNamesAToJ()) {
            MenuBuilder.addItemWithHandler(menuItem, formatMatrixName(name), new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost target, View view) {
                    // A host that does not implement EditorEvents ignores the tap instead of
                    // failing on the cast.
                    if (target instanceof EditorEvents)
                        ((EditorEvents) target).editMatrix(TiVariables.matrixOf(name));
                    return Boolean.FALSE;
                }
            });
        }
        menuItems.add(menuItem);
    }


    /**
     * Entries appear in call order, so each hook lands at its spot: addItemAfterFill and
     * addSecondItemAfterFill fall between Fill and augment, and LinearAlgebraCommands appends its
     * items after addLastMathItem.
     */
    public final void addMathSection(final ArrayList<MenuItem2> menuItems) {
        MenuItem2 sec = new MenuItem2("MATH");
        addFirstMathItem(sec);
        addSecondMathItem(sec);
        addThirdMathItem(sec);

        MenuBuilder.addItemWithPath(sec, "dim(matrix)", "Returns the matrix dimensions.", "help_images/dim.jpg", new ViewHandler<Boolean, KeyboardHost>(){
            @Override
            public Boolean handle(KeyboardHost target, View view) {
                target.insertFunction(FunctionFactory.createFunction("Dim"));
                return Boolean.FALSE;
            }
        });
        MenuBuilder.addItemWithPath(sec, "Fill(value,matrixname)", "Fills all elements with a constant.", "help_images/fill.jpg", new ViewHandler<Boolean, KeyboardHost>(){
            @Override
            public Boolean handle(KeyboardHost target, View view) {
                target.insertFunction(FunctionFactory.createFunction("Fill"));
                return Boolean.FALSE;
            }
        });
        addItemAfterFill(sec);
        addSecondItemAfterFill(sec);
        MenuBuilder.addItemWithPath(sec, "augment(matrixA,matrixB)", "Appends two matrices.", "help_images/matrix_augment.jpg", new ViewHandler<Boolean, KeyboardHost>(){
            @Override
            public Boolean handle(KeyboardHost target, View view) {
                target.insertFunction(FunctionFactory.createFunction("Augment"));
                return Boolean.FALSE;
            }
        });
        MenuBuilder.addItemWithPath(sec, "cumSum(matrix)", "Returns the cumulative sums of a matrix.", "help_images/cumsum.jpg", new ViewHandler<Boolean, KeyboardHost>(){
            @Override
            public Boolean handle(KeyboardHost target, View view) {
                target.insertFunction(FunctionFactory.createFunction("cumSum"));
                return Boolean.FALSE;
            }
        });
        addItemAfterCumSum(sec);
        addSecondItemAfterCumSum(sec);
        MenuBuilder.addItemWithPath(sec, "rowSwap(matrix,rowA,rowB)", "returns a matrix. It swaps rowA and rowB of matrix.", "help_images/row_swap.jpg", new ViewHandler<Boolean, KeyboardHost>(){
            @Override
            public Boolean handle(KeyboardHost target, View view) {
                target.insertFunction(FunctionFactory.createFunction("RowSwap"));
                return Boolean.FALSE;
            }
        });
        MenuBuilder.addItemWithPath(sec, "row+(matrix,rowA,rowB)", "Returns a matrix. It adds rowA and rowB of matrix and stores the results in rowB.", "help_images/row_plus.jpg", new ViewHandler<Boolean, KeyboardHost>(){
            @Override
            public Boolean handle(KeyboardHost target, View view) {
                // Row operations whose menu text holds symbols use createFunctionPair with that
                // text and a word identifier, while plain names such as Dim or Augment go through
                // createFunction with one string.
                target.insertFunction(FunctionFactory.createFunctionPair("row+", "RowPlus"));
                return Boolean.FALSE;
            }
        });
        MenuBuilder.addItemWithPath(sec, "*row(value,matrix,row)", "Returns a matrix. It multiplies row of matrix by value and stores the results in row.", "help_images/row_multiply.jpg", new ViewHandler<Boolean, KeyboardHost>(){
            @Override
            public Boolean handle(KeyboardHost target, View view) {
                target.insertFunction(FunctionFactory.createFunctionPair("*row", "RowMultiply"));
                return Boolean.FALSE;
            }
        });
        MenuBuilder.addItemWithPath(sec, "*row+(value,matrix,rowA,rowB)", "Returns a matrix. It multiplies rowA of matrix by value, adds it to rowB, and stores the results in rowB", "help_images/row_multiply.jpg", new ViewHandler<Boolean, KeyboardHost>(){
            @Override
            public Boolean handle(KeyboardHost target, View view) {
                target.insertFunction(FunctionFactory.createFunctionPair("*row+", "RowMultiplyPlus"));
                return Boolean.FALSE;
            }
        });
        addLastMathItem(sec);
        LinearAlgebraCommands.addMatrixFunctions(sec);
        menuItems.add(sec);

    }

    /**
     * Each NAMES entry has two actions: tapping it inserts the matrix as a variable, and its icon
     * action opens the same matrix in the editor.
     */
    public final void addNamesSection(final ArrayList<MenuItem2> menuItems) {
        MenuItem2 menuNames = new MenuItem2("NAMES");
        for (final String name : TiVariables.getMatrixNamesAToJ()) {
            // The returned MenuItem2 is kept so the icon and secondary handler can be set on it
            // after it is added.
            MenuItem2 editMatrix = MenuBuilder.addItemWithHandler(menuNames, formatMatrixName(name), new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost target, View view) {
                    target.insertVariable(TiVariables.matrixOf(name));
                    return Boolean.FALSE;
                }
            });
            editMatrix.setIcon(R.drawable.matrix_grid_36);
            // the icon action opens the matrix for editing
            editMatrix.setSecondaryHandler(new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost calcActivity, View view) {
                    if (calcActivity instanceof EditorEvents)
                        ((EditorEvents) calcActivity).editMatrix(TiVariables.matrixOf(name));
                    // This handler returns TRUE, while every other handler in this class returns
                    // FALSE.
                    return Boolean.TRUE;
                }
            });
        }

        // Identity matrix entries follow all the named matrices in the NAMES section.
        IdentityMatrixFunctions.addIdentityMatrix2(menuNames);
        IdentityMatrixFunctions.addIdentityMatrix3(menuNames);
        menuItems.add(menuNames);
    }


    @Override
    public List<MenuItem2> getItems() {
        // A new list is built on every call, so callers never share or change one another's menu.
        ArrayList<MenuItem2> menuItems = new ArrayList<MenuItem2>();
        addNamesSection(menuItems);
        addMathSection(menuItems);

        MenuItem2 vec = new MenuItem2("VECTOR OPS");
        // The VECTOR OPS section is added before it is filled; the list holds the same object, so
        // items added by addVectorFunctions still show up in it.
        menuItems.add(vec);
        VectorFunctions.addVectorFunctions(vec);
        // EDIT is added last, so it follows VECTOR OPS in the returned list.
        addEditSection(menuItems);
        return menuItems;
    }

}
