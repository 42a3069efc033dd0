/*
 * Checks that DialogTask, used as a full-screen ad callback, reports its outcome before running
 * its work. A dismissed ad calls onCompleted and a failed show calls onCancelled, and each is
 * followed by run. The Recorder subclass logs every hook into a list.
 */
package qualatra.ads2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.google.android.gms.ads.AdError;

public class DialogTaskTest {

    /**
     * Each override calls super, so DialogTask's own behaviour is kept, while run only records a
     * call so the order can be checked.
     */
    private static class Recorder extends DialogTask {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onCompleted() {
            calls.add("completed");
            super.onCompleted();
        }

        @Override
        public void onCancelled() {
            calls.add("cancelled");
            super.onCancelled();
        }

        @Override
        public void run() {
            calls.add("run");
        }
    }

    @Test
    public void closedAdCompletesThenRuns() {
        Recorder task = new Recorder();
        task.onAdDismissedFullScreenContent();
        assertEquals(List.of("completed", "run"), task.calls);
    }

    @Test
    public void adThatCannotShowIsCancelledThenRuns() {
        Recorder task = new Recorder();
        // The error's contents are not asserted; only the failure path matters.
        task.onAdFailedToShowFullScreenContent(new AdError(0, "no", "test"));
        assertEquals(List.of("cancelled", "run"), task.calls);
    }
}
