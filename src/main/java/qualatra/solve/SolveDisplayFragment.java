/*
 * Shows and edits the coefficient matrix of a solve mode (an equation, inequality or linear
 * system), keeping two CellMatrix objects of one shape: inputMatrix holds the terms typed into
 * each cell and resultMatrix holds each cell's formatted value. The shape comes from the mode
 * passed to newInstance. onCreate builds both matrices. onViewCreated binds the views and then
 * refills the matrices from the saved bundle or, on a fresh start, from files that onStop writes.
 * The table and the expression display (with the result line and step keys) take turns on screen.
 * Navigation calls act only while the table shows, and a cell click loads that cell's terms into
 * the cursor host and keypad for editing.
 */
package qualatra.solve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.calc.view.CalculatorView;
import qualatra.calc.view.CursorHost;
import qualatra.collect.CellMatrix;
import qualatra.collect.CellMatrix.Size;
import qualatra.collect.TermList;
import qualatra.clipboard.HtmlUtil;
import qualatra.bundle.BundleSerializer;
import qualatra.common.Logger;
import qualatra.keyboard.KeyboardHost;
import qualatra.modes.ParameterizedMode;
import qualatra.modes.SolveEquation;
import qualatra.modes.SolveInequality;
import qualatra.modes.SolveSystem;
import qualatra.result2.Result;
import qualatra.view2.ScrollController;
import qualatra.solve.SolveContract.SolveView;
import qualatra.solve2.SolverScreen;
import qualatra.state.StateFragment;
import qualatra.state.EvalAction;
import qualatra.storage3.VariableStore;
import qualatra.ui2.Point;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.matrix.MatrixTableLayout;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;

public class SolveDisplayFragment extends StateFragment implements SolveView, MatrixTableLayout.OnCellClickListener {
    private static final String TAG = "SolveDisplayFragment";
    /**
     * Bundle key under which newInstance stores the mode and getMode reads it back.
     */
    private static final String MODE_KEY = "mode";
    /**
     * Bundle key for the selected cell, a Point with the row in x and the column in y.
     */
    private static final String FOCUS_INDEX_KEY = "focusIndex";

    private GestureDisplayView displayView;
    private MatrixTableLayout matrixView;
    private View toggleButton;
    private TextView resultText;
    private GestureDisplayView resultView;
    private View stepKeys;

    /**
     * Terms entered per cell, sized getRowCount() by getColumnCount(); it is what the solvers read
     * through getInputMatrix.
     */
    private CellMatrix inputMatrix;
    /**
     * Formatted value per cell, kept in step with inputMatrix by applyValueToCell and saved under
     * its own file name.
     */
    private CellMatrix resultMatrix;

    /**
     * Called from the toggle button's click listener; it only asks the solver screen to reload its
     * matrices.
     */
    public static void onToggleClicked(SolveDisplayFragment fragment) {
        fragment.notifyEditorChanged();
    }

    /**
     * One column per coefficient plus one: a degree-2 equation gets 2 + 1 = 3 columns (a, b, c),
     * and a 3-variable system gets 3 + 1 = 4 (three coefficients and the constant). Any other mode
     * gives 0 + 1 = 1 column.
     */
    private int getColumnCount() {
        ParameterizedMode mode = getMode();
        int columns;
        if(mode instanceof SolveEquation) {
            columns = mode.degree();
        } else if (mode instanceof SolveInequality) {
            columns = mode.degree();
        } else if (mode instanceof SolveSystem) {
            columns = ((SolveSystem) mode).variableCount();
        } else {
            columns = 0;
        }
        return columns + 1;
    }

    /**
     * Builds the HTML column headers. Systems take the first getColumnCount() letters, so 3
     * variables give a, b, c, d. Equations go from the highest power down: for degree 3, e runs 3,
     * 2, 1, 0 and gives ax³, bx², cx and d. The letter table has eight entries, so this supports
     * at most eight columns.
     */
    private ArrayList<CharSequence> buildColumnTitles() {
        ParameterizedMode mode = getMode();
        String[] equationTitles = {
                "a", "b", "c", "d", "e", "f", "g", "h"
        };
        ArrayList<CharSequence> titles;
        if(mode instanceof SolveSystem) {
            titles = new ArrayList<>(Arrays.asList(equationTitles).subList(0, this.getColumnCount()));
        } else {
            int index = 0;
            titles = new ArrayList<>();

            // One coefficient title per power of x, highest power first
            for (int e = this.getColumnCount() - 1; e >= 0; --e) {
                StringBuilder sb = new StringBuilder();
                sb.append(equationTitles[index++]);
                if (e >= 1) {
                    sb.append("x");
                }
                if (e >= 2) {
                    sb.append(String.format("<sup><small>%s</small></sup>", e + ""));
                }
                titles.add(HtmlUtil.fromHtml(sb.toString()));
            }
        }
        return titles;
    }

