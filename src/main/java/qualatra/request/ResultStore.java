/*
 * Turns each add call into a CalculateResult with fixed hidden and enabled flags and passes it
 * straight to the listener, keeping nothing itself; the graph settings are only held for callers
 * to read through getSettings.
 */
package qualatra.request;

import qualatra.graphing.GraphSettings;
import qualatra.result2.Result;

/**
 * Repository that hands each result to its listener as soon as it is added. A result without an
 * output is dropped.
 */
public class ResultStore implements ResultRepository {

    public interface ResultAddedListener {
        void onResultAdded(CalculateResult result);
    }

    private final GraphSettings settings;
    private final ResultAddedListener listener;

    public ResultStore(GraphSettings settings, ResultAddedListener listener) {
        this.settings = settings;
        this.listener = listener;
    }

    public GraphSettings getSettings() {
        return settings;
    }

    /**
     * All six adds funnel here; the listener runs synchronously on the caller's thread, once for
     * each non-null output.
     */
    private void add(String title, Result input, Result output, boolean hidden, boolean enabled) {
        // A null output is dropped without notice, so a plugin may add an optional result without
        // checking it first.
        if (output == null) {
            return;
        }
        listener.onResultAdded(new CalculateResult(title, input, output, hidden, enabled));
    }

    @Override
    public void addResult(String title, Result input, Result output, boolean enabled) {
        add(title, input, output, false, enabled);
    }

    @Override
    public void addDefault(String title, Result input, Result output) {
        add(title, input, output, false, true);
    }

    @Override
    public void addOutputOnly(String title, Result output) {
        // Output-only and silent results carry a null input.
        add(title, null, output, false, true);
    }

    @Override
    public void addQuietly(String title, Result input, Result output) {
        add(title, input, output, true, true);
    }

    @Override
    public void addResultQuietly(String title, Result input, Result output) {
        add(title, input, output, true, true);
    }

    @Override
    public void addSilently(String title, Result output) {
        add(title, null, output, true, true);
    }
}
