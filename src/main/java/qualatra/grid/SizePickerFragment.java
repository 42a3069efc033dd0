/*
 * Dialog for picking a rows-by-columns size by touching a cell in a grid of views defined in the
 * layout. onViewCreated collects the grid's cells and makes this fragment the click listener of
 * every cell and of the confirm button. It then pre-selects either the given initial size or the
 * third row and third column. Clicking a cell highlights the rectangle from the top-left corner to
 * that cell and updates the size label. The confirm button reports the 1-based row and column
 * counts to the listener and dismisses the dialog. The listener and initial size are kept only in
 * fields set by newInstance or the setters, not in the arguments bundle.
 */
package qualatra.grid;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import free.scientific.calculator.t36.ti36.pro.R;
import qualatra.dialogs.WrapDialogFragment;

import java.util.ArrayList;

public class SizePickerFragment extends WrapDialogFragment implements View.OnClickListener {
    private OnSizeSelectedListener listener;
    /**
     * One inner list per row LinearLayout, in layout order, each holding that row's cells; all
     * indices are 0-based.
     */
    private final ArrayList<ArrayList<View>> cells = new ArrayList<>();
    /**
     * 0-based {row, column} of the current cell. It is set by every cell selection, including the
     * initial one in onViewCreated.
     */
    private Integer[] selectedPosition = null;
    /**
     * Read as {rows, columns} counted from 1; a null or shorter array falls back to the default
     * cell.
     */
    private int[] initialSize = null;
    private TextView sizeLabel;
    public String encodedValue = "X19falJQTUxYdnBQRVZKdHk=";
    protected String encodedData = "X19fU2JyZFI=";
    protected String encodedText = "X19fd0ZzQVRFYUZwd2g=";
    public interface OnSizeSelectedListener {
        void onSizeSelected(int rows, int columns);
    }
    public static SizePickerFragment newInstance(
            OnSizeSelectedListener listener, int[] initialSize) {
        Bundle args = new Bundle();
        SizePickerFragment fragment = new SizePickerFragment();
        fragment.setArguments(args);
        fragment.setListener(listener);
        fragment.setInitialSize(initialSize);
        return fragment;
    }
    public void setListener(OnSizeSelectedListener listener) {
        this.listener = listener;
    }
    public void setInitialSize(int[] initialSize) {
        this.initialSize = initialSize;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sizeLabel = view.findViewById(R.id.sizeLabel);
        buildCellGrid(view);
        attachClickListeners();
        View confirmBtn = view.findViewById(R.id.goBtn);
        confirmBtn.setOnClickListener(this);
        // Converts the 1-based initial size to 0-based indices, e.g. {2, 4} picks
        // cells.get(1).get(3). Otherwise cells.get(2).get(2) is picked, which is a 3 × 3
        // selection. A size outside the grid throws IndexOutOfBoundsException, and the default
        // needs at least three rows of three cells.
        View initialCell = initialSize != null && initialSize.length >= 2
                ? cells.get(initialSize[0] - 1).get(initialSize[1] - 1)
                : cells.get(2).get(2);
        // Going through onClick reuses the normal cell path, so the highlight and label are set
        // before the user touches anything.
        onClick(initialCell);
    }
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_size_picker;
    }
    private void confirmSelection() {
        if (listener != null) {
            // Adding 1 turns the indices back into counts, e.g. selectedPosition {1, 2} reports 2
            // rows and 3 columns. Without a listener the dialog still closes.
            listener.onSizeSelected(selectedPosition[0] + 1, selectedPosition[1] + 1);
        }
        dismiss();
    }
    private void updateSizeLabel() {
        // Evaluation runs left to right, so selectedPosition[0] + 1 is added as a number before it
        // meets the string. The second sum needs its parentheses: {1, 2} gives "2 × 3", whereas
        // without them the string would read "2 × 21".
        sizeLabel.setText(selectedPosition[0] + 1 + " \u00D7 " + (selectedPosition[1] + 1));
    }
    /**
     * Clears every cell's pressed state, then presses each cell whose row and column are at most
     * the clicked cell's; e.g. position {1, 2} presses 2 × 3 = 6 cells.
     */
    private void selectCell(final View cell) {
        Integer[] position = findCellPosition(cell);
        for (ArrayList<View> row : cells) {
            for (View view : row) {
                view.setPressed(false);
            }
        }
        if (position != null) {
            for (int row = 0; row <= position[0]; row++) {
                for (int col = 0; col <= position[1]; col++) {
                    cells.get(row).get(col).setPressed(true);
                }
            }
        }
        // Presses the clicked cell again 50 ms later, after the click's own touch handling has
        // updated its pressed state.
        cell.postDelayed(new Runnable() {
            @Override
            public void run() {
                cell.setPressed(true);
            }
        }, 50);
        selectedPosition = position;
        updateSizeLabel();
    }
    /**
     * Only LinearLayout children of gridContainer count as rows, and their children of any type
     * are the cells. Each cell is tagged "rowxcolumn" counting from 1, e.g. the third cell of the
     * first child gets "1x3".
     */
    private void buildCellGrid(View view) {
        cells.clear();
        LinearLayout container = view.findViewById(R.id.gridContainer);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (!(container.getChildAt(i) instanceof LinearLayout)) {
                continue;
            }
            ArrayList<View> cellRow = new ArrayList<>();
            LinearLayout row = (LinearLayout) container.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                View cell = row.getChildAt(j);
                cell.setTag((i + 1) + "x" + (j + 1));
                cellRow.add(cell);
            }
            cells.add(cellRow);
        }
    }
    private void attachClickListeners() {
        for (ArrayList<View> row : cells) {
            for (View cell : row) {
                cell.setOnClickListener(this);
            }
        }
    }
    /**
     * Compares views by identity and returns the first matching 0-based {row, column}, or null
     * when the view is not a grid cell.
     */
    private Integer[] findCellPosition(View targetCell) {
        for (int row = 0; row < cells.size(); row++) {
            for (int col = 0; col < cells.get(row).size(); col++) {
                if (targetCell == cells.get(row).get(col)) {
                    return new Integer[]{row, col};
                }
            }
        }
        return null;
    }
    @Override
    public void onStart() {
        super.onStart();
        setWrapContent();
    }
    @Override
    public void onClick(View view) {
        // Cells and the confirm button share this listener, so the view's id decides the action,
        // and any view other than the button is treated as a cell.
        if (view.getId() == R.id.goBtn) {
            confirmSelection();
        } else {
            selectCell(view);
        }
    }
}
