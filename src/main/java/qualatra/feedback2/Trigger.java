package qualatra.feedback2;

/**
 * Interface for triggering feedback.
 */

public interface Trigger {
  /**
   * Triggers effect that the implementation provides.
   */
  void trigger();
}
