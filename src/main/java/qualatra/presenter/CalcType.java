/*
 * Lists the calculator screens. Each constant holds the id of the view that shows it and the
 * features that apply while it is on screen. getFeatures returns the list built from the
 * constructor arguments, and isRoot derives top-level status from that list.
 */
package qualatra.presenter;

import qualatra.calculator.CalculatorFeature;

import free.scientific.calculator.t36.ti36.pro.R;

import java.util.Arrays;
import java.util.List;

/**
 * The screens of the calculator display, each with the container view it is shown in and the
 * features that apply while it is shown. The screens shared with qualatra.calculator.Screen keep
 * that enum's ids and features.
 */
public enum CalcType {
    /**
     * View id 0 with no features, so this constant matches no container view and isRoot returns
     * false for it.
     */
    NONE(0),
    /**
     * HOME, POLYNOMIAL_COEFFICIENTS_EDITOR and SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR are the only
     * constants with TOP_LEVEL_SCREEN, so only they return true from isRoot.
     */
    HOME(R.id.view_052b, CalculatorFeature.TOP_LEVEL_SCREEN),
    COMPLEX(R.id.screen_complex),
    /**
     * The statistics and list editors and TABLE_MANUAL carry all four disable flags: APFLOAT, CAS,
     * symbolic computation and keep exact form.
     */
    STATISTICS_EDITOR(R.id.screen_statistics_editor, CalculatorFeature.DISABLE_APFLOAT, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    STATISTICS_CALC(R.id.screen_statistics_calc, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    MATRIX_CALC(R.id.screen_matrix_calc),
    VECTOR_CALC(R.id.screen_vector_calc),
    DISTRIBUTION_LIST(R.id.screen_distribution_list, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    DISTRIBUTION_PARAMETER(R.id.screen_distribution_parameter, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    LIST_EDITOR(R.id.view_027d, CalculatorFeature.DISABLE_APFLOAT, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    MATRIX_EDITOR(R.id.view_049b, CalculatorFeature.MATRIX_EDITOR_STYLE, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    VECTOR_EDITOR(R.id.screen_vector_editor, CalculatorFeature.MATRIX_EDITOR_STYLE, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    VARIABLES_EDITOR(R.id.view_010d, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    TABLE_MANUAL(R.id.view_027c, CalculatorFeature.TABLE_GENERATOR, CalculatorFeature.DISABLE_APFLOAT, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    TABLE_RANGE_SETUP(R.id.screen_table_range_setup, CalculatorFeature.DISABLE_KEEP_EXACT_FORM, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION),
    /**
     * NUMERIC_EQUATION_EDITOR and FUNCTION_WIZARD carry only DISABLE_CALCULATION and none of the
     * other disable flags.
     */
    NUMERIC_EQUATION_EDITOR(R.id.view_01ec, CalculatorFeature.DISABLE_CALCULATION),
    NUMERIC_SOLVER_VARIABLE_SELECTION(R.id.view_050a, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    POLYNOMIAL_COEFFICIENTS_EDITOR(R.id.view_0380, CalculatorFeature.TOP_LEVEL_SCREEN, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR(R.id.view_00f0, CalculatorFeature.TOP_LEVEL_SCREEN, CalculatorFeature.MATRIX_EDITOR_STYLE, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    LIST_RESULT(R.id.view_02bb),
    FUNCTION_WIZARD(R.id.view_0249, CalculatorFeature.DISABLE_CALCULATION);

    private final int viewId;
    private final List<CalculatorFeature> features;

    CalcType(int viewId, CalculatorFeature... features) {
        this.viewId = viewId;
        // Arrays.asList wraps the varargs array in a fixed-size list. A constant given no features
        // gets an empty list, not null, so contains in isRoot simply returns false.
        this.features = Arrays.asList(features);
    }

    public int getViewId() {
        return viewId;
    }

    public List<CalculatorFeature> getFeatures() {
        // The list is fixed-size, so add and remove on it throw UnsupportedOperationException.
        return features;
    }

    /** A top-level screen (HOME, the coefficient editors): going back from it leaves the screen stack. */
    public boolean isRoot() {
        // contains scans the whole list, so the position of TOP_LEVEL_SCREEN among the constructor
        // arguments does not matter.
        return features.contains(CalculatorFeature.TOP_LEVEL_SCREEN);
    }
}
