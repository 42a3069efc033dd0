/*
 * Reports whether work that needs a CONNECTED network is held back, taking NetworkState values
 * from the network-state tracker and letting the base class turn them into met or unmet callbacks
 * for the matched work spec ids.
 */
package qualatra.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.NetworkType;

public class NetworkConnectedController extends ConstraintController<NetworkState> {

    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean matchesWorkSpec(WorkSpec workSpec) {
        // Only an exact CONNECTED requirement matches, so work asking for METERED, UNMETERED or
        // NOT_ROAMING falls to the controllers that match those types.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    public boolean isConstrained(NetworkState state) {
        // From API 26, a connected network that is not validated is also constrained. Before that,
        // only a missing connection is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !state.isConnected() || !state.isValidated();
        } else {
            return !state.isConnected();
        }
    }
}
