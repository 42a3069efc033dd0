/*
 * Enumerates the calculator's screens, pairing each with a view resource id and a list of feature
 * flags. Other code reads these flags to learn how the screen behaves, such as which engines or
 * exact-form options are switched off. The constructor copies the varargs flags into a
 * per-constant list, getFunctions hands that list out, and isTopLevel tests membership in it. Only
 * HOME, POLYNOMIAL_COEFFICIENTS_EDITOR and SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR carry
 * TOP_LEVEL_SCREEN.
 */
package qualatra.calculator;

import free.scientific.calculator.t36.ti36.pro.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum Screen {
    HOME(R.id.view_052b, CalculatorFeature.TOP_LEVEL_SCREEN),
    TI84_TABLE_SETUP(R.id.view_009d, CalculatorFeature.DISABLE_KEEP_EXACT_FORM, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION),
    TI36_TABLE_SETUP(R.id.view_01c3, CalculatorFeature.DISABLE_KEEP_EXACT_FORM, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION),
    TI36_TABLE_FUNCTION_EDITOR(R.id.view_0330, new CalculatorFeature[0]),
    TABLE_AUTO(R.id.view_008c, CalculatorFeature.TABLE_GENERATOR, CalculatorFeature.DISABLE_APFLOAT, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_KEEP_EXACT_FORM, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION),
    TABLE_MANUAL(R.id.view_027c, CalculatorFeature.TABLE_GENERATOR, CalculatorFeature.DISABLE_APFLOAT, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_KEEP_EXACT_FORM, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION),
    STAT_PLOT_EDITOR(R.id.view_0375, new CalculatorFeature[0]),
    GRAPH_EDITOR(R.id.view_02f1, CalculatorFeature.DISABLE_CALCULATION),
    MATRIX_EDITOR(R.id.view_049b, CalculatorFeature.MATRIX_EDITOR_STYLE, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    LIST_EDITOR(R.id.view_027d, CalculatorFeature.DISABLE_APFLOAT, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    FUNCTION_WIZARD(R.id.view_0249, CalculatorFeature.DISABLE_CALCULATION),
    VARIABLES_EDITOR(R.id.view_010d, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    NUMERIC_EQUATION_EDITOR(R.id.view_01ec, CalculatorFeature.DISABLE_CALCULATION),
    NUMERIC_SOLVER_VARIABLE_SELECTION(R.id.view_050a, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    POLYNOMIAL_COEFFICIENTS_EDITOR(R.id.view_0380, CalculatorFeature.TOP_LEVEL_SCREEN, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR(R.id.view_00f0, CalculatorFeature.TOP_LEVEL_SCREEN, CalculatorFeature.MATRIX_EDITOR_STYLE, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    LIST_RESULT(R.id.view_02bb, new CalculatorFeature[0]);
    
    /**
     * Built once per constant in the constructor. It is a mutable ArrayList returned directly by
     * getFunctions, so an addition by any caller affects every later lookup of that constant.
     */
    private final List<CalculatorFeature> functions;
    private final int resId;

    private Screen(int resId, CalculatorFeature... flags) {
        this.functions = new ArrayList();
        this.resId = resId;
        // Guards against an explicit null varargs array; constants declared with an empty array
        // simply get an empty list.
        if (flags != null) {
            this.functions.addAll(Arrays.asList(flags));
        }
    }

    public List<CalculatorFeature> getFunctions() {
        return this.functions;
    }

    public int getResId() {
        return this.resId;
    }

    /**
     * True only for the three top-level constants; for example, GRAPH_EDITOR carries only
     * DISABLE_CALCULATION, so it returns false.
     */
    public boolean isTopLevel() {
        return getFunctions().contains(CalculatorFeature.TOP_LEVEL_SCREEN);
    }
}
