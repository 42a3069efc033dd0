/*
 * Abstract base holding two encoded string fields and an empty constructor.
 */
package free.scientific.calculator.t36.ti36.pro.font;

abstract class FontKeysBase {
  public String primaryKeyName = "X19fWVFIcVRr";
  public String secondaryKeyName = "X19fdXdQTlhF";

  public FontKeysBase() {}
}
