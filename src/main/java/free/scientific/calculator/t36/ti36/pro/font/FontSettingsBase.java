/*
 * Abstract base holding a single encoded string field and an empty constructor.
 */
package free.scientific.calculator.t36.ti36.pro.font;

abstract class FontSettingsBase {
  public String settingsKey = "X19fT2dpV3ZOWXJf";

  public FontSettingsBase() {}
}
