package qualatra.calculator;

import qualatra.graphtools.GraphFragment;

/**
 * Implementers must also provide every CalculatorListener method.
 */
public interface ResultCallback extends CalculatorListener {
    void onInit();

    void onFinish();

    void onUpdate();

    void onRefresh();

    void onReset();

    void onSelect(GraphFragment.GraphAction graphAction);
}
