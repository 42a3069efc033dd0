package qualatra.parser;

import qualatra.function.FunctionDefinition;

import java.util.Map;

/**
 * An expression to check, with the functions and variables that it may name.
 */
public class ParseInput {
    public final String expression;
    public final Map<String, FunctionDefinition> functions;
    public final Map<String, ExpressionContext> variables;

    public ParseInput(String expression, Map<String, FunctionDefinition> functions,
                      Map<String, ExpressionContext> variables) {
        this.expression = expression;
        this.functions = functions;
        this.variables = variables;
    }
}
