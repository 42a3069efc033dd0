package qualatra.function;

import qualatra.parser.FunctionContext;

/**
 * A function that the graph parser expands into its body, written over its parameters: name
 * "sinh", parameter x, body "(e^x-e^(-x))/2".
 */
public class FunctionDefinition {
    private final String name;
    private final String[] parameters;
    private final String body;

    /** A function of x alone. */
    public FunctionDefinition(String name, String body) {
        this(name, new String[]{"x"}, body, null);
    }

    /**
     * The context is the one the body's names resolve in; the parser expands the body in its own
     * context, so it is not kept.
     */
    public FunctionDefinition(String name, String[] parameters, String body, FunctionContext context) {
        this.name = name;
        this.parameters = parameters;
        this.body = body;
    }

    public String getName() {
        return name;
    }

    public String[] getParameters() {
        return parameters;
    }

    public String getBody() {
        return body;
    }
}
