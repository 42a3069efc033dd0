package qualatra.config;

import qualatra.config2.EvaluateConfig;
import qualatra.functional.Converter;

/** A calculation that runs a completion step on the main thread after its callback. */
public class CalculationImpl<Res> extends Calculation<Res> {

    private final Converter<Void, Void> onDone;

    public CalculationImpl(EvaluateConfig config, ComputeTask<Res> task, ResultCallback<Res> callback,
                           Converter<Void, Void> onDone, Object tag) {
        super(config, task, callback);
        this.onDone = onDone;
    }

    @Override
    protected void deliver(Res result, Exception error) {
        super.deliver(result, error);
        if (!isCancelled() && onDone != null) {
            onDone.apply(null);
        }
    }
}
