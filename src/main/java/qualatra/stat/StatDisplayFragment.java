/*
 * Turns the matrix display into a statistics data grid. While the editor is open, each row is as
 * wide as the data column count: x, y when paired, and an optional frequency column. The fragment
 * also supplies the row commands of StatsBase.Presenter. clearSelection2 fills the empty cells of
 * a non-empty selected row with defaults and appends a row when the last one is confirmed.
 * insertRowAtSelection, deleteSelectedRow and clearDisplay build new rows through buildEmptyRow,
 * so they match the matrix width. setMatrix titles the columns for the two statistics tokens;
 * outside the editor the row commands do nothing or defer to the base fragment.
 */
package qualatra.stat;

import free.scientific.calculator.t36.ti36.pro.R;
import qualatra.result2.Result;
import android.os.Bundle;
import android.view.View;

import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.grid.MatrixDisplayFragment;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.regression.RegressionType;
import qualatra.result2.SimpleResult;
import qualatra.stat2.StatEditorContract;
import qualatra.stat2.StatFragment;
import qualatra.token.TokenFactory;
import qualatra.token2.Token;
import qualatra.type.TokenType;
import qualatra.ui2.Point;

import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.nio.ShortBuffer;
import java.util.ArrayList;

public class StatDisplayFragment extends MatrixDisplayFragment implements StatsBase.Presenter {
    public String stateKey = "X19fUEZid0Rocw==";
    public static final String TAG = "StatDisplayFragment";
    public ShortBuffer matrixBuffer;

    private FileDescriptor createFileDescriptor() {

        return null;
    }

    private IndexOutOfBoundsException createIndexError() {

        return null;
    }


    // Number of data columns: x (and y when paired), plus one for the frequency column when enabled.
    private int countDataColumns() {
        // The keypad's current keyboard must be a StatEditorContract; any other keyboard makes
        // this cast throw ClassCastException.
        StatEditorContract editorContract = (StatEditorContract) calcView.getKeypad().getKeyboard();
        boolean enabled = calcView.getSettings().isUseFrequencyColumn();
        // Single-variable data counts x alone, so 1, or 2 with frequency; paired data counts x and
        // y, so 2, or 3 with frequency.
        if (editorContract.getType().isSingle()) {
            return enabled ? 2 : 1;
        } else {
            return enabled ? 3 : 2;
        }
    }

    /**
     * One empty TermList per column, e.g. paired data with frequency gives three; width comes from
     * the current matrix, falling back to countDataColumns when there is none or it is zero
     * wide.
     */
    private TermList[] buildEmptyRow() {
        CellMatrix cellMatrix = matrixView.getMatrixData();
        int colSize = 0;
        if (null != cellMatrix) colSize = cellMatrix.width();
        if (0 == colSize) colSize = countDataColumns();
        // Each slot gets its own new TermList, so rows built here never share cell objects.
        TermList[] row = new TermList[colSize];
        for (int i = 0; i < row.length; i++) {
            row[i] = new TermList();
        }

        return row;
    }

    private void insertEmptyRow(int rowIndex) {
        if (matrixView == null) return;
        matrixView.fillRow(rowIndex, buildEmptyRow());
    }

    public static StatDisplayFragment newInstance() {
        return new StatDisplayFragment();
    }

    @Override