    /**
     * Inequalities are keyed by degree, so degree 2 saves to "SolveInequalityMode2-input.json";
     * other modes use mode.key() plus "-input.json".
     */
    private String getInputFileName() {
        ParameterizedMode mode = getMode();
        return (mode instanceof SolveInequality? "SolveInequalityMode"+mode.degree() : mode.key()) +"-input.json";
    }

    /**
     * Inequalities use the runtime class's simple name plus the degree, and other modes use
     * mode.key(). The name serves both as the file name and as the bundle key.
     */
    private String getResultFileName() {
        ParameterizedMode mode = getMode();
        return (mode instanceof SolveInequality? mode.getClass().getSimpleName()+mode.degree() : getMode().key()) +"-result.json";
    }

    /**
     * Equations and inequalities have a single coefficient row. A system has one row per variable,
     * so 3 variables give a 3 × 4 matrix together with getColumnCount.
     */
    private int getRowCount() {
        ParameterizedMode mode = getMode();
        if(mode instanceof SolveEquation) {
            return 1;
        } else if(mode instanceof SolveInequality) {
            return 1;
        } else if(mode instanceof SolveSystem) {
            return ((SolveSystem)mode).variableCount();
        }
        return 1;
    }

    /**
     * Runs from onCreate, before any view exists, so later restore steps always have both matrices
     * to assign into.
     */
    private void createMatrices() {
        this.inputMatrix = new CellMatrix(this.getRowCount(), this.getColumnCount());
        this.inputMatrix.resetAll();
        this.resultMatrix = new CellMatrix(this.getRowCount(), this.getColumnCount());
        this.resultMatrix.resetAll();
    }

