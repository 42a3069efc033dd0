package qualatra.constraints;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.Logger;
import androidx.work.NetworkType;

/**
 * Tracks whether or not the current network is roaming in {@link NetworkState}s.
 */
public class NetworkNotRoamingController extends ConstraintController<NetworkState> {
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(
            Context context,
            TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean matchesWorkSpec(WorkSpec workSpec) {
        // Matches only work specs whose required network type is NOT_ROAMING.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(NetworkState state) {
        // Constrained when disconnected or roaming, so only a connected network that is not roaming
        // is unconstrained.
        return !state.isConnected() || !state.isNotRoaming();
    }
}
