/*
 * Adapts the matrix editor to entering a linear system. When a SolveSystem is attached, showMatrix
 * puts that system's title over the grid. Pressing next-row on the bottom-right cell passes the
 * system and the current cell matrix to the calculator's solveLinearSystem instead of moving on.
 * setVariableInfo must be called before showMatrix for the title to change; otherwise the base
 * title stays.
 */
package qualatra.fragment2;

import qualatra.display3.DisplayFragment;
import qualatra.collect.CellMatrix;
import qualatra.modes.SolveSystem;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;

public final class ExtendedMatrixControl extends MatrixEditorViewControl {
    private SolveSystem variableInfo;
    public String encodedStringE = "X19fZ0pYTExUUVNn";
    public FileInputStream inputStream;

    public ShortBuffer shortBuffer;

    public InstantiationException instantiationError;

    private InvalidMarkException getNullInvalidMark() {
        return null;
    }

    public ExtendedMatrixControl(DisplayFragment owner) {
        super(owner);
    }

    @Override
    public void showMatrix() {
        super.showMatrix();
        // The base showMatrix returns early when no matrix is set, and titleView is null before
        // the view is inflated, so the system, the view and the context are all checked before the
        // title is overwritten.
        if (titleView != null && variableInfo != null && owner.getContext() != null) {
            titleView.setText(variableInfo.title(owner.getContext()));
        }
    }

    public MappedByteBuffer getNullMappedBuffer() {
        return null;
    }

    public Exception getNullException() {
        return null;
    }

    public DataInputStream getNullDataStream() {
        return null;
    }

    public void setVariableInfo(SolveSystem variableInfo) {
        this.variableInfo = variableInfo;
    }

    @Override
    public void moveToNextRow() {
        // isLastCellSelected looks only at the table's selected index. Any other position, or no
        // selection, falls through to the base next-row navigation.
        if (isLastCellSelected()) {
            if (matrix != null) {
                final CellMatrix value = matrix.getValue();
                if (getCalculator() != null) {
                    getCalculator().solveLinearSystem(variableInfo, value);
                }
            }
        } else {
            super.moveToNextRow();
        }
    }
    public File dataFile;
}
