package qualatra.parser;

/**
 * A named constant of a function context, such as g = 9.80665. It is written without arguments.
 */
public class ConstantFunction {
    private final String name;
    private final double value;

    public ConstantFunction(String name, double value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public double getValue() {
        return value;
    }
}
