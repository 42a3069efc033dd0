/*
 * Runs runnables on a given executor, or falls back to the shared TaskScheduler.
 */
package qualatra.storage2;

import android.annotation.SuppressLint;

import qualatra.checks.Checks;
import qualatra.scheduler.TaskScheduler;

import java.util.concurrent.Executor;

public class TaskExecutor {
  public static boolean useTestExecutor = false;

  public final Executor executor;

  @SuppressLint({"ThreadPoolCreation"})
  public TaskExecutor(Executor executor) {
    // A null executor normally takes the scheduler's executor. With useTestExecutor set it stays
    // null, so execute calls TaskScheduler.execute each time. The flag is read only at
    // construction.
    if (executor == null)
      if (!useTestExecutor) {
        executor = TaskScheduler.getInstance().getExecutor();
      } else {
        executor = null;
      }  
    this.executor = executor;
  }

  // Without an executor the runnable goes to the shared scheduler.
  public void execute(Runnable runnable) {
    Checks.checkNotNull(runnable);
    Executor executor = this.executor;
    if (executor != null) {
      executor.execute(runnable);
    } else {
      TaskScheduler.getInstance().execute(runnable);
    } 
  }
}
