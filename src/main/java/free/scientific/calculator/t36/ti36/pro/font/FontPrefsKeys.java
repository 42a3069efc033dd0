/*
 * Final class holding three encoded string fields as public members, plus an empty constructor.
 */
package free.scientific.calculator.t36.ti36.pro.font;

final class FontPrefsKeys {
  public String prefKeyOne = "X19faVRXT3hKc3VKTW8=";
  public String prefKeyTwo = "X19fVFlmQ2NVS2lyU1Blbg==";
  public String prefKeyThree = "X19fVXNJWFNGcEhsZ2tTVg==";

  public FontPrefsKeys() {}
}
