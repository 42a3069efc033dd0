/*
 * Immutable record of one result that ResultStore builds and hands to its listener; input is null
 * for the output-only and silent additions, and hidden marks the quiet and silent ones.
 */
package qualatra.request;

import qualatra.result2.Result;

/** One titled result of the expression details, with the input it came from when shown. */
public class CalculateResult {
    private final String title;
    private final Result input;
    private final Result result;
    /**
     * Set to true only by the quiet and silent adds of ResultStore.
     */
    private final boolean hidden;
    private final boolean enabled;

    public CalculateResult(String title, Result input, Result result, boolean hidden, boolean enabled) {
        this.title = title;
        this.input = input;
        this.result = result;
        this.hidden = hidden;
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public Result getInput() {
        return input;
    }

    public Result getResult() {
        return result;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
