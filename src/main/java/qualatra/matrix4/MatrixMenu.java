/*
 * Builds the matrix screen catalog. Each call to getItems produces groups in the order NAMES,
 * EDIT, MATH, then the base catalog's optional groups. NAMES and EDIT list matrices as name plus
 * size. In NAMES, a tap appends the matrix token and leaves the editor, and the secondary icon
 * opens the matrix in the editor. EDIT swaps these two actions. MATH items insert function tokens
 * through the keyboard host. The NAMES and EDIT handlers cast the host to MatrixEditor, so they
 * need this menu to be shown by that screen.
 */
package qualatra.matrix4;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.catalog.BaseFunctionCatalog;
import qualatra.catalog.LinearAlgebraCommands;
import qualatra.keyboard.KeyboardHost;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixFunctions;
import qualatra.menu.MenuItem2;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * Menu of the matrix screen: matrix names, edit actions and matrix functions.
 */
public class MatrixMenu extends BaseFunctionCatalog {

    protected String tagOne = "X19faXhEZ2V4";

    public String nameTag = "X19fT25IVGdRWWt5SnQ=";

    public String groupTag = "X19fUmxCamN5ZA==";

    /**
     * Matrices to be exposed to the UI.
     */
    public static final List<Supplier<AbstractMatrixToken>> matrixFactories = Arrays.asList(
            MatrixMenu::createMatrix1,
            MatrixMenu::createMatrix2,
            MatrixMenu::createMatrix3,
            MatrixMenu::createMatrix4,
            MatrixMenu::createMatrix5
    );

    /**
     * Backs index 0 of matrixFactories. Indices 0 to 4 give A, B, C, D and Ans.
     */
    private static AbstractMatrixToken createMatrix1() {
        return MatrixFactory.createMatrixA();
    }

    private static AbstractMatrixToken createMatrix2() {
        return MatrixFactory.createMatrixB();
    }


    private static AbstractMatrixToken createMatrix3() {
        return MatrixFactory.createMatrixC();
    }

    private static AbstractMatrixToken createMatrix4() {
        return MatrixFactory.createMatrixD();
    }

    private static AbstractMatrixToken createMatrix5() {
        return MatrixFactory.createMatrixAns();
    }

    /**
     * Determines whether to show additional actions for the corresponding matrix.
     */
    public static final boolean[] extraActionFlags = {true, true, true, true, false};

    private Thread createWorker() {
        return null;
    }

    /**
     * EDIT holds only A to D; Ans is not offered for editing.
     */
    private void addEditActions(ArrayList<MenuItem2> actionList) {
        final MenuItem2 rootAction = new MenuItem2("EDIT");
        actionList.add(rootAction);
        final List<Supplier<AbstractMatrixToken>> editFactories = Arrays.asList(
                MatrixMenu::createEditMatrix1,
                MatrixMenu::createEditMatrix2,
                MatrixMenu::createEditMatrix3,
                MatrixMenu::createEditMatrix4
        );
        for (Supplier<AbstractMatrixToken> factory : editFactories) {
            // factory.get() runs twice here, once for the name and once for the size. Each click
            // calls it again, so every action works on a freshly created token.
            addItemWithSubtitle(rootAction, describeName(factory.get()), describeSize(factory.get()), (model, view) -> applyEditMatrix(factory, model, view))
                    .setSecondaryIcon(R.drawable.ic_matrix_edit)
                    .setSecondaryAction((model, view) -> selectEditMatrix(factory, model, view));
        }

    }

    /**
     * Static so MatrixInsertMenu can reuse it. That menu relies on MATH being the first entry this
     * adds. Det is given a single help path, the other items take arrays, and
     * LinearAlgebraCommands adds further functions under the same root.
     */
    public static void addMathActions(ArrayList<MenuItem2> actionList) {
        final MenuItem2 rootAction = new MenuItem2("MATH");
        actionList.add(rootAction);
        addItemWithPath(
                rootAction,
                "Det(matrix)",
                "Calculates the determinant.",
                "help/functions/Det.xml",
                (model, view) -> sendKeyDet(model, view)
        );
        addItemWithPaths(
                rootAction,
                "Inverse(matrix)",
                "Computes the inverse of the `matrix`",
                new String[]{"help/functions/Inverse.xml"},
                (model, view) -> sendKeyInverse(model, view)
        );
        createItem(
                rootAction,
                "MatrixRank(matrix)",
                "returns the rank of `matrix`",
                new String[]{"help/functions/MatrixRank.xml"},
                true,
                (model, view) -> sendKeyRank(model, view)
        );
        addItemWithPaths(
                rootAction,
                "Transpose(matrix)",
                "Transposes the matrix.",
                new String[]{"help/functions/Transpose.xml"},
                (model, view) -> sendKeyTranspose(model, view)
        );
        addItemWithPaths(
                rootAction,
                "IdentityMatrix(dimension)",
                "Returns the identity matrix.",
                new String[]{"help/functions/IdentityMatrix.xml"},
                (model, view) -> sendKeyIdentity(model, view)
        );
        createItem(
                rootAction,
                "RowReduce(matrix)",
                "Returns the reduced row-echelon form.",
                new String[]{"help/functions/RowReduce.xml"},
                true,
                (model, view) -> sendKeyRowReduce(model, view)
        );
        LinearAlgebraCommands.addMatrixFunctions(rootAction);
    }

