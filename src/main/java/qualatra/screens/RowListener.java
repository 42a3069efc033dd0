package qualatra.screens;

/**
 * An editor of rows (such as the variables editor) that can tell whether its rows hold valid
 * input; calculation waits while they do not.
 */
public interface RowListener {
    boolean isValid();
}
