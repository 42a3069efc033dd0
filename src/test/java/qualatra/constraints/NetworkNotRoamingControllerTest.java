/*
 * Checks that NetworkNotRoamingController holds back work that needs a not-roaming network while
 * the network is roaming, and frees it once it is not. The task executor runs each runnable on the
 * calling thread, so every state change takes effect before the next assertion. The work spec is
 * registered with updateWorkSpecIds before any network state is reported.
 */
package qualatra.constraints;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NetworkNotRoamingControllerTest {

    /** Work that needs a network that is not roaming waits while roaming and runs on a home network. */
    @Test
    public void workWaitsWhileRoamingAndRunsOnAHomeNetwork() {
        NetworkNotRoamingController controller = new NetworkNotRoamingController(
                RuntimeEnvironment.getApplication(), new WorkManagerTaskExecutor(Runnable::run));
        WorkSpec work = new WorkSpec("upload", "Worker");
        work.constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_ROAMING).build();
        controller.updateWorkSpecIds(Collections.singletonList(work));
        // The NetworkState flags are connected, validated, metered and not-roaming, in that order,
        // so this state is roaming.
        controller.onConstraintChanged(new NetworkState(true, true, false, false));
        assertTrue(controller.isWorkSpecConstrained(work.id));
        // Only the not-roaming flag changes, and the work is no longer held back.
        controller.onConstraintChanged(new NetworkState(true, true, false, true));
        assertFalse(controller.isWorkSpecConstrained(work.id));
    }
}
