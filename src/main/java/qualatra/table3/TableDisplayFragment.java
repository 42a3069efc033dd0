/*
 * Shows the function table screen. The table inputs live in a model that is read from a file on
 * create, written to the bundle on save and to the file on pause, and replaced from the bundle
 * when a saved state exists. A finished result arrives through onResultReady and is posted through
 * uiHandler. showTable then hides the input displays and fills the matrix view with columns for x,
 * f(x) and, when present, g(x). Tapping an f or g cell shows that cell's full result.
 */
package qualatra.table3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import qualatra.bundle.BundleSerializer;
import qualatra.collect.TermList;
import qualatra.ui2.Point;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.result2.Result;
import qualatra.state.StateFragment;
import qualatra.storage3.VariableStore;
import qualatra.table4.TableInput;
import qualatra.table4.TableResult;
import qualatra.token2.Token;
import qualatra.token2.ParsedToken;
import qualatra.calc.view.CalculatorView;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.SelectableDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.matrix.MatrixTableLayout;

import java.io.FileOutputStream;
import java.util.ArrayList;

public class TableDisplayFragment extends StateFragment implements Contracts.TableView, MatrixTableLayout.OnCellClickListener {
    public static final String TABLE_FRAGMENT_TAG = "TableDisplayFragment";

    private ExceptionInInitializerError initError;
    private Process process;
    public FileOutputStream outputStream;
    protected Fragment.SavedState stateListener;
    protected String extraText = "X19fb0hjU2Z0";
    private String spareText = "X19fd1ZNTWhjT1Y=";
    /**
     * Static entry used by the runnable posted in onResultReady; it only forwards to showTable.
     */
    public static void applyResult(TableDisplayFragment tableDisplayFragment, TableResult tableResult) {
        tableDisplayFragment.showTable(tableResult);
    }

    /**
     * Starts empty, so the model exists even before onCreate replaces it.
     */
    private TableInput tableModel = new TableInput();
    public Throwable getError() {
        return null;
    }

    private void showTable(TableResult result) {
        hideDisplays();
        // Kept so that onCellClick can map a tapped cell back to its full Result.
        tableData = result;
        ArrayList<Result> xs = result.getXs();
        ArrayList<Result> fx = result.getFx();
        ArrayList<Result> gx = result.getGx();

        // Two columns without g(x) and three with it; rows follow xs, so fx and gx are expected to
        // be as long as xs.
        int cols = (gx != null) ? 3 : 2;
        TermList[][] cells = new TermList[xs.size()][cols];
        for (int i = 0; i < xs.size(); i++) {
            // Each Result is formatted with the current settings into a TermList for its matrix
            // cell.
            cells[i][0] = new TermList(xs.get(i).formatWith(settings));
            cells[i][1] = new TermList(fx.get(i).formatWith(settings));
            if (gx != null) {
                cells[i][2] = new TermList(gx.get(i).formatWith(settings));
            }
        }
        AbstractMatrixToken matrix = MatrixFactory.wrapCells(cells);

        // The matrix view exists only after onViewCreated, so a result that arrives earlier is
        // stored but not drawn.
        if (matrixView != null) {
            matrixView.setColumnTitles(buildColumnTitles(result));
            matrixView.setMatrix(matrix);
            matrixView.setVisibility(View.VISIBLE);
        }
    }

    private ArrayList<CharSequence> buildColumnTitles(TableResult result) {
        ArrayList<CharSequence> titles = new ArrayList<>();
        titles.add("x");
        titles.add("f(x)");
        if (result.getGx() != null) {
            titles.add("g(x)");
        }
        return titles;
    }

    private String tableFileName() {
        return "tableInput.json";
    }

    private MatrixTableLayout matrixView;

