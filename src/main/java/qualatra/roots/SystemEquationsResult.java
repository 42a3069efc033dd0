/*
 * Pairs the input system of equations, held as a TermList, with an optional list of
 * variable-and-Result tuples, one per solved unknown. The JSON constructor reads "input" and reads
 * "root" only if it is present. writeTo writes "root" only for a non-null list, so a missing list
 * comes back as null and an empty list comes back as empty. getExpression returns the input
 * system, while formatWith and getTerms show the solutions as a one-column table of "variable =
 * value" rows. Equality compares the inputs with compareTo and the tuple lists with compareLists.
 */
package qualatra.roots;

import qualatra.check.ExpressionUtils;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.calc.settings.SettingsSource;
import qualatra.json.TokenDecoder;
import qualatra.json.TokenEncoder;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.expr5.BaseVariable;
import qualatra.matrix.MatrixFactory;
import qualatra.operator.OperatorFactory;
import qualatra.result2.BaseResult;
import qualatra.result2.Result;
import qualatra.result3.ResultMapper;
import qualatra.token2.Token;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

public class SystemEquationsResult extends BaseResult {
    private final TermList inputSystem;
    /**
     * Null when the JSON had no "root" key or the caller passed null. formatWith treats null the
     * same as an empty list.
     */
    private final List<Tuple<BaseVariable, Result>> rootList;
    public static String resultId = "SystemEquationsResult";
    protected FileWriter writer;
    private String encodedTag = "X19fY1ZDV2tKam5zRw==";
    protected Double tolerance;
    public SystemEquationsResult(JsonObject2 json) {
        super(json);
        this.inputSystem = ExpressionUtils.fromTree(json.getObject("input"));
        if(json.has("root")) {
            rootList = new ArrayList<>();
            for (JsonObject2 holder : json.getObjectList("root")) {
                // The "first" token is cast to BaseVariable, so a token of any other kind fails
                // with ClassCastException.
                Tuple<BaseVariable, Result> tuple = new Tuple<>(
                        ((BaseVariable) TokenDecoder.parseToken(holder.getObject("first"))),
                        ResultMapper.wrapResult(holder.getObject("second"))
                );
                rootList.add(tuple);
            }
        } else
            rootList = null;
    }

    public SystemEquationsResult(TermList inputSystem, List<Tuple<BaseVariable, Result>> rootList) {
        this.inputSystem = inputSystem;
        this.rootList = rootList;
    }

    /**
     * Orders by variable first. When the variables match, it returns 0 only if the Results are
     * equal and -1 otherwise, so it serves to test equality, not to sort.
     */
    private static int compareRoots(Tuple t1, Tuple t2) {
        int rootCp = ((BaseVariable)t1.first).compareTo((Token)t2.first);
        if(rootCp != 0)
            return rootCp;
        return ((Result)t1.second).equals(t2.second) ? 0 : -1;
    }

    /** Null first, then the shorter list, then pair by pair through compareRoots. */
    private static int compareLists(List<Tuple<BaseVariable, Result>> first, List<Tuple<BaseVariable, Result>> second) {
        if (first == null || second == null) {
            return first == second ? 0 : first == null ? -1 : 1;
        }
        // Lists of 2 and 3 tuples give Integer.compare(2, 3) = -1 without looking at any pair.
        if (first.size() != second.size()) {
            return Integer.compare(first.size(), second.size());
        }
        for (int i = 0; i < first.size(); i++) {
            int c = compareRoots(first.get(i), second.get(i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    public List<Tuple<BaseVariable, Result>> getRootList() {
        return rootList;
    }

    @Override
    public TermList getExpression() {
        return inputSystem;
    }

    @Override
    public TermList formatWith(SettingsSource settings) {
        // A null or empty list yields an empty TermList rather than an empty matrix.
        if(rootList== null || rootList.isEmpty())
            return new TermList();
        CellMatrix rootTable = new CellMatrix(rootList.size(), 1);
        for(int i=0; i< rootList.size(); ++i) {
            TermList term = new TermList();
            Tuple<BaseVariable, Result> t = rootList.get(i);
            Result r2 = t.second;
            // Reserves room for the variable, the equals sign and the Result's expression terms,
            // so a 3-token expression reserves 5. This is only a size hint, because the formatted
            // terms appended next can differ in count from that expression.
            term.reserve(1 + r2.getExpression().size() + 1);
            // Each row reads as the variable, then the equals operator, then the formatted Result,
            // for example x = 2.
            term.append((Token)t.first)
                .append(OperatorFactory.equalOperator())
                .appendAll(r2.formatWith(settings));
            rootTable.setCell(i, 0, term);
        }
        return new TermList(new Token[]{MatrixFactory.wrapValue(rootTable)});
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SystemEquationsResult that = (SystemEquationsResult) o;
        // The inputs count as equal when compareTo returns 0.
        if (inputSystem.compareTo(that.inputSystem) != 0) return false;
        return compareLists(rootList, that.rootList) == 0;
    }

    @Override
    public TermList getTerms() {
        // Passes null settings, so every Result's formatWith must accept null.
        return formatWith(null);
    }

    @Override
    public String toString() {
        return "SystemEquationResult{" +
                "input=" + inputSystem +
                ", root=" + rootList +
                '}';
    }

    @Override
    public void writeTo(JsonObject out) throws JsonException {
        super.writeTo(out);
        out.put("id", resultId);
        out.put("input", ExpressionUtils.encodeToTree(this.inputSystem));
        // Leaving the key out for a null list lets the JSON constructor's has("root") check
        // restore null.
        if(this.rootList!= null) {
            JsonArray tupleArray = new JsonArray();
            for (Tuple<BaseVariable, Result> tuple: rootList) {
                JsonObject holder = new JsonObject();
                holder.put("first", TokenEncoder.encodeToken(tuple.first));
                holder.put("second", ResultMapper.toData(tuple.second));
                tupleArray.add(holder);
            }
            out.put("root", tupleArray);
        }
    }
}
