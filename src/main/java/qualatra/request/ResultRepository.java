package qualatra.request;

import qualatra.result2.Result;

/**
 * Receives the results of the solver plugins. A quiet or silent result is hidden unless all
 * results are shown.
 */
public interface ResultRepository {

    void addResult(String title, Result input, Result output, boolean enabled);

    void addDefault(String title, Result input, Result output);

    void addOutputOnly(String title, Result output);

    void addQuietly(String title, Result input, Result output);

    void addResultQuietly(String title, Result input, Result output);

    void addSilently(String title, Result output);
}
