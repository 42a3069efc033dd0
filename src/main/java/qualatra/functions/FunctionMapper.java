package qualatra.functions;

import qualatra.expression.Derivative;
import qualatra.expression2.GraphExpressionParser;
import qualatra.surface.SurfaceMapper;

/**
 * Heights of a 3D graph from one or two functions of x and y, given as text such as "x^2-y^2".
 * A function that is empty or does not parse gives NaN everywhere, which the surface leaves as a
 * gap. Evaluations share this mapper's x and y, so they must not interleave.
 */
public class FunctionMapper implements SurfaceMapper {
    private final GraphExpressionParser parser = GraphExpressionParser.create();
    private final String function1;
    private final String function2;
    private final Derivative expression1;
    private final Derivative expression2;

    public FunctionMapper(String function1, String function2) {
        this.function1 = function1;
        this.function2 = function2;
        this.expression1 = parse(function1);
        this.expression2 = parse(function2);
    }

    private Derivative parse(String function) {
        if (function == null || function.trim().isEmpty()) {
            return null;
        }
        try {
            return parser.parse(function);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private float valueAt(Derivative expression, float x, float y) {
        if (expression == null) {
            return Float.NaN;
        }
        parser.getXVariable().setValue(x);
        parser.getYVariable().setValue(y);
        return (float) expression.evaluate();
    }

    @Override
    public float evaluate(float x, float y) {
        return valueAt(expression1, x, y);
    }

    @Override
    public float evaluateAlt(float x, float y) {
        return valueAt(expression2, x, y);
    }

    public String getFunction1() {
        return function1;
    }

    public String getFunction2() {
        return function2;
    }
}
