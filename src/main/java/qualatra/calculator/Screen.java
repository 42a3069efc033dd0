package qualatra.calculator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each screen pairs a layout resource id with the feature flags that apply while it is shown. Only
 * entries carrying TOP_LEVEL_SCREEN report isTopLevel() as true.
 */
public enum Screen {
    HOME(2131363115, CalculatorFeature.TOP_LEVEL_SCREEN),
    TI84_TABLE_SETUP(2131361949, CalculatorFeature.DISABLE_KEEP_EXACT_FORM, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION),
    TI36_TABLE_SETUP(2131362243, CalculatorFeature.DISABLE_KEEP_EXACT_FORM, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION),
    TI36_TABLE_FUNCTION_EDITOR(2131362608, new CalculatorFeature[0]),
    TABLE_AUTO(2131361932, CalculatorFeature.TABLE_GENERATOR, CalculatorFeature.DISABLE_APFLOAT, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_KEEP_EXACT_FORM, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION),
    TABLE_MANUAL(2131362428, CalculatorFeature.TABLE_GENERATOR, CalculatorFeature.DISABLE_APFLOAT, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_KEEP_EXACT_FORM, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION),
    STAT_PLOT_EDITOR(2131362677, new CalculatorFeature[0]),
    GRAPH_EDITOR(2131362545, CalculatorFeature.DISABLE_CALCULATION),
    MATRIX_EDITOR(2131362971, CalculatorFeature.MATRIX_EDITOR_STYLE, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    LIST_EDITOR(2131362429, CalculatorFeature.DISABLE_APFLOAT, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    FUNCTION_WIZARD(2131362377, CalculatorFeature.DISABLE_CALCULATION),
    VARIABLES_EDITOR(2131362061, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    NUMERIC_EQUATION_EDITOR(2131362284, CalculatorFeature.DISABLE_CALCULATION),
    NUMERIC_SOLVER_VARIABLE_SELECTION(2131363082, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    POLYNOMIAL_COEFFICIENTS_EDITOR(2131362688, CalculatorFeature.TOP_LEVEL_SCREEN, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR(2131362032, CalculatorFeature.TOP_LEVEL_SCREEN, CalculatorFeature.MATRIX_EDITOR_STYLE, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    LIST_RESULT(2131362491, new CalculatorFeature[0]);
    
    private final List<CalculatorFeature> functions;
    private final int resId;

    /**
     * The flags are copied into a new mutable list. A null varargs array gives an empty list, the
     * same result as passing new CalculatorFeature[0].
     */
    private Screen(int resId, CalculatorFeature... flags) {
        this.functions = new ArrayList();
        this.resId = resId;
        if (flags != null) {
            this.functions.addAll(Arrays.asList(flags));
        }
    }

    /**
     * Returns the constant's own list, not a copy. Changes made by a caller affect that screen for
     * every later user in the process.
     */
    public List<CalculatorFeature> getFunctions() {
        return this.functions;
    }

    public int getResId() {
        return this.resId;
    }

    public boolean isTopLevel() {
        return getFunctions().contains(CalculatorFeature.TOP_LEVEL_SCREEN);
    }
}
