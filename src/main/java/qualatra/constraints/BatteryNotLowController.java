package qualatra.constraints;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.constraints.trackers.Trackers;

/**
 * A constraint controller for the battery-not-low constraint.
 */
public class BatteryNotLowController extends ConstraintController<Boolean> {

    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getBatteryNotLowTracker());
    }

    @Override
    public boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow();
    }

    @Override
    public boolean isConstrained(Boolean state) {
        // Only a tracker value of false is constrained. Unboxing null would throw, so the base class
        // tests for null before calling this.
        return !state;
    }
}
