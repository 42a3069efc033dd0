package qualatra.plot2;

import qualatra.calc.vars.TiVariables;
import qualatra.check.ExpressionUtils;
import qualatra.config2.EvaluateConfig;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.graph6.CartesianFunction;
import qualatra.graph6.GraphItem2;
import qualatra.graph6.ParametricFunction;
import qualatra.graph6.PolarFunction;
import qualatra.graphing.CalculatorSettings;
import qualatra.theme2.ColorPalette;
import qualatra.theme2.ColorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The graphing modes and their function variables: Y1..Y0 of x, the pairs X1T/Y1T..X6T/Y6T of t,
 * r1..r6 of θ and the sequences u, v, w of n, each with its value at nMin. A group is the set of
 * variables drawn together (a pair for parametric and sequence functions).
 */
public enum CalcMode {
    FUNCTION(1),
    PARAMETRIC(2),
    POLAR(1),
    SEQUENCE(2);

    private static final String[] DIGITS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};
    private static final String SUBSCRIPTS = "\u2081\u2082\u2083\u2084\u2085\u2086\u2087\u2088\u2089\u2080";

    private final int groupSize;

    CalcMode(int groupSize) {
        this.groupSize = groupSize;
    }

    private static String sub(int index) {
        return String.valueOf(SUBSCRIPTS.charAt(index));
    }

    /** The function variables of the mode, in editor order; each call gives new instances. */
    public List<BaseVariable> getVariables() {
        List<BaseVariable> vars = new ArrayList<>();
        switch (this) {
            case FUNCTION:
                for (int i = 0; i < 10; i++) {
                    vars.add(TiVariables.createNamedVar("Y" + sub(i), "Y" + DIGITS[i], "x"));
                }
                break;
            case PARAMETRIC:
                for (int i = 0; i < 6; i++) {
                    vars.add(TiVariables.createNamedVar("X" + sub(i) + "\u1d1b", "X" + DIGITS[i] + "T", "t"));
                    vars.add(TiVariables.createNamedVar("Y" + sub(i) + "\u1d1b", "Y" + DIGITS[i] + "T", "t"));
                }
                break;
            case POLAR:
                for (int i = 0; i < 6; i++) {
                    vars.add(TiVariables.createNamedVar("r" + sub(i), "r" + DIGITS[i], "t"));
                }
                break;
            default:
                vars.addAll(Arrays.asList(TiVariables.getSeqU(), TiVariables.getSeqUAtNMin(),
                        TiVariables.getSeqV(), TiVariables.getSeqVAtNMin(),
                        TiVariables.getSeqW(), TiVariables.getSeqWAtNMin()));
                break;
        }
        return vars;
    }

    /** The same list as getVariables: the items of the function editor. */
    public List<BaseVariable> getItems() {
        return getVariables();
    }

    public int getGroupSize() {
        return groupSize;
    }

    /** The table shows one column per variable of a group. */
    public int getColumnCount() {
        return groupSize;
    }

    /** Whether the variable at the index is a table column: a sequence's nMin value is not. */
    public boolean isSelected(int index) {
        return this != SEQUENCE || index % 2 == 0;
    }

    /** The variable the functions of the mode depend on. */
    public BaseVariable getPrimaryVariable() {
        switch (this) {
            case FUNCTION:
                return SpecialSymbols.variableX();
            case SEQUENCE:
                return SpecialSymbols.variableN();
            default:
                return SpecialSymbols.variableT();
        }
    }

    private static String text(BaseVariable variable, EvaluateConfig config) {
        return ExpressionUtils.formatWith(variable.getValue(), config).replace("\u03b8", "t");
    }

    /**
     * The graph items of the visible, non-empty groups, each in the next color of the palette.
     * The parameter ranges come from the settings: t and θ min, max and step.
     */
    public List<GraphItem2> buildItems(ColorPalette palette, EvaluateConfig config, CalculatorSettings settings) {
        if (this == SEQUENCE) {
            return SequenceGenerator.buildSeries(this, getPrimaryVariable(), getVariables(), config, settings);
        }
        List<BaseVariable> vars = getVariables();
        ArrayList<GraphItem2> items = new ArrayList<>();
        for (int group = 0; group * groupSize < vars.size(); group++) {
            BaseVariable first = vars.get(group * groupSize);
            if (first.getValue().isEmpty() || !settings.isItemVisible(this, group)) {
                continue;
            }
            int color = ColorUtils.pickColor(palette, items);
            switch (this) {
                case FUNCTION:
                    items.add(new CartesianFunction(text(first, config), color));
                    break;
                case PARAMETRIC:
                    BaseVariable second = vars.get(group * groupSize + 1);
                    if (second.getValue().isEmpty()) {
                        continue;
                    }
                    items.add(new ParametricFunction(color, text(first, config), text(second, config),
                            settings.getLowerBound(), settings.getUpperBound(), settings.getStep()));
                    break;
                default:
                    items.add(new PolarFunction(text(first, config), color,
                            settings.getThetaMin(), settings.getThetaMax(), settings.getThetaStep()));
                    break;
            }
        }
        return items;
    }
}
