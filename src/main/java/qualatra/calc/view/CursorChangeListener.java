/*
 * Receives the view, old and new cursor index, and the displayed expression.
 */
package qualatra.calc.view;

import qualatra.collect.TermList;

public interface CursorChangeListener {
    void onCursorChanged(CalculatorView calculatorView, int oldIndex, int newIndex, TermList displayingExpression);
}
