/*
 * Restores result objects from JSON and turns results back into JSON. A static table maps each
 * result type id to a small factory that calls the matching Result constructor. mapResult reads
 * the "id" entry, looks up the factory and hands it the data converted to JsonObject2; the wrap
 * and parse methods first build a JsonObject from a JsonObject2 or a string and then follow the
 * same lookup. The reverse path, toData and toDataList, asks each Result to write itself into a
 * new serial JsonObject. The static initializer fills the table once, before any of these static
 * methods can run.
 */
package qualatra.result3;

import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.roots.PolynomialRootsResult;
import qualatra.roots.QuadraticPolynomialRootsResult;
import qualatra.roots.SystemEquationsResult;
import qualatra.statistics.RegressionResult;
import qualatra.statistics.StatisticsOneVarResult;
import qualatra.statistics.StatisticsTwoVarResult;
import qualatra.result.EquationRootsResult;
import qualatra.result.ExpressionResult;
import qualatra.result.OneVarStatsResult;
import qualatra.result.Ti84TableResult;
import qualatra.qf.ThrowingFunction;
import qualatra.sd.UnsupportedException;
import qualatra.result2.BaseNumberResult;
import qualatra.result2.DecimalComplexResult;
import qualatra.result2.DivModResult;
import qualatra.result2.DmsResult;
import qualatra.result2.DoubleNumberResult;
import qualatra.result2.GroupExpression;
import qualatra.result2.ImmutableResult;
import qualatra.result2.InequalityResult;
import qualatra.result2.MatrixResult;
import qualatra.result2.MixedFractionResult;
import qualatra.result2.NonInterchangeResult;
import qualatra.result2.NumericResult;
import qualatra.result2.PolToRecResult;
import qualatra.result2.PolarResult;
import qualatra.result2.PreCalculatedResult;
import qualatra.result2.PrimeFactorResult;
import qualatra.result2.RectToPolResult;
import qualatra.result2.RepeatDecimalResult;
import qualatra.result2.Result;
import qualatra.result2.RootsResult;
import qualatra.result2.SimpleResult;
import qualatra.result2.VectorResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResultMapper {

    // Result type id -> factory restoring that result from its serialized data
    public static HashMap<String, ThrowingFunction<JsonObject2, Result, JsonException>> mappers = new HashMap<>();

    static {
        // Keys are either literals or public constants of the result classes. A key must equal the
        // "id" that mapResult reads, exactly, and putting a key that is already present replaces
        // the earlier factory without warning.
        mappers.put("BaseNumberResult", ResultMapper::baseNumberResult);
        mappers.put("DecimalComplexResult", ResultMapper::decimalComplexResult);
        mappers.put("DivModResult", ResultMapper::divModResult);
        mappers.put("DmsResult", ResultMapper::dmsResult);
        mappers.put("DoubleNumberResult", ResultMapper::doubleNumberResult);
        // The "FractionResult" id builds a GroupExpression, so data stored under this id comes
        // back as that class.
        mappers.put("FractionResult", ResultMapper::fractionResult);
        mappers.put("ImmutableResult", ResultMapper::immutableResult);
        mappers.put("InequalityResult", ResultMapper::inequalityResult);
        mappers.put("MatrixResult", ResultMapper::matrixResult);
        mappers.put("MixedFractionResult", ResultMapper::mixedFractionResult);
        mappers.put("NumericResult", ResultMapper::numericResult);
        mappers.put("SimpleResult", ResultMapper::simpleResult);
        mappers.put("PolarResult", ResultMapper::polarResult);
        // Here the ids and factories have different names: PrimeFactorResult's id goes to
        // stepResult, and PreCalculatedResult's id goes to rationalResult. Each factory still
        // constructs exactly the class whose id it is registered under.
        mappers.put(PrimeFactorResult.typeId, ResultMapper::stepResult);
        mappers.put(VectorResult.typeName2, ResultMapper::vectorResult);
        mappers.put(PreCalculatedResult.typeId, ResultMapper::rationalResult);
        mappers.put(NonInterchangeResult.resultId, ResultMapper::nonInterchangeResult);
        mappers.put(RepeatDecimalResult.typeId, ResultMapper::repeatDecimalResult);
        mappers.put(PolynomialRootsResult.resultId, ResultMapper::polynomialRootsResult);
        mappers.put(QuadraticPolynomialRootsResult.quadraticId, ResultMapper::quadraticPolynomialRootsResult);
        mappers.put(RootsResult.typeName, ResultMapper::rootsResult);
        mappers.put(EquationRootsResult.resultId, ResultMapper::equationRootsResult);
        mappers.put(StatisticsOneVarResult.TYPE_ID, ResultMapper::statisticsOneVarResult);
        mappers.put(OneVarStatsResult.resultId, ResultMapper::oneVarStatsResult);
        // Two RegressionResult classes are in use. This one from qualatra.result is fully
        // qualified, and the imported one is registered below under its own TYPE_ID. If both ids
        // were ever equal, the later put would silently replace this entry.
        mappers.put(qualatra.result.RegressionResult.resultId, ResultMapper::regressionResult);
        mappers.put(ExpressionResult.typeId, ResultMapper::expressionResult);
        mappers.put(RectToPolResult.typeId2, ResultMapper::rectToPolResult);
        mappers.put(PolToRecResult.typeId, ResultMapper::polToRecResult);

        // Ti84TableResult is registered under a literal, unlike the other qualatra.result classes
        // above it, which supply their own id constants.
        mappers.put("Ti84TableResult", ResultMapper::ti84TableResult);
        mappers.put(SystemEquationsResult.resultId, ResultMapper::systemEquationsResult);
        // This RegressionResult is the imported qualatra.statistics class, restored by
        // statisticsRegressionResult.
        mappers.put(RegressionResult.TYPE_ID, ResultMapper::statisticsRegressionResult);
        mappers.put(StatisticsTwoVarResult.TYPE_ID, ResultMapper::statisticsTwoVarResult);

    }

    private String tagOne = "X19fZUpPTG5FS21PbWdidQ==";

    /**
     * An id with no entry raises UnsupportedException naming the id, and so does a null id, since
     * HashMap.get(null) finds nothing unless a null key is registered. For example,
     * {"id":"FooResult"} fails with "No mapper for result type: FooResult". The factory receives
     * json.toJsonObject2(), not json itself.
     */
    public static Result mapResult(JsonObject json) {
        String id = json.getString("id");
        ThrowingFunction<JsonObject2, Result, JsonException> mapper = mappers.get(id);
        if (mapper == null) {
            throw new UnsupportedException("No mapper for result type: " + id);
        }
        return mapper.apply(json.toJsonObject2());
    }

    /**
     * Wraps the JsonObject2 in a JsonObject only so mapResult can read "id"; mapResult then
     * converts it back to JsonObject2 before calling the factory.
     */
    public static Result wrapResult(JsonObject2 data) {
        return mapResult(new JsonObject(data));
    }

    /**
     * Parses the string into a JsonObject and follows the same lookup, so the text must carry an
     * "id" that is a key of mappers.
     */
    public static Result parseResult(String data) {
        return mapResult(new JsonObject(data));
    }

    /**
     * Keeps input order, one Result per element, and an empty list gives an empty list. The first
     * element whose id has no factory throws, so no partial list is returned.
     */
    public static List<Result> wrapResults(List<JsonObject2> data) {
        List<Result> resultList = new ArrayList<>();
        for (JsonObject2 jsonObject2 : data) {
            resultList.add(wrapResult(jsonObject2));
        }
        return resultList;
    }

    /**
     * Each private factory calls one constructor with the data; the Result class itself reads all
     * the remaining fields.
     */
    private static Result baseNumberResult(JsonObject2 data) {
        return new BaseNumberResult(data);
    }

    private static Result decimalComplexResult(JsonObject2 data) {
        return new DecimalComplexResult(data);
    }

    private static Result numericResult(JsonObject2 data) {
        return new NumericResult(data);
    }

    private static Result simpleResult(JsonObject2 data) {
        return new SimpleResult(data);
    }

    private static Result polarResult(JsonObject2 data) {
        return new PolarResult(data);
    }

    protected String tagTwo = "X19fYnVoY3Jv";

    private static Result stepResult(JsonObject2 data) {
        return new PrimeFactorResult(data);
    }

    protected AbstractMethodError error;

    private static Result vectorResult(JsonObject2 data) {
        return new VectorResult(data);
    }

    protected NullPointerException nullPointerError;

    private static Result rationalResult(JsonObject2 data) {
        return new PreCalculatedResult(data);
    }

    public IllegalAccessException accessError;

    private static Result nonInterchangeResult(JsonObject2 data) {
        return new NonInterchangeResult(data);
    }

    protected InstantiationError instantiationError;

    private static Result repeatDecimalResult(JsonObject2 data) {
        return new RepeatDecimalResult(data);
    }

    protected String tagThree = "X19fVW5PY2pTb3JFYVJF";

    private static Result polynomialRootsResult(JsonObject2 data) {
        return new PolynomialRootsResult(data);
    }

    private static Result quadraticPolynomialRootsResult(JsonObject2 data) {
        return new QuadraticPolynomialRootsResult(data);
    }

    private static Result divModResult(JsonObject2 data) {
        return new DivModResult(data);
    }

    private static Result rootsResult(JsonObject2 data) {
        return new RootsResult(data);
    }

    private static Result equationRootsResult(JsonObject2 data) {
        return new EquationRootsResult(data);
    }

    private static Result statisticsOneVarResult(JsonObject2 data) {
        return new StatisticsOneVarResult(data);
    }

    public VerifyError getVerifyError() {
        return null;
    }

    private static Result oneVarStatsResult(JsonObject2 data) {
        return new OneVarStatsResult(data);
    }

    /**
     * Builds the qualatra.result class, written out in full because the imported RegressionResult
     * name refers to the qualatra.statistics class used in statisticsRegressionResult.
     */
    private static Result regressionResult(JsonObject2 data) {
        return new qualatra.result.RegressionResult(data);
    }

    private static Result expressionResult(JsonObject2 data) {
        return new ExpressionResult(data);
    }

    private static Result rectToPolResult(JsonObject2 data) {
        return new RectToPolResult(data);
    }

    private static Result polToRecResult(JsonObject2 data) {
        return new PolToRecResult(data);
    }

    private static Result ti84TableResult(JsonObject2 data) {
        return new Ti84TableResult(data);
    }

    private static Result systemEquationsResult(JsonObject2 data) {
        return new SystemEquationsResult(data);
    }

    private static Result dmsResult(JsonObject2 data) {
        return new DmsResult(data);
    }

    private static Result statisticsRegressionResult(JsonObject2 data) {
        return new RegressionResult(data);
    }

    private static Result statisticsTwoVarResult(JsonObject2 data) {
        return new StatisticsTwoVarResult(data);
    }
    private static Result doubleNumberResult(JsonObject2 data) {
        return new DoubleNumberResult(data);
    }

    private static Result fractionResult(JsonObject2 data) {
        return new GroupExpression(data);
    }

    private static Result immutableResult(JsonObject2 data) {
        return new ImmutableResult(data);
    }

    private static Result inequalityResult(JsonObject2 data) {
        return new InequalityResult(data);
    }

    private static Result matrixResult(JsonObject2 data) {
        return new MatrixResult(data);
    }

    private static Result mixedFractionResult(JsonObject2 data) {
        return new MixedFractionResult(data);
    }

    /**
     * Produces a JsonArray in the same order as results, one object per entry from toData. A
     * JsonException from any writeTo stops the whole conversion.
     */
    public static JsonArray toDataList(List<Result> results) throws JsonException {
        JsonArray jsonArray = new JsonArray();
        for (Result result : results) {
            jsonArray.add(toData(result));
        }
        return jsonArray;
    }

    /**
     * Uses qualatra.serial.JsonObject, a different class from the qualatra.json.JsonObject that
     * mapResult and parseResult take, and nothing here converts between the two. The result writes
     * its own fields into the fresh object through writeTo.
     */
    public static qualatra.serial.JsonObject toData(Result result) throws JsonException {
        qualatra.serial.JsonObject jsonObject = new qualatra.serial.JsonObject();
        result.writeTo(jsonObject);
        return jsonObject;
    }
}
