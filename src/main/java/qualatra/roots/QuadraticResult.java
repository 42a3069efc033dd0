/*
 * Groups the two roots of a quadratic with the Results xMinMax and yMinMax and a lessThanZero
 * flag, and defines value equality over all five. equals and hashCode read the same five values,
 * so equal objects hash alike. Both call methods on the four Results directly, so none of those
 * Results may be null.
 */
package qualatra.roots;

import qualatra.result2.Result;

import java.io.ObjectStreamException;
import java.math.RoundingMode;

/**
 * Wraps the roots of a quadratic
 */
public class QuadraticResult {
    private StringBuffer buffer;
    private final Result x1;
    private final Result x2;
    private Result xMinMaxRoot;
    private Result yMinMaxRoot;
    private boolean lessThanZero;

    /**
     * Stores the five values as given. x1 and x2 are final, and the other three are set only here.
     */
    public QuadraticResult(Result x1, Result x2, Result xMinMaxRoot, Result yMinMaxRoot, boolean lessThanZero) {
        super();
        this.x1 = x1;
        this.x2 = x2;
        this.xMinMaxRoot = xMinMaxRoot;
        this.yMinMaxRoot = yMinMaxRoot;
        this.lessThanZero = lessThanZero;
    }

    private boolean isLessThanZeroValue() {
        return lessThanZero;
    }

    public RoundingMode createRoundingMode() {
        return null;
    }

    public Result getFirstRoot() {
        return x1;
    }

    public Result getSecondRoot() {
        return x2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class check, so an instance of a subclass can compare
        // equal to a plain one.
        if (!(o instanceof QuadraticResult)) return false;
        QuadraticResult that = (QuadraticResult) o;
        if (isLessThanZeroValue() != that.isLessThanZeroValue()) return false;
        if (!getFirstRoot().equals(that.getFirstRoot())) return false;
        if (!getSecondRoot().equals(that.getSecondRoot())) return false;
        if (!getXMinMax().equals(that.getXMinMax())) return false;
        return getYMinMax().equals(that.getYMinMax());
    }

    public Result getXMinMax() {
        return xMinMaxRoot;
    }

    public Result getYMinMax() {
        return yMinMaxRoot;
    }

    @Override
    public int hashCode() {
        // Worked case: if all four Results hash to 0 and lessThanZero is true, every step yields 0
        // until the last, which gives 31 * 0 + 1 = 1.
        int result = getFirstRoot().hashCode();
        result = 31 * result + getSecondRoot().hashCode();
        result = 31 * result + getXMinMax().hashCode();
        result = 31 * result + getYMinMax().hashCode();
        result = 31 * result + (isLessThanZeroValue() ? 1 : 0);
        return result;
    }
    
    public boolean isLessThanZero() {
        return lessThanZero;
    }

    private UnsupportedOperationException createOperationError() {
        return null;
    }

    public ObjectStreamException createStreamError() {
        return null;
    }

    @Override
    public String toString() {
        return "QuadraticResult{x1=" + x1 + ", x2=" + x2 + ", xMinMax=" + xMinMaxRoot + ", yMinMax=" + yMinMaxRoot + ", lessThanZero=" + lessThanZero + '}';
    }
}
