package free.scientific.calculator.t36.ti36.pro.main;

import qualatra.history4.ResultItem;

/**
 * The main screen as a receiver of history entries picked elsewhere.
 */
public interface CalculatorHost {
    void onHistoryItemResult(ResultItem item);
}
