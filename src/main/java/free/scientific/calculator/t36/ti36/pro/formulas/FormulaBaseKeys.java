/*
 * Abstract base holding one encoded string field and an empty constructor.
 */
package free.scientific.calculator.t36.ti36.pro.formulas;

abstract class FormulaBaseKeys {
  public String baseFormulaKey = "X19fVnFhbFNQYlZhT09CY3E=";

  public FormulaBaseKeys() {}
}
