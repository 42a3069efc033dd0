/*
 * Abstract base class holding three encoded string fields as public members, plus an empty public
 * constructor.
 */
package free.scientific.calculator.t36.ti36.pro.formulas;

abstract class FormulaSettingsBase {
  public String formulaSettingKeyOne = "X19fclFkanVqaE9Z";
  public String formulaSettingKeyTwo = "X19fZnBtVXlTeEFyU1N5Ym4=";
  public String formulaSettingKeyThree = "X19faVl2U0VObA==";

  public FormulaSettingsBase() {}
}
