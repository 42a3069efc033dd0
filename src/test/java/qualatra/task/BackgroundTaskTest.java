/*
 * Tests BackgroundTask by calling run() on the test thread: get() returns the result, published
 * chunks reach process before done is called, and an exception thrown in doInBackground comes back
 * wrapped.
 */
package qualatra.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 3D surface's compute task: result or failure through get(), published values, done last. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    @Test
    public void runGivesTheResultAndCallsProcessThenDone() throws Exception {
        final List<String> events = new ArrayList<>();
        BackgroundTask<Integer, String> task = new BackgroundTask<Integer, String>() {
            @Override
            public Integer doInBackground() {
                // Both values are published in one call, so process receives them together and the
                // events end up as a, b, done.
                publish("a", "b");
                setProgress(100);
                return 42;
            }

            @Override
            public void process(List<String> chunks) {
                events.addAll(chunks);
            }

            @Override
            public void done() {
                events.add("done");
            }
        };
        // The events are checked right after run returns, so by then process and done have already
        // been called.
        task.run();
        assertEquals(Integer.valueOf(42), task.get());
        // setProgress(100) is the upper end of the allowed range of 0 to 100.
        assertEquals(100, task.getProgress());
        assertTrue(task.isDone());
        assertEquals(java.util.Arrays.asList("a", "b", "done"), events);
    }

    @Test
    public void aFailureComesBackFromGet() throws Exception {
        final IllegalStateException failure = new IllegalStateException("bad range");
        BackgroundTask<Void, Void> task = new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground() {
                throw failure;
            }
        };
        task.run();
        try {
            task.get();
            fail("the failure must be reported");
        } catch (ExecutionException e) {
            // get wraps the thrown exception, the same instance, as the cause of an
            // ExecutionException.
            assertSame(failure, e.getCause());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void progressOutsideZeroToHundredIsRejected() {
        // doInBackground is called directly, without run, so the exception reaches the test
        // unwrapped.
        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground() {
                // 101 is one past the allowed maximum.
                setProgress(101);
                return null;
            }
        }.doInBackground();
    }
}
