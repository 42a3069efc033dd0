/*
 * Wraps a one-row, eleven-column matrix of one-variable statistics and presents it as a labelled
 * table. Building from a MatrixResult checks that shape, and formatWith then pairs value i with
 * the i-th statistic label in a fixed order. Normalize and reduce pass the work to the wrapped
 * matrix and rewrap the result, which runs the shape check again. Evaluate, expand, factor and
 * approximate throw instead. The wrapped matrix is written to and read from JSON as a nested
 * result.
 */
package qualatra.result;

import qualatra.calc.settings.SettingsSource;
import qualatra.calc.vars.TiVariables;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.json.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.expr8.EvalException;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.operator.OperatorFactory;
import qualatra.result2.BaseResult;
import qualatra.result2.MatrixResult;
import qualatra.result2.Result;
import qualatra.result3.ResultMapper;
import qualatra.errors.UnsupportedException;

import java.io.BufferedReader;
import java.io.ObjectStreamField;

public class OneVarStatsResult extends MatrixResult {
    public static String resultId = "TiOneVarStatsResult";
    public ObjectStreamField placeholderField;
    protected TypeNotPresentException placeholderNotPresent;
    private final MatrixResult matrixResult;

    /**
     * Restores from JSON produced by writeTo; the nested matrixResult is mapped back through
     * ResultMapper and cast to MatrixResult without repeating the shape check.
     */
    public OneVarStatsResult(JsonObject2 jsonObject2) {
        super(jsonObject2);
        jsonObject2.requireKeys("matrixResult");
        this.matrixResult = (MatrixResult) ResultMapper.wrapResult(jsonObject2.getObject("matrixResult"));
    }

    public OneVarStatsResult(MatrixResult matrixResult) {
        // The superclass receives the wrapped matrix's own view and AST, so base-class behaviour
        // works on the same data.
        super(matrixResult.getMatrixView(), matrixResult.getAst());
        AbstractMatrixToken matrix = matrixResult.getMatrix();
        // expects a single row holding the eleven statistics
        if (matrix.getRowCount() == 1 && matrix.getColumnCount() == 11) {
            this.matrixResult = matrixResult;
            return;
        }
        // Any other shape, such as 2x11 or 1x10, is rejected as a data-type error.
        throw new EvalException(EvalException.ErrorType.DATA_TYPE, "Invalid statistical result", 0);
    }

    public IllegalMonitorStateException placeholderMonitorState() {
        return null;
    }

    public BufferedReader placeholderReader() {
        return null;
    }

