package qualatra.constraints;

import android.content.Context;

import qualatra.executor.TaskExecutor;
import qualatra.model.WorkSpec;
import qualatra.trackers.Trackers;

/**
 * A constraint controller for the charging constraint.
 */
public class ChargingController extends ConstraintController<Boolean> {

    public ChargingController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getChargingTracker());
    }

    @Override
    public boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.isCharging();
    }

    @Override
    public boolean isStateAcceptable(Boolean state) {
        // Only a tracker value of false is accepted. Unboxing null would throw, so the base class
        // tests for null before calling this.
        return !state;
    }
}
