/*
 * Notified when a FormulaDisplayView attaches or detaches and when the displayed TermList
 * expression changes.
 */
package qualatra.calc.view;

import qualatra.collect.TermList;
import free.scientific.calculator.t36.ti36.pro.view.display.FormulaDisplayView;

public interface DisplayListener {
    void onDisplayAttached(FormulaDisplayView view);
    void onDisplayDetached(FormulaDisplayView view);
    void onExpressionChanged(TermList expression);
}
