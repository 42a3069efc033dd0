/*
 * Android fragment that shows either the normal calculator display or a matrix editor, switched by
 * a ViewFlipper whose child 1 is the editor. Most screen and cursor calls check isInEditor and
 * send the work to the editor's input line (inputView) or cell table (matrixView) when the editor
 * is shown, and to the inherited display otherwise. The matrix field is set only by setMatrix,
 * which fills the title, size line and table; clicking a cell copies its expression into the input
 * line and keypad, and results passed to displayResult in editor mode go back into the selected
 * cell. Editor state is written to the Bundle in onSaveInstanceState and read back in
 * onViewCreated under the MatrixKeys keys.
 */
package qualatra.grid;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import qualatra.calc.view.CalculatorView;
import qualatra.bundle.BundleSerializer;
import qualatra.collect.TermList;
import qualatra.display2.ComputeDisplayFragment;
import qualatra.expr5.SymbolMemory;
import qualatra.keyboard.KeyboardHost;
import qualatra.formula.DisplayFlag;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.collect.CellMatrix;
import qualatra.result2.Result;
import qualatra.state.EvalAction;
import qualatra.ui2.Point;
import qualatra.view2.ScrollController;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.matrix.MatrixTableLayout;

import java.util.EnumSet;

public class MatrixDisplayFragment
        extends ComputeDisplayFragment
        implements MatrixDisplayContract.View2, MatrixTableLayout.OnCellClickListener {
    public static final String TAG = "MatrixDisplayFragment";
    protected TextView titleView;
    protected TextView subtitleView;
    protected MatrixTableLayout matrixView;
    protected ViewFlipper flipper;
    protected GestureDisplayView inputView;
    protected TextView actionButton;
    protected AbstractMatrixToken matrix;

    /**
     * The arguments bundle is empty; the matrix field stays null until setMatrix is called.
     */
    public static MatrixDisplayFragment newInstance() {
        Bundle args = new Bundle();
        MatrixDisplayFragment fragment = new MatrixDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCursorShown() {
        // Most cursor calls below follow this routing: with the editor shown the input line gets
        // the call, and a missing input line makes it a no-op; otherwise the base display handles
        // it.
        if (isInEditor()) {
            if (inputView != null) {
                inputView.onCursorShown();
            }
        } else {
            super.onCursorShown();
        }
    }

    @Override
    public void setExpression(TermList screen) {
        if (isInEditor()) {
            if (inputView != null) {
                // The editor highlights assigned variables and adds the variable style from
                // settings, and it draws the expression against a snapshot of symbol memory taken
                // at this moment.
                EnumSet<DisplayFlag> flags = EnumSet.of(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE);
                flags.add(this.settings.getVariableStyle());
                inputView.setExpression(screen, flags, SymbolMemory.snapshot());
            }
        } else {
            super.setExpression(screen);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Expects onViewCreated to have run, since it reads the views directly; the selection,
        // table contents and input expression go through BundleSerializer, the title is taken from
        // the view's text, and the matrix field itself is not saved.
        super.onSaveInstanceState(outState);
        outState.putBoolean(MatrixKeys.inEditorKey, isInEditor());
        BundleSerializer bundleSerializer = new BundleSerializer(getContext());
        bundleSerializer.writeObject(outState, MatrixKeys.selectedIndexKey, this.matrixView.getSelectedIndex());
        bundleSerializer.writeObject(outState, MatrixKeys.matrixDataKey, this.matrixView.getMatrixData());
        outState.putString(MatrixKeys.matrixNameKey, this.titleView.getText().toString());
        bundleSerializer.writeObject(outState, MatrixKeys.inputDataKey, this.inputView.getExpression());
        outState.putInt(MatrixKeys.inputCursorPositionKey, this.inputView.getCursorIndex());
        outState.putBoolean(MatrixKeys.inputCursorEnableKey, this.inputView.isCursorVisible());
    }

    @Override
    public void selectNextCell() {
        // This and the other select methods act only while the editor is shown and the table
        // exists; otherwise the call is dropped.
        if (isInEditor() && this.matrixView != null) {
            this.matrixView.selectNextCell();
        }
    }

    @Override
    public boolean isInEditor() {
        ViewFlipper viewFlipper = this.flipper;
        // Child 1 is the editor and child 0 the normal display; before the view exists this
        // reports false, so routed calls go to the base class.
        return viewFlipper != null && viewFlipper.getDisplayedChild() == 1;
    }

    /**
     * Same as selectNextCell.
     */
    @Override
    public void clearSelection2() {
        selectNextCell();
    }

    @Override
    public void selectLastRow() {
        if (isInEditor() && this.matrixView != null) {
            this.matrixView.selectLastRow();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewFlipper viewFlipper = (ViewFlipper) view.findViewById(R.id.flipper);
        this.flipper = viewFlipper;
        this.titleView = (TextView) viewFlipper.findViewById(R.id.title_text);
        this.subtitleView = (TextView) this.flipper.findViewById(R.id.subtitle_text);

        this.inputView = (GestureDisplayView) this.flipper.findViewById(R.id.matrix_input_view);
        this.inputView.getContextMenuOptions().setEnabled(true);
        this.inputView.setContextMenuDelegate(this);
        this.inputView.setScrollView((ScrollController) this.flipper.findViewById(R.id.matrix_input_scroller));

        this.matrixView = (MatrixTableLayout) this.flipper.findViewById(R.id.matrix_input2);
        this.matrixView.setScrollView((ScrollController) this.flipper.findViewById(R.id.matrix_scroller));

        this.actionButton = (TextView) view.findViewById(R.id.action_toggle_edit);
        // The button opens the size picker through showEditDialog, which does nothing while no
        // matrix has been set.
        this.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatrixDisplayFragment.this.showEditDialog();
            }
        });
        if (savedInstanceState != null) {
            // Editor mode is restored first, and a null matrix or selection is skipped; any
            // exception is printed, and the steps after it are skipped.
            try {
                setInEditor(savedInstanceState.getBoolean(MatrixKeys.inEditorKey));
                BundleSerializer bundleSerializer = new BundleSerializer(getContext());
                CellMatrix matrixToken = bundleSerializer.read(savedInstanceState, MatrixKeys.matrixDataKey, CellMatrix.class, true);
                if (matrixToken != null) {
                    this.matrixView.setMatrix(matrixToken);
                }
                Point point = bundleSerializer.read(savedInstanceState, MatrixKeys.selectedIndexKey, Point.class, true);
                if (point != null) {
                    this.matrixView.setSelected(point.x, point.y);
                }
                this.matrixView.setOnCellClickListener(this);
                this.titleView.setText(savedInstanceState.getString(MatrixKeys.matrixNameKey));
                // Only the table, selection, title and input line are restored here, not the
                // matrix field, so getMatrixData and showEditDialog see no matrix until setMatrix
                // is called again.
                this.inputView.showExpression(bundleSerializer.read(savedInstanceState, MatrixKeys.inputDataKey, TermList.class, true));
                this.inputView.setCursorIndex(savedInstanceState.getInt(MatrixKeys.inputCursorPositionKey));
                this.inputView.setCursorEnable(savedInstanceState.getBoolean(MatrixKeys.inputCursorEnableKey));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.matrixView.setOnCellClickListener(this);
        }
        refreshTextSize();
    }

    public boolean allowsDefaultAction() {
        return !isInEditor();
    }

    @Override
    public void selectCellBelow() {
        if (isInEditor() && this.matrixView != null) {
            this.matrixView.selectCellBelow();
        }
    }

    @Override
    public void selectPreviousCell() {
        if (isInEditor() && this.matrixView != null) {
            this.matrixView.selectPreviousCell();
        }
    }

    @Override
    public void onCursorHidden() {
        if (isInEditor()) {
            if (this.inputView != null) {
                this.inputView.onCursorHidden();
            }
        } else {
            super.onCursorHidden();
        }
    }

    @Override
    public AbstractMatrixToken getMatrixData() {
        return this.matrix;
    }

    @Override
    public CalculatorView getCalculatorView() {
        // While editing, callers get the input line, so text operations reach the editor instead
        // of the main display.
        return isInEditor() ? this.inputView : super.getCalculatorView();
    }

    @Override
    public int getCursorIndex() {
        return isInEditor() ? this.inputView != null ? this.inputView.getCursorIndex() : 0 : super.getCursorIndex();
    }

    @Override
    public void refreshTextSize() {
        // All three sizes come from the settings word size; the title uses three quarters of it in
        // pixels, e.g. 40 gives a 30 px title.
        super.refreshTextSize();
        if (this.inputView != null) {
            this.inputView.setTextSize(this.settings.getWordSize());
        }
        if (this.matrixView != null) {
            this.matrixView.setCellTextSize(this.settings.getWordSize());
        }
        if (this.titleView != null) {
            this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.settings.getWordSize() * 0.75f);
        }
    }

    @Override
    public void onCursorStart() {
        if (isInEditor()) {
            if (this.inputView != null) {
                this.inputView.onCursorStart();
            }
        } else {
            super.onCursorStart();
        }
    }

    @Override
    public void displayResult(Result expr) {
        if (isInEditor()) {
            // The result goes into the selected cell. If no cell is selected, the table is first
            // asked to select one; if there is still none, the result is dropped and never reaches
            // the base display.
            Point point = this.matrixView.getSelectedIndex();
            if (point == null) {
                this.matrixView.setSelected(true);
                point = this.matrixView.getSelectedIndex();
            }
            if (point != null) {
                this.matrixView.setValueAt(point.x, point.y, expr, false);
                return;
            }
            return;
        }
        super.displayResult(expr);
    }

    public void showEditDialog() {
        // Needs both a matrix from setMatrix and the host calcView, or the call does nothing; the
        // picker starts at the matrix's current dimensions.
        if (this.matrix != null && this.calcView != null) {
            SizePickerFragment picker = SizePickerFragment.newInstance(new SizePickerFragment.OnSizeSelectedListener() {
                @Override
                public void onSizeSelected(int rowCount, int columnCount) {
                    // The field is read again when a size is picked, so the resize applies to
                    // whichever matrix is set at that moment; the value is resized in place, then
                    // setMatrix redraws the title, size line and table.
                    AbstractMatrixToken matrixToken2 = MatrixDisplayFragment.this.matrix;
                    if (matrixToken2 != null) {
                        matrixToken2.getValue().resize(rowCount, columnCount);
                        MatrixDisplayFragment.this.setMatrix(MatrixDisplayFragment.this.matrix);
                    }
                }
            }, this.matrix.getDimensions());
            this.calcView.showDialogFragment(picker);
        }
    }

    @Override
    public void onCursorEnd() {
        // Unlike the other cursor calls, this one and onCursorReset have no editor branch, so they
        // are ignored while editing.
        if (!isInEditor()) {
            super.onCursorEnd();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_matrix_display, container, false);
    }

    @Override
    public void onCellClick(MatrixTableLayout view, CalculatorView resultView, TermList output, Point cursor, boolean confirm) {
        // Puts the clicked cell's expression in the input line with the cursor after its last term
        // (a three-term expression puts it at 3), and loads the same terms into the keypad.
        this.inputView.showExpression(output);
        this.inputView.setCursorIndex(output.size());
        this.calcView.getKeypad().applyTerm(output);
        KeyboardHost keyboard = this.calcView.getKeypad().getKeyboard();
        // confirm shows the cursor and returns the keyboard to its normal state; otherwise the
        // cursor is hidden and the keyboard is set to the result state. The keyboard is refreshed
        // in both cases when it exists.
        if (confirm) {
            this.inputView.setCursorEnable(true);
            if (keyboard != null) {
                keyboard.resetDisplayStateNormal();
            }
        } else {
            this.inputView.setCursorEnable(false);
            if (keyboard != null) {
                keyboard.setDisplayState(EvalAction.EVAL_RESULT);
            }
        }
        if (keyboard != null) {
            keyboard.refresh();
        }
    }

    @Override
    public void setInEditor(boolean is_in_editor) {
        // Calls made before onViewCreated are ignored, because the flipper is still null.
        if (is_in_editor) {
            if (this.flipper == null) {
                return;
            }
            this.flipper.setDisplayedChild(1);
            return;
        }
        if (this.flipper == null) {
            return;
        }
        this.flipper.setDisplayedChild(0);
    }

    @Override
    public void onCursorReset() {
        if (!isInEditor()) {
            super.onCursorReset();
        }
    }

    @Override
    public void selectCellAbove() {
        if (isInEditor() && this.matrixView != null) {
            this.matrixView.selectCellAbove();
        }
    }

    /** clear, clearScreen and clearView of the screen contract all come here. */
    @Override
    public void clear() {
        // Clearing is ignored while the editor is shown, so cells and the input line are not
        // cleared through this path.
        clearDisplay();
    }

    public void clearDisplay() {
        if (!isInEditor()) {
            super.clear();
        }
    }

    @Override
    public void onCursorBlink() {
        if (isInEditor()) {
            if (this.inputView != null) {
                this.inputView.onCursorBlink();
            }
        } else {
            super.onCursorBlink();
        }
    }

    public void hideCursor() {
        if (isInEditor()) {
            if (this.inputView != null) {
                this.inputView.hideCursor();
            }
        } else {
            if (getCursorView() != null) {
                getCursorView().hideCursor();
            }
        }
    }

    @Override
    public void setCursorEnable(boolean enable) {
        if (isInEditor()) {
            if (this.inputView != null) {
                this.inputView.setCursorEnable(enable);
            }
        } else {
            super.setCursorEnable(enable);
        }
    }

    @Override
    public void setCursorIndex(int index) {
        if (isInEditor()) {
            if (this.inputView != null) {
                this.inputView.setCursorIndex(index);
            }
        } else {
            super.setCursorIndex(index);
        }
    }

    @Override
    public void moveCursorToStart() {
        if (isInEditor()) {
            if (this.inputView != null) {
                this.inputView.setCursorIndex(0);
            }
        } else {
            super.moveCursorToStart();
        }
    }

    @Override
    public void setMatrix(AbstractMatrixToken calcMatrixToken) {
        // calcMatrixToken must be non-null whenever the title or size views exist, since its name
        // and counts are read.
        this.matrix = calcMatrixToken;
        if (this.titleView != null) {
            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setText(calcMatrixToken.symbolName());
        }
        if (this.subtitleView != null) {
            // The size line is the row count, the rows string resource and the column count joined
            // with no added separator.
            this.subtitleView.setText(calcMatrixToken.getRowCount() + getString(R.string.rows) + calcMatrixToken.getColumnCount());
        }
        if (this.matrixView != null) {
            // Each call reloads the table, re-attaches this fragment as the cell listener and asks
            // the table to select a cell, so a resized matrix starts with a selection.
            this.matrixView.setMatrix(calcMatrixToken);
            this.matrixView.setOnCellClickListener(this);
            this.matrixView.setSelected(true);
        }
    }

    @Override
    public void confirmEdit() {
        if (isInEditor() && this.matrixView != null) {
            this.matrixView.confirmEdit();
        }
    }

    /**
     * Keys shared by onSaveInstanceState and onViewCreated; a value survives recreation only if
     * both use the same key.
     */
    public static class MatrixKeys {
        static final String selectedIndexKey = "matrix_selected_index";
        static final String matrixDataKey = "matrix_data";
        static final String matrixNameKey = "matrix_name";
        static final String inEditorKey = "is_in_editor";
        static final String inputDataKey = "matrix_input_data";
        static final String inputCursorPositionKey = "matrix_input_cursor_position";
        static final String inputCursorEnableKey = "matrix_input_cursor_enable";
    }
}
