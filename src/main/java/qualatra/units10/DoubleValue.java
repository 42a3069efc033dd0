/*
 * Wraps a single double with value-based equality, a hash from Hashing and the standard decimal
 * text form, e.g. 1e10 prints as "1.0E10".
 */
package qualatra.units10;

import qualatra.hashing.Hashing;
import qualatra.values.ValueBase;

public final class DoubleValue extends ValueBase {
    public double value;

    public double getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleValue)) {
            return false;
        }
        // Uses primitive comparison, so 0.0 equals -0.0, and a NaN value equals only the same
        // object.
        if (this.value != ((DoubleValue) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Hashing.hash(this.value);
    }

    @Override
    public String toString() {
        return Double.toString(this.value);
    }

    /**
     * Protected in a final class, so only code in this package can construct it; value starts at
     * 0.0.
     */
    protected DoubleValue() {
        super(null);
    }
}
