/*
 * Holds three encoded string fields as public members. It declares no constructor, so Java
 * supplies the default one.
 */
package free.scientific.calculator.t36.ti36.pro.formulas;

public class FormulaNameTable {
  public String firstFormulaKey = "X19fU3VJZkx3UWN3Uw==";
  public String secondFormulaKey = "X19fRHJIWXlHbA==";
  public String thirdFormulaKey = "X19fQml5V21lVXZI";
}