    private void addNameActions(ArrayList<MenuItem2> actionList) {
        final MenuItem2 rootAction = new MenuItem2("NAMES");
        actionList.add(rootAction);
        int i = 0;
        // Walks matrixFactories and extraActionFlags with the same index. Both hold five entries.
        // Adding a factory without a matching flag throws ArrayIndexOutOfBoundsException.
        while (i < matrixFactories.size()) {
            Supplier<AbstractMatrixToken> factory = matrixFactories.get(i);
            final MenuItem2 nested = addItemWithSubtitle(rootAction, describeName(factory.get()), describeSize(factory.get()), (model, view) -> selectNamedMatrix(factory, model, view));
            // Only the first four flags are true, so Ans gets no "open in editor" secondary
            // action.
            if (extraActionFlags[i]) {
                nested.setSecondaryIcon(R.drawable.ic_matrix_open)
                        .setSecondaryAction((model, view) -> applyNamedMatrix(factory, model, view));
            }
            i += 1;
        }
    }

    public static CharSequence describeSize(AbstractMatrixToken matrixToken) {
        // Rows come first, joined with the × sign. For example, a matrix with 3 rows and 2 columns
        // gives "[3×2]".
        return "[" + matrixToken.getRowCount() + "×" + matrixToken.getColumnCount() + "]";
    }

    public static CharSequence describeName(AbstractMatrixToken matrixToken) {
        return matrixToken.symbolName();
    }

    private static AbstractMatrixToken createEditMatrix1() {
        return MatrixFactory.createMatrixA();
    }

    private static AbstractMatrixToken createEditMatrix2() {
        return MatrixFactory.createMatrixB();
    }

    private static AbstractMatrixToken createEditMatrix3() {
        return MatrixFactory.createMatrixC();
    }

    private static AbstractMatrixToken createEditMatrix4() {
        return MatrixFactory.createMatrixD();
    }


    private Boolean applyEditMatrix(final Supplier<AbstractMatrixToken> matrix, final KeyboardHost model, final View view) {
        // The editor is switched on before the matrix is set, so the display is already in editor
        // mode when setMatrix runs.
        asMatrixEditor(model).getDisplay().setInEditor(true);
        asMatrixEditor(model).getDisplay().setMatrix(matrix.get());
        return false;
    }


    private Boolean selectEditMatrix(final Supplier<AbstractMatrixToken> matrix, final KeyboardHost model, final View view) {
        // Leaves the editor first, then appends a new matrix token to the expression.
        asMatrixEditor(model).getDisplay().setInEditor(false);
        asMatrixEditor(model).appendToken(matrix.get());
        return false;

    }


    private static Boolean sendKeyRowReduce(KeyboardHost model, View view) {
        // Unlike the name and edit handlers, these go through KeyboardHost.insertToken with no
        // cast, so they work on any host.
        model.insertToken(MatrixFunctions.createRowReduce());
        return false;
    }

    private static Boolean sendKeyDet(KeyboardHost model, View view) {
        model.insertToken(MatrixFunctions.createDeterminant());
        return false;
    }

    private static Boolean sendKeyInverse(KeyboardHost model, View view) {
        model.insertToken(MatrixFunctions.createInverse());
        return false;
    }

    private static Boolean sendKeyRank(KeyboardHost model, View view) {
        model.insertToken(MatrixFunctions.createMatrixRank());
        return false;
    }

    private static Boolean sendKeyTranspose(KeyboardHost model, View view) {
        model.insertToken(MatrixFunctions.createTranspose());
        return false;
    }

    private static Boolean sendKeyIdentity(KeyboardHost model, View view) {
        model.insertToken(MatrixFunctions.createIdentity());
        return false;
    }


    /**
     * Same steps as selectEditMatrix, but used as the main NAMES action.
     */
    private Boolean selectNamedMatrix(final Supplier<AbstractMatrixToken> matrix, final KeyboardHost model, final View view) {
        asMatrixEditor(model).getDisplay().setInEditor(false);
        asMatrixEditor(model).appendToken(matrix.get());
        return false;
    }

    /**
     * Same steps as applyEditMatrix, but used as the NAMES secondary action.
     */
    private Boolean applyNamedMatrix(final Supplier<AbstractMatrixToken> matrix, final KeyboardHost model, final View view) {
        asMatrixEditor(model).getDisplay().setInEditor(true);
        asMatrixEditor(model).getDisplay().setMatrix(matrix.get());
        return false;
    }


    public MatrixMenu(CalcView calcView) {
        // Defaults the flag passed to BaseFunctionCatalog to false.
        this(calcView, false);
    }

    public MatrixMenu(CalcView calcView, boolean isDecimal) {
        super(calcView, isDecimal);
    }

    public DoubleBuffer getDoubleBuffer() {
        return null;
    }

    public BigDecimal getBigDecimal() {
        return null;
    }

    public OutputStream getOutputStream() {
        return null;
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> actions = new ArrayList<>();
        addNameActions(actions);
        addEditActions(actions);
        addMathActions(actions);
        // The base catalog's optional groups always come after the three matrix groups.
        super.addOptionalGroups(actions);
        return actions;
    }

    public MatrixEditor asMatrixEditor(KeyboardHost model) {
        // An unchecked cast: a host that is not a MatrixEditor throws ClassCastException when a
        // NAMES or EDIT item is used.
        return (MatrixEditor) model;
    }
}
