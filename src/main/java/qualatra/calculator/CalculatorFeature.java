/*
 * Named switches for calculator behaviour; the constants carry no data or methods of their own.
 */
package qualatra.calculator;

public enum CalculatorFeature {
    TOP_LEVEL_SCREEN,
    MATRIX_EDITOR_STYLE,
    DISABLE_CALCULATION,
    DISABLE_APFLOAT,
    DISABLE_CAS,
    TABLE_GENERATOR,
    DISABLE_SYMBOLIC_COMPUTATION,
    DISABLE_KEEP_EXACT_FORM,
}
