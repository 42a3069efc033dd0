/*
 * Pairs a polar input expression with separate results for its x and y parts. It renders them as a
 * two-row matrix reading x = …, y = …. The JSON constructor and writeTo share the keys "input",
 * "resultX" and "resultY". The input is stored as an encoded tree, and each part is serialized
 * through ResultMapper. copy rebuilds the pair only when at least one part yields a copy, and
 * keeps the other part as it is.
 */
package qualatra.result2;

import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.check.ExpressionUtils;
import qualatra.format.CommandFormatter;
import qualatra.json.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.matrix.MatrixFactory;
import qualatra.operator.OperatorFactory;
import qualatra.result3.ResultMapper;
import qualatra.calc.settings.SettingsSource;
import qualatra.expr5.SpecialSymbols;

import java.io.FileInputStream;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.util.Objects;

/**
 * Results from converting a polar function into its x and y parts
 */
public class PolToRecResult extends BaseResult {
    public static String typeId = "PolToRecFuncResult";
    protected String keyA = "X19fc05ndWF3eA==";
    private final TermList input;
    private final Result resultX;
    private final Result resultY;

    public PolToRecResult(TermList termList, Result result, Result result2) {
        this.input = new TermList(termList);
        this.resultX = result;
        this.resultY = result2;
    }

    public PolToRecResult(JsonObject2 json) {
        super(json);
        json.requireKeys("input", "resultX", "resultY");
        // The input is read from a JSON object tree, which matches encodeToTree in writeTo. It is
        // not read from a flat string.
        this.input = ExpressionUtils.fromTree(json.getObject("input"));
        this.resultX = ResultMapper.wrapResult(json.getObject("resultX"));
        this.resultY = ResultMapper.wrapResult(json.getObject("resultY"));
    }

    @Override
    public TermList getExpression() {
        return this.input;
    }

    @Override
    public TermList formatWith(SettingsSource calculatorSettings) {
        // The grid has 2 rows and 3 columns. Row 0 holds x, the equals operator and the formatted
        // x result, and row 1 holds the same for y.
        CellMatrix cellMatrix = new CellMatrix(2, 3);
        cellMatrix.setCell(0, 0, TermList.fromValue(SpecialSymbols.variableX()));
        cellMatrix.setCell(0, 1, TermList.fromValue(OperatorFactory.equalOperator()));
        // Each part is formatted with the same settings, so both rows follow one display
        // configuration.
        cellMatrix.setCell(0, 2, this.resultX.formatWith(calculatorSettings));
        cellMatrix.setCell(1, 0, TermList.fromValue(SpecialSymbols.variableY()));
        cellMatrix.setCell(1, 1, TermList.fromValue(OperatorFactory.equalOperator()));
        cellMatrix.setCell(1, 2, this.resultY.formatWith(calculatorSettings));
        // The whole matrix is wrapped as one value and returned as a term list built from that
        // value.
        return TermList.fromValue(MatrixFactory.wrapValue(cellMatrix));
    }

    @Override
    public boolean isExact() {
        return false;
    }

    public Result getResultX() {
        return this.resultX;
    }

    public Result getResultY() {
        return this.resultY;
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
        PolToRecResult polToRecResult = (PolToRecResult) obj;
        // The input is compared by term ordering through CommandFormatter. The two parts use
        // Objects.equals, which also treats two null parts as equal.
        return CommandFormatter.compareTerms(this.input, polToRecResult.input) == 0 && Objects.equals(this.resultX, polToRecResult.resultX) && Objects.equals(this.resultY, polToRecResult.resultY);
    }

    @Override
    public TermList getTerms() {
        // This formats with null settings, which formatWith passes straight to both parts'
        // formatWith, so those parts must accept null.
        return formatWith(null);
    }

    @Override
    public String toString() {
        return "PolToRecResult{mInput=" + this.input + ", mX=" + this.resultX + ", mY=" + this.resultY + '}';
    }

    @Override
    public void writeTo(JsonObject out) throws JsonException {
        super.writeTo(out);
        out.put("id", typeId);
        out.put("input", ExpressionUtils.encodeToTree(this.input));
        out.put("resultX", ResultMapper.toData(this.resultX));
        out.put("resultY", ResultMapper.toData(this.resultY));
    }

    public FileInputStream openStream() {
        return null;
    }

    private InvalidMarkException markError() {
        return null;
    }

    public IllegalArgumentException failure() {
        return null;
    }

    public FloatBuffer floatBuffer() {
        return null;
    }

    @Override
    public Result copy() {
        // Both parts are copied first. A null from a part's copy means that part is shared rather
        // than duplicated.
        Result copyX = this.resultX.copy();
        Result copyY = this.resultY.copy();
        // Null comes back only when neither part yields a copy. For example, a copied x with a
        // null y copy gives a new result holding the new x and the original y.
        if (copyX != null || copyY != null) {
            if (copyX == null) {
                copyX = this.resultX;
            }
            if (copyY == null) {
                copyY = this.resultY;
            }
            // The input goes through the constructor again, which wraps it in a new TermList.
            return new PolToRecResult(this.input, copyX, copyY);
        }
        return null;
    }
}
