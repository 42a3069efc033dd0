package qualatra.statistics;

import java.util.List;

import qualatra.collect.TermList;
import qualatra.json.JsonObject2;
import qualatra.result2.Result;

/**
 * The one-variable statistics (mean, sums, deviations, quartiles, extremes) of the stat mode's data table.
 */
public class StatisticsOneVarResult extends StatValuesResult {
    public static final String TYPE_ID = "StatisticsOneVarResult";

    public StatisticsOneVarResult(TermList names, List<Result> values) {
        super(names, values);
    }

    public StatisticsOneVarResult(JsonObject2 data) {
        super(data);
    }

    @Override
    String typeId() {
        return TYPE_ID;
    }
}