    /**
     * The mode travels in the arguments bundle, which getMode reads on every call. A fragment not
     * built here has no arguments, and getMode then fails.
     */
    public static SolveDisplayFragment newInstance(ParameterizedMode mode) {
        Bundle args = new Bundle();
        args.putSerializable(MODE_KEY, mode);
        SolveDisplayFragment fragment = new SolveDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Walks calcView to keypad to keyboard. It does nothing if any link is null or the keyboard is
     * not a SolverScreen.
     */
    private void notifyEditorChanged() {
        CalcView view = this.calcView;
        if(view != null) {
            CalcActivityBase.KeypadHost keypad = view.getKeypad();
            if(keypad != null) {
                KeyboardHost keyboardHost = keypad.getKeyboard();
                if (keyboardHost instanceof SolverScreen) {
                    ((SolverScreen) keyboardHost).reloadMatrices();
                }
            }
        }
    }

    /**
     * Each file is read in its own try, so a failed input read still lets the result file load. A
     * saved matrix is taken only if its size equals the current mode's shape; otherwise the reset
     * matrix from onCreate stays. A missing file logs only its message, and other failures log the
     * exception.
     */
    private void loadMatricesFromFiles() {
        Size size = new Size(getRowCount(), getColumnCount());
        VariableStore store = new VariableStore(this.getContext());

        try {
            CellMatrix saved = store.readMatrix(this.getInputFileName());
            if(saved.getSize().equals(size)) {
                this.inputMatrix.assignFrom(saved);
            }
        } catch (Exception e) {
            if(e instanceof FileNotFoundException) {
                Logger.fatal(TAG, e.getMessage());
            } else {
                Logger.error(TAG, e);
            }
        }

        try {
            CellMatrix saved = store.readMatrix(this.getResultFileName());
            if(saved.getSize().equals(size)) {
                this.resultMatrix.assignFrom(saved);
            }
        } catch (Exception e) {
            if(e instanceof FileNotFoundException) {
                Logger.fatal(TAG, e.getMessage());
            } else {
                Logger.error(TAG, e);
            }
        }

        // Makes sure both matrices have the mode's shape, then shows the input matrix in the table
        // and marks it selected.
        this.ensureMatrixSizes();
        if(this.matrixView != null) {
            this.matrixView.setMatrix(this.inputMatrix);
            this.matrixView.setSelected(true);
        }
    }

    /**
     * Reads what onSaveInstanceState wrote, applying the same size check as the file path. All
     * steps share one try, so a failure skips the steps after it, while matrices already assigned
     * keep their restored content.
     */
    private void restoreMatrices(Bundle bundle) {
        try {
            Size size = new Size(this.getRowCount(), this.getColumnCount());
            BundleSerializer serializer = new BundleSerializer(this.getContext());

            CellMatrix input = serializer.read(bundle, this.getInputFileName(), CellMatrix.class, true);
            if(input.getSize().equals(size)) {
                this.inputMatrix.assignFrom(input);
            }

            CellMatrix result = serializer.read(bundle, this.getResultFileName(), CellMatrix.class, true);
            if(result.getSize().equals(size)) {
                this.resultMatrix.assignFrom(result);
            }

            this.ensureMatrixSizes();

            if(this.matrixView != null) {
                this.matrixView.setMatrix(this.inputMatrix);
            }

            // Restores the selected cell as row x and column y, as getSelectedIndex saved it.
            Point focusIndex = serializer.read(bundle, FOCUS_INDEX_KEY, Point.class, true);
            if(focusIndex != null) {
                this.matrixView.setSelected(focusIndex.x, focusIndex.y);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Creates a missing matrix or resizes one of the wrong size to getRowCount() by
     * getColumnCount(). A matrix that already fits is left untouched.
     */
    private void ensureMatrixSizes() {
        Size size = new Size(this.getRowCount(), this.getColumnCount());
        if(this.inputMatrix == null || !this.inputMatrix.getSize().equals(size)) {
            if(this.inputMatrix == null) {
                this.inputMatrix = new CellMatrix(size.getRows(), size.getCols());
            } else {
                this.inputMatrix.resize(size.getRows(), size.getCols());
            }
        }

        if(this.resultMatrix == null || !this.resultMatrix.getSize().equals(size)) {
            if(this.resultMatrix == null) {
                this.resultMatrix = new CellMatrix(size.getRows(), size.getCols());
            } else {
                this.resultMatrix.resize(size.getRows(), size.getCols());
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        BundleSerializer serializer = new BundleSerializer(this.getContext());
        serializer.writeObject(bundle, FOCUS_INDEX_KEY, this.matrixView.getSelectedIndex());
        serializer.writeObject(bundle, this.getInputFileName(), this.inputMatrix);
        serializer.writeObject(bundle, this.getResultFileName(), this.resultMatrix);
    }

    @Override
    public void selectNextCell() {
        if(this.isMatrixVisible() && this.matrixView != null) {
            this.matrixView.selectNextCell();
        }
    }

    @Override
    public void onStop() {
        VariableStore store = new VariableStore(this.getContext());
        store.writeFile(this.getInputFileName(), this.inputMatrix);
        store.writeFile(this.getResultFileName(), this.resultMatrix);
        super.onStop();
    }

    @Override
    public boolean isLastCellSelected() {
        Point selectedIndex = this.matrixView != null? this.matrixView.getSelectedIndex() : null;
        if(selectedIndex == null) {
            return false;
        } else {
            return selectedIndex.x == this.getRowCount() - 1 && selectedIndex.y == this.getColumnCount() - 1;
        }
    }

    @Override
    public void clearSelection2() {
        this.selectNextCell();
    }

    @Override
    public void selectLastRow() {
        if(this.isMatrixVisible() && this.matrixView != null) {
            this.matrixView.selectLastRow();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.displayView = (GestureDisplayView)view.findViewById(R.id.display);
        // The expression display is where a cell's input is edited: the cursor host.
        this.cursorView = this.displayView;
        this.displayView.setVisibility(View.GONE);
        this.displayView.setCursorEnable(false);
        this.displayView.setOnClickListener(this.clickListener);
        this.matrixView = (MatrixTableLayout)view.findViewById(R.id.solveMatrix);
        this.matrixView.setVisibility(View.VISIBLE);
        this.matrixView.setColumnTitles(this.buildColumnTitles());
        this.matrixView.setOnCellClickListener(this);
        this.matrixView.setScrollView((ScrollController) view.findViewById(R.id.matrixScrollView));
        ParameterizedMode mode = this.getMode();
        this.resultText = (TextView)view.findViewById(R.id.resultText);
        this.resultText.setVisibility(View.VISIBLE);
        this.resultText.setText(mode.title(this.getContext()));
        this.toggleButton = view.findViewById(R.id.toggleEditor);
        this.toggleButton.setVisibility(View.VISIBLE);
        this.toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SolveDisplayFragment.onToggleClicked(SolveDisplayFragment.this);
            }
        });
        this.resultView = (GestureDisplayView)view.findViewById(R.id.solveResult);
        this.stepKeys = view.findViewById(R.id.solveSteps);
        // The keys of a shown result go to the solver screen, which hands them to its result handler.
        for (int id : new int[]{R.id.buttonStepLeft, R.id.buttonStepRight, R.id.applyCal, R.id.saveState, R.id.evaluate}) {
            // calcView is looked up at click time, so these keys work with whatever keypad is
            // attached when tapped.
            view.findViewById(id).setOnClickListener(v -> this.calcView.getKeypad().getKeyboard().onClick(v));
        }
        this.refreshTextSize();
        if(savedInstanceState != null) {
            this.restoreMatrices(savedInstanceState);
        } else {
            this.loadMatricesFromFiles();
        }

    }

    /**
     * Read from the arguments on every call, so the value is always the one set in newInstance.
     */
    public final ParameterizedMode getMode() {
        return (ParameterizedMode)this.getArguments().getSerializable(MODE_KEY);
    }

    /**
     * The matrix and the expression display (with the result line and its keys) are mutually
     * exclusive. When the editor is hidden the toggle becomes INVISIBLE, which keeps its layout
     * space.
     */
    @Override
    public void setEditorVisible(boolean visible) {
        if(this.matrixView != null) {
            this.matrixView.setVisibility(visible? View.VISIBLE : View.GONE);
        }

        if(this.displayView != null) {
            this.displayView.setVisibility(visible? View.GONE : View.VISIBLE);
            // resultView and stepKeys are found in the same onViewCreated as displayView, so the
            // displayView check covers them too.
            this.resultView.setVisibility(visible? View.GONE : View.VISIBLE);
            this.stepKeys.setVisibility(visible? View.GONE : View.VISIBLE);
        }

        if(this.toggleButton != null) {
            this.toggleButton.setVisibility(visible? View.VISIBLE : View.INVISIBLE);
        }

    }

    @Override
    public CellMatrix getInputMatrix() {
        return this.inputMatrix;
    }

    /**
     * Acts only while the matrix is shown, and moves the matrix cursor one row down.
     */
    @Override
    public void selectCellBelow() {
        if(this.isMatrixVisible() && this.matrixView != null) {
            this.matrixView.selectCellBelow();
        }

    }

    @Override
    public void resetMatrices() {
        this.inputMatrix.resetAll();
        this.resultMatrix.resetAll();
        if(this.matrixView != null) {
            this.matrixView.setMatrix(this.resultMatrix);
            this.matrixView.setSelected(0, 0);
        }

    }

    @Override
    public void selectPreviousCell() {
        if(this.isMatrixVisible() && this.matrixView != null) {
            this.matrixView.selectPreviousCell();
        }

    }

    @Override
    public boolean isMatrixVisible() {
        return this.matrixView != null && this.matrixView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.createMatrices();
    }

    @Override
    public void refreshTextSize() {
        super.refreshTextSize();
        if(this.displayView != null) {
            this.displayView.setTextSize(settings.getWordSize());
        }

        if(this.matrixView != null) {
            this.matrixView.setCellTextSize(settings.getWordSize());
        }

        if(this.resultText != null) {
            this.resultText.setTextSize(0, settings.getWordSize()*0.75F);
        }

    }

    @Override
    public void applyValueToCell(TermList terms, Result value) {
        Point selectedIndex = this.matrixView != null? this.matrixView.getSelectedIndex() : null;
        if(selectedIndex != null) {
            int row = selectedIndex.x;
            int col = selectedIndex.y;
            this.matrixView.setValueAt(row, col, value, false);
            this.inputMatrix.setCellCopy(row, col, terms);
            this.resultMatrix.setCellCopy(row, col, value.formatWith(this.settings));
        }

    }

    /**
     * A result (StateFragment.setResult) stands on the result line, after the label that the
     * result handler writes on the display (x1=, y=, ...).
     */
    @Override
    public void onPreviewUpdated(TermList data) {
        // Does nothing until onViewCreated has found the result view.
        if(this.resultView != null) {
            this.resultView.showExpression(data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_solve_display, container, false);
    }

    @Override
    public void setExpression(TermList expression) {
        if(this.displayView != null) {
            this.displayView.showExpression(expression);
        }

    }

    @Override
    public void onCellClick(MatrixTableLayout view, CalculatorView cellView, TermList terms, Point point, boolean didClick) {
        TermList cell = this.inputMatrix.getCell(point.x, point.y);
        this.getCursorHost().showExpression(cell);
        this.getCursorHost().setCursorIndex(cell.size());
        this.calcView.getKeypad().applyTerm(cell);
        CursorHost cursorHost = this.getCursorHost();
        if(didClick) {
            cursorHost.setCursorEnable(true);
            this.calcView.getKeypad().getKeyboard().enableInput();
        } else {
            cursorHost.setCursorEnable(false);
            this.calcView.getKeypad().getKeyboard().setDisplayState(EvalAction.EVAL_RESULT);
        }

        this.calcView.getKeypad().getKeyboard().refreshDisplay();
    }

    @Override
    public void selectCellAbove() {
        if(this.isMatrixVisible() && this.matrixView != null) {
            this.matrixView.selectCellAbove();
        }
    }

    @Override
    public void confirmEdit() {
        if(this.isMatrixVisible() && this.matrixView != null) {
            this.matrixView.confirmEdit();
        }
    }

}
