package qualatra.config;

import qualatra.config2.EvaluateConfig;

/** A calculation kept by an editor so that a newer input can cancel it. */
public class PendingCalculation<Res> extends Calculation<Res> {

    public PendingCalculation(EvaluateConfig config, ComputeTask<Res> task, ResultCallback<Res> callback) {
        super(config, task, callback);
    }
}
