package qualatra.calculator;

import qualatra.graphtools.GraphFragment;

/**
 * What the graph screen reports to the TI-84 presenter: its start and end, a refresh or update of
 * the graph, a recalculation and the action chosen on the graph.
 */
public interface CalculatorActions {
    void onInit();

    void onFinish();

    void onUpdate();

    void onRefresh();

    void onRecalculate();

    void onSelect(GraphFragment.GraphAction action);
}
