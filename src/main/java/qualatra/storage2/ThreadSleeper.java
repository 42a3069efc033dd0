/*
 * Sleeper that blocks the calling thread through Thread.sleep.
 */
package qualatra.storage2;

public class ThreadSleeper implements Sleeper {
  @Override
  public void sleep(int millis) throws InterruptedException {
    Thread.sleep(millis);
  }
}
