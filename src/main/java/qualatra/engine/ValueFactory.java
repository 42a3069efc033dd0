package qualatra.engine;

import qualatra.expression.Expression;

public final class ValueFactory {

    private ValueFactory() {
    }

    public static Expression fromDouble(double value) {
        return new NumberValue(value);
    }
}
