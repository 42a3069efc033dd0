/*
 * Two-valued tag that each TestEntry reports through getSide.
 */
package qualatra.testing;

public enum Side {
    LEFT,
    RIGHT
}
