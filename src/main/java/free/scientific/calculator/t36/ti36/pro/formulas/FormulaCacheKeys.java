/*
 * Final class holding two encoded string fields and an empty public constructor.
 */
package free.scientific.calculator.t36.ti36.pro.formulas;

final class FormulaCacheKeys {
  public String cacheFormulaKey = "X19fVEZzdmRN";
  public String cacheFormulaTwo = "X19fdFFPalNFZVRMZENNRg==";

  public FormulaCacheKeys() {}
}
