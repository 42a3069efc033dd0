/*
 * Pairs the named values of a regression with the optional RegressionType that produced them. The
 * type is saved under the key "regression" as the enum constant's name, after the inherited names
 * and values, and the JSON constructor reads it back.
 */
package qualatra.statistics;

import java.util.List;

import qualatra.collect.TermList;
import qualatra.json.JsonObject2;
import qualatra.regression.RegressionType;
import qualatra.result2.Result;

/**
 * The coefficients and the goodness of fit of a regression of the stat mode's data table.
 */
public class RegressionResult extends StatValuesResult {
    public static final String TYPE_ID = "StatisticsRegressionResult";

    private final RegressionType type;

    public RegressionResult(TermList names, List<Result> values, RegressionType type) {
        super(names, values);
        this.type = type;
    }

    public RegressionResult(JsonObject2 data) {
        super(data);
        // A missing key gives null, while a name that no RegressionType constant matches makes
        // valueOf throw IllegalArgumentException.
        this.type = data.has("regression") ? RegressionType.valueOf(data.getString("regression")) : null;
    }

    public RegressionType getType() {
        return type;
    }

    @Override
    String typeId() {
        return TYPE_ID;
    }

    @Override
    public void writeTo(qualatra.serial.JsonObject data) throws qualatra.json.JsonException {
        super.writeTo(data);
        // Skipped when the type is null, so reading the data back yields null again.
        if (type != null) data.put("regression", type.name());
    }
}
