package qualatra.statistics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qualatra.calc.settings.SettingsSource;
import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.errors.UnsupportedException;
import qualatra.json.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.matrix.MatrixFactory;
import qualatra.operator.OperatorFactory;
import qualatra.result2.BaseResult;
import qualatra.result2.Result;
import qualatra.result3.ResultMapper;
import qualatra.token2.Token;

/**
 * Results of the stat mode: statistics symbols with their values, shown as rows of
 * "symbol = value". The values are results of their own and are saved with the names.
 */
abstract class StatValuesResult extends BaseResult {
    private final TermList names;
    private final List<Result> values;

    StatValuesResult(TermList names, List<Result> values) {
        if (names.size() != values.size()) {
            throw new IllegalArgumentException(names.size() + " names for " + values.size() + " values");
        }
        this.names = new TermList(names);
        this.values = new ArrayList<>(values);
    }

    StatValuesResult(JsonObject2 data) {
        super(data);
        data.require("names", "values");
        this.names = ExpressionUtils.fromString(data.getString("names"));
        this.values = ResultMapper.wrapResults(data.getObjectList("values"));
    }

    /** The type id written to the saved data; ResultMapper restores the result by it. */
    abstract String typeId();

    public TermList getNames() {
        return names;
    }

    public List<Result> getValues() {
        return Collections.unmodifiableList(values);
    }

    /** The value of the given symbol, or null when the result has none. */
    public Result valueOf(Token name) {
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).compareTo(name) == 0) return values.get(i);
        }
        return null;
    }

    @Override
    public TermList getExpression() {
        return names;
    }

    @Override
    public TermList getTerms() {
        return formatWith(null);
    }

    @Override
    public TermList formatWith(SettingsSource settings) {
        // One row a symbol, reading symbol = value, as RootsResult lays out its roots.
        TermList[][] cells = new TermList[names.size()][1];
        for (int i = 0; i < names.size(); i++) {
            cells[i][0] = new TermList(names.get(i), OperatorFactory.equalOperator());
            Result value = values.get(i);
            if (value != null) {
                cells[i][0].addAll(value.formatWith(settings));
            }
        }
        return new TermList(MatrixFactory.wrapCells(cells));
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public void writeTo(JsonObject data) throws JsonException {
        super.writeTo(data);
        data.put("id", typeId());
        data.put("names", ExpressionUtils.toJsonString(names));
        data.put("values", ResultMapper.toDataList(values));
    }

    @Override
    public Result evaluate(EvaluateConfig config) {
        throw new UnsupportedException();
    }

    @Override
    public Result expand(EvaluateConfig config) {
        throw new UnsupportedException();
    }

    @Override
    public Result approximate(EvaluateConfig config) {
        throw new UnsupportedException();
    }

    @Override
    public Result factor(EvaluateConfig config) {
        throw new UnsupportedException();
    }

    @Override
    public Result reduce(EvaluateConfig config) {
        return this;
    }

    @Override
    public Result normalize(EvaluateConfig config) {
        return this;
    }
}
