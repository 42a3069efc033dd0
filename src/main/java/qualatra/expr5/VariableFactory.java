package qualatra.expr5;

/** The variables and their names, as {@link SpecialSymbols} gives them. */
public class VariableFactory extends SpecialSymbols {
}
