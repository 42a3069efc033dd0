package qualatra.function;

/**
 * A token that calls a function by the name that the display shows.
 */
public interface FunctionToken {
    String getDisplayName();
}
