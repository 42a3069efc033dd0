/*
 * Wraps a one-row matrix of regression output and presents it as a table of coefficients followed
 * by a correlation or determination measure. The expected column count is derived from the number
 * of coefficients, checked when building from a MatrixResult and kept in fieldCount. formatWith
 * shows every column except the last. Coefficient labels come from getTermLabel, and r is shown
 * only when there are at most two coefficients. Normalize and reduce rewrap the transformed matrix
 * with the same coefficient count, while the other transforms throw.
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
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.expr8.EvalException;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.operator.OperatorFactory;
import qualatra.result2.BaseResult;
import qualatra.result2.MatrixResult;
import qualatra.result2.Result;
import qualatra.result3.ResultMapper;
import qualatra.errors.UnsupportedException;

import java.io.NotSerializableException;
import java.io.ObjectOutputStream;

public class RegressionResult extends MatrixResult {
    public static String resultId = "TiRegressionResult";
    public ThreadLocal placeholderLocal;
    protected String storedText = "X19fSHBZY2ZCX3JkdnRRdA==";
    public Throwable placeholderThrowable;
    protected StringIndexOutOfBoundsException placeholderIndex;
    protected Exception placeholderException;
    private final int coefficientCount;
    private final MatrixResult matrixResult;
    private final int fieldCount;

    /**
     * Rebuilds from JSON written by writeTo; fieldCount is read back as stored rather than
     * recomputed, and the matrix shape is not checked again.
     */
    public RegressionResult(JsonObject2 jsonObject2) {
        super(jsonObject2);
        jsonObject2.requireKeys("coefficientCount", "matrixResult", "fieldCount");
        this.coefficientCount = jsonObject2.getInt("coefficientCount");
        this.matrixResult = (MatrixResult) ResultMapper.wrapResult(jsonObject2.getObject("matrixResult"));
        this.fieldCount = jsonObject2.getInt("fieldCount");
    }

    public RegressionResult(MatrixResult matrixResult, int coefficientCount) {
        super(matrixResult.getMatrixView(), matrixResult.getAst());
        this.coefficientCount = coefficientCount;
        // coefficients, then r and r² (or only R² above two coefficients), plus one trailing field
        int extraFields = 2;
        if (coefficientCount > 2) {
            extraFields = 1;
        }
        // Worked numbers: two coefficients give 2 + 2 + 1 = 5 columns, three give 3 + 1 + 1 = 5,
        // and four give 6.
        int fields = coefficientCount + extraFields + 1;
        this.fieldCount = fields;
        AbstractMatrixToken matrix = matrixResult.getMatrix();
        if (matrix.getRowCount() == 1 && matrix.getColumnCount() == fields) {
            this.matrixResult = matrixResult;
            return;
        }
        // A row count other than 1, or a column count other than fields, is a data-type error.
        throw new EvalException(EvalException.ErrorType.DATA_TYPE, "Invalid regression result", 0);
    }

    private ObjectOutputStream placeholderStream() {
        return null;
    }

    private NotSerializableException placeholderSerial() {
        return null;
    }

    private int getFieldCount() {
        return this.fieldCount;
    }

    private StackTraceElement placeholderStackTrace() {
        return null;
    }

    /**
     * Maps a coefficient index to its label: 0 to 3 give a to d, 4 gives e, and every other index,
     * negatives included, gives f.
     */
    private BaseVariable getTermLabel(int i) {
        if (i == 0) {
            return SpecialSymbols.variableA();
        }
        if (i == 1) {
            return SpecialSymbols.variableB();
        }
        if (i == 2) {
            return SpecialSymbols.variableC();
        }
        if (i == 3) {
            return SpecialSymbols.variableD();
        }
        if (i != 4) {
            return SpecialSymbols.variableF();
        }
        return SpecialSymbols.variableE();
    }

    @Override
    public TermList formatWith(SettingsSource settingsSource) {
        TermList[] row = this.matrixResult.getMatrix().getValue().getRow(0);
        // The table has one row fewer than the data has columns, so the last stored field is never
        // shown; for example, fieldCount 5 gives a 4x3 table.
        int fieldCount = getFieldCount() - 1;
        int coefficientCount = this.coefficientCount;
        int offset = 0;
        CellMatrix cellMatrix = new CellMatrix(fieldCount, 3);
        // Coefficient rows come first, with row i showing label i beside value i, substituted
        // using the given settings (null through getTerms).
        for (int i = 0; i < coefficientCount; i++) {
            cellMatrix.setCell(i, 0, new TermList(getTermLabel(i)));
            cellMatrix.setCell(i, 1, new TermList(OperatorFactory.equalOperator()));
            cellMatrix.setCell(i, 2, BaseResult.substituteValues(row[i], settingsSource));
        }
        // With two or fewer coefficients, the column right after the coefficients is shown as r,
        // and the final row moves down by one.
        if (this.coefficientCount <= 2) {
            cellMatrix.setCell(coefficientCount, 0, new TermList(TiVariables.getR()));
            cellMatrix.setCell(coefficientCount, 1, new TermList(OperatorFactory.equalOperator()));
            cellMatrix.setCell(coefficientCount, 2, BaseResult.substituteValues(row[coefficientCount], settingsSource));
            offset = 1;
        }
        // Trace: two coefficients give offset 1 and lastRow 3, so r² comes from row[3]; three
        // coefficients give offset 0 and lastRow 3, so the multiple determination coefficient
        // comes from row[3].
        int lastRow = coefficientCount + offset;
        if (this.coefficientCount <= 2) {
            cellMatrix.setCell(lastRow, 0, new TermList(TiVariables.getR2()));
            cellMatrix.setCell(lastRow, 1, new TermList(OperatorFactory.equalOperator()));
            cellMatrix.setCell(lastRow, 2, BaseResult.substituteValues(row[lastRow], settingsSource));
        } else {
            cellMatrix.setCell(lastRow, 0, new TermList(TiVariables.getMultipleDetCoeff()));
            cellMatrix.setCell(lastRow, 1, new TermList(OperatorFactory.equalOperator()));
            cellMatrix.setCell(lastRow, 2, BaseResult.substituteValues(row[lastRow], settingsSource));
        }
        return new TermList(MatrixFactory.wrapValue(cellMatrix));
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public Result evaluate(EvaluateConfig evaluateConfig) {
        throw new UnsupportedException();
    }

    @Override
    public Result expand(EvaluateConfig evaluateConfig) {
        throw new UnsupportedException();
    }

    @Override
    public RegressionResult normalize(EvaluateConfig evaluateConfig) {
        Result result = this.matrixResult.normalize(evaluateConfig);
        if (result instanceof MatrixResult) {
            // Rewrapping passes the same coefficient count, so a transformed matrix whose width no
            // longer matches makes the constructor throw; a non-matrix result gives null.
            return new RegressionResult((MatrixResult) result, this.coefficientCount);
        }
        return null;
    }

    @Override
    public Result factor(EvaluateConfig evaluateConfig) {
        throw new UnsupportedException();
    }

    @Override
    public RegressionResult reduce(EvaluateConfig evaluateConfig) {
        Result result = this.matrixResult.reduce(evaluateConfig);
        if (result instanceof MatrixResult) {
            return new RegressionResult((MatrixResult) result, this.coefficientCount);
        }
        return null;
    }

    @Override
    public Result approximate(EvaluateConfig evaluateConfig) {
        throw new UnsupportedException();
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
        RegressionResult regressionResult = (RegressionResult) obj;
        // The coefficient and field counts take part as well as the wrapped matrix, so equal
        // matrices with different counts are unequal.
        return this.coefficientCount == regressionResult.coefficientCount && this.fieldCount == regressionResult.fieldCount && this.matrixResult.equals(regressionResult.matrixResult);
    }

    @Override
    public TermList getTerms() {
        return formatWith(null);
    }

    @Override
    public void writeTo(JsonObject jsonObject) throws JsonException {
        super.writeTo(jsonObject);
        jsonObject.put("id", resultId);
        jsonObject.putInt("coefficientCount", this.coefficientCount);
        jsonObject.put("matrixResult", ResultMapper.toData(this.matrixResult));
        // fieldCount is written next to coefficientCount, and the JSON constructor uses both
        // exactly as stored.
        jsonObject.putInt("fieldCount", this.fieldCount);
    }
}
