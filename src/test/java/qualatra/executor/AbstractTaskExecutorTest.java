/*
 * Checks that invokeAny on a cached pool throws ExecutionException when every task fails, with a
 * task's exception as its cause.
 */
package qualatra.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class AbstractTaskExecutorTest {

    @Test
    public void invokeAnyFailsWhenEveryTaskThrows() {
        ResultCallable<String> broken = () -> {
            throw new IOException("no result");
        };
        try {
            Object result = TaskExecutors.newCachedPool().invokeAny(Arrays.asList(broken, broken));
            fail("every task threw, yet invokeAny returned " + result);
        } catch (Exception e) {
            // The exact class is compared, so a subclass or any other exception fails the test;
            // the cause message shows that the task's IOException was passed through.
            assertEquals(ExecutionException.class, e.getClass());
            assertEquals("no result", e.getCause().getMessage());
        }
    }
}
