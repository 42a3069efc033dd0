/*
 * Holds back work that needs an unmetered network until the tracked NetworkState is connected and
 * not metered, and passes met or unmet changes for the matched ids to the base class listener.
 */
package qualatra.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.NetworkType;

public class NetworkUnmeteredController extends ConstraintController<NetworkState> {

    public NetworkUnmeteredController(
            Context context,
            TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean matchesWorkSpec(WorkSpec workSpec) {
        // TEMPORARILY_UNMETERED work also matches, but only from API 30 (R); on older releases
        // such work is never added to this controller's ids.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && workSpec.constraints.getRequiredNetworkType()
                == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public boolean isConstrained(NetworkState state) {
        // Constrained when disconnected or metered, so only a connected unmetered network is
        // unconstrained.
        return !state.isConnected() || state.isMetered();
    }
}
