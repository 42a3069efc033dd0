package qualatra.latex3;

/**
 * LaTeX printer used for the Microsoft parsing style.
 */
public class MicrosoftPrinter extends LatexPrinter {
    public static final MicrosoftPrinter MICROSOFT_INSTANCE = new MicrosoftPrinter();

    /**
     * Runs after the base constructor has filled the maps, so "det" here overrides " \det ".
     */
    public MicrosoftPrinter() {
        this.namedOperators.put("gcd", " gcf ");
        this.namedOperators.put("lcm", " lcm ");
        this.namedOperators.put("det", " det ");
    }
}
