/*
 * Calculator error carrying only a message, passed up to CalculatorException.
 */
package qualatra.yn;

import qualatra.errors.CalculatorException;

public class MathException extends CalculatorException {
    public MathException(String str) {
        super(str);
    }
}
