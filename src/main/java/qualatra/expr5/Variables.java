package qualatra.expr5;

/** The variables and their names, as {@link SpecialSymbols} gives them. */
public class Variables extends SpecialSymbols {
}
