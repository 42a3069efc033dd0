/*
 * Called with the view and the expression it now displays after an update.
 */
package qualatra.calc.view;

import qualatra.collect.TermList;

public interface ExpressionListener {
    void onExpressionUpdated(CalculatorView calculatorView, TermList displayingExpression);
}
