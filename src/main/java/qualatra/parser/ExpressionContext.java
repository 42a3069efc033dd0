package qualatra.parser;

import qualatra.expression.Variable;

/**
 * A named variable of a function context, such as x. Expressions read its value when they are
 * evaluated.
 */
public class ExpressionContext implements Variable {
    private final String name;
    private double value;

    public ExpressionContext(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public double getValue() {
        return value;
    }

    @Override
    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