    /**
     * Empty arguments bundle; all state comes from the stored model, not from arguments.
     */
    public static TableDisplayFragment newInstance() {

        Bundle args = new Bundle();
        TableDisplayFragment fragment = new TableDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the model into the outgoing bundle under the table file name, which onViewCreated
        // reads back.
        new BundleSerializer(getContext())
                .writeObject(outState, tableFileName(), tableModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure reading the stored file, such as a missing or unreadable file, falls back to
        // an empty model.
        try {
            tableModel = new VariableStore(getContext())
                    .readVar(tableFileName(), TableInput.class);
        } catch (Exception e) {
            e.printStackTrace();
            tableModel = new TableInput();
        }
    }

    @Override
    public void setExpression(TermList exprEntered) {
        if (resultDisplay != null) {
            resultDisplay.showExpression(exprEntered);
        }
    }

    private View placeholderView;
    private SelectableDisplayView resultDisplay;
    private SelectableDisplayView inputDisplay;
    private TableResult tableData;

    @Override
    public void onPause() {
        // save any input currently entered
        new VariableStore(getContext())
                .writeFile(tableFileName(), tableModel);
        super.onPause();
    }

    @Override
    public TableInput getTable() {
        return tableModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        placeholderView = view.findViewById(R.id.table_display_placeholder);

        inputDisplay = (SelectableDisplayView) view.findViewById(R.id.table_input_display);
        inputDisplay.setCursorEnable(false);
        inputDisplay.setOnClickListener(clickListener);

        matrixView = (MatrixTableLayout) view.findViewById(R.id.table_output);
        matrixView.setOnCellClickListener(this);

        resultDisplay = (SelectableDisplayView) view.findViewById(R.id.table_result_display);
        // The entered expression is shown and edited here (setExpression): the cursor host.
        cursorView = resultDisplay;
        resultDisplay.setCursorEnable(false);
        // Shows the label f(x)= in the result display until an expression is set.
        resultDisplay.showExpression(new TermList(new Token[]{new ParsedToken("f(x)=")}));

        refreshTextSize();

        // A saved bundle takes priority over the file read in onCreate, because this runs later.
        if (savedInstanceState != null) {
            // load saved model
            tableModel = new BundleSerializer(getContext())
                    .read(savedInstanceState, tableFileName(), TableInput.class, true);
        }
    }

    @Override
    public void onResultReady(TableResult tableResult) {
        // Posting through uiHandler moves the view changes onto that handler's thread instead of
        // the caller's.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                applyResult(TableDisplayFragment.this, tableResult);
            }
        });
    }

    /**
     * Undoes hideDisplays and also hides the matrix, which is the state clearAll returns to.
     */
    @Override
    public void showDisplays() {
        if(placeholderView != null) {
            placeholderView.setVisibility(View.VISIBLE);
        }
        if (resultDisplay != null) {
            resultDisplay.setVisibility(View.VISIBLE);
        }
        if (matrixView != null) {
            matrixView.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshTextSize() {
        super.refreshTextSize();
        if (matrixView != null) {
            // The matrix cells and both displays use the same word size from settings.
            matrixView.setCellTextSize(settings.getWordSize());
        }
        if (inputDisplay != null) {
            inputDisplay.setTextSize(settings.getWordSize());
        }
        if (resultDisplay != null) {
            resultDisplay.setTextSize(settings.getWordSize());
        }
    }

    /**
     * Leaves the matrix view untouched; showTable makes the matrix visible after calling this.
     */
    @Override
    public void hideDisplays() {
        if(placeholderView != null) {
            placeholderView.setVisibility(View.GONE);
        }
        if (resultDisplay != null) {
            resultDisplay.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_table_display, container, false);
    }

    /** A message, such as an error, shows on the input line until the input is shown again. */
    @Override
    public void onPreviewUpdated(TermList data) {
        setInputExpression(data);
    }

    @Override
    public void setInputExpression(TermList x) {
        if (inputDisplay != null) {
            inputDisplay.showExpression(x);
        }
    }

    /**
     * Column 1 maps to f(x) and column 2 to g(x); a tap on the x column, on any other column, or
     * before any table is shown does nothing. The row index pos.x selects the Result, so a tap at
     * row 3, column 1 shows fx.get(3).
     */
    @Override
    public void onCellClick(MatrixTableLayout table, CalculatorView view, TermList expression, Point pos, boolean isHeader) {
        TableResult result = tableData;
        if (result == null) {
            return;
        }

        ArrayList<Result> values = null;
        switch (pos.y) {
            case 1:
                values = result.getFx();
                break;
            case 2:
                if (result.getGx() != null) {
                    values = result.getGx();
                } else {
                    return;
                }
                break;
            default:
                return;
        }
        showResult(values.get(pos.x), (View) view);
    }

    @Override
    public void updateCell(int row, TermList xinfo, TermList value) {
        // Stores the pair for this row in the model, which is what onPause and onSaveInstanceState
        // persist.
        tableModel.putPair(row, xinfo, value);
    }
}
