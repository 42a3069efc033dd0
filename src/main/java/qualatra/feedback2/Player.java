package qualatra.feedback2;

/**
 * Sound effect player interface.
 */

public interface Player {
  /**
   * Play the loaded sound.
   */
  void play();

  /**
   * Load resources for the player.
   */
  void load();

  /**
   * Release a player.
   */
  void release();
}
