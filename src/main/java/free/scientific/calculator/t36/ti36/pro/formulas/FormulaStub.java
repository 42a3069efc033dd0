/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package free.scientific.calculator.t36.ti36.pro.formulas;

public class FormulaStub {}
