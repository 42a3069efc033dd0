/*
 * Checks how Calculation runs a task off the main thread and delivers its result or error to a
 * ResultCallback on the main looper, and how delay and cancel govern a pending run. Each test
 * collects deliveries in one shared list. awaitDelivery alternates short sleeps on the test thread
 * with idling Robolectric's main looper until something arrives. The last test checks that
 * ExecutionFactory.create forwards onError to a listener's onFailure.
 */
package qualatra.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import qualatra.collect.TermList;
import qualatra.result2.Result;

@RunWith(RobolectricTestRunner.class)
public class CalculationTest {

    private final List<Object> delivered = new ArrayList<>();

    /**
     * Results and errors go into the same list, so tests tell them apart by position and by type.
     */
    private final Calculation.ResultCallback<String> callback = new Calculation.ResultCallback<String>() {
        @Override
        public void onSuccess(String result) {
            delivered.add(result);
        }

        @Override
        public void onError(Exception error) {
            delivered.add(error);
        }
    };

    /** Lets the worker finish and the main thread deliver, for at most two seconds. */
    private void awaitDelivery() throws InterruptedException {
        // 200 rounds of 10 ms give the two-second bound, and the loop stops as soon as one
        // delivery is seen.
        for (int i = 0; i < 200 && delivered.isEmpty(); i++) {
            Thread.sleep(10);
            // The delivery is posted to the main looper, which Robolectric runs only when it is
            // idled.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theResultReachesTheCallbackOnTheMainThread() throws Exception {
        // The task sees an empty TermList, so the result is "sum of 0".
        new DefaultCalculation<>(null, (expression, config) -> "sum of " + expression.size(), callback)
                .start(new TermList());
        awaitDelivery();
        assertEquals(1, delivered.size());
        assertEquals("sum of 0", delivered.get(0));
    }

    @Test
    public void aFailingTaskReportsItsError() throws Exception {
        IllegalStateException failure = new IllegalStateException("no");
        new Calculation<String>(null, (expression, config) -> {
            throw failure;
        }, callback).run(new TermList());
        awaitDelivery();
        assertSame(failure, delivered.get(0));
    }

    @Test
    public void aCancelledCalculationDeliversNothing() throws Exception {
        List<TermList> delayed = new ArrayList<>();
        Calculation<String> calculation = new Calculation<>(null, (expression, config) -> "late", callback);
        // delay hands the input to the consumer after 100 ms and then runs the task.
        calculation.delay(new TermList(), 100, delayed::add);
        calculation.cancel();
        // 200 ms is past the 100 ms delay, so the delayed step would have fired; the sleep and
        // second idle then give any worker a chance to deliver.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        Thread.sleep(50);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(delayed.isEmpty());
        assertTrue(delivered.isEmpty());
    }

    @Test
    public void aDelayedCalculationHandsOverTheInputBeforeItRuns() throws Exception {
        List<TermList> delayed = new ArrayList<>();
        TermList input = new TermList();
        new Calculation<>(null, (expression, config) -> "done", callback).delay(input, 100, delayed::add);
        // Exactly the 100 ms delay is enough for the delayed step to fire.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        awaitDelivery();
        // The consumer receives the very TermList that was passed in.
        assertSame(input, delayed.get(0));
        assertEquals("done", delivered.get(0));
    }

    @Test
    public void listenersWrittenAgainstOnFailureStillHearErrors() {
        List<Exception> failures = new ArrayList<>();
        Calculation.ExecutionListener listener = new Calculation.ExecutionListener() {
            @Override
            public void onSuccess(Result result) {
            }

            @Override
            public void onFailure(Exception error) {
                failures.add(error);
            }
        };
        Calculation.ExecutionListener wrapped = ExecutionFactory.create(TermList::new, listener);
        IllegalArgumentException error = new IllegalArgumentException();
        // Calling onError on the wrapper reaches the inner listener's onFailure with the same
        // exception.
        wrapped.onError(error);
        assertSame(error, failures.get(0));
    }
}
