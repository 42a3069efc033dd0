/*
 * Extends MatrixMenu to build four sections on every getItems call: NAMES, MATH, VECTOR OPS and
 * EDIT. The matrix names from TiVariables.getMatrixNamesAToJ feed both NAMES and EDIT. A primary
 * pick in NAMES inserts the matrix, and its secondary action opens it in the editor. Entries in
 * EDIT only open the editor. MATH mixes inherited helpers such as addDeterminant with entries
 * defined here, and the helpers and entries are interleaved, so the call order sets the display
 * order.
 */
package qualatra.menu7;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.calc.vars.TiVariables;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.callbacks.ViewCallbacks;
import qualatra.catalog.LinearAlgebraCommands;
import qualatra.functional.ViewHandler;
import qualatra.functions2.FunctionFactory;
import qualatra.keyboard.KeyboardHost;
import qualatra.mathmenu.MatrixMenu;
import qualatra.menu2.MenuBuilder;
import qualatra.menu6.MatrixCatalog;
import qualatra.menu6.VectorMenu;
import qualatra.menu.MenuItem2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class VectorMatrixMenu extends MatrixMenu {

    public VectorMatrixMenu(CalcActivityBase.CalcView calcView) {
        super(calcView);
    }

    public IllegalMonitorStateException createFailure() {
        return null;
    }

    private DataInputStream openStream() {
        return null;
    }

    public StringReader createReader() {
        return null;
    }

    public ByteArrayInputStream inputBuffer;

    private ByteArrayOutputStream outputBuffer;

    protected UnsupportedOperationException failure ;
    protected CharSequence title;

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> arrayList = new ArrayList<MenuItem2>();
        addNamesSection(arrayList);
        addMathSection(arrayList);
        // The vector section is added to the list before VectorMenu fills it. The list holds the
        // same object, so entries appended afterwards still appear.
        MenuItem2 vectorSection = new MenuItem2("VECTOR OPS");
        arrayList.add(vectorSection);
        VectorMenu.addVectorFunctions(vectorSection);
        addEditSection(arrayList);
        return arrayList;
    }

    private  void addMathSection(ArrayList<MenuItem2> list) {
           MenuItem2 section = new MenuItem2("MATH");
        // These unqualified add* calls resolve to methods inherited through MatrixMenu. Their
        // position among the explicit entries decides where they appear in MATH.
        addDeterminant(section);
        addTranspose(section);
        addRank(section);
        MenuBuilder.addItemWithPath(section, "dim(matrix)", "Returns the matrix dimensions.", "help_images/dim.jpg", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                // The key "Dim" is the same one ListMenu inserts for lists. The matrix and list
                // entries differ only in their label and help image.
                host.insertFunction(FunctionFactory.createFunction("Dim"));
                return false;
            }
        });
        MenuBuilder.addItemWithPath(section, "Fill(value,matrixname)", "Fills all elements with a constant.", "help_images/fill.jpg", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                host.insertFunction(FunctionFactory.createFunction("Fill"));
                return false;
            }
        });
        addIdentity(section);
        addRandom(section);
        MenuBuilder.addItemWithPath(section, "augment(matrixA,matrixB)", "Appends two matrices.", "help_images/matrix_augment.jpg", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                host.insertFunction(FunctionFactory.createFunction("Augment"));
                return false;
            }
        });
        MenuBuilder.addItemWithPath(section, "cumSum(matrix)", "Returns the cumulative sums of a matrix.", "help_images/cumsum.jpg", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                host.insertFunction(FunctionFactory.createFunction("cumSum"));
                return false;
            }
        });
        addRef(section);
        addRref(section);
        MenuBuilder.addItemWithPath(section, "rowSwap(matrix,rowA,rowB)", "returns a matrix. It swaps rowA and rowB of matrix.", "help_images/row_swap.jpg", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                host.insertFunction(FunctionFactory.createFunction("RowSwap"));
                return false;
            }
        });
        MenuBuilder.addItemWithPath(section, "row+(matrix,rowA,rowB)", "Returns a matrix. It adds rowA and"  + " rowB of matrix and stores the results in rowB.", "help_images/row_plus.jpg", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                host.insertFunction(FunctionFactory.createFunctionPair("row+", "RowPlus"));
                return false;
            }
        });
        // The "*row" entry and the "*row+" entry below share the help image row_multiply.jpg.
        MenuBuilder.addItemWithPath(section, "*row(value,matrix,row)", "Returns a matrix. It multiplies row of matrix by value and stores the results in row.", "help_images/row_multiply.jpg", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                host.insertFunction(FunctionFactory.createFunctionPair("*row", "RowMultiply"));
                return false;
            }
        });
        MenuBuilder.addItemWithPath(section, "*row+(value,matrix,rowA,rowB)", "Returns a matrix. It multiplies rowA of matrix by value, adds it to rowB, and stores the results in rowB", "help_images/row_multiply.jpg", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                host.insertFunction(FunctionFactory.createFunctionPair("*row+", "RowMultiplyPlus"));
                return false;
            }
        });
        addAbs(section);
        // LinearAlgebraCommands appends its matrix functions after every entry above, so they
        // always close the MATH section.
        LinearAlgebraCommands.addMatrixFunctions(section);
        list.add(section);
    }

    private  void addNamesSection(ArrayList<MenuItem2> list) {
        MenuItem2 section = new MenuItem2("NAMES");
        for (String str : TiVariables.getMatrixNamesAToJ()) {
            // The title comes from the inherited formatDimensions applied to the matrix name. str
            // is captured by both anonymous handlers, which is allowed because it is effectively
            // final.
            MenuItem2 entry = MenuBuilder.addItemWithHandler(section, formatDimensions(str), new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    host.insertExpression(TiVariables.matrixOf(str));
                    return false;
                }
            });
            entry.setIcon(R.drawable.ic_matrix_open);
            // secondary action opens the matrix in the editor when the host supports it
            entry.setSecondaryHandler(new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    // Only hosts that implement ViewCallbacks open the editor. Other hosts do
                    // nothing, and the handler still returns true.
                    if (host instanceof ViewCallbacks) {
                        ((ViewCallbacks) host).showMatrix(TiVariables.matrixOf(str));
                    }
                    // Returns true, unlike the primary handlers in these menus, which return
                    // false.
                    return true;
                }
            });
        }


        // Added after the loop, so the two identity entries follow the named matrices in NAMES.
        MatrixCatalog.addIdentity2(section);
        MatrixCatalog.addIdentity3(section);
        list.add(section);
    }

    private  void addEditSection(ArrayList<MenuItem2> list) {
        MenuItem2 section = new MenuItem2("EDIT");
        for (String str : TiVariables.getMatrixNamesAToJ()) {
            MenuBuilder.addItemWithHandler(section, formatDimensions(str), new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    // Same editor-opening check as the secondary action in NAMES, but this handler
                    // returns false whether or not the editor opened.
                    if (host instanceof ViewCallbacks) {
                        ((ViewCallbacks) host).showMatrix(TiVariables.matrixOf(str));
                    }
                    return false;
                }
            });
        }
        list.add(section);
    }
}
