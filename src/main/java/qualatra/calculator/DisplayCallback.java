/*
 * Adds two presenter hooks to CalculatorListener: one for returning home and one for displaying a
 * matrix token.
 */
package qualatra.calculator;

import qualatra.matrix.AbstractMatrixToken;

public interface DisplayCallback extends CalculatorListener {
    void onHome();

    void onDisplay(AbstractMatrixToken token);
}
