package qualatra.functions;

/**
 * A token that calls a function, whose argument count the parser counts anew on each pass.
 */
public interface FunctionToken {
    void resetParamsCount();
}
