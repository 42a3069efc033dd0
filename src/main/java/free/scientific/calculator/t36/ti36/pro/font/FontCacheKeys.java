/*
 * Holds two encoded string fields and an empty public constructor.
 */
package free.scientific.calculator.t36.ti36.pro.font;

final class FontCacheKeys {
  public String cacheKeyOne = "X19fSUlyX3Fn";
  public String cacheKeyTwo = "X19fYVZUbUNx";

  public FontCacheKeys() {}
}
