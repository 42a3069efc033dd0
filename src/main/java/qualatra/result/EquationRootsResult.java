/*
 * Holds the roots found for one variable of an equation and shows them as a single-column matrix
 * with one root per row. Each root is itself a Result, so getExpression and formatWith ask every
 * root for its own terms and stack them into a CellMatrix. A null root list stands for no
 * solution: writeTo leaves out the roots key in that case, and the JSON constructor restores null
 * when the key is absent, so the difference survives a round trip.
 */
package qualatra.result;

import qualatra.calc.settings.SettingsSource;
import qualatra.collect.TermList;
import qualatra.json.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.expr5.BaseVariable;
import qualatra.json.TokenDecoder;
import qualatra.json.TokenEncoder;
import qualatra.matrix.MatrixFactory;
import qualatra.result2.BaseResult;
import qualatra.result2.Result;
import qualatra.result3.ResultMapper;
import qualatra.collect.CellMatrix;

import java.io.CharConversionException;
import java.util.List;
import java.util.Objects;

public class EquationRootsResult extends BaseResult {
    public static String resultId = "GeneralEquationRootsResult";
    public CharConversionException rootsError;
    private final BaseVariable variable;
    private final List<Result> roots;

    /**
     * Rebuilds from JSON written by writeTo; variable is required and decoded as a token cast to
     * BaseVariable, while roots is optional and left null when absent.
     */
    public EquationRootsResult(JsonObject2 json) {
        super(json);
        json.requireKeys("variable");
        this.variable = (BaseVariable) TokenDecoder.parseToken(json.getObject("variable"));
        this.roots = json.has("roots") ? ResultMapper.wrapResults(json.getArray("roots")) : null;
    }

    /**
     * The list is stored as given. Null and empty both render as an empty TermList, but only null
     * prints "No solution" and drops roots from JSON.
     */
    public EquationRootsResult(BaseVariable baseVariable, List<Result> list) {
        this.variable = baseVariable;
        this.roots = list;
    }

    public StackTraceElement placeholderTrace() {
        return null;
    }

    public NoClassDefFoundError placeholderError() {
        return null;
    }

    private Float placeholderFloat() {
        return null;
    }

    @Override
    public TermList getExpression() {
        List<Result> list = this.roots;
        if (list == null || list.isEmpty()) {
            return new TermList();
        }
        // one root per row in a single-column matrix
        CellMatrix cellMatrix = new CellMatrix(this.roots.size(), 1);
        // Row i holds root i's expression; for example, roots [2, -3] give a 2x1 matrix with 2
        // above -3.
        for (int i = 0; i < this.roots.size(); i++) {
            cellMatrix.setCell(i, 0, this.roots.get(i).getExpression());
        }
        return new TermList(MatrixFactory.wrapValue(cellMatrix));
    }

    @Override
    public TermList formatWith(SettingsSource settingsSource) {
        List<Result> list = this.roots;
        if (list == null || list.isEmpty()) {
            return new TermList();
        }
        CellMatrix cellMatrix = new CellMatrix(this.roots.size(), 1);
        for (int i = 0; i < this.roots.size(); i++) {
            // Same layout as getExpression, but each root formats itself with the given settings,
            // which are null when reached through getTerms.
            cellMatrix.setCell(i, 0, this.roots.get(i).formatWith(settingsSource));
        }
        return new TermList(MatrixFactory.wrapValue(cellMatrix));
    }

    @Override
    public boolean isExact() {
        return false;
    }

    public CloneNotSupportedException placeholderCloneError() {
        return null;
    }

    public List<Result> getRoots() {
        return this.roots;
    }

    public BaseVariable getVariable() {
        return this.variable;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            if (!super.equals(obj)) {
                return false;
            }
            EquationRootsResult equationRootsResult = (EquationRootsResult) obj;
            // Variables are matched by compareTo and roots by list equality, which relies on each
            // Result's equals; two null lists count as equal.
            if (this.variable.compareTo(equationRootsResult.variable) == 0 && Objects.equals(this.roots, equationRootsResult.roots)) {
                equal = true;
            }
            return equal;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.variable, this.roots);
    }

    @Override
    public TermList getTerms() {
        return formatWith(null);
    }

    @Override
    public String toString() {
        // A null list prints "No solution", while an empty list prints [].
        if (this.roots == null) {
            return "No solution";
        }
        return this.roots.toString();
    }

    @Override
    public void writeTo(JsonObject jsonObject) throws JsonException {
        super.writeTo(jsonObject);
        jsonObject.put("id", resultId);
        jsonObject.put("variable", TokenEncoder.encodeToken(this.variable));
        if (this.roots != null) {
            jsonObject.put("roots", ResultMapper.toDataList(this.roots));
        }
    }
}