    public void clearSelection2() {
        // With no selection the cursor still moves down; an all-empty row returns early and skips
        // the move.
        Point point = null;
        // getSelectedIndex may give null; that case, like a missing matrix, skips the defaults and
        // only moves the cursor.
        if (matrixView != null) point = matrixView.getSelectedIndex();
        if (point != null && matrixView.getMatrixData() != null) {
            CellMatrix cellMatrix = matrixView.getMatrixData();
            // point.x is the row index, as setValueAt and the height() check below also treat it.
            TermList[] list = cellMatrix.getRow(point.x);
            boolean allEmpty = true;
            for (TermList l : list) {
                if (!l.isEmpty()) {
                    allEmpty = false;
                    break;
                }
            }
            if (allEmpty) {
                return;
            }
            // This second cast expects a StatFragment keyboard, while countDataColumns casts to
            // StatEditorContract; both must hold for the current keyboard.
            RegressionType regressionType = ((StatFragment) calcView.getKeypad().getKeyboard()).getType();
            int columnCount = countDataColumns();
            // Fill the empty cells of the selected row with default values
            for (int i = 0; i < columnCount; i++) {
                // Assumes the row has at least columnCount cells; a shorter row throws
                // ArrayIndexOutOfBoundsException.
                TermList l = list[i];
                if (l == null || l.isEmpty()) {
                    // Column 0 (x) gets 0; column 1 gets 1 for single-variable data, where it is
                    // the frequency, else 0 as y; column 2, the paired frequency, gets 1. For
                    // example, paired data with frequency and only y=5 typed becomes x=0, y=5,
                    // freq=1.
                    if (i == 0) {
                        matrixView.setValueAt(point.x, i, new SimpleResult(new TermList(new Token[]{TokenFactory.digit0()})), false);
                    } else if (i == 1) {
                        if (regressionType == RegressionType.SINGLE_VAR) {
                            matrixView.setValueAt(point.x, i, new SimpleResult(new TermList(new Token[]{TokenFactory.digit1()})), false);
                        } else {
                            matrixView.setValueAt(point.x, i, new SimpleResult(new TermList(new Token[]{TokenFactory.digit0()})), false);
                        }
                    } else if (i == 2) {
                        matrixView.setValueAt(point.x, i, new SimpleResult(new TermList(new Token[]{TokenFactory.digit1()})), false);
                    }
                }
            }
            // Confirming the last row appends a fresh one: with height 3 and row 2 selected, a row
            // is filled at index 3, so selectCellBelow has a row to move to.
            if (point.x == cellMatrix.height() - 1) {
                insertEmptyRow(cellMatrix.height());
            }
        }
        // Also reached when nothing is selected or no matrix is loaded.
        selectCellBelow();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hide the action button and subtitle.
        if (actionButton != null) {
            actionButton.setVisibility(View.GONE);
        }
        if (subtitleView != null) {
            subtitleView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean allowsDefaultAction() {
        // While the data editor is open the default action is always refused; outside it the base
        // fragment decides.
        if (isInEditor()) {
            return false;
        }
        return super.allowsDefaultAction();
    }

    @Override
    public void clearDisplay() {
        if (matrixView == null) return;

        if (isInEditor()) {
            CellMatrix cellMatrix = matrixView.getMatrixData();
            if (cellMatrix != null) {

                int colSize = countDataColumns();
                // Resize first: buildEmptyRow reads the matrix width, so it then matches
                // colSize.
                cellMatrix.resize(1, colSize);

                TermList[] list = buildEmptyRow();

                for (int i = 0; i < list.length; i++) {
                    // Row 0 then holds one empty TermList per data column, leaving a 1-by-colSize
                    // grid of empty cells.
                    cellMatrix.setCell(0, i, list[i]);
                }
                // The resized matrix is set back on the view and the first cell selected, so entry
                // restarts at row 0, column 0.
                matrixView.setMatrix(cellMatrix);
                matrixView.setSelected(0, 0);
            }
        } else {
            super.clearDisplay();
        }
    }

    public InputStreamReader createStreamReader() {


        return null;
    }

    @Override
    public void deleteSelectedRow() {
        if (matrixView == null) {
            return;
        }

        // Deleting is only allowed in the editor; outside it the call does nothing.
        if (!isInEditor()) {
            return;
        }

        Point selection = matrixView.getSelectedIndex();
        CellMatrix data = matrixView.getMatrixData();
        if (data == null || selection == null) return;

        matrixView.removeRow(selection.x);

        // The grid is never left empty: removing the only row recreates one empty row. Otherwise
        // the selection moves up one row, clamped at 0, keeping the column. For example, deleting
        // row 4 selects row 3, and deleting row 0 stays at row 0.
        if (matrixView.getRowSize() == 0) {
            insertEmptyRow(0);
            matrixView.setSelected(0, 0);
        } else {
            // Set the row index to its previous slot
            matrixView.setSelected(Math.max(0, selection.x - 1), selection.y);
        }
    }

    @Override
    public void setMatrix(AbstractMatrixToken token) {
        // Without an attached context the column titles cannot be read from resources, so the
        // token is dropped and not even passed to super.
        if (getContext() == null) return;

        // Only these two exact token texts get statistics column titles and a hidden title; every
        // other matrix token goes straight to the base setMatrix.
        if (token.getText().equals("Single-Variable(X, Freq)")
                || token.getText().equals("Paired-variable(X, Y)")) {
            int[] dimensions = token.getDimensions();
            // dimensions[1] is the column count. A paired token with 3 columns gets the titles x,
            // y and frequency; a single-variable token with 1 column gets just x.
            int numColumns = dimensions[1];

            // The title set follows the token type, not its text, so a matching text with a
            // non-paired type gets single-variable titles.
            if (token.getType() == TokenType.VAR_STAT_PAIRED) {
                ArrayList<CharSequence> cols = new ArrayList<>();
                cols.add("x");
                cols.add("y");
                if (numColumns > 2) {
                    cols.add(getString(R.string.stat_column_frequency));
                }
                if (matrixView != null) {
                    matrixView.setColumnTitles(cols);
                }
            } else {
                ArrayList<CharSequence> cols = new ArrayList<>();
                cols.add("x");
                if (numColumns > 1) {
                    cols.add(getString(R.string.stat_column_frequency));
                }
                if (matrixView != null) {
                    matrixView.setColumnTitles(cols);
                }
            }
            super.setMatrix(token);
            if (titleView != null) {
                // Hide the title.
                titleView.setVisibility(View.GONE);
            }
        } else {
            super.setMatrix(token);
        }
    }

    @Override
    public void insertRowAtSelection() {
        if (matrixView == null) return;

        if (isInEditor()) {
            Point point = matrixView.getSelectedIndex();
            CellMatrix cellMatrix = matrixView.getMatrixData();
            if (cellMatrix != null) {
                if (point != null) {
                    // The selection is cleared to (-1, -1) while the row is filled at point.x,
                    // then restored to the same row and column.
                    matrixView.setSelected(-1, -1);
                    insertEmptyRow(point.x);
                    matrixView.setSelected(point.x, point.y);
                } else {
                    // With no selection the empty row goes to index 0 and its first cell is
                    // selected.
                    insertEmptyRow(0);
                    matrixView.setSelected(0, 0);
                }
            }
        }
    }

}
