package qualatra.config;

import qualatra.config2.EvaluateConfig;

/** The calculation the home presenter starts for each request. */
public class DefaultCalculation<Res> extends Calculation<Res> {

    public DefaultCalculation(EvaluateConfig config, ComputeTask<Res> task, ResultCallback<Res> callback) {
        super(config, task, callback);
    }
}
