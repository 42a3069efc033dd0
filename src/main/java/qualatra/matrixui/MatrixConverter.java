/*
 * Turns a function call's configured sources into a three-column matrix token, with one row per
 * source holding the variable, an equals sign and its value, for display.
 */
package qualatra.matrixui;

import qualatra.sources.ConfiguredSource;
import qualatra.sources.Named;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.expr5.BaseVariable;
import qualatra.inference.FunctionCall;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.operator.OperatorFactory;
import qualatra.token.TokenFactory;
import qualatra.util4.Log2;

import java.util.ArrayList;
import java.util.List;

public class MatrixConverter {
    /**
     * Only ConfiguredSource entries count: enabled ones trigger Log2.run() and are not collected,
     * disabled ones are added when their source is non-null, and all other Named entries are
     * ignored.
     */
    public static List<BaseVariable> extractCells(FunctionCall call) {
        List<BaseVariable> cellList = new ArrayList<>();
        for (Named named : call.getCalls()) {
            if (named instanceof ConfiguredSource && ((ConfiguredSource) named).isEnabled()) {
                Log2.run();
            } else if (named instanceof ConfiguredSource && ((ConfiguredSource) named).getSource() != null) {
                cellList.add(((ConfiguredSource) named).getSource());
            }
        }
        return cellList;
    }

    /**
     * Builds one row per variable in list order. An empty value is shown as the digit 0, and an
     * empty list gives a zero-row table.
     */
    public static AbstractMatrixToken buildMatrix(List<BaseVariable> cells) {
        CellMatrix table = new CellMatrix(cells.size(), 3);
        for (int row = 0; row < cells.size(); row++) {
            BaseVariable var = cells.get(row);
            table.setCell(row, 0, TermList.fromValue(var));
            table.setCell(row, 1, TermList.fromValue(OperatorFactory.equalOperator()));
            TermList value = var.getValue();
            if (value.isEmpty()) {
                value = TermList.fromValue(TokenFactory.digit0());
            }
            table.setCell(row, 2, value);
        }
        return MatrixFactory.wrapValue(table);
    }
}
