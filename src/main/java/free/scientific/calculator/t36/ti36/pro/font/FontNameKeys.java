/*
 * Holds three encoded string fields as public instance members, with an empty constructor.
 */
package free.scientific.calculator.t36.ti36.pro.font;

public class FontNameKeys {
  public String firstNameKey = "X19fRXJBVE5la0NpTmN5";
  public String secondNameKey = "X19faW92cEd4VXVuUQ==";
  public String thirdNameKey = "X19fYUFUVGluVm8=";

  public FontNameKeys() {}
}
