package qualatra.config;

import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.result2.Result;

/** A Result calculation started after a short pause, as typed input settles. */
public class ComputeTask<Res extends Result> extends Calculation<Result> {

    public ComputeTask(EvaluateConfig config, Calculation.ComputeTask<Result> task, Calculation.ExecutionListener listener) {
        super(config, task, listener);
    }

    public void start(TermList expression, int delayMillis) {
        delay(expression, delayMillis, null);
    }
}
