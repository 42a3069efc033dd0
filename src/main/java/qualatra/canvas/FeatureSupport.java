/*
 * Creates feature objects that always report enabled, and returns the second of two strings
 * unchanged.
 */
package qualatra.canvas;

public class FeatureSupport {
  public static FeatureSupport create() {
    return new FeatureSupport();
  }

  public boolean isEnabled() {
    return true;
  }

  public static String pickSecond(String ignoredFirst, String second) {
    return second;
  }
}
