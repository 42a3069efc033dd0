/*
 * Final class with two encoded string fields and an empty constructor.
 */
package free.scientific.calculator.t36.ti36.pro.formulas;

final class FormulaPrefsKeys {
  public String formulaPrefOne = "X19fbmFSUlNO";
  public String formulaPrefTwo = "X19fRGRCaU1TZGlGQU4=";

  public FormulaPrefsKeys() {}
}
