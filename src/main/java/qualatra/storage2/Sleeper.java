/*
 * Pause abstraction that can be swapped where waits must be controlled.
 */
package qualatra.storage2;

public interface Sleeper {
  void sleep(int millis) throws InterruptedException;
}
