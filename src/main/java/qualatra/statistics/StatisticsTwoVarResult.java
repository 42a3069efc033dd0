/*
 * Two-variable statistics values as a StatValuesResult, whose one addition is typeId returning
 * TYPE_ID, so saved data carries this class's id.
 */
package qualatra.statistics;

import java.util.List;

import qualatra.collect.TermList;
import qualatra.json.JsonObject2;
import qualatra.result2.Result;

/**
 * The two-variable statistics of the stat mode's data table.
 */
public class StatisticsTwoVarResult extends StatValuesResult {
    public static final String TYPE_ID = "StatisticsTwoVarResult";

    public StatisticsTwoVarResult(TermList names, List<Result> values) {
        super(names, values);
    }

    /**
     * The superclass requires both the names and values keys in the data.
     */
    public StatisticsTwoVarResult(JsonObject2 data) {
        super(data);
    }

    @Override
    String typeId() {
        return TYPE_ID;
    }
}
