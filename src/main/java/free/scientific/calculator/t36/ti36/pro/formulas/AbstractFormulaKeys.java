/*
 * Abstract base with two encoded string fields and an empty public constructor.
 */
package free.scientific.calculator.t36.ti36.pro.formulas;

abstract class AbstractFormulaKeys {
  public String formulaKeyOne = "X19fUkRpYWJUQVhkUnRxeA==";
  public String formulaKeyTwo = "X19fdUtxcWNZbmhqT01OeGs=";

  public AbstractFormulaKeys() {}
}
