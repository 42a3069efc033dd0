package qualatra.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.Logger;
import androidx.work.NetworkType;

/**
 * A constraint controller for the metered network constraint. Before API 26 only the
 * connected state is checked.
 */
public class NetworkMeteredController extends ConstraintController<NetworkState> {

    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(
            Context context,
            TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public boolean isConstrained(NetworkState state) {
        // Before API 26 the metered flag is ignored, and a log line is written on every check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Before API 26 only the connected state is checked.
            Logger.get().debug(
                    TAG,
                    "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !state.isConnected();
        } else {
            // From API 26 the state is constrained when disconnected or when the network is not
            // metered.
            return !state.isConnected() || !state.isMetered();
        }
    }
}