    @Override
    public TermList formatWith(SettingsSource settingsSource) {
        // Only row 0 is read; for instances built from a MatrixResult the constructor guarantees
        // that indices 0 to 10 exist.
        TermList[] row = this.matrixResult.getMatrix().getValue().getRow(0);
        // Eleven rows of label, equals sign and value. The row order below must match the column
        // order of the statistics row, since value index i is written beside the i-th label.
        CellMatrix cellMatrix = new CellMatrix(11, 3);
        cellMatrix.setCell(0, 0, new TermList(TiVariables.getMeanX()));
        cellMatrix.setCell(0, 1, new TermList(OperatorFactory.equalOperator()));
        // Each value passes through substituteValues with the settings, which are null when
        // reached through getTerms.
        cellMatrix.setCell(0, 2, BaseResult.substituteValues(row[0], settingsSource));
        cellMatrix.setCell(1, 0, new TermList(TiVariables.getVarSumX()));
        cellMatrix.setCell(1, 1, new TermList(OperatorFactory.equalOperator()));
        cellMatrix.setCell(1, 2, BaseResult.substituteValues(row[1], settingsSource));
        cellMatrix.setCell(2, 0, new TermList(TiVariables.getVarSumXSquare()));
        cellMatrix.setCell(2, 1, new TermList(OperatorFactory.equalOperator()));
        cellMatrix.setCell(2, 2, BaseResult.substituteValues(row[2], settingsSource));
        cellMatrix.setCell(3, 0, new TermList(TiVariables.getSx()));
        cellMatrix.setCell(3, 1, new TermList(OperatorFactory.equalOperator()));
        cellMatrix.setCell(3, 2, BaseResult.substituteValues(row[3], settingsSource));
        cellMatrix.setCell(4, 0, new TermList(TiVariables.getVarPopStdDevX()));
        cellMatrix.setCell(4, 1, new TermList(OperatorFactory.equalOperator()));
        cellMatrix.setCell(4, 2, BaseResult.substituteValues(row[4], settingsSource));
        cellMatrix.setCell(5, 0, new TermList(TiVariables.getNItems()));
        cellMatrix.setCell(5, 1, new TermList(OperatorFactory.equalOperator()));
        cellMatrix.setCell(5, 2, BaseResult.substituteValues(row[5], settingsSource));
        cellMatrix.setCell(6, 0, new TermList(TiVariables.getVarMinX()));
        cellMatrix.setCell(6, 1, new TermList(OperatorFactory.equalOperator()));
        cellMatrix.setCell(6, 2, BaseResult.substituteValues(row[6], settingsSource));
        cellMatrix.setCell(7, 0, new TermList(TiVariables.getVarFirstQuartile()));
        cellMatrix.setCell(7, 1, new TermList(OperatorFactory.equalOperator()));
        cellMatrix.setCell(7, 2, BaseResult.substituteValues(row[7], settingsSource));
        cellMatrix.setCell(8, 0, new TermList(TiVariables.getVarMedian()));
        cellMatrix.setCell(8, 1, new TermList(OperatorFactory.equalOperator()));
        cellMatrix.setCell(8, 2, BaseResult.substituteValues(row[8], settingsSource));
        cellMatrix.setCell(9, 0, new TermList(TiVariables.getVarThirdQuartile()));
        cellMatrix.setCell(9, 1, new TermList(OperatorFactory.equalOperator()));
        cellMatrix.setCell(9, 2, BaseResult.substituteValues(row[9], settingsSource));
        cellMatrix.setCell(10, 0, new TermList(TiVariables.getVarMaxX()));
        cellMatrix.setCell(10, 1, new TermList(OperatorFactory.equalOperator()));
        cellMatrix.setCell(10, 2, BaseResult.substituteValues(row[10], settingsSource));
        return new TermList(MatrixFactory.wrapValue(cellMatrix));
    }

    @Override
    public OneVarStatsResult normalize(EvaluateConfig evaluateConfig) {
        // Returns null when normalizing no longer yields a MatrixResult; a matrix of a different
        // shape makes the rewrapping constructor throw EvalException.
        Result result = this.matrixResult.normalize(evaluateConfig);
        if (result instanceof MatrixResult) {
            return new OneVarStatsResult((MatrixResult) result);
        }
        return null;
    }

    @Override
    public Result evaluate(EvaluateConfig evaluateConfig) {
        // Only normalize and reduce are supported on this table; this and the other transforms
        // always throw UnsupportedException.
        throw new UnsupportedException();
    }

    @Override
    public Result expand(EvaluateConfig evaluateConfig) {
        throw new UnsupportedException();
    }

    @Override
    public Result factor(EvaluateConfig evaluateConfig) {
        throw new UnsupportedException();
    }

    @Override
    public OneVarStatsResult reduce(EvaluateConfig evaluateConfig) {
        // Same contract as normalize: null for a non-matrix result and EvalException if the shape
        // changes.
        Result result = this.matrixResult.reduce(evaluateConfig);
        if (result instanceof MatrixResult) {
            return new OneVarStatsResult((MatrixResult) result);
        }
        return null;
    }

    @Override
    public Result approximate(EvaluateConfig evaluateConfig) {
        throw new UnsupportedException();
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Beyond the base fields, equality also requires the wrapped matrix results to be equal.
        return this.matrixResult.equals(((OneVarStatsResult) obj).matrixResult);
    }

    @Override
    public TermList getTerms() {
        return formatWith(null);
    }

    @Override
    public void writeTo(JsonObject jsonObject) throws JsonException {
        super.writeTo(jsonObject);
        jsonObject.put("id", resultId);
        // The matrix is nested under matrixResult so that the JSON constructor can rebuild it
        // through ResultMapper.
        jsonObject.put("matrixResult", ResultMapper.toData(this.matrixResult));
    }
}
