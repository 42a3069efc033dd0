package qualatra.regression;

/**
 * The statistics types: single-variable data, and the paired-data regression models. The name is
 * the model's equation (it may hold HTML markup) and is what settings store. The calculator name is
 * the function of the statistics script that fits the model, and the template its equation in a
 * and b (and c); single-variable data has neither.
 */
public enum RegressionType {
    SINGLE_VAR("1-Var", "Single-variable statistics", null, null),
    LINEAR("y=a+bx", "Linear regression", "LinearRegression", "a+b*x"),
    QUADRATIC_REG("y=a+bx+cx<sup>2</sup>", "Quadratic regression", "QuadraticRegression", "a+b*x+c*x^2"),
    LOGARITHMIC("y=a+b·ln(x)", "Logarithmic regression", "LogarithmicRegression", "a+b*Log(x)"),
    EXPONENTIAL("y=a·e<sup>bx</sup>", "e exponential regression", "ExponentialRegression", "a*E^(b*x)"),
    AB_EXPONENTIAL("y=a·b<sup>x</sup>", "ab exponential regression", "AbExponentialRegression", "a*b^x"),
    POWER("y=a·x<sup>b</sup>", "Power regression", "PowerRegression", "a*x^b"),
    INVERSE("y=a+b/x", "Inverse regression", "InverseRegression", "a+b/x");

    private final String name;
    private final String description;
    private final String calculatorName;
    private final String equationTemplate;

    RegressionType(String name, String description, String calculatorName, String equationTemplate) {
        this.name = name;
        this.description = description;
        this.calculatorName = calculatorName;
        this.equationTemplate = equationTemplate;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCalculatorName() {
        return calculatorName;
    }

    public String getEquationTemplate() {
        return equationTemplate;
    }

    /** Single-variable data has one list; every regression has two. */
    public boolean isSingle() {
        return this == SINGLE_VAR;
    }
}
