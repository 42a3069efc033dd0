package qualatra.trace;

import qualatra.graph6.GraphItem2;

/**
 * Represents a dependent variable
 */
public interface CallbackPlot extends GraphItem2 {
    /**
     * Called to set this variables value
     *
     * @param value The value to set to
     */
    void setValue(double value);
}
